/*
 * Thin static wrappers over newer View, StaticLayout and ad selection framework calls, each
 * forwarding its arguments to one platform method.
 */
package view.sensitivity;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.text.StaticLayout;
import android.view.View;

public abstract class ContentSensitivityHelper {
  public static void enableContentSensitivity(View view) {
    view.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
  }

  /**
   * AUTO hands the decision back to the system rather than forcing the content to count as not
   * sensitive.
   */
  public static void disableContentSensitivity(View view) {
    view.setContentSensitivity(View.CONTENT_SENSITIVITY_AUTO);
  }

  public static android.adservices.adselection.AdSelectionFromOutcomesConfig.Builder newOutcomesConfigBuilder() {
    return new AdSelectionFromOutcomesConfig.Builder();
  }

  public static void setContentSensitivity(int sensitivity, View view) {
    view.setContentSensitivity(sensitivity);
  }

  public static void disableBoundsForWidth(StaticLayout.Builder builder) {
    // False keeps width measurement based on advance widths instead of glyph bounds.
    builder.setUseBoundsForWidth(false);
  }
}

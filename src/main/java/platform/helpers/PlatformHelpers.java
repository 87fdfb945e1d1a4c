/*
 * Static wrappers around single Android framework calls for ad services, activity options and
 * input methods, alongside four methods whose bodies are empty.
 */
package platform.helpers;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.app.ActivityOptions;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class PlatformHelpers {
  public static void noOp(){}

  /**
   * Marks the ad data as not real by attaching a fixed metadata string, and returns the same
   * builder so calls can keep chaining.
   */
  public static android.adservices.common.AdData.Builder withNonRealAdMetadata(android.adservices.common.AdData.Builder builder) {
    return builder.setMetadata("{'isRealAd': false}");
  }

  /**
   * Yields signals built from an empty JSON object rather than null.
   */
  public static android.adservices.common.AdSelectionSignals emptySelectionSignals() {
    return android.adservices.common.AdSelectionSignals.fromString("{}");
  }

  public static android.adservices.common.AdTechIdentifier facebookAdTechId() {
    return android.adservices.common.AdTechIdentifier.fromString("facebook.com");
  }

  /**
   * Allows a PendingIntent sent with these options to start an activity from the background; the
   * returned ActivityOptions is the instance passed in, now updated.
   */
  public static android.app.ActivityOptions withBackgroundActivityStartMode(android.app.ActivityOptions options){
    return  options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }

  public static void doNothing(){}

  /**
   * The four floats give the left, top, right and bottom edges of one visible line, appended to
   * the builder's existing list.
   */
  public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom){
    builder.addVisibleLineBounds(left,top,right,bottom);
  }

  public static void acceptStylusDelegation(InputMethodManager manager, View v) {
    manager.acceptStylusHandwritingDelegation(v);
  }

  public static void skip(){}

  public static void idle(){}
}

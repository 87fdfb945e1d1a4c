// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformView: an Android view
// that the Dart side places in its widget tree.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}

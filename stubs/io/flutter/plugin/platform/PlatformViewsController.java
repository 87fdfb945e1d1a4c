// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewsController. The Dart
// side creates and disposes views on the channel "flutter/platform_views" (methods "create" with
// {id, viewType, params} and "dispose" with {id}); each created view is added to the activity's
// Flutter content view.
package io.flutter.plugin.platform;

import android.view.ViewGroup;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController implements PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();
    private ViewGroup flutterView;

    @Override
    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        if (factories.containsKey(viewType)) {
            return false;
        }
        factories.put(viewType, factory);
        return true;
    }

    public PlatformViewRegistry getRegistry() {
        return this;
    }

    public PlatformView getPlatformViewById(int id) {
        return views.get(id);
    }

    public void attach(ViewGroup flutterView, BinaryMessenger messenger) {
        this.flutterView = flutterView;
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler((call, result) -> {
            int id = call.<Integer>argument("id");
            if (call.method.equals("create")) {
                PlatformViewFactory factory = factories.get(call.<String>argument("viewType"));
                if (factory == null || views.containsKey(id)) {
                    result.error("error", "Trying to create an already created platform view or an unknown view type", null);
                    return;
                }
                // The codec is only checked for null, because params arrive already decoded,
                // whereas Flutter decodes them from bytes with that codec.
                Object params = factory.getCreateArgsCodec() == null ? null : call.argument("params");
                PlatformView view = factory.create(flutterView.getContext(), id, params);
                views.put(id, view);
                // Each view fills the Flutter view, whereas Flutter sizes and places it from the
                // create arguments and later resize and offset calls.
                flutterView.addView(view.getView(), new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                result.success(id);
            } else if (call.method.equals("dispose")) {
                PlatformView view = views.remove(id);
                if (view == null) {
                    result.error("error", "Trying to dispose a platform view with unknown id: " + id, null);
                    return;
                }
                flutterView.removeView(view.getView());
                view.dispose();
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }
}

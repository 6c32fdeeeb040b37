/* Stand-in for Flutter's Android embedding, which no registry here serves: plain, only what the project calls. */
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterView;

public class PlatformViewsController implements PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();
    private FlutterView flutterView;

    public PlatformViewRegistry getRegistry() {
        return this;
    }

    /** Returns false when the view type already has a factory, as Flutter's registry does. */
    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewTypeId, factory) == null;
    }

    public void attachToView(FlutterView flutterView) {
        this.flutterView = flutterView;
    }

    /** What Dart's request for a platform view does: the registered factory makes it and the FlutterView shows it. */
    public PlatformView createView(int viewId, String viewType, Object creationParams) {
        PlatformView platformView = factories.get(viewType).create(flutterView.getContext(), viewId, creationParams);
        views.put(viewId, platformView);
        flutterView.addView(platformView.getView());
        platformView.onFlutterViewAttached(flutterView);
        return platformView;
    }

    public void disposeView(int viewId) {
        PlatformView platformView = views.remove(viewId);
        flutterView.removeView(platformView.getView());
        platformView.onFlutterViewDetached();
        platformView.dispose();
    }
}

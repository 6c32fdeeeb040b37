/*
 * Starts the Flutter screen and registers a factory under the view type CameraView, so that each
 * CameraView request from Dart builds one CameraView. The factory hands each view the context, the
 * engine's Dart messenger, the view id and the decoded creation parameters.
 */
package com.example.facefun;

import android.content.Context;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class MainActivity extends FlutterActivity
{
    @Override
    public void configureFlutterEngine(final FlutterEngine flutterEngine)
    {
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlatformViewsController().getRegistry().registerViewFactory("CameraView", new PlatformViewFactory(StandardMessageCodec.INSTANCE)
        {
            @Override
            public PlatformView create(Context context, int viewId, Object args)
            {
                // The unchecked cast expects Dart to send a map; the tests send frame, previewMode
                // and isFaceDetect.
                return new CameraView(context, flutterEngine.getDartExecutor(), viewId, (Map<String, Object>) args);
            }
        });
    }
}

/* Stand-in for Flutter's Android embedding, which no registry here serves: plain, only what the project calls. */
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

/** Renders nothing of Dart's: it only holds the platform views. */
public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }
}

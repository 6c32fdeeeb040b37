/*
 * Plays Dart's side of one session against MainActivity on Robolectric, driven by the system
 * properties frame, previewMode, isFaceDetect and calls. It prints each command, its replies and
 * every message that came back. After a take-photo command it feeds one grey frame of the preview
 * size; after any other command, if the camera has a face listener, it reports one face. Between
 * commands it idles the main looper for 500 ms and then clears the received list, so each block
 * shows only that command's messages.
 */
package com.example.facefun;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Does Flutter's part for one run of the app, on Robolectric: see the README. */
@RunWith(RobolectricTestRunner.class)
public class FaceFunExample
{
    @Test
    public void run()
    {
        CameraViewTest.addCameras();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        List<Double> frame = new ArrayList<>();
        // Each comma-separated entry must parse as a double, or Double.valueOf throws.
        for (String entry : System.getProperty("frame", "0,0,320,240").split(","))
        {
            frame.add(Double.valueOf(entry));
        }
        // previewMode defaults to 1 (square) and isFaceDetect to true; any isFaceDetect value
        // other than true, ignoring case, means false.
        CameraView cameraView = CameraViewTest.show(activity, frame, Integer.getInteger("previewMode", 1), Boolean.parseBoolean(System.getProperty("isFaceDetect", "true")));
        List<MethodCall> received = dart.receivedByDart(CameraViewTest.TO_DART);
        for (String method : System.getProperty("calls", "apple_open_camera,apple_camera_take_photo,apple_update_camera_position").split(","))
        {
            System.out.println("Dart -> plugin_Android: " + method + ", replies " + dart.invokeFromDart("plugin_Android", method, null));
            // The camera is read after each command, so it reflects what the command opened,
            // switched or released; it is null before any open.
            Camera camera = CameraViewTest.camera(cameraView);
            if (camera != null && method.equals("apple_camera_take_photo"))
            {
                // A grey NV21 frame of the preview's size.
                Camera.Size size = camera.getParameters().getPreviewSize();
                // width * height * 3 / 2 bytes; with 128 in every byte, Y is 128 and U = V = 0
                // after subtracting 128, so every pixel converts to grey 128.
                byte[] nv21 = new byte[size.width * size.height * 3 / 2];
                Arrays.fill(nv21, (byte) 128);
                shadowOf(camera).invokePreviewCallback(nv21);
            }
            else if (camera != null && ReflectionHelpers.getField(camera, "mFaceListener") != null)
            {
                ((Camera.FaceDetectionListener) ReflectionHelpers.getField(camera, "mFaceListener")).onFaceDetection(new Camera.Face[1], camera);
            }
            // 500 ms is long enough for the delayed clearing of the still image that the tests
            // observe.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            for (MethodCall call : received)
            {
                System.out.println("Dart <- " + CameraViewTest.TO_DART + ": " + call.method + " " + call.arguments);
                if (call.method.equals("AndroidPhoto"))
                {
                    Bitmap photo = BitmapFactory.decodeFile((String) ((Map<?, ?>) call.arguments).get("path"));
                    System.out.println("   photo: " + photo.getWidth() + "x" + photo.getHeight() + " px");
                }
            }
            received.clear();
        }
    }
}

/*
 * Groups static one-line forwarders to platform and library calls: the back dispatcher of a
 * Flutter activity, NIO temp file and directory creation, path-to-file conversion, millisecond
 * durations, a Flutter view's autofill importance and image-reader builders. The overloads share
 * the name m and differ only in parameter types, so a new one with a matching signature would
 * clash. They hold no state and need no call order.
 */
package com.google.common.math;

import android.media.ImageReader;
import android.window.OnBackInvokedDispatcher;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;

public final class Stats$$ExternalSyntheticApiModelOutline0 {
    public static OnBackInvokedDispatcher m(FlutterActivity flutterActivity) {
        return flutterActivity.getOnBackInvokedDispatcher();
    }

    public static File m(Path path) {
        return path.toFile();
    }

    /**
     * Creates the file inside the given directory;
     * IOException passes straight to the caller.
     */
    public static Path m(Path path, String prefix, String suffix, FileAttribute[] attrs) throws IOException {
        return Files.createTempFile(path, prefix, suffix, attrs);
    }

    public static Path m(Path path, String prefix, FileAttribute[] attrs) throws IOException {
        return Files.createTempDirectory(path, prefix, attrs);
    }

    /**
     * Example: 1500 gives a Duration of 1.5 seconds.
     */
    public static Duration m(long millis) {
        return Duration.ofMillis(millis);
    }

    /**
     * The empty body makes this a no-op, as are m$1 and m$2.
     */
    public static void m() {
    }

    public static void m(FlutterView flutterView, int mode) {
        flutterView.setImportantForAutofill(mode);
    }

    public static void m$1() {
    }

    public static ImageReader.Builder m(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    public static void m$2() {
    }
}

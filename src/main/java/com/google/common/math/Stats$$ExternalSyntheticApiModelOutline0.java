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

public final /* synthetic */ class Stats$$ExternalSyntheticApiModelOutline0 {
    public static /* bridge */ /* synthetic */ OnBackInvokedDispatcher m(FlutterActivity flutterActivity) {
        return flutterActivity.getOnBackInvokedDispatcher();
    }

    public static /* bridge */ /* synthetic */ File m(Path path) {
        return path.toFile();
    }

    /**
     * Creates the file inside the given directory, with str as prefix and str2 as suffix;
     * IOException passes straight to the caller.
     */
    public static /* bridge */ /* synthetic */ Path m(Path path, String str, String str2, FileAttribute[] fileAttributeArr) throws IOException {
        return Files.createTempFile(path, str, str2, fileAttributeArr);
    }

    public static /* bridge */ /* synthetic */ Path m(Path path, String str, FileAttribute[] fileAttributeArr) throws IOException {
        return Files.createTempDirectory(path, str, fileAttributeArr);
    }

    /**
     * Example: 1500 gives a Duration of 1.5 seconds.
     */
    public static /* bridge */ /* synthetic */ Duration m(long j) {
        return Duration.ofMillis(j);
    }

    /**
     * The empty body makes this a no-op, as are m$1 and m$2.
     */
    public static /* bridge */ /* synthetic */ void m() {
    }

    public static /* bridge */ /* synthetic */ void m(FlutterView flutterView, int i) {
        flutterView.setImportantForAutofill(i);
    }

    public static /* bridge */ /* synthetic */ void m$1() {
    }

    /**
     * i is the image width and i2 the height for the reader the builder will create.
     */
    public static /* bridge */ /* synthetic */ ImageReader.Builder m(int i, int i2) {
        return new ImageReader.Builder(i, i2);
    }

    public static /* bridge */ /* synthetic */ void m$2() {
    }
}

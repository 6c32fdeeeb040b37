/*
 * Calls static m methods of Stats$$ExternalSyntheticApiModelOutline0 with java.nio, java.time and
 * android.media arguments, and compares the results with what those standard classes give.
 */
package com.google.common.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.ImageReader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsForwardersTest
{
    @Test
    public void forwardersDoWhatTheirCommentsSay() throws IOException
    {
        Path folder = Stats$$ExternalSyntheticApiModelOutline0.m(Paths.get(System.getProperty("java.io.tmpdir")), "stats", new FileAttribute[0]);
        Path file = Stats$$ExternalSyntheticApiModelOutline0.m(folder, "photo", ".jpg", new FileAttribute[0]);
        ImageReader reader = Stats$$ExternalSyntheticApiModelOutline0.m(6, 4).build();

        // The returned folder must exist as a directory, and the file must exist in it as a
        // regular file whose name starts with photo and ends with .jpg.
        assertTrue(Files.isDirectory(folder));
        assertEquals(folder, file.getParent());
        assertTrue(file.getFileName().toString().matches("photo.*\\.jpg"));
        assertTrue(Files.isRegularFile(file));
        // The Path must come back as the same File that Path.toFile gives.
        assertEquals(file.toFile(), Stats$$ExternalSyntheticApiModelOutline0.m(file));
        // 1500L must come back as one second plus 500,000,000 nanoseconds, that is 1.5 s.
        assertEquals(Duration.ofSeconds(1, 500_000_000), Stats$$ExternalSyntheticApiModelOutline0.m(1500L));
        // The reader must keep the 6 by 4 size it was built with.
        assertEquals("6x4", reader.getWidth() + "x" + reader.getHeight());
    }
}

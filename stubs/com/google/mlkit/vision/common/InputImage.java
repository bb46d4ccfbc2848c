// Stand-in for ML Kit text recognition (which cannot run on the JVM):
// com.google.mlkit.vision.common.InputImage, the picture to read: a bitmap with the clockwise
// rotation that makes it upright, or an image file.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;
    private final File file;

    private InputImage(Bitmap bitmap, int rotationDegrees, File file) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.file = file;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported.");
        }
        return new InputImage(bitmap, ((rotationDegrees % 360) + 360) % 360, null);
    }

    /** A file: URI is read in place; any other is copied to the cache directory first. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new IOException("No image at " + file);
            }
            return new InputImage(null, 0, file);
        }
        File copy = File.createTempFile("input_image", ".img", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return new InputImage(null, 0, copy);
    }

    /** Stand-in accessor: the bitmap, or null for a file image. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** Stand-in accessor: the image file, or null for a bitmap image. */
    public File getFileInternal() {
        return file;
    }
}

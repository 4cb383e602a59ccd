package com.braterex.classmaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.braterex.classmaker.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers. Everything lives in the app's external files dir, which the FileProvider's
 * external-files-path covers: drafts as {@code <ext>/drafts/<name>.json}, table images as
 * {@code <ext>/Pictures/<millis>.png}, draft covers and share captures as
 * {@code <ext>/captures/<millis>.png}.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    private static final String DRAFT_DIR = "drafts";

    private static final String DRAFT_SUFFIX = ".json";

    private static final String CAPTURE_DIR = "captures";

    /**
     * Folder of draft JSON files (created if missing).
     */
    public static String getDraftDir() {
        return App.getApplication().getExternalFilesDir(DRAFT_DIR).getAbsolutePath();
    }

    /**
     * Draft file for a name, e.g. "1700000000000" gives {@code <drafts>/1700000000000.json}.
     */
    public static String getDraftJsonFilePath(String name) {
        return getDraftDir() + File.separator + name + DRAFT_SUFFIX;
    }

    /**
     * Folder of saved table images (created if missing).
     */
    public static String getImageDir() {
        return App.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * File name of a path without folder and extension: "/a/b/123.json" gives "123".
     */
    public static String getFileName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Reads a whole UTF-8 file; null if it cannot be read.
     */
    public static String readTextFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "readTextFile " + path, e);
            return null;
        }
    }

    /**
     * Writes text as UTF-8, replacing the file. Returns false on failure.
     */
    public static boolean saveJsonToSDCard(String path, String json) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Log.e(TAG, "saveJsonToSDCard " + path, e);
            return false;
        }
    }

    /**
     * Folder of draft covers and share/print captures, kept apart from the saved images.
     */
    public static String getCaptureDir() {
        return App.getApplication().getExternalFilesDir(CAPTURE_DIR).getAbsolutePath();
    }

    /**
     * Saves the bitmap as a new PNG in the image folder and returns its path, or null on failure.
     */
    public static String saveBitmap(Bitmap bitmap) {
        return saveBitmap(bitmap, getImageDir());
    }

    /**
     * Saves the bitmap as a new PNG in the given folder and returns its path, or null on failure.
     */
    public static String saveBitmap(Bitmap bitmap, String dir) {
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap", e);
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Asks the media scanner to add the file to the gallery.
     */
    public static void notifyAblum(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }
}

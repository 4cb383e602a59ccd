/*
 * Stand-in for the Bmob cloud SDK entry point: its server cannot be reached, so every table is a
 * local JSON file, <filesDir>/bmob/<SimpleClassName>.json, holding an array of objects.
 */
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public class Bmob {
    /** Error code for a missing table, object or failed file access. */
    public static final int ERROR_NOT_FOUND = 101;
    /** Error code when initialize was never called. */
    public static final int ERROR_NOT_INITIALIZED = 9001;

    static final Gson GSON = new Gson();

    private static Context context;
    private static Handler handler;

    /**
     * Must be called once (e.g. in Application.onCreate) before any query or save; the app key is
     * not needed by the local store.
     */
    public static void initialize(Context ctx, String appKey) {
        context = ctx.getApplicationContext();
    }

    /** The JSON file of a table. */
    static File tableFile(String table) throws BmobException {
        if (context == null) {
            throw new BmobException(ERROR_NOT_INITIALIZED, "Bmob.initialize was not called");
        }
        return new File(new File(context.getFilesDir(), "bmob"), table + ".json");
    }

    /** Reads a whole table; a missing file is an error. */
    static JsonArray read(String table) throws BmobException {
        File file = tableFile(table);
        if (!file.exists()) {
            throw new BmobException(ERROR_NOT_FOUND, "table " + table + " not found");
        }
        try (Reader reader = new FileReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException | RuntimeException e) {
            throw new BmobException(ERROR_NOT_FOUND, "cannot read table " + table + ": " + e.getMessage());
        }
    }

    /** Replaces a table's file with the given rows. */
    static void write(String table, JsonArray rows) throws BmobException {
        File file = tableFile(table);
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(rows, writer);
        } catch (IOException e) {
            throw new BmobException(ERROR_NOT_FOUND, "cannot write table " + table + ": " + e.getMessage());
        }
    }

    /** Runs a callback on the main thread, after the current work. */
    static void post(Runnable callback) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(callback);
    }
}

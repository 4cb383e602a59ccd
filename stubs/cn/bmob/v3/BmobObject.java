/*
 * Stand-in for the Bmob SDK's base class of stored objects: a row of the local table named after
 * the subclass (see Bmob). Subclass fields are stored by Gson.
 */
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.google.gson.JsonArray;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BmobObject {
    private String objectId;
    /** "yyyy-MM-dd HH:mm:ss", so that string order is time order. */
    private String createdAt;
    private String updatedAt;

    /**
     * Stores this object as a new row (creating the table when missing) with a new random
     * 10-digit hex id and both times set to now; the listener gets the id on the main thread.
     */
    public void save(final SaveListener<String> listener) {
        String table = getClass().getSimpleName();
        try {
            JsonArray rows;
            if (Bmob.tableFile(table).exists()) {
                rows = Bmob.read(table);
            } else {
                rows = new JsonArray();
            }
            objectId = String.format("%010x", new SecureRandom().nextLong() & 0xffffffffffL);
            createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            updatedAt = createdAt;
            rows.add(Bmob.GSON.toJsonTree(this));
            Bmob.write(table, rows);
            final String id = objectId;
            Bmob.post(() -> listener.done(id, null));
        } catch (final BmobException e) {
            Bmob.post(() -> listener.done(null, e));
        }
    }
}

/*
 * Stand-in for the Bmob SDK's query: reads the local table of T (see Bmob). T is taken from the
 * listener's type argument, so listeners must be subclasses naming T (e.g. new FindListener<X>() {}).
 * Results are delivered on the main thread; a missing table or object is a BmobException.
 */
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BmobQuery<T> {
    private int limit = Integer.MAX_VALUE;
    private int skip;
    /** Field to sort by, "-" first for descending; null keeps the stored order. */
    private String order;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void order(String order) {
        this.order = order;
    }

    /** Finds the row of T whose objectId is id. */
    public void getObject(String id, final QueryListener<T> listener) {
        Class<T> type = typeOf(listener);
        try {
            for (JsonElement row : Bmob.read(type.getSimpleName())) {
                JsonElement rowId = row.getAsJsonObject().get("objectId");
                if (rowId != null && id.equals(rowId.getAsString())) {
                    final T object = Bmob.GSON.fromJson(row, type);
                    Bmob.post(() -> listener.done(object, null));
                    return;
                }
            }
            throw new BmobException(Bmob.ERROR_NOT_FOUND, "object " + id + " not found");
        } catch (final BmobException e) {
            Bmob.post(() -> listener.done(null, e));
        }
    }

    /** Lists the rows of T, sorted by the order field, then skip and limit applied. */
    public void findObjects(final FindListener<T> listener) {
        Class<T> type = typeOf(listener);
        try {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : Bmob.read(type.getSimpleName())) {
                rows.add(row.getAsJsonObject());
            }
            if (order != null) {
                final boolean descending = order.startsWith("-");
                final String field = descending ? order.substring(1) : order;
                Comparator<JsonObject> byField = (a, b) -> compare(a.get(field), b.get(field));
                Collections.sort(rows, descending ? byField.reversed() : byField);
            }
            final List<T> result = new ArrayList<>();
            for (int i = skip; i < rows.size() && result.size() < limit; i++) {
                result.add(Bmob.GSON.fromJson(rows.get(i), type));
            }
            Bmob.post(() -> listener.done(result, null));
        } catch (final BmobException e) {
            Bmob.post(() -> listener.done(null, e));
        }
    }

    /** Missing values first, numbers by value, anything else by its string form. */
    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull() || b == null || b.isJsonNull()) {
            return Boolean.compare(a != null && !a.isJsonNull(), b != null && !b.isJsonNull());
        }
        if (a.isJsonPrimitive() && ((JsonPrimitive) a).isNumber()
                && b.isJsonPrimitive() && ((JsonPrimitive) b).isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return (a.isJsonPrimitive() ? a.getAsString() : a.toString())
                .compareTo(b.isJsonPrimitive() ? b.getAsString() : b.toString());
    }

    /** The T a listener subclass was declared with. */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeOf(Object listener) {
        ParameterizedType type = (ParameterizedType) listener.getClass().getGenericSuperclass();
        return (Class<T>) type.getActualTypeArguments()[0];
    }
}

/*
 * Stand-in for the Bmob SDK's single-object callback. Subclass it with a concrete T: the query
 * reads T from the subclass to know the table.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class QueryListener<T> {
    /** Exactly one of object and e is non-null. */
    public abstract void done(T object, BmobException e);
}

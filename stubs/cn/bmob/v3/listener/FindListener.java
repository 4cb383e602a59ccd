/*
 * Stand-in for the Bmob SDK's list callback. Subclass it with a concrete T: the query reads T from
 * the subclass to know the table.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

public abstract class FindListener<T> {
    /** Exactly one of list and e is non-null; the list may be empty past the table's end. */
    public abstract void done(List<T> list, BmobException e);
}

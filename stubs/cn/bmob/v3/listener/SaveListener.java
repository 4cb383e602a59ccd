/*
 * Stand-in for the Bmob SDK's save callback: T is the new object's id (String).
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    /** Exactly one of objectId and e is non-null. */
    public abstract void done(T objectId, BmobException e);
}

/*
 * Stand-in for the Bmob SDK's error type: an error code and a message.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "BmobException{" + errorCode + ": " + getMessage() + "}";
    }
}

/*
 * Request callback where subclasses must handle success with data T, while the failure, message
 * and flag hooks do nothing unless overridden.
 */
package com.cydefen.gaomi.listener;

/**
 * desc:请求回调
 */

public abstract class OnRequestListener<T> {

    public abstract void onRequestSuccess(T data);

    public void onRequestFailed(String msg) {

    }
    public void onMsgGet(String msg) {

    }

    public void onFlagGet(int type) {

    }
}

package com.cydefen.gaomi.ui.activity.common;

/**
 * Result callback for a load: onSuccess carries the data, onFailure a message for display.
 */
public interface RequestCallback<T>{
    /**
     * 获取到数据
     * @param t
     */
    void onSuccess(T t);

    /**
     * 获取数据失败
     * @param message
     */
    void onFailure(String message);
}

/*
 * What a presenter calls on its screen: show and hide loading, and show messages.
 */
package com.cydefen.gaomi.base;

public interface IView {
    void showLoading();

    void dismissLoading();

    void showToast(String msg);
}

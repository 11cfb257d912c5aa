/*
 * Runs HTTP POST requests for a screen and hands the results back to it. Each post method passes
 * the request to xUtils from a task on a new cached thread pool. It parses the body with
 * FastJsonTools as a list, a single object or a plain string, and passes the Response to
 * getResult, which routes it to the OnRequestListener by its code. Network errors call
 * onRequestFailed with the failToast text and show it through the IView, and the IView's
 * dismissLoading is called as requests end.
 */
package com.cydefen.gaomi.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.Response;
import com.cydefen.gaomi.util.FastJsonTools;
import com.cydefen.gaomi.util.MD5Util;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BasePresenter {

    public Activity activity;

    /**
     * activity comes from an Activity view, or from a Fragment's getActivity, which is null while
     * that fragment is not attached; for any other IView it stays null.
     */
    public BasePresenter(IView iView) {// iView 指的就是调用方
        this.iView = iView;
        if (iView instanceof Activity) {
            activity = (Activity) iView;
        }

        if (iView instanceof Fragment){
            activity = ((Fragment) iView).getActivity();
        }
    }

    public IView iView;


    /**
     * Parses the body as a list of clazz. This variant calls dismissLoading from onError and
     * onFinished.
     */
    protected <T> void postList(final RequestParams requestParams, final String failToast, final Class<T> clazz, final OnRequestListener<List<T>> listener) {
        Log.i("requestParams", requestParams.toString());
        // A new pool is made on every call and only runs the short task that hands the request to
        // xUtils; the network wait happens inside xUtils.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                requestParams.setMethod(HttpMethod.POST);
                // Connection: close asks the server to close the socket after this response
                // instead of keeping it open for reuse.
                requestParams.addHeader("Connection", "close");
                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("requestResultlist", result);
                        Response response = FastJsonTools.getResponseList(result, clazz);
                        getResult(response, listener);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ex.printStackTrace();
                        // onRequestFailed gets failToast as given, possibly null or empty, while
                        // the toast is skipped when it is empty. An exception from showToast is
                        // printed and does not stop dismissLoading below.
                        listener.onRequestFailed(failToast);
                        if (!TextUtils.isEmpty(failToast))
                            try {
                                iView.showToast(failToast);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        // dismissLoading runs here and again in onFinished, so IView
                        // implementations must accept repeated calls.
                        dismissLoading();
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                        dismissLoading();
                    }
                });
            }
        });
    }

    protected <T> void post(final RequestParams requestParams, final String failToast, final Class<T> clazz, final OnRequestListener<T> listener) {
        Log.i("requestParams", requestParams.toString());
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                requestParams.setMethod(HttpMethod.POST);
                requestParams.addHeader("Connection", "close");
                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                        // Loading is dismissed before parsing, so the view is already idle when
                        // the listener callbacks run.
                        dismissLoading();
                        Response response = FastJsonTools.getResponse(result, clazz);
                        getResult(response, listener);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ex.printStackTrace();
                        listener.onRequestFailed(failToast);
                        if (!TextUtils.isEmpty(failToast))
                            try {
                                iView.showToast(failToast);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        dismissLoading();
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        dismissLoading();
                    }

                    @Override
                    public void onFinished() {
                        dismissLoading();
                    }
                });
            }
        });
    }

    /**
     * key is the MD5 of the millisecond timestamp followed by the salt text, and times sends that
     * same timestamp; for 12345 the hash covers "12345" and then the salt.
     */
    private void addHeader(RequestParams params) {
        long timeMillis = System.currentTimeMillis();
        String key = MD5Util.MD5(timeMillis + "YOUR_SIGN_SALT");
        params.addHeader("key", key);
        params.addHeader("times", timeMillis + "");
    }

    /**
     * Same flow as post, but the body is parsed without a target class.
     */
    protected <T> void postString(final RequestParams requestParams, final String failToast, final OnRequestListener<T> listener) {
        Log.i("requestParams", requestParams.toString());
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                requestParams.setMethod(HttpMethod.POST);
                requestParams.addHeader("Connection", "close");

                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissLoading();
                        Response response = FastJsonTools.getResponseString(result);
                        getResult(response, listener);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ex.printStackTrace();
                        listener.onRequestFailed(failToast);
                        if (!TextUtils.isEmpty(failToast))
                            try {
                                iView.showToast(failToast);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        dismissLoading();
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        dismissLoading();
                    }

                    @Override
                    public void onFinished() {
                        dismissLoading();
                    }
                });
            }
        });
    }

    protected <T> void getResult(Response<T> response, OnRequestListener<T> listener) {
        // onFlagGet receives the code before any other callback, and response must not be null.
        // Only code 200 counts as success: code 200 gives onMsgGet(msg) and then
        // onRequestSuccess(data), while code 500 gives onRequestFailed(msg) plus a toast of msg.
        listener.onFlagGet(response.getCode());
        if (response.getCode() == 200) {
            listener.onMsgGet(response.getMsg());
            listener.onRequestSuccess(response.getData());
        } else {
            listener.onRequestFailed(response.getMsg());
            iView.showToast(response.getMsg());
        }
    }

    private void dismissLoading() {
        iView.dismissLoading();

    }


}

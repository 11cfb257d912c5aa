/*
 * Parses JSON with fastjson into objects, lists, maps and a Response envelope that carries msg,
 * code and data. The plain parsers catch failures and return null or an empty list. The
 * getResponse family reads the envelope itself and then hands data to those parsers or reads it
 * directly. Parse failures of the envelope itself are not caught and reach the caller.
 */
package com.cydefen.gaomi.util;

import android.util.Log;

import com.cydefen.gaomi.pojo.Response;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FastJsonTools {

    /**
     * 获得对象
     *
     * @param json  json 字符串
     * @param clazz 泛型
     * @return 泛型 对象
     */
    public static <T> T get(String json, Class<T> clazz) {
        T t = null;
        try {
            // Any parse exception is logged, not thrown, so callers must handle a null result.
            t = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            Log.i("exception:", e.toString());
        }
        return t;
    }

    public static <T> T get(String json, TypeReference<T> type) {
        T t = null;
        try {
            t = JSON.parseObject(json,
                    type);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the same JSON is parsed again as a Response<Object> and returned cast to
            // T. If T is not a Response, the caller gets a ClassCastException when it assigns the
            // result. If this second parse also fails, its exception propagates.
            Response response = JSON.parseObject(json, new TypeReference<Response<Object>>() {

            });
            t = (T) response;
        }
        return t;
    }

    /**
     * 获得 类型为泛型的list集合
     *
     * @param json  json字符串
     * @param clazz 泛型
     * @return 泛型为clazz的 list集合
     */
    public static <T> List<T> getList(String json, Class<T> clazz) {
        List<T> tList = new ArrayList<>();

        try {
            // If parseArray throws, the empty list created above is returned instead of null.
            tList = JSONArray.parseArray(json, clazz);
        } catch (Exception e) {
            Log.i("exception:", e.toString());
        }
        return tList;
    }

    /**
     * 获得 以map<key,value>的类型为值的list集合。
     *
     * @param json json字符串
     * @return 以 map<key,value>类型为值的list集合
     */
    public static List<Map<String, Object>> listKeyMaps(String json) {
        List<Map<String, Object>> lstMs = new ArrayList<>();
        try {
            // As in getList, a parse failure leaves the empty list in place as the result.
            lstMs = JSON.parseObject(json,
                    new TypeReference<List<Map<String, Object>>>() {
                    });
        } catch (Exception e) {
            Log.i("exception:", e.toString());
        }
        return lstMs;
    }

    /**
     * 自定义解析 response
     * 将一定格式的返回接口解析为response对象。
     *
     * @param response 需要解析的response
     * @param clazz    对象中，真实存放的对象，（比如userinfo ）
     * @param <T>      userinfo类
     * @return 一个 以userinfo为真实存放的对象的response
     */
    public static <T> Response<T> getResponse(String response, Class<T> clazz) {
        Response<T> listResponse = new Response<>();
        // The whole envelope must be a JSON object, otherwise this throws. The data field is read
        // back as a JSON string and reparsed by get(), so malformed data yields null data instead
        // of an exception.
        JSONObject jsonObject = JSON.parseObject(response);
        String msg = jsonObject.getString("msg");
        // code is an Integer and may be null when the field is absent.
        Integer code = jsonObject.getInteger("code");
        String data = jsonObject.getString("data");
        listResponse.setMsg(msg);
        listResponse.setCode(code);
        listResponse.setData(get(data, clazz));
        return listResponse;
    }

    public static <T> Response<T> getResponseInteger(String response) {
        Response<T> listResponse = new Response<>();
        JSONObject jsonObject = JSON.parseObject(response);
        String msg = jsonObject.getString("msg");
        Integer code = jsonObject.getInteger("code");
        Integer data = jsonObject.getInteger("data");
        listResponse.setMsg(msg);
        listResponse.setCode(code);
        // The cast is unchecked, so the caller must pick Integer as T, or reading data later
        // throws ClassCastException.
        listResponse.setData((T) data);
        return listResponse;
    }

    public static <T> Response<T> getResponseString(String response) {
        Response<T> listResponse = new Response<>();
        JSONObject jsonObject = JSON.parseObject(response);
        String msg = jsonObject.getString("msg");
        Integer code = jsonObject.getInteger("code");
        String data = jsonObject.getString("data");
        listResponse.setMsg(msg);
        listResponse.setCode(code);
        // Same unchecked cast as getResponseInteger, here with String as the expected T.
        listResponse.setData((T) data);
        return listResponse;
    }

    public static <T> Response<T> getResponseDouble(String response) {
        Response<T> listResponse = new Response<>();
        JSONObject jsonObject = JSON.parseObject(response);
        String msg = jsonObject.getString("msg");
        Integer code = jsonObject.getInteger("code");
        Double data = jsonObject.getDouble("data");
        listResponse.setMsg(msg);
        listResponse.setCode(code);
        // Here T must be Double.
        listResponse.setData((T) data);
        return listResponse;
    }

    /**
     * 同上 解析response对象，当object 为list对象的时候。
     *
     * @see #getResponse(String, Class)
     */
    public static <T> Response<List<T>> getResponseList(String response, Class<T> clazz) {
        Response<List<T>> listResponse = new Response<>();
        JSONObject jsonObject = JSON.parseObject(response);
        String msg = jsonObject.getString("msg");
        Integer code = jsonObject.getInteger("code");
        String data = jsonObject.getString("data");
        // getList returns an empty list for data that cannot be parsed, so data is never null from
        // a parse failure here.
        List<T> list = getList(data, clazz);
        listResponse.setMsg(msg);
        listResponse.setCode(code);
        listResponse.setData(list);
        return listResponse;
    }


}

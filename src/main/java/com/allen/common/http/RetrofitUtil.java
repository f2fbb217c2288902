package com.allen.common.http;

import com.allen.common.http.encrypt.AES256;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for ApiService: the map as JSON, or that JSON encrypted with {@link AES256}
 * and sent as {"data": "&lt;AES256 text&gt;"}.
 */
public class RetrofitUtil {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    public static RequestBody createJsonRequest(HashMap<String, Object> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    public static RequestBody createJsonEncryptRequest(HashMap<String, Object> map) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("data", AES256.encrypt(new Gson().toJson(map)));
        return createJsonRequest(body);
    }
}

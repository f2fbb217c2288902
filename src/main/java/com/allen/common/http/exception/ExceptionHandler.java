/*
 * Turns any Throwable from a network call into a ResponseThrowable whose code is always -1 and
 * whose message is a short text for the user. HTTP errors get a text chosen by status code. Parse,
 * connection, SSL, timeout, unknown-host and cast failures each get one fixed text, and an
 * existing ResponseThrowable keeps its own message.
 */
package com.allen.common.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    /**
     * HTTP status codes are held as strings so they can serve as switch case labels against
     * String.valueOf of the numeric code.
     */
    public interface NET_ERROR {
        String UNAUTHORIZED = "401"; // 未授权的请求
        String FORBIDDEN = "403"; // 被禁止
        String NOT_FOUND = "404"; // 服务器找不到对应的Path
        String REQUEST_TIMEOUT = "408";
        String INTERNAL_SERVER_ERROR = "500"; // 服务器内部错误
        String SERVICE_UNAVAILABLE = "503"; //服务器不可用
    }

    public static ResponseThrowable convert(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Any status not listed, such as 502, falls to the default text, and the code is still
            // appended below.
            switch (String.valueOf(httpException.code())) {
                case NET_ERROR.UNAUTHORIZED:
                    message = "操作未授权";
                    break;
                case NET_ERROR.FORBIDDEN:
                    message = "请求被拒绝";
                    break;
                case NET_ERROR.NOT_FOUND:
                    message = "资源不存在";
                    break;
                case NET_ERROR.REQUEST_TIMEOUT:
                    message = "服务器执行超时";
                    break;
                case NET_ERROR.INTERNAL_SERVER_ERROR:
                    message = "服务器内部错误";
                    break;
                case NET_ERROR.SERVICE_UNAVAILABLE:
                    message = "服务器不可用";
                    break;
                default:
                    message = "网络错误";
                    break;
            }
            // Appends the numeric status, so a 404 yields the not-found text followed by ":404".
            message += ":" + httpException.code();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) { // json错误
            message = "解析错误";
        } else if (e instanceof ConnectException) {  // 连接失败
            message = "连接失败";
        } else if (e instanceof SSLException) {  // ssl cert 证书验证失败
            message = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {  // 链接超时
            message = "连接超时";
        } else if (e instanceof SocketTimeoutException) {  // 网络超时
            message = "网络连接超时";
        } else if (e instanceof UnknownHostException) {  // 没有网络
            message = "没有网络";
        }else if (e instanceof ClassCastException) {  // 类型转换异常
            message = "类型转换异常";
        } else if (e instanceof ResponseThrowable) {  // 自定义扔出异常
            // Converting a ResponseThrowable again keeps its message, but the result still carries
            // code -1.
            message = ((ResponseThrowable) e).message;
        } else {
            // A null argument fails every instanceof test and also ends here.
            message = "未知错误";
        }
        // Branches are tested in order and the first match wins, so a type that passes more than
        // one check gets the earlier text.
        return new ResponseThrowable(-1, message);
    }


}

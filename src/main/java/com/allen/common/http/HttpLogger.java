package com.allen.common.http;

import com.allen.common.util.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Buffers the lines of one exchange and logs them together at "<-- END HTTP". Each request's start
 * line clears the buffer.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private static String TAG = "HttpLogger";
    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message) {
        if (message.startsWith("--> ") && !message.startsWith("--> END")) {
            mMessage.setLength(0);
        }

        // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = Logger.formatJson(message);
        }

        mMessage.append(message.concat("\n"));

        // 请求或者响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
            Logger.e(TAG, mMessage.toString());
        }
    }
}

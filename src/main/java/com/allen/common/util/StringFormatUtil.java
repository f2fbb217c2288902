/*
 * Turns loosely written link text into an http URL.
 */
package com.allen.common.util;

public class StringFormatUtil {

    public static String formatUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        String resultUrl = "";
        if (!url.startsWith("http") && url.contains("http")) {
            int position = url.indexOf("http");
            resultUrl = url.substring(position, url.length());
        } else if (url.startsWith("www")) {
            resultUrl = "http://" + url;
        } else if (!url.startsWith("http") && (url.contains(".me") || url.contains(".com") || url.contains(".cn"))) {
            resultUrl = "http://www." + url;
        }
        if (resultUrl.contains(" ")) {
            return resultUrl.substring(0, resultUrl.indexOf(" "));
        }
        return resultUrl;
    }
}

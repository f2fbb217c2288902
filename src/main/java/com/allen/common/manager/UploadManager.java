package com.allen.common.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.allen.common.contast.AppConst;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import java.io.File;
import java.net.URI;

/**
 * Uploads files with the Qiniu SDK to the app's backend, which takes the multipart form at the
 * base URL and serves the stored file under base URL + "files/" + key.
 */
public class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private com.qiniu.android.storage.UploadManager qiniuManager;
    private String qiniuBaseUrl;

    private UploadManager() {
        // Turns off the SDK's upload statistics, which it would otherwise send to its own server.
        com.qiniu.android.collect.Config.isRecord = false;
        com.qiniu.android.collect.Config.isUpload = false;
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Uploads file under a new "avatar_<millis>.jpg" key; the callback runs on the main thread with
     * the stored file's URL, or onFailure when the file is missing or the upload fails.
     */
    public void uploadFile(File file, String token, Callback callback) {
        if (file == null || !file.isFile() || TextUtils.isEmpty(token)) {
            mainHandler.post(callback::onFailure);
            return;
        }
        String baseUrl = baseUrl();
        String key = "avatar_" + System.currentTimeMillis() + ".jpg";
        qiniuManager(baseUrl).put(file, key, token, (sentKey, info, response) -> {
            if (info != null && info.isOK()) {
                String storedKey = response == null ? key : response.optString("key", key);
                callback.onSuccess(baseUrl + "files/" + storedKey);
            } else {
                callback.onFailure();
            }
        }, null);
    }

    private static String baseUrl() {
        String baseUrl = AppConst.getBaseUrl();
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * A Qiniu manager whose only up host is baseUrl. Files of any size go as one form post, since
     * the backend takes no chunked uploads.
     */
    private synchronized com.qiniu.android.storage.UploadManager qiniuManager(String baseUrl) {
        if (qiniuManager == null || !baseUrl.equals(qiniuBaseUrl)) {
            URI uri = URI.create(baseUrl);
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            String host = uri.getRawAuthority() + (path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
            Configuration configuration = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps("https".equalsIgnoreCase(uri.getScheme()))
                    .putThreshhold(Integer.MAX_VALUE)
                    .build();
            qiniuManager = new com.qiniu.android.storage.UploadManager(configuration);
            qiniuBaseUrl = baseUrl;
        }
        return qiniuManager;
    }

    public interface Callback {
        void onSuccess(String url);

        void onFailure();
    }
}

package com.allen.app;

import android.os.Looper;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.Result;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClient;
import com.allen.common.http.RetrofitUtil;

import java.util.HashMap;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

/**
 * Base of the screen tests: the backend stand-in runs in-process on a loopback port, and the app
 * (created for each test) points at it through app.base.url.
 */
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class BackendTest extends AppTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("app.base.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("app.base.url");
    }


    /** Lets the background requests finish and the main looper run what they posted. */
    protected static void settle() {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into an EditText of the screen. */
    protected static void type(android.app.Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** The next activity the app started, or null. */
    protected static android.content.Intent nextStarted() {
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A field of a seeded record, e.g. seed("news", 0, "title"). */
    protected static String seed(String list, int index, String field) {
        try (java.io.Reader in = java.nio.file.Files.newBufferedReader(java.nio.file.Paths.get("stubs/backend/seed.json"))) {
            return new com.google.gson.JsonParser().parse(in).getAsJsonObject().getAsJsonArray(list)
                    .get(index).getAsJsonObject().get(field).getAsString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in by SMS code through the API and stores the login as the login screen does;
     * returns the user id.
     */
    protected static String loginAs(String phone) {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        api.getSms(RetrofitUtil.createJsonRequest(map)).blockingFirst();
        map.put("code", backend.lastSmsCode(phone));
        Result<ContactEntity> result = api.smsLogin(RetrofitUtil.createJsonEncryptRequest(map)).blockingFirst();
        GlobalRepository repo = GlobalRepository.getInstance();
        repo.setLoginStatus(true);
        repo.setUserId(result.getResult().getInnerid());
        repo.setPhone(phone);
        repo.setNickName(result.getResult().getNickname());
        return result.getResult().getInnerid();
    }
}

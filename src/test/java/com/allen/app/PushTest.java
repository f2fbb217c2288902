/*
 * Checks push handling under Robolectric: a registration broadcast must store its id in
 * GlobalRepository, and an HTTP client built afterwards must send that id in a "pushid" header to
 * a local HttpServer; a notification-opened broadcast must start MainActivity.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.allen.common.contast.GlobalRepository;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import cn.jpush.android.service.JPushMessageReceiver;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Push: the registration id goes out with each request; an opened notification opens the app. */
public class PushTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();


    @Test
    public void registrationIdReachesTheRequestHeader() throws Exception {
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_REGISTRATION)
                .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, "reg-42"));
        // Broadcast receivers run on the main looper, so it is idled before the stored id is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("reg-42", GlobalRepository.getInstance().getPushId());

        // Port 0 lets the system pick a free port, which getAddress reads back when the base URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> pushId = new AtomicReference<>();
        // The handler records the header and answers with a minimal JSON body with code 0, so the
        // call completes.
        server.createContext("/", exchange -> {
            pushId.set(exchange.getRequestHeaders().getFirst("pushid"));
            byte[] out = "{\"code\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        try {
            new com.allen.common.http.RetrofitClient.Builder(app).initOkHttp()
                    .createRetrofit("http://127.0.0.1:" + server.getAddress().getPort() + "/").build();
            // blockingFirst waits for the response, so the handler has already set pushId when it
            // is checked.
            com.allen.common.http.RetrofitClient.getInstance().create(com.allen.common.http.ApiService.class)
                    .getNewVersion().blockingFirst();
            assertEquals("reg-42", pushId.get());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void openedNotificationOpensTheMainScreen() {
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushMessageReceiver.EXTRA_MSG_ID, "m1")
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, "{\"pushType\":1}"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Takes the first activity start the app recorded; null would mean the broadcast started
        // nothing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.allen.module_main.activity.MainActivity", next.getComponent().getClassName());
    }
}

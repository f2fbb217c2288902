/*
 * Exercises the app's shared networking and storage rules directly, without the backend that the
 * screen tests use. One test runs a throwaway JDK HttpServer on a loopback port and points
 * app.base.url at it. It then re-runs the Application's onCreate so that a model's API call
 * reaches that server carrying the stored token, and the token in the response replaces it. The
 * other tests check how request bodies are encoded, how errors are mapped and passed on through
 * ExceptionHandler and RxAdapter, and which values GlobalRepository keeps per user.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.allen.common.BaseApp;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.Result;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.encrypt.AES256;
import com.allen.common.http.exception.ExceptionHandler;
import com.allen.common.http.exception.ResponseThrowable;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;

/** The Application and the common rules the screens rest on. */
public class CommonTest extends AppTest {


    /**
     * Writes the body into an in-memory okio buffer and reads it back as UTF-8, so a test can
     * compare the bytes that would be sent as text.
     */
    static String bodyOf(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void applicationStartsAndModelsCallTheConfiguredBaseUrl() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress().getPort()
        // below. The handler runs on the server's own thread, so it passes the seen path and token
        // back through an AtomicReference.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> seen = new AtomicReference<>();
        server.createContext("/", exchange -> {
            seen.set(exchange.getRequestURI().getPath() + " token=" + exchange.getRequestHeaders().getFirst("token"));
            byte[] out = "{\"code\":0,\"msg\":\"ok\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            // Every request gets the same success body plus a token response header, which the
            // client is expected to store as the new login token.
            exchange.getResponseHeaders().add("token", "t-1");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // The previous value is kept so the finally block can restore it for any later test in the
        // same JVM that relies on the property.
        String old = System.getProperty("app.base.url");
        try {
            System.setProperty("app.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
            app.onCreate(); // builds the clients on the base URL now set
            assertSame(app, BaseApp.getInstance());
            GlobalRepository.getInstance().setLoginToken("t-0");
            // An anonymous BaseModel subclass reaches its apiService field. blockingFirst waits
            // for the response, so the server has recorded the request before the asserts run.
            new BaseModel(app) {
                void call() {
                    apiService.getNewVersion().blockingFirst();
                }
            }.call();
            // The request carried t-0, the token set before the call, and afterward the t-1 from
            // the response header has replaced it.
            assertEquals("/versions/get token=t-0", seen.get());
            assertEquals("t-1", GlobalRepository.getInstance().getLoginToken());
        } finally {
            server.stop(0);
            if (old == null) System.clearProperty("app.base.url"); else System.setProperty("app.base.url", old);
        }
    }

    @Test
    public void requestBodiesArePlainOrEncryptedJson() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", "13800000000");
        map.put("code", "123456");
        // The plain form is the map as Gson JSON, with a UTF-8 JSON content type.
        RequestBody plain = RetrofitUtil.createJsonRequest(map);
        assertEquals(MediaType.parse("application/json;charset=utf-8"), plain.contentType());
        assertEquals(new Gson().toJson(map), bodyOf(plain));

        // The encrypted form wraps the ciphertext in a data field. The phone number must not
        // appear in it, and decrypting it must give back the same Gson JSON.
        JsonObject wrapped = new Gson().fromJson(bodyOf(RetrofitUtil.createJsonEncryptRequest(map)), JsonObject.class);
        String cipher = wrapped.get("data").getAsString();
        assertTrue(!cipher.contains("13800000000"));
        assertEquals(new Gson().toJson(map), AES256.decrypt(cipher));
        // a fresh IV each time
        assertTrue(!AES256.encrypt("x").equals(AES256.encrypt("x")));
    }

    @Test
    public void errorsAreMappedToMessagesAndPassedOn() {
        // ExceptionHandler turns an HttpException into a ResponseThrowable with code -1 and a
        // message chosen by status, so 404 and 502 get different texts, each ending in the code.
        HttpException notFound = new HttpException(Response.error(404, ResponseBody.create(null, "")));
        ResponseThrowable mapped = ExceptionHandler.convert(notFound);
        assertEquals(-1, mapped.code);
        assertEquals("资源不存在:404", mapped.getMessage());
        assertEquals("网络错误:502", ExceptionHandler.convert(new HttpException(Response.error(502, ResponseBody.create(null, "")))).getMessage());
        // A ResponseThrowable passed in keeps its own message.
        assertEquals("own", ExceptionHandler.convert(new ResponseThrowable(7, "own")).getMessage());

        // A Result carrying code 7003 passes through exceptionTransformer as the very same object,
        // so the subscriber receives it as data rather than as an error.
        Result<String> refused = new Result<>();
        refused.code = 7003;
        Object out = Observable.just(refused).compose(RxAdapter.exceptionTransformer()).blockingFirst();
        assertSame(refused, out);
        // A transport error is passed on unchanged. blockingFirst rethrows a checked exception
        // wrapped in a RuntimeException, which is why the original is checked as the cause.
        Throwable err = new java.net.ConnectException();
        try {
            Observable.error(err).compose(RxAdapter.exceptionTransformer()).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertSame(err, e.getCause());
        }
        Single.error(err).compose(RxAdapter.singleExceptionTransformer()).test().assertError(err);
    }

    @Test
    public void perUserValuesFollowTheUserId() {
        // The invite code follows the user id. User 2 starts with an empty code, and switching
        // back to user 1 shows AAA again, even though BBB was set in between.
        GlobalRepository repo = GlobalRepository.getInstance();
        repo.setUserId("1");
        repo.setInviteCode("AAA");
        repo.setUserId("2");
        assertEquals("", repo.getInviteCode());
        repo.setInviteCode("BBB");
        repo.setUserId("1");
        assertEquals("AAA", repo.getInviteCode());
        // Setting the login status to false empties the IM password.
        repo.setLoginStatus(true);
        repo.setImPwd("p");
        repo.setLoginStatus(false);
        assertEquals("", repo.getImPwd());
    }
}

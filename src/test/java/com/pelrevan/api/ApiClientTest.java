/*
 * Checks ApiClient's login call against a local HTTP server, started before each test and stopped
 * after it. The server records the request path and form fields and answers with whatever reply
 * the test sets. Each client is built on a fresh Robolectric activity, and its listener logs
 * afterAjaxPost into events. send adds the success or fail callback to the same list and runs the
 * main looper until two events exist. The tests check the posted form, the order of the calls, and
 * how refused and unreachable replies are routed.
 */
package com.pelrevan.api;

import android.app.Activity;
import android.os.Looper;

import com.pelrevan.api.request.UserLoginRequest;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {

    private HttpServer server;
    private String reply;
    private String path;
    private final Map<String, String> form = new LinkedHashMap<>();
    private final List<String> events = new ArrayList<>();
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the port actually used is read back below for
        // baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the whole request body one byte at a time, up to the end of the stream.
            for (int b; (b = in.read()) != -1; ) body.write(b);
            // Decodes the URL-encoded body into form; a repeated key keeps its last value.
            for (String pair : body.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] out = reply.getBytes("UTF-8");
            // The length sent is the byte count of the UTF-8 reply, not its character count. Each
            // Chinese character in the refusal reply takes three bytes.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The path prefix is part of the base URL, so the path the server sees is this prefix
        // followed by the endpoint.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php/api";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ApiClient client(final String url) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new ApiClient(activity, new ApiClient.OnApiClientListener() {
            public String getToken() { return "tok"; }
            public String getApiUrl() { return url; }
            public void beforeAjaxPost(JSONObject requestData, String url, boolean showProgress) { }
            public boolean afterAjaxPost(JSONObject responseData, String url, boolean showProgress) {
                events.add("after:" + (responseData == null ? "null" : responseData.optString("status")));
                // Returns true; the tests expect the success or fail callback to follow this one.
                return true;
            }
        });
    }

    private void send(ApiClient client) {
        UserLoginRequest request = new UserLoginRequest();
        request.tele = "13800000001";
        client.doUserLogin(request, data -> events.add("success:" + data.optString("result")),
                data -> events.add("fail:" + (data == null ? "null" : data.optString("result"))));
        // Waits for the two events for up to 500 rounds of 10 ms, about five seconds. Each round
        // idles the main looper so that callbacks posted to it can run.
        for (int i = 0; i < 500 && events.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Test
    public void postsTheFormAndRoutesAnOkReplyToSuccess() throws Exception {
        reply = "{\"status\":1,\"result\":\"ok\",\"data\":{}}";
        send(client(baseUrl));
        // The client adds the UserLogin endpoint to the base URL it was given.
        assertEquals("/index.php/api" + ApiClient.UserLogin, path);
        assertEquals("tok", form.get("token"));
        assertEquals("android", form.get("platform"));
        assertEquals("com.pelrevan.app", form.get("bundle"));
        assertEquals("1.0.1", form.get("version"));
        assertEquals("13800000001", new JSONObject(form.get("data")).getString("tele"));
        // afterAjaxPost runs before the success callback, and each runs once.
        assertEquals(java.util.Arrays.asList("after:1", "success:ok"), events);
    }

    @Test
    public void refusedAndUnreachableRepliesReachTheFailListener() throws Exception {
        // Status 0 with a message is a refusal, and that message reaches the fail callback.
        reply = "{\"status\":0,\"result\":\"密码错误\"}";
        send(client(baseUrl));
        assertEquals(java.util.Arrays.asList("after:0", "fail:密码错误"), events);

        events.clear();
        // Once the server is stopped the connection fails, so both afterAjaxPost and fail receive
        // null data.
        server.stop(0);
        send(client(baseUrl));
        assertEquals(java.util.Arrays.asList("after:null", "fail:null"), events);
    }
}

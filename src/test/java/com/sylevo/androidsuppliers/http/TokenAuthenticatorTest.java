package com.sylevo.androidsuppliers.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job M: a 401 makes TokenAuthenticator fetch a token with the stored login and retry with it. */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    @Test
    public void refusedTokenIsRenewedWithStoredLoginAndRequestRetried() throws Exception {
        AppRun.server();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setTlUsername("13800000001");
        prefs.setTlPsd("123456");
        OkHttpClient client = new OkHttpClient.Builder().authenticator(new TokenAuthenticator()).build();
        Request stale = new Request.Builder().url(Constant.server() + "user/info?userId=1001")
                .header("Authorization", "Bearer expired").build();

        try (Response response = client.newCall(stale).execute()) {
            assertEquals(200, response.code());
            assertEquals(401, response.priorResponse().code());
            String token = prefs.getToken();
            assertNotEquals("expired", token);
            assertEquals("Bearer " + token, response.request().header("Authorization"));
        }
    }

    @Test
    public void refusedRenewalOrRefusedNewTokenGivesUpWithThe401() throws Exception {
        AppRun.server();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setTlUsername("13800000001");
        OkHttpClient client = new OkHttpClient.Builder().authenticator(new TokenAuthenticator()).build();

        // the stored password is wrong: the token call is refused
        prefs.setTlPsd("wrong");
        Request stale = new Request.Builder().url(Constant.server() + "user/info?userId=1001")
                .header("Authorization", "Bearer expired").build();
        try (Response response = client.newCall(stale).execute()) {
            assertEquals(401, response.code());
        }

        // a server that refuses the fresh token too gets it once
        prefs.setTlPsd("123456");
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", ex -> {
            ex.sendResponseHeaders(401, -1);
            ex.close();
        });
        refusing.start();
        try (Response response = client.newCall(new Request.Builder()
                .url("http://127.0.0.1:" + refusing.getAddress().getPort() + "/").build()).execute()) {
            assertEquals(401, response.code());
            assertEquals(401, response.priorResponse().code());
        } finally {
            refusing.stop(0);
        }
    }
}

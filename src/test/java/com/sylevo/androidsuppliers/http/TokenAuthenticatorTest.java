/*
 * Tests TokenAuthenticator against the local server. Each test stores a username and password in
 * SharedPreferencesHelper, builds an OkHttpClient with the authenticator, and sends a user-info
 * request with an expired bearer token. With a correct password, the 401 leads to a new token
 * being stored and the request being retried with it. With a wrong password, the client gets the
 * 401 back.
 */
package com.sylevo.androidsuppliers.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A 401 makes TokenAuthenticator fetch a token with the stored login and retry with it. */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    @Test
    public void refusedTokenIsRenewedWithStoredLoginAndRequestRetried() throws Exception {
        // The server must be running before any request is sent to Constant.server().
        AppRun.server();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setTlUsername("13800000001");
        prefs.setTlPsd("123456");
        // Only the authenticator is installed, so any retry observed comes from it.
        OkHttpClient client = new OkHttpClient.Builder().authenticator(new TokenAuthenticator()).build();
        Request stale = new Request.Builder().url(Constant.server() + "user/info?userId=1001")
                .header("Authorization", "Bearer expired").build();

        try (Response response = client.newCall(stale).execute()) {
            assertEquals(200, response.code());
            // priorResponse is the refused first attempt, which proves the 200 came from a retry.
            assertEquals(401, response.priorResponse().code());
            // The renewed token must have been saved in the preferences and must be the one the
            // retried request carries.
            String token = prefs.getToken();
            assertNotEquals("expired", token);
            assertEquals("Bearer " + token, response.request().header("Authorization"));
        }
    }

    @Test
    public void refusedRenewalGivesUpWithThe401() throws Exception {
        AppRun.server();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setTlUsername("13800000001");
        // the stored password is wrong: the token call is refused
        prefs.setTlPsd("wrong");
        OkHttpClient client = new OkHttpClient.Builder().authenticator(new TokenAuthenticator()).build();
        Request stale = new Request.Builder().url(Constant.server() + "user/info?userId=1001")
                .header("Authorization", "Bearer expired").build();
        try (Response response = client.newCall(stale).execute()) {
            // When renewal fails, the authenticator declines to retry, and OkHttp returns the
            // original 401 instead of looping.
            assertEquals(401, response.code());
        }
    }
}

package com.draromex.education;

import android.content.Context;
import android.net.Uri;

import com.beldetec.wsytx.R;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An in-test backend at the address of the app's base_url setting: each path answers what a test
 * put there, any other path 404.
 */
public class TestBackend {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new HashMap<>();

    public TestBackend(Context context) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                synchronized (answers) {
                    MockResponse answer = answers.get(path);
                    return answer != null ? answer : new MockResponse().setResponseCode(404);
                }
            }
        });
        Uri base = Uri.parse(context.getString(R.string.base_url));
        server.start(InetAddress.getByName(base.getHost()), base.getPort());
    }

    public TestBackend json(String path, String body) {
        return answer(path, new MockResponse().setBody(body).setHeader("Content-Type", "application/json"));
    }

    public TestBackend answer(String path, MockResponse response) {
        synchronized (answers) {
            answers.put(path, response);
        }
        return this;
    }

    /** The config and app check of a start-up that passes, with the given market type. */
    public TestBackend startUp(int marketType) {
        return json("/api/config", "{\"code\":200,\"data\":{\"status\":1,\"market_type\":" + marketType + "}}")
                .json("/api/app/check", "{\"code\":200,\"data\":{\"status\":1}}")
                .json("/api/version", "{\"code\":200,\"data\":null}");
    }

    public RecordedRequest take(String path) throws InterruptedException {
        for (int i = server.getRequestCount(); i > 0; i--) {
            RecordedRequest request = server.takeRequest();
            if (request.getRequestUrl().encodedPath().equals(path)) {
                return request;
            }
        }
        return null;
    }

    public void close() throws IOException {
        server.shutdown();
    }
}

/*
 * Runs a MockWebServer at the host and port of the base_url resource. It answers each request by
 * its encoded path from a map that tests fill through json and answer, and a path with no entry
 * gets 404. take reads the recorded requests for assertions, and close stops the server.
 */
package com.draromex.education;

import android.content.Context;
import android.net.Uri;

import com.beldetec.wsytx.R;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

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
    private final Map<String, Function<RecordedRequest, MockResponse>> answers = new HashMap<>();

    public TestBackend(Context context) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Uses the path without the query, so one answer serves any query values.
                String path = request.getRequestUrl().encodedPath();
                // The dispatcher runs on server threads while tests add answers, so both sides
                // lock the map.
                synchronized (answers) {
                    Function<RecordedRequest, MockResponse> answer = answers.get(path);
                    return answer != null ? answer.apply(request) : new MockResponse().setResponseCode(404);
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
        // Every request for the path gets this same response object.
        return answer(path, request -> response);
    }

    public TestBackend answer(String path, Function<RecordedRequest, MockResponse> answer) {
        synchronized (answers) {
            // A later answer for the same path replaces the earlier one, which lets a test
            // override a startUp default.
            answers.put(path, answer);
        }
        return this;
    }

    /** The config and app check of a start-up that passes, with the given market type. */
    public TestBackend startUp(int marketType) {
        // Config and app check answer code 200 with status 1, and the version check answers null
        // data.
        return json("/api/config", "{\"code\":200,\"data\":{\"status\":1,\"market_type\":" + marketType + "}}")
                .json("/api/app/check", "{\"code\":200,\"data\":{\"status\":1}}")
                .json("/api/version", "{\"code\":200,\"data\":null}");
    }

    /** The next request for this path, skipping the others; null when none comes within a second. */
    public RecordedRequest take(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            // Waits up to a second per request and discards requests for other paths, which can
            // then no longer be taken. A test must therefore take paths in the order they were
            // sent.
            request = server.takeRequest(1, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestUrl().encodedPath().equals(path));
        return request;
    }

    public void close() throws IOException {
        server.shutdown();
    }
}

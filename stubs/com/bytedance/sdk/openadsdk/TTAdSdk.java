package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (the ad service is not rebuilt here): its entry point. Requests are
 * filled once {@link #init} has run and until {@link #shutdown}; a test's own call to
 * {@link #setNoFill} makes every request answer no fill.
 */
public final class TTAdSdk {
    private static boolean initialised;
    private static boolean noFill;

    private TTAdSdk() {
    }

    public static void init() {
        initialised = true;
    }

    public static boolean isInitSuccess() {
        return initialised;
    }

    public static void shutdown() {
        initialised = false;
    }

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    static boolean fills() {
        return initialised && !noFill;
    }
}

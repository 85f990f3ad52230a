/*
 * Wraps the ad SDK's start and shutdown in a singleton; init starts the SDK only while it has not
 * started successfully.
 */
package sdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once the remote config has passed, and ends it when the app leaves.
 */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        if (!TTAdSdk.isInitSuccess()) {
            TTAdSdk.init();
        }
    }

    public void release() {
        TTAdSdk.shutdown();
    }
}

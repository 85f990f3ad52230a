package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's loader: answers on the main thread with a placeholder ad, or with
 * no fill before the SDK is initialised.
 */
public class TTAdNative {
    public static final int ERROR_NO_FILL = 20001;

    public interface ExpressAdListener {
        void onError(int code, String message);

        void onExpressAdLoad(TTNativeExpressAd ad);
    }

    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadExpressAd(AdSlot slot, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.fills()) {
                listener.onExpressAdLoad(new TTNativeExpressAd(context, slot));
            } else {
                listener.onError(ERROR_NO_FILL, "no fill: " + slot.codeId);
            }
        });
    }
}

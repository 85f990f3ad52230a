/*
 * Wraps the ad SDK's express ads behind one shared instance. Every public call that takes an
 * activity records the application context, builds an AdSlot and goes through load. The success
 * handler of load either keeps the ad for later or puts its view on screen. Splash ads, and
 * interstitials for place 1, can be loaded ahead into fields and are used once, then cleared.
 * Interstitial and dialog ads are shown in a dialog by showInDialog, while splash and banner ads
 * go into a caller's container. interaction wires the close path for every shown ad.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * The app's ads: splash, interstitial, dialog ad and banner, over the ad SDK.
 */
public class AdManager {
    /**
     * Created eagerly; all ad state lives in its fields, so every activity shares it.
     */
    private static final AdManager INSTANCE = new AdManager();

    public interface LoadListener {
        void onSuccess();

        void onError();
    }

    /**
     * An ad was shown, or closed.
     */
    public interface ShowListener {
        void onShown();

        void onAdClose();
    }

    public interface BannerCallback {
        void onLoaded(TTNativeExpressAd ad);
    }

    /**
     * Set by the latest public call that took an activity. load and dp read it, so preloadSplash
     * and preloadInterstitial rely on such a call having run before them.
     */
    private Context context;
    /**
     * Consulted only when no preloaded splash is waiting, so disabling splash ads does not discard
     * one that was preloaded.
     */
    private boolean splashEnabled = true;
    /**
     * Set by a successful loadSplashAd and taken out by showSplashAd.
     */
    private TTNativeExpressAd splashAd;
    /**
     * Filled by preloadSplash; loadSplashAd uses it once and then nulls it.
     */
    private TTNativeExpressAd preloadedSplash;
    private TTNativeExpressAd preloadedInterstitial;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads a splash ad for showSplashAd; codeId null takes the app's splash place. A preloaded
     * splash ad is used first; once splash ads are disabled, no fresh one is loaded.
     */
    public void loadSplashAd(Activity activity, String codeId, LoadListener listener) {
        context = activity.getApplicationContext();
        // A preloaded splash takes priority even when splash ads are disabled, and onSuccess is
        // then called before this method returns.
        if (preloadedSplash != null) {
            splashAd = preloadedSplash;
            preloadedSplash = null;
            listener.onSuccess();
        } else if (!splashEnabled) {
            listener.onError();
        } else {
            // The slot has a width and height of 0. A load error goes to listener.onError; on
            // success the ad is stored before onSuccess is called, so showSplashAd can use it from
            // inside onSuccess.
            load(new AdSlot(codeId != null ? codeId : "splash", 0, 0), ad -> {
                splashAd = ad;
                listener.onSuccess();
            }, listener::onError);
        }
    }

    public void showSplashAd(Activity activity, ViewGroup container, ShowListener listener) {
        // The ad is taken out so it cannot be shown twice. A successful loadSplashAd must come
        // first, because ad is used without a null check.
        TTNativeExpressAd ad = splashAd;
        splashAd = null;
        // There is no dialog here, so closing the ad only destroys it and reports onAdClose.
        ad.setExpressInteractionListener(interaction(ad, null, listener));
        container.removeAllViews();
        container.addView(ad.getExpressAdView());
    }

    public void setSplashEnabled(boolean enabled) {
        splashEnabled = enabled;
    }

    public void preloadSplash() {
        // There is no failure handler, so a failed preload leaves the field unchanged. A
        // successful one replaces any earlier preloaded splash.
        load(new AdSlot("splash", 0, 0), ad -> preloadedSplash = ad, null);
    }

    public void preloadInterstitial() {
        // Only place 1 is preloaded, which is why showInterstitial uses the preloaded ad just for
        // that place.
        load(interstitialSlot(1), ad -> preloadedInterstitial = ad, null);
    }

    public void showInterstitial(Activity activity, int place) {
        showInterstitial(activity, place, null);
    }

    public void showInterstitial(Activity activity, int place, ShowListener listener) {
        context = activity.getApplicationContext();
        // Any other place, or an empty preload field, loads a fresh ad. A failed load is silent
        // and the listener hears nothing.
        if (preloadedInterstitial != null && place == 1) {
            showInDialog(activity, preloadedInterstitial, listener);
            // Cleared after use so the ad is shown only once. If the activity was finishing,
            // showInDialog has already destroyed it.
            preloadedInterstitial = null;
        } else {
            load(interstitialSlot(place), ad -> showInDialog(activity, ad, listener), null);
        }
    }

    public void showDialogAd(Activity activity, int place, ShowListener listener) {
        context = activity.getApplicationContext();
        // A square slot of 300 dp in pixels, for example 600 by 600 at density 2.0. Its id is
        // dialog- followed by place.
        int size = dp(300);
        load(new AdSlot("dialog-" + place, size, size), ad -> showInDialog(activity, ad, listener), null);
    }

    /**
     * A banner of the given size in pixels, put into the container and handed to the callback.
     */
    public void loadBannerAd(Activity activity, ViewGroup container, int width, int height, String codeId,
                             BannerCallback callback) {
        context = activity.getApplicationContext();
        // Failures are ignored, so the callback only ever hears of success. A null listener means
        // closing the banner just destroys the ad.
        load(new AdSlot(codeId, width, height), ad -> {
            ad.setExpressInteractionListener(interaction(ad, null, null));
            container.removeAllViews();
            container.addView(ad.getExpressAdView());
            callback.onLoaded(ad);
        }, null);
    }

    private AdSlot interstitialSlot(int place) {
        // Converts 300 by 450 dp to pixels; the id for place 1 is interstitial-1.
        return new AdSlot("interstitial-" + place, dp(300), dp(450));
    }

    private int dp(int dp) {
        // The cast truncates toward zero: 300 dp at density 2.625 gives 787.5, which becomes 787.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Starts one request through a new TTAdNative built on context. loaded receives the ad, and
     * failed, which may be null, runs on error with the code and message dropped.
     */
    private void load(AdSlot slot, BannerCallback loaded, Runnable failed) {
        new TTAdNative(context).loadExpressAd(slot, new TTAdNative.ExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (failed != null) {
                    failed.run();
                }
            }

            @Override
            public void onExpressAdLoad(TTNativeExpressAd ad) {
                loaded.onLoaded(ad);
            }
        });
    }

    private void showInDialog(Activity activity, TTNativeExpressAd ad, ShowListener listener) {
        // A finishing activity cannot host the dialog, so the ad is destroyed and the listener is
        // never called.
        if (activity.isFinishing()) {
            ad.destroy();
            return;
        }
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so only the ad's own dismiss, routed through
        // interaction, closes it.
        dialog.setCancelable(false);
        ad.setExpressInteractionListener(interaction(ad, dialog, listener));
        dialog.setContentView(ad.getExpressAdView());
        dialog.show();
    }

    /**
     * Builds the listener used by every shown ad. onAdShow forwards to listener. onAdDismiss
     * closes the dialog if there is one, destroys the ad, then reports the close. Both dialog and
     * listener may be null.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interaction(TTNativeExpressAd ad, AppCompatDialog dialog,
                                                                      ShowListener listener) {
        return new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onShown();
                }
            }

            @Override
            public void onAdDismiss() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The ad is destroyed on every dismiss, so a closed ad is never shown again.
                ad.destroy();
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        };
    }
}

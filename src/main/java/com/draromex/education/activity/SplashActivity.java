/*
 * Gates app start-up: the user must accept the agreement and the device must be online before init
 * runs. Init then fetches the remote config, runs a check, may show a splash ad, and finally opens
 * the main screen. A connectivity receiver is registered in onCreate and unregistered in
 * onDestroy; it retries init when the network comes back. The initStarted flag keeps init from
 * running twice, whether it is started from the dialog path or from the receiver. Each
 * asynchronous step hands its Disposable to the inherited disposables collection, and any failed
 * config test finishes the activity.
 */
package com.draromex.education.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import download.Downloader;

import com.beldetec.wsytx.databinding.SplashActivityBinding;
import com.google.gson.JsonObject;
import com.draromex.cwpagelib.CWContractActivity;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.AgreementDialog;
import com.draromex.utillib.dialog.OnDisagreeDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import data.Prefs;

import check.AppCheck;

import util.AppUtils;

import ad.AdManager;

import config.ConfigLoader;

import sdk.SdkManager;

import network.RetrofitClient;

/**
 * 启动页：网络检测、用户协议、配置拉取、广告加载与跳转。
 */
public class SplashActivity extends BaseActivity {
    private SplashActivityBinding binding;
    /**
     * Set at the very start of init and never cleared, so tryInitWhenOnline and the receiver both
     * do nothing once initialisation has begun, even if it later ends by finishing the activity.
     */
    private boolean initStarted;

    /**
     * Runs on every connectivity change and starts init only when the network is up, the agreement
     * is stored as accepted and init has not run yet. This covers a user who agreed while offline
     * and then connected.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!AppUtils.isNetworkConnected(SplashActivity.this) || !Prefs.isAgreed()) {
                return;
            }
            if (initStarted) {
                return;
            }
            toast("网络可用，正在初始化！");
            init();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From TIRAMISU on, a receiver registered at runtime needs an export flag, so the
        // three-argument overload is used there; older levels only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }

        // Runs after the receiver is registered, so if the device is offline the receiver is
        // already listening when tryInitWhenOnline shows its toast.
        showAgreementOrStart();
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate; clearing adLayout drops any splash ad view
        // still attached to it.
        unregisterReceiver(networkReceiver);
        binding.adLayout.removeAllViews();
        super.onDestroy();
    }

    /**
     * Both the first dialog and the follow-up shown on disagreement lead to the same step:
     * agreeing stores the flag and calls tryInitWhenOnline. Only onExit in the follow-up dialog
     * closes the screen, and the agreement and privacy links open their pages without closing
     * either dialog.
     */
    private void showAgreementOrStart() {
        if (!Prefs.isAgreed()) {
            new AgreementDialog(this, new AgreementDialog.Listener() {
                @Override
                public void onAgree() {
                    Prefs.setAgreed(true);
                    tryInitWhenOnline();
                }

                @Override
                public void onDisagree() {
                    new OnDisagreeDialog(SplashActivity.this, new OnDisagreeDialog.Listener() {
                        @Override
                        public void onAgree() {
                            Prefs.setAgreed(true);
                            tryInitWhenOnline();
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }

                        @Override
                        public void onUserAgreement() {
                            CWContractActivity.startUserAgreement(SplashActivity.this);
                        }

                        @Override
                        public void onPrivacyPolicy() {
                            CWContractActivity.startPrivacyPolicy(SplashActivity.this);
                        }
                    }).show();
                }

                @Override
                public void onUserAgreement() {
                    CWContractActivity.startUserAgreement(SplashActivity.this);
                }

                @Override
                public void onPrivacyPolicy() {
                    CWContractActivity.startPrivacyPolicy(SplashActivity.this);
                }
            }).show();
        } else {
            tryInitWhenOnline();
        }
    }

    /**
     * When offline it only shows a toast and leaves it to networkReceiver to start init once
     * connectivity returns.
     */
    private void tryInitWhenOnline() {
        if (initStarted) {
            return;
        }
        if (AppUtils.isNetworkConnected(this)) {
            init();
        } else {
            toast("网络不可用，请先连接网络！");
        }
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }

    private void init() {
        // The flag is set before anything else, so a broadcast arriving while the config request
        // is still running cannot start a second init.
        initStarted = true;
        Downloader.init(this);
        RetrofitClient.getInstance().init(this, "YOUR_APP_KEY", "YOUR_APP_ID");

        ConfigLoader.load(new ConfigLoader.Callback() {
            @Override
            public void onResult(JsonObject data) {
                // Any of three failures finishes the activity without opening the main screen: no
                // response, a code other than 200, or data.status other than 1. Only a response
                // like code 200 with data.status 1 goes on.
                if (data == null) {
                    finish();
                    return;
                }
                if (data.get("code").getAsInt() != 200) {
                    finish();
                    return;
                }
                JsonObject d = data.get("data").getAsJsonObject();
                if (d.get("status").getAsInt() != 1) {
                    finish();
                    return;
                }
                // The SDK manager is only initialised after the config passes, and AppCheck runs
                // next; onPassed is the only callback here that leads onward.
                SdkManager.getInstance().init(SplashActivity.this);
                AppCheck.check(SplashActivity.this, "1", new AppCheck.Callback() {
                    @Override
                    public void onPassed() {
                        // Ads are attempted only when marketType equals 1; any other value opens
                        // the main screen directly.
                        if (ConfigLoader.marketType == 1) {
                            AdManager.getInstance().loadSplashAd(SplashActivity.this, null, new AdManager.LoadListener() {
                                        @Override
                                        public void onSuccess() {
                                            // After a successful load, the splash flag is switched
                                            // off and the next splash and interstitial are
                                            // preloaded before this ad is shown in adLayout. An
                                            // interstitial is requested once the splash is
                                            // visible, and the main screen opens only when the
                                            // splash ad closes.
                                            AdManager.getInstance().setSplashEnabled(false);
                                            AdManager.getInstance().preloadSplash();
                                            AdManager.getInstance().preloadInterstitial();
                                            AdManager.getInstance().showSplashAd(SplashActivity.this, binding.adLayout, new AdManager.ShowListener() {
                                                @Override
                                                public void onShown() {
                                                    AdManager.getInstance().showInterstitial(SplashActivity.this, 1);
                                                }

                                                @Override
                                                public void onAdClose() {
                                                    goToMain();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError() {
                                            // A failed ad load does not hold the user on this
                                            // screen; it goes straight on to the main screen.
                                            goToMain();
                                        }
                                    });
                        } else {
                            goToMain();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The config request's Disposable joins the same inherited collection as the
                // check's.
                disposables.add(d);
            }
        });
    }
}

/*
 * Hosts the home screen. Six tappable areas open the feature screens, and every resume asks the ad
 * manager for a dialog ad; only the first resume also checks the server for a new version. A
 * version response with code 200 and non-null data opens a dialog. Accepting it downloads the
 * package into the cache directory through Downloader, shows progress, and hands the file to the
 * system installer through a FileProvider URI. The is_enforce value decides whether declining or a
 * failed download closes the screen, and destroying it releases the SDK manager and cancels all
 * downloads.
 */
package com.draromex.education.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import download.DownloadListener;
import download.DownloadTask;
import download.Downloader;

import com.beldetec.wsytx.databinding.MainActivityBinding;
import com.google.gson.JsonObject;
import com.draromex.education.activity.other.CiActivity;
import com.draromex.education.activity.other.DayActivity;
import com.draromex.education.activity.other.LeiActivity;
import com.draromex.education.activity.other.SettingActivity;
import com.draromex.education.activity.other.TextActivity;
import com.draromex.education.activity.other.WushiActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.VersionDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import ad.AdManager;

import sdk.SdkManager;

import network.ApiService;
import network.RetrofitClient;

public class MainActivity extends BaseActivity {
    private MainActivityBinding binding;
    /**
     * Time of the last Back press that only showed the hint. It starts at zero, so the first press
     * always lands in the hint branch.
     */
    private long lastBackPressTime;
    /**
     * Set on the first shown dialog ad, so the extra interstitial follows only that first one, not
     * every later dialog ad on each resume.
     */
    private boolean adShown;
    /**
     * Limits the update check to one run per activity instance, although onResume runs again after
     * every return from a feature screen.
     */
    private boolean updateChecked;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. For example, presses at t and t+1500 exit, while
        // presses at t and t+2500 only show the hint again and restart the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            toast("再一次则退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarPadding(binding.tvTop);
        binding.ivSetting.setOnClickListener(this::openSettings);
        binding.ivBanner.setOnClickListener(this::openLei);
        binding.layoutMain1.setOnClickListener(this::openWushi);
        binding.layoutMain2.setOnClickListener(this::openCi);
        binding.layoutMain3.setOnClickListener(this::openDay);
        binding.layoutMain4.setOnClickListener(this::openText);
    }

    @Override
    protected void onDestroy() {
        // Cancelling all downloads here also stops an update download still in progress when this
        // screen is destroyed.
        SdkManager.getInstance().release();
        Downloader.getInstance().cancelAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a dialog ad may be requested each time the user comes back from
        // another screen.
        showAd();
        checkUpdateOnce();
    }

    private void openSettings(View view) {
        SettingActivity.start(this);
    }

    private void openLei(View view) {
        LeiActivity.start(this);
    }

    private void openWushi(View view) {
        WushiActivity.start(this);
    }

    private void openCi(View view) {
        CiActivity.launch(this);
    }

    private void openDay(View view) {
        DayActivity.launch(this);
    }

    private void openText(View view) {
        TextActivity.start(this);
    }

    private void showAd() {
        AdManager.getInstance().showDialogAd(this, 1, new AdManager.ShowListener() {
            @Override
            public void onShown() {
                if (!adShown) {
                    adShown = true;
                    AdManager.getInstance().showInterstitial(MainActivity.this, 1);
                }
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    private void checkUpdateOnce() {
        if (!updateChecked) {
            updateChecked = true;
            checkForUpdate();
        }
    }

    private void checkForUpdate() {
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the dialog can be shown.
        ApiService api = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        api.checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        handleJson(response);
                    }

                    public void handleJson(JsonObject jsonObject) {
                        // Only code 200 with a non-null data object leads to a dialog; any other
                        // response, and any error (onError is empty), is ignored and the app stays
                        // on the current version.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            if (!jsonObject.get("data").isJsonNull()) {
                                JsonObject result = jsonObject.get("data").getAsJsonObject();
                                int isForce = result.get("is_enforce").getAsInt();
                                String version = result.get("version").getAsString();
                                String desc = result.get("content").getAsString();
                                String downUrl = result.get("download_url").getAsString();
                                // The dialog text has three lines. For example, version 2.1 with
                                // is_enforce 1 gives the new version, the forced type and then the
                                // content text.
                                String info = "新版本：" + version;
                                info = info + "\n类型：" + (isForce == 1 ? "强制" : "非强制");
                                info = info + "\n更新内容：" + desc;
                                new VersionDialog(MainActivity.this, new VersionDialog.Listener() {
                                    @Override
                                    public void onUpdate() {
                                        downloadAndInstall(downUrl, isForce);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // For a forced update, cancelling the dialog closes the
                                        // main screen.
                                        if (isForce == 1) {
                                            finish();
                                        }
                                    }
                                }).show(info);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void downloadAndInstall(String url, int isForce) {
        showLoading();
        // The local file name is the last path segment of the URL; for example, a URL ending in
        // /app.apk is saved as app.apk in the cache directory.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String localPath = new File(getCacheDir(), fileName).getAbsolutePath();
        Downloader.getInstance().download(url)
                .setSavePath(localPath)
                .setListener(new DownloadListener() {
                    @Override
                    protected void onStarted(DownloadTask task, int total, int done) {
                    }

                    @Override
                    protected void onResumed(DownloadTask task, int total, int done) {
                    }

                    @Override
                    protected void onProgress(DownloadTask task, int done, int total) {
                        // done is multiplied as a float before dividing, so integer division does
                        // not round every partial value down to zero; for example, 512 of 2048
                        // gives 25.
                        int progress = (int) ((done * 100f) / total);
                        updateProgress("下载新版本：" + progress + "%");
                    }

                    @Override
                    protected void onRetry(DownloadTask task) {
                    }

                    @Override
                    protected void onCompleted(DownloadTask task) {
                        hideLoading();
                        File apk = new File(localPath);
                        // Install APK
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK lets the installer start in its own task, and the read grant
                        // lets it open the content URI. That URI comes from the FileProvider whose
                        // authority is the package name plus .fileprovider.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri contentUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", apk);
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        startActivity(intent);
                        // The main screen finishes as soon as the package is handed to the
                        // installer.
                        finish();
                    }

                    @Override
                    protected void onFailed(DownloadTask task, Throwable e) {
                        hideLoading();
                        toast("网络连接错误，请重试！");
                        // A failed download closes the screen only for a forced update; otherwise
                        // the user stays on the current version.
                        if (isForce == 1) {
                            finish();
                        }
                    }
                })
                .start();
    }
}

/*
 * Settings screen: its rows open the feedback, privacy policy, user agreement and about pages, and
 * one row clears the app cache directory. A banner ad sized to the screen width is requested in
 * onCreate. The ad object handed back is kept so onDestroy can destroy it.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.beldetec.wsytx.databinding.SettingActivityBinding;
import com.draromex.cwpagelib.CWAboutActivity;
import com.draromex.cwpagelib.CWContractActivity;
import com.draromex.cwpagelib.CWFeedbackListActivity;
import com.draromex.utillib.activity.BaseActivity;

import java.io.File;

import ad.AdManager;
import util.AppUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    private SettingActivityBinding binding;
    private TTNativeExpressAd bannerAd;

    private void onFeedbackClick(View view) {
        CWFeedbackListActivity.start(this);
    }

    private void onPrivacyClick(View view) {
        CWContractActivity.startPrivacyPolicy(this);
    }

    private void onAgreementClick(View view) {
        CWContractActivity.startUserAgreement(this);
    }

    private void onAboutClick(View view) {
        CWAboutActivity.start(this);
    }

    /**
     * The size is measured before deleting, so the toast reports the amount freed. Only the
     * contents of the cache directory are deleted; the directory itself stays.
     */
    private void onClearCacheClick(View view) {
        File file = getCacheDir();
        String size = AppUtils.getFolderSize(file);
        File[] files = file.listFiles();
        if (files != null) {
            for (File subFile : files) {
                AppUtils.deleteFile(subFile);
            }
        }
        toast("释放" + size);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        binding.tvFeedback.setOnClickListener(v -> onFeedbackClick(v));
        binding.tvPrivacy.setOnClickListener(v -> onPrivacyClick(v));
        binding.tvAgreement.setOnClickListener(v -> onAgreementClick(v));
        binding.tvAbout.setOnClickListener(v -> onAboutClick(v));
        binding.tvClear.setOnClickListener(v -> onClearCacheClick(v));

        loadBanner();
    }

    private void loadBanner() {
        // Gives the key "SettingActivity-banner".
        String bannerKey = SettingActivity.class.getSimpleName() + "-banner";
        // Full screen width minus a 17 dp margin on each side.
        int width = AppUtils.getScreenWidth(this) - AppUtils.dp2px(this, 17) * 2;
        // Keeps a 300:45 ratio. A width of 650 gives 650/300f = 2.1667, times 45 = 97.5, cut to
        // 97. Integer division would have given 2 × 45 = 90.
        int height = (int) ((width / 300f) * 45);
        AdManager.getInstance().loadBannerAd(this, binding.layoutAd, width, height, bannerKey, ad -> setBannerAd(ad));
    }

    private void setBannerAd(TTNativeExpressAd bannerAd) {
        // Kept only so onDestroy can destroy it. It stays null if no ad is delivered.
        this.bannerAd = bannerAd;
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        super.onDestroy();
    }
}

/*
 * A screen that fills three views from the package manager: the icon and label come from this
 * app's application info, and the version name from its package info. The toolbar gets status bar
 * padding before it becomes the action bar, and its navigation button goes back.
 */
package com.draromex.cwpagelib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;

/**
 * About: the app's icon, name and version as the package manager reports them.
 */
public class CWAboutActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CWAboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_about_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setStatusBarPadding(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTitle("关于我们");
        PackageManager pm = getPackageManager();
        ImageView icon = findViewById(R.id.iv_icon);
        icon.setImageDrawable(pm.getApplicationIcon(getApplicationInfo()));
        TextView name = findViewById(R.id.tv_name);
        name.setText(getApplicationInfo().loadLabel(pm));
        TextView version = findViewById(R.id.tv_version);
        try {
            // The version name gets a 版本 prefix. The lookup is for the running app's own package,
            // so NameNotFoundException is rethrown as an unchecked IllegalStateException rather
            // than handled.
            version.setText("版本 " + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

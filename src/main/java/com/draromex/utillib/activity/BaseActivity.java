/*
 * Base for screens. It holds a CompositeDisposable that subclasses add their subscriptions to, a
 * loading dialog built once and reused by every showLoading call, and helpers for toasts and
 * status bar padding. onDestroy clears the subscriptions before closing the dialog, so a late
 * result does not reach a screen that is going away.
 */
package com.draromex.utillib.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of every screen: subscriptions cleared on destroy, toasts, one loading dialog and the
 * status bar padding of the top view.
 */
public class BaseActivity extends AppCompatActivity {
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built on the first showLoading and kept for the activity's life; loadingText belongs to it.
     */
    private AppCompatDialog loadingDialog;
    private TextView loadingText;

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 24 dp in pixels, for example 72 at density 3.0.
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            layout.addView(loadingText);
            loadingDialog = new AppCompatDialog(this);
            loadingDialog.setContentView(layout);
            // Not cancelable, so only hideLoading closes it.
            loadingDialog.setCancelable(false);
        }
        // The text is reset on each show, so text set by updateProgress does not carry over.
        loadingText.setText("加载中…");
        loadingDialog.show();
    }

    public void updateProgress(String text) {
        // Opens the dialog when needed; showLoading sets the default text, which the next line
        // then replaces.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            showLoading();
        }
        loadingText.setText(text);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The theme draws content under a translucent status bar: the top view is padded by its height.
     */
    public void setStatusBarPadding(View view) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status bar height dimen and uses 0 if it is absent. The height
        // is added to the existing top padding, so calling this twice pads twice.
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        hideLoading();
        super.onDestroy();
    }
}

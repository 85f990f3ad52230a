/*
 * A non-cancelable alert whose message is set on each call to show(String), so the same dialog can
 * show new text. Its two buttons report onUpdate and onCancel.
 */
package com.draromex.utillib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells of a new version: update or cancel.
 */
public class VersionDialog extends AlertDialog {

    public interface Listener {
        void onUpdate();

        void onCancel();
    }

    public VersionDialog(Context context, Listener listener) {
        super(context);
        setTitle("发现新版本");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "立即更新", (dialog, which) -> listener.onUpdate());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onCancel());
    }

    public void show(String info) {
        setMessage(info);
        show();
    }
}

/*
 * Reuses AgreementDialog's layout with its own texts and maps its four-method Listener onto the
 * parent's. The negative button reports onExit instead of onDisagree, and the other three calls
 * pass straight through.
 */
package com.draromex.utillib.dialog;

import android.content.Context;

/**
 * Shown after a disagree: agree after all, or exit.
 */
public class OnDisagreeDialog extends AgreementDialog {

    public interface Listener {
        void onAgree();

        void onExit();

        void onUserAgreement();

        void onPrivacyPolicy();
    }

    public OnDisagreeDialog(Context context, Listener listener) {
        super(context, "温馨提示",
                "您需要同意《用户协议》和《隐私政策》后才能使用本应用，若不同意将退出应用。",
                "同意并继续", "退出应用", new AgreementDialog.Listener() {
                    @Override
                    public void onAgree() {
                        listener.onAgree();
                    }

                    // The negative button lands here, so pressing it means exit.
                    @Override
                    public void onDisagree() {
                        listener.onExit();
                    }

                    @Override
                    public void onUserAgreement() {
                        listener.onUserAgreement();
                    }

                    @Override
                    public void onPrivacyPolicy() {
                        listener.onPrivacyPolicy();
                    }
                });
    }
}

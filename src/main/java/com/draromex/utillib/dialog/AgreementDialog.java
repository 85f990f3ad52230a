/*
 * A non-cancelable alert built in code: a message, a row of two link texts, and two buttons, each
 * wired to one Listener method. The protected constructor takes all the texts so subclasses can
 * reuse the layout with their own wording. The buttons close the dialog as alert buttons do, while
 * the links only call the listener and leave it open.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * First-start dialog: agree or disagree, with links to the user agreement and the privacy policy.
 */
public class AgreementDialog extends AlertDialog {

    public interface Listener {
        void onAgree();

        void onDisagree();

        void onUserAgreement();

        void onPrivacyPolicy();
    }

    public AgreementDialog(Context context, Listener listener) {
        this(context, "用户协议和隐私政策",
                "感谢您使用本应用！请您仔细阅读《用户协议》和《隐私政策》，同意后即可开始使用。",
                "同意", "不同意", listener);
    }

    protected AgreementDialog(Context context, String title, String message, String agree,
                              String disagree, Listener listener) {
        super(context);
        setTitle(title);
        // Back and taps outside cannot dismiss it, so the user has to choose.
        setCancelable(false);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Top padding is half the side padding, for example 20 dp on the sides and 10 dp on top.
        // The bottom is 0 because the buttons follow.
        layout.setPadding(padding, padding / 2, padding, 0);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        LinearLayout links = new LinearLayout(context);
        links.addView(link(context, "《用户协议》", listener::onUserAgreement));
        links.addView(link(context, "《隐私政策》", listener::onPrivacyPolicy));
        layout.addView(links);
        setView(layout);
        setButton(BUTTON_POSITIVE, agree, (dialog, which) -> listener.onAgree());
        setButton(BUTTON_NEGATIVE, disagree, (dialog, which) -> listener.onDisagree());
    }

    private static TextView link(Context context, String text, Runnable action) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#1E88E5"));
        // This padding is in raw pixels and is not scaled by density.
        view.setPadding(0, 24, 24, 24);
        view.setOnClickListener(v -> action.run());
        return view;
    }
}

package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's ad: a plain placeholder view, one solid shape with the word 广告 and
 * a 关闭 control. It reports the ad shown when its view is on screen and dismissed when 关闭 is
 * tapped.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdShow();

        void onAdDismiss();
    }

    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private boolean shown;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown && !destroyed && listener != null) {
                    shown = true;
                    listener.onAdShow();
                }
            }
        };
        view.setBackgroundColor(Color.parseColor("#FFB300"));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                slot.width > 0 ? slot.width : ViewGroup.LayoutParams.MATCH_PARENT,
                slot.height > 0 ? slot.height : ViewGroup.LayoutParams.MATCH_PARENT));
        TextView word = new TextView(context);
        word.setText("广告");
        word.setTextColor(Color.BLACK);
        view.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.parseColor("#424242"));
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            if (listener != null && !destroyed) {
                listener.onAdDismiss();
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

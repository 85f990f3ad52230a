/*
 * Shows one entry in a full-width, centered, dimmed dialog, and plays its audio once or three
 * times. Each of the entry's two forms appears either as text or as an asset picture. showData is
 * the entry point: it shows the dialog, which creates the binding in onCreate, then fills the
 * views and wires both play buttons. Each press builds a new MediaPlayer on the ProxyCache URL for
 * a speech request. The player starts once prepared and restarts on completion while
 * remainingPlays stays above zero.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.beldetec.wsytx.databinding.WushiDialogBinding;
import com.draromex.education.data.WushiData;

import java.io.IOException;

import cache.ProxyCache;

public class WushiDialog extends AppCompatDialog {

    private WushiDialogBinding binding;
    private MediaPlayer player;
    /**
     * Plays still owed for the latest press, set by playOnce or playThrice and counted down by
     * completionListener.
     */
    private int remainingPlays;

    public WushiDialog(Context context) {
        super(context);
    }

    private final MediaPlayer.OnPreparedListener preparedListener = MediaPlayer::start;

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // For three plays, 3 drops to 2 and then 1 after the first two endings, each
            // restarting playback, and to 0 after the third, which stops.
            remainingPlays--;
            if (remainingPlays > 0) {
                mediaPlayer.start();
            }
        }
    };


    /**
     * 播放一次
     *
     * @param data WushiData
     * @param view View
     */
    private void playOnce(WushiData data, View view) {
        remainingPlays = 1;
        playAudio(data.ping);
    }

    /**
     * 播放三次
     *
     * @param data WushiData
     * @param view View
     */
    private void playThrice(WushiData data, View view) {
        remainingPlays = 3;
        playAudio(data.ping);
    }

    /**
     * 播放音频
     */
    private void playAudio(String text) {
        // A player from an earlier press is released first, so a new press cuts off any sound
        // still playing.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        String speechUrl = "https://dict.youdao.com/speech?le=jap&audio=" + text;
        String proxyUrl = ProxyCache.getInstance(getContext()).getProxy().getProxyUrl(speechUrl);
        try {
            player.setDataSource(proxyUrl);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showData(WushiData data) {
        // show() must come first, since on first display it runs onCreate, which creates binding.
        super.show();
        // Each form clears the view it does not use, so text or a picture from an earlier entry is
        // not left showing.
        if (TextUtils.isEmpty(data.pingpic)) {
            binding.pingText.setText(data.ping);
            binding.pingImage.setImageBitmap(null);
        } else {
            binding.pingText.setText("");
            Glide.with(getContext()).asBitmap().load("file:///android_asset/draromex/" + data.pingpic).into(binding.pingImage);
        }
        if (TextUtils.isEmpty(data.pianpic)) {
            binding.pianText.setText(data.pian);
            binding.pianImage.setImageBitmap(null);
        } else {
            binding.pianText.setText("");
            Glide.with(getContext()).asBitmap().load("file:///android_asset/draromex/" + data.pianpic).into(binding.pianImage);
        }
        binding.yinText.setText("-  " + data.yin + "  -");
        binding.playImage.setOnClickListener(v -> playOnce(data, v));
        binding.play3Image.setOnClickListener(v -> playThrice(data, v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WushiDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;//背景变暗程度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    protected void onStop() {
        // Dismissing the dialog reaches onStop, so playback and any pending repeats end with it;
        // the field is nulled so a later playAudio does not release it again.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onStop();
    }

}

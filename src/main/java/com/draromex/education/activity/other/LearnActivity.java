/*
 * Shows one kana entry at a time with its hiragana and katakana, as text or as an asset image,
 * plus its romaji, and plays its pronunciation from a remote speech endpoint. onCreate loads the
 * entries into a horizontal strip, then opens the entry whose hiragana matches the "text" extra.
 * Tapping a strip item calls showItem, which fills the main views and rebinds the two play buttons
 * to that entry. Both buttons go through playSpeech, which builds a fresh MediaPlayer each time,
 * and the completion listener replays the sound until remainingPlays runs out.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beldetec.wsytx.R;
import com.beldetec.wsytx.databinding.LearnActivityBinding;
import com.draromex.education.data.WushiData;
import com.draromex.utillib.activity.BaseActivity;

import java.io.IOException;
import java.util.List;

import ad.AdManager;
import cache.ProxyCache;

/**
 * 发音
 */
public class LearnActivity extends BaseActivity {
    private LearnActivityBinding binding;
    private BaseQuickAdapter<WushiData, BaseViewHolder> adapter;
    /**
     * Shared by the strip adapter and showItem, so an adapter position is also a valid index here.
     */
    private List<WushiData> items;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showItem(position);
    }

    /**
     * At most one player exists at a time. playSpeech replaces it and onPause releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Counts the plays still owed, including the one now running. The completion listener reads it
     * and the play buttons set it.
     */
    private int remainingPlays;
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // With a start value of 3, the count goes 3 to 2 (restart), then 2 to 1 (restart),
            // then 1 to 0 (stop), so the sound plays three times in all.
            remainingPlays--;
            if (remainingPlays > 0) {
                mediaPlayer.start();
            }
        }
    };
    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
        }
    };

    /**
     * Any player still playing is released first, so a new tap cuts off the old sound instead of
     * overlapping it.
     */
    private void playSpeech(String text) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        String speechUrl = "https://dict.youdao.com/speech?le=jap&audio=" + text;
        // The player is given the URL returned by the proxy object, not the remote address itself.
        String proxyUrl = ProxyCache.getInstance(this).getProxy().getProxyUrl(speechUrl);
        try {
            mediaPlayer.setDataSource(proxyUrl);
            // Preparation runs in the background and the prepared listener starts playback. If
            // setDataSource throws, the error is only logged and nothing plays.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The "text" extra must hold an entry's hiragana, because onCreate matches it against each
     * entry's ping.
     */
    public static void start(Context context, String text) {
        Intent starter = new Intent(context, LearnActivity.class);
        starter.putExtra("text", text);
        context.startActivity(starter);
    }

    private void showItem(int position) {
        // The strip is scrolled before the range check, so this also runs for out-of-range
        // positions.
        binding.rvTag.scrollToPosition(position);
        // Any position past the last entry shows a finished state and hides both play buttons, so
        // they cannot replay the previous entry.
        if (position > items.size() - 1) {
            binding.tvPing.setText("完");
            binding.ivPing.setImageBitmap(null);
            binding.tvPian.setText("成");
            binding.ivPian.setImageBitmap(null);
            binding.tvYin.setText("");
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivPlay3.setVisibility(View.GONE);
            return;
        }
        WushiData data = items.get(position);
        // When an entry has an image name, the image from the assets folder replaces the text.
        // Otherwise the text is shown and any image left from an earlier entry is cleared.
        if (TextUtils.isEmpty(data.pingpic)) {
            binding.tvPing.setText(data.ping);
            binding.ivPing.setImageBitmap(null);
        } else {
            binding.tvPing.setText("");
            Glide.with(this).asBitmap().load("file:///android_asset/draromex/" + data.pingpic).into(binding.ivPing);
        }
        if (TextUtils.isEmpty(data.pianpic)) {
            binding.tvPian.setText(data.pian);
            binding.ivPian.setImageBitmap(null);
        } else {
            binding.tvPian.setText("");
            Glide.with(this).asBitmap().load("file:///android_asset/draromex/" + data.pianpic).into(binding.ivPian);
        }
        binding.tvYin.setText("-  " + data.yin + "  -");

        binding.ivPlay.setVisibility(View.VISIBLE);
        // The lambdas capture this entry, so each call replaces the buttons' old listeners with
        // ones for the entry now shown.
        binding.ivPlay.setOnClickListener(v -> onPingClick(data, v));
        binding.ivPlay3.setVisibility(View.VISIBLE);
        binding.ivPlay3.setOnClickListener(v -> onPingRepeatClick(data, v));
    }

    private void onPingClick(WushiData data, View v) {
        // Single play: the completion listener counts 1 down to 0 and does not restart.
        remainingPlays = 1;
        playSpeech(data.ping);
    }

    private void onPingRepeatClick(WushiData data, View v) {
        // Repeat button: the sound plays three times in a row.
        remainingPlays = 3;
        playSpeech(data.ping);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LearnActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        // The entries must be loaded before the adapter, because the adapter is built over this
        // same list.
        items = WushiData.createData(this);
        (adapter = new BaseQuickAdapter<WushiData, BaseViewHolder>(R.layout.learn_item, items) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, WushiData item) {
                TextView tvPing = helper.getView(R.id.tv_ping);
                TextView tvYin = helper.getView(R.id.tv_yin);

                tvPing.setText(item.ping);
                tvYin.setText(item.yin);
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.rvTag.setAdapter(adapter);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        String text = getIntent().getStringExtra("text");

        // Only the first entry whose ping matches is shown. If the extra is missing or matches
        // nothing, the main views keep their layout defaults.
        for (int i = 0; i < items.size(); i++) {
            WushiData item = items.get(i);
            if (item.ping.equals(text)) {
                showItem(i);
                break;
            }
        }
        // Both ad callbacks are empty, so showing or closing the ad changes nothing here.
        AdManager.getInstance().showInterstitial(this, 1, new AdManager.ShowListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    @Override
    protected void onPause() {
        // Releasing here stops audio when the screen leaves the foreground. Setting the field to
        // null keeps playSpeech from releasing the same player again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }
}

/*
 * Shows words fetched in a single request and lets the user hear each one spoken once or three
 * times. loadWords fills the adapter behind vpCi. The adapter's child-click listener maps the two
 * play buttons of an item to a repeat count, and playAudio then builds a fresh MediaPlayer for
 * that item's title. Playback goes through the ProxyCache proxy, and the shared completion
 * listener counts playCount down to replay the same clip.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.beldetec.wsytx.R;
import com.beldetec.wsytx.databinding.CiActivityBinding;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;

import cache.ProxyCache;

import data.Word;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import network.ApiService;
import network.RetrofitClient;

public class CiActivity extends BaseActivity {
    private CiActivityBinding binding;
    private LAdapter adapter;
    private MediaPlayer player;
    /**
     * Set just before playAudio and reduced by one on each completion.
     */
    private int playCount; // 播放次数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        (adapter = new LAdapter(R.layout.ci_item) {
            @Override
            public void convert(View view, Object obj, int position) {
                bindItem(view, (Word) obj, position);
            }

            public void bindItem(View v, Word item, int index) {
                MaterialTextView tvIndex = v.findViewById(R.id.tv_index);
                MaterialTextView tvTitle = v.findViewById(R.id.tv_title);
                MaterialTextView tvDesc = v.findViewById(R.id.tv_description);
                MaterialTextView tvAuthor = v.findViewById(R.id.tv_author);
                // The position label is one-based against the whole list; for example, the first
                // of 120 items reads 1/120.
                tvIndex.setText((index + 1) + "/" + adapter.getItemCount());
                tvTitle.setText(item.title);
                tvDesc.setText(item.description);
                tvAuthor.setText(item.author);
            }
        }).addChildClickViewIds(R.id.iv_play, R.id.iv_play3);
        adapter.setOnLItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.vpCi.setAdapter(adapter);
        loadWords();
    }

    private void loadWords() {
        ApiService api = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        String catId = "772";
        String page = "1";
        // All words come in one request, page 1 with a page size of 1000.
        String pageSize = "1000";
        api.getWords(catId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        handleJson(response);
                    }

                    public void handleJson(JsonObject jsonObject) {
                        hideLoading();
                        int code = jsonObject.get("code").getAsInt();
                        // The list starts empty, so a response whose code is not 200 still
                        // replaces the adapter contents with an empty list rather than leaving old
                        // items in place.
                        List<Word> list = new ArrayList<>();
                        if (code == 200) {
                            JsonArray array = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject obj = array.get(i).getAsJsonObject();
                                Word item = new Word();
                                item.title = obj.get("title").getAsString();
                                item.description = obj.get("description").getAsString();
                                item.author = obj.get("author").getAsString();
                                list.add(item);
                            }
                        }
                        adapter.setList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        toast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void goBack(View view) {
        this.onBackPressed();
    }

    private void onItemChildClick(LAdapter adapter, View view, int position) {
        // The item is read through the field adapter; the adapter parameter of this method is not
        // used.
        Word item = (Word) this.adapter.getItem(position);
        if (view.getId() == R.id.iv_play) {
            playCount = 1;
            playAudio(item.title);
        } else if (view.getId() == R.id.iv_play3) {
            playCount = 3;
            playAudio(item.title);
        }
    }

    /**
     * prepareAsync returns at once, so playback starts here when preparation completes rather than
     * in playAudio.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = mp -> mp.start();

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // With playCount 3 the clip plays, the count drops to 2 and then 1 with a restart each
            // time, and at 0 it stops, giving three plays. With 1 it drops to 0 and stops after a
            // single play.
            playCount--;
            if (playCount > 0) {
                mediaPlayer.start();
            }
        }
    };

    private void playAudio(String title) {
        // Releasing the earlier player first means a new tap stops any clip in progress, and only
        // one player exists at a time.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // 设置预处理监听器
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        String audioUrl = "https://dict.youdao.com/speech?le=jap&audio=" + title;
        // The speech URL is turned into a ProxyCache URL, so the clip is fetched through that
        // proxy rather than directly.
        String proxyUrl = ProxyCache.getInstance(this).getProxy().getProxyUrl(audioUrl);
        try {
            player.setDataSource(proxyUrl);
            // An IOException from setDataSource is only logged, and nothing plays for that tap.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player when the screen is destroyed so its native resources are freed.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    public static void launch(Context context) {
        Intent i = new Intent(context, CiActivity.class);
        context.startActivity(i);
    }
}

/*
 * Shows one daily sentence over a random background picture and lets the user hear it spoken once
 * or three times. onCreate picks a random image from the draromex/pic assets folder. It then
 * advances a stored day counter when the calendar date differs from the stored last visit, and
 * asks the server for the sentence for that counter. An empty answer wraps the counter back to 1
 * and sends the request again. Playback builds a new MediaPlayer per tap through a caching proxy
 * URL, a completion listener counts playCount down, and the player is released in onPause.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.beldetec.wsytx.databinding.DayActivityBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observer;

import cache.ProxyCache;

import data.Prefs;

import daily.DailyApi;

import io.reactivex.rxjava3.schedulers.Schedulers;

import network.RetrofitClient;

import util.AppUtils;

public class DayActivity extends BaseActivity {
    private DayActivityBinding binding;
    private MediaPlayer player;
    private int playCount; // 播放次数
    /**
     * Sentence index sent to the server: read from Prefs, raised once per new calendar day, and
     * reset to 1 when the server has no sentence for it.
     */
    private int dayCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DayActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        binding.ivPlay.setOnClickListener(this::playOnce);
        binding.ivPlay3.setOnClickListener(this::playThrice);
        try {
            String[] list = getAssets().list("draromex/pic"); // 已知资产路径
            if (list != null && list.length > 0) {
                // nextInt(length) yields 0 to length-1, so any file in the folder can be picked;
                // an empty or missing folder leaves ivBg untouched.
                String name = list[new Random().nextInt(list.length)];
                // The 10 dp radius is converted to pixels so the corners look the same on every
                // screen density. CenterCrop runs before RoundedCorners, so the corners are
                // rounded on the cropped image.
                int radius = AppUtils.dp2px(this, 10.0F);
                // 创建变换组合
                RequestOptions options = new RequestOptions()
                        .transform(new MultiTransformation(
                                new CenterCrop(),
                                new RoundedCorners(radius)
                        ));
                // 加载圆角图片
                Glide.with(this)
                        .load("file:///android_asset/draromex/pic/" + name)
                        .apply(options)
                        .into(binding.ivBg);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        dayCounter = Prefs.getDayCounter();
        // 实例化日期对象
        Calendar calendar = Calendar.getInstance();
        // Read before the same Calendar is reused for the stored time, because setTimeInMillis
        // overwrites it.
        long currentTimeInMillis = calendar.getTimeInMillis();
        // 获取当前年、月、日
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 获取存储的时间戳对应的年、月、日
        calendar.setTimeInMillis(Prefs.getLastTime());
        int lastYear = calendar.get(Calendar.YEAR);
        int lastMonth = calendar.get(Calendar.MONTH);
        int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 判断日期是否不同day
        boolean isDifferentDay = currentYear != lastYear || currentMonth != lastMonth || currentDay != lastDay;
        // Counter and last time are saved together and only on a new day, so reopening the screen
        // on the same date requests the same sentence. For example, counter 5 last opened
        // yesterday becomes 6.
        if (isDifferentDay) {
            dayCounter++;
            Prefs.setDayCounter(dayCounter);
            Prefs.setLastTime(currentTimeInMillis);
        }
        loadDailySentence();
    }

    private void loadDailySentence() {
        DailyApi api = RetrofitClient.getInstance().getRetrofit().create(DailyApi.class);
        // The current counter picks the sentence; for example, counter 6 asks for sentence 6.
        api.getDailySentence(dayCounter)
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
                        if (code == 200) {
                            JsonArray array = jsonObject.get("data").getAsJsonArray();
                            // An empty array means there is no sentence for this counter, so the
                            // counter restarts at 1, is stored, and the request is sent again.
                            if (array.size() == 0) {
                                dayCounter = 1;
                                Prefs.setDayCounter(dayCounter);
                                loadDailySentence();
                            } else {
                                // Only the first element is used: content fills tvTitle and note
                                // fills tvHan.
                                JsonObject obj = array.get(0).getAsJsonObject();
                                String title = obj.get("content").getAsString();
                                String note = obj.get("note").getAsString();
                                binding.tvTitle.setText(title);
                                binding.tvHan.setText(note);
                            }
                        }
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

    private void playOnce(View view) {
        playCount = 1;
        // The spoken text is whatever tvTitle shows, so a tap before the sentence has loaded does
        // nothing.
        String title = binding.tvTitle.getText().toString();
        if (!TextUtils.isEmpty(title)) {
            playAudio(title);
        }
    }

    private void playThrice(View view) {
        playCount = 3;
        String title = binding.tvTitle.getText().toString();
        if (!TextUtils.isEmpty(title)) {
            playAudio(title);
        }
    }

    /**
     * Playback starts only once asynchronous preparation completes.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = mp -> mp.start();

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Counts down the plays: 3 gives the first play plus two restarts, and 1 gives a
            // single play.
            playCount--;
            if (playCount > 0) {
                mediaPlayer.start();
            }
        }
    };

    private void playAudio(String title) {
        // Any earlier player is released first, so a new tap stops the clip in progress.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // 设置预处理监听器
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        String audioUrl = "https://dict.youdao.com/speech?le=jap&audio=" + title;
        // The speech URL is turned into a ProxyCache URL, so audio is fetched through that proxy.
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
    protected void onPause() {
        // The player is released on pause rather than on destroy, so leaving the screen or
        // switching apps stops playback at once; the next tap builds a new player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onPause();
    }

    public static void launch(Context context) {
        Intent i = new Intent(context, DayActivity.class);
        context.startActivity(i);
    }
}

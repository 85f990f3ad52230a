/*
 * Screen that fetches a cover image URL from the network API and shows the image at full size.
 * loadCover runs the request on the IO scheduler and handles the result on the main thread. A
 * loading indicator is shown when the subscription starts and hidden on both success and error. A
 * reply whose code is 200 gives a data.cover URL for Glide; any other code leaves the image empty
 * without a message.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.beldetec.wsytx.databinding.TextActivityBinding;
import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.RetrofitClient;

public class TextActivity extends BaseActivity {
    private TextActivityBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, TextActivity.class);
        context.startActivity(starter);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TextActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarPadding(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        loadCover();
    }

    private void loadCover() {
        ApiService apiService = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        // The subscription's Disposable goes into the inherited disposables collection in
        // onSubscribe.
        apiService.getCover("9990").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject response) {
                        hideLoading();
                        // A non-200 code is ignored quietly. The loading indicator is already
                        // hidden at this point.
                        int code = response.get("code").getAsInt();
                        if (code == 200) {
                            JsonObject data = response.get("data").getAsJsonObject();
                            String cover = data.get("cover").getAsString();

                            // SIZE_ORIGINAL makes Glide decode the image at its own pixel size
                            // instead of scaling it to the view.
                            RequestOptions options = new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL);
                            Glide.with(TextActivity.this)
                                    .load(cover)
                                    .apply(options)
                                    .into(binding.image);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures both end here. A missing key in the reply
                        // throws inside onNext and is routed here by RxJava.
                        hideLoading();
                        toast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }
                });
    }
}

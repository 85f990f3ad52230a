/*
 * Fetches the remote config on an IO thread and delivers it on the main thread. On a response,
 * market_type is copied into the static marketType when data is an object holding it, and then the
 * whole response goes to the callback. On error the callback gets null. The disposable is passed
 * out through onSubscribe.
 */
package config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.RetrofitClient;

/**
 * Loads the remote config; {@link #marketType} comes from its data.market_type.
 */
public class ConfigLoader {
    /**
     * Stays 0, or keeps its last value, until a response carries data.market_type; an error does
     * not reset it.
     */
    public static int marketType;

    public interface Callback {
        /**
         * The config response, or null when the request failed.
         */
        void onResult(JsonObject data);

        void onSubscribe(Disposable d);
    }

    public static void load(Callback callback) {
        RetrofitClient.getInstance().getRetrofit().create(ApiService.class).getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        JsonElement data = response.get("data");
                        // Checked step by step so that a response with no data, or with data that
                        // is not an object, leaves marketType alone instead of throwing.
                        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("market_type")) {
                            marketType = data.getAsJsonObject().get("market_type").getAsInt();
                        }
                        callback.onResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

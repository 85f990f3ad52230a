/*
 * Sends the app type to the backend check on an IO thread and handles the answer on the main
 * thread. A code of 200 calls onPassed. Any other code shows the response's msg and finishes the
 * activity, and a network error does the same with a fixed message. The disposable is handed to
 * the caller through onSubscribe so the caller can cancel the request.
 */
package check;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.RetrofitClient;

/**
 * Asks the backend whether this app may run; a refusal or a failed request shows why and
 * finishes the activity.
 */
public class AppCheck {

    public interface Callback {
        void onPassed();

        void onSubscribe(Disposable d);
    }

    public static void check(Activity activity, String type, Callback callback) {
        RetrofitClient.getInstance().getRetrofit().create(ApiService.class).checkApp(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Expects both code and msg in the response. Any code other than 200, such
                        // as 403, takes the refusal path with the server's msg.
                        if (response.get("code").getAsInt() == 200) {
                            callback.onPassed();
                        } else {
                            refuse(activity, response.get("msg").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refuse(activity, "网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The callback is never told of a refusal; the activity simply ends after the toast.
     */
    private static void refuse(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}

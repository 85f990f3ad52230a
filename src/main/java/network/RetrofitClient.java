/*
 * Builds the app's one Retrofit instance. init reads the app's version name, adds an OkHttp
 * interceptor that puts the app key, app id and version on every request, and attaches the Gson
 * and RxJava 3 adapters. getRetrofit returns null until init has run.
 */
package network;

import android.content.Context;
import android.content.pm.PackageManager;

import com.beldetec.wsytx.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's client: base URL from the string resource base_url; every request carries the
 * app key, the app id and the app's version.
 */
public class RetrofitClient {
    private static final RetrofitClient INSTANCE = new RetrofitClient();
    private Retrofit retrofit;

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, String appId) {
        String version;
        try {
            // Looks up the app's own package; the checked exception is rethrown as an unchecked
            // one.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("app-key", appKey)
                        .header("app-id", appId)
                        .header("version", version)
                        .build()))
                .build();
        // A second init replaces this instance, but services already created from the old one keep
        // using it.
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}

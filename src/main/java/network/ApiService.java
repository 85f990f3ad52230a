/*
 * Declares the backend's endpoints for Retrofit. Each call returns an RxJava Observable of the raw
 * JSON object, its path is relative to the client's base URL, and every query value is passed as a
 * string.
 */
package network;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("api/config")
    Observable<JsonObject> getConfig();

    @GET("api/app/check")
    Observable<JsonObject> checkApp(@Query("type") String type);

    @GET("api/version")
    Observable<JsonObject> checkVersion();

    @GET("api/words")
    Observable<JsonObject> getWords(@Query("cat_id") String catId, @Query("page") String page,
                                    @Query("page_size") String pageSize);

    @GET("api/cover")
    Observable<JsonObject> getCover(@Query("id") String id);

    @GET("api/feedback")
    Observable<JsonObject> getFeedback();

    /**
     * Sends content as a form-encoded POST body field, not as a query parameter.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Observable<JsonObject> sendFeedback(@Field("content") String content);
}

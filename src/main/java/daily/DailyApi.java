/*
 * Retrofit interface for one GET of the daily sentence, sending the day number as the day query
 * parameter.
 */
package daily;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DailyApi {
    @GET("api/daily")
    Observable<JsonObject> getDailySentence(@Query("day") int day);
}

/*
 * Checks the three screens that load content from the backend: the word pager, the daily sentence
 * with its day counter kept in Prefs, and the cover image. It also checks the error toast each
 * screen shows when the server is unreachable. Each test stubs an endpoint, builds the activity,
 * then waits for the asynchronous load to reach the views. backend.take confirms the query
 * parameters the screens send.
 */
package com.draromex.education.activity.other;

import static com.draromex.education.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.beldetec.wsytx.R;
import com.draromex.education.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.util.Calendar;

import data.Prefs;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class BackendScreensTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Every field carries the index, so each page can be matched to its position; word(2) gives
     * title ねこ2, description 猫2 and author neko2.
     */
    private static String word(int i) {
        return "{\"title\":\"ねこ" + i + "\",\"description\":\"猫" + i + "\",\"author\":\"neko" + i + "\"}";
    }

    @Test
    public void wordsOfCategory772ShowInThePagerWithTheirPlace() throws Exception {
        backend.json("/api/words", "{\"code\":200,\"data\":[" + word(1) + "," + word(2) + "," + word(3) + "]}");
        CiActivity activity = Robolectric.buildActivity(CiActivity.class).setup().get();
        HttpUrl request = backend.take("/api/words").getRequestUrl();
        assertEquals("772", request.queryParameter("cat_id"));
        assertEquals("1", request.queryParameter("page"));
        assertEquals("1000", request.queryParameter("page_size"));
        ViewPager2 pager = activity.findViewById(R.id.vp_ci);
        // The adapter fills only after the response arrives on another thread, so its count is
        // polled.
        waitFor(() -> pager.getAdapter().getItemCount() == 3);
        // Jumps without animation and idles the looper, so the page at position 1 is bound and can
        // be found by its holder position.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        // The index is one-based over the total, so item 1 of 3 shows 2/3.
        assertEquals("2/3", ((TextView) page.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("ねこ2", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("猫2", ((TextView) page.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("neko2", ((TextView) page.findViewById(R.id.tv_author)).getText().toString());
        // assertPlays is given the field holding the player, the page's title and a count: 1 for
        // iv_play and 3 for iv_play3.
        assertPlays(page.findViewById(R.id.iv_play), activity, "player", "ねこ2", 1);
        assertPlays(page.findViewById(R.id.iv_play3), activity, "player", "ねこ2", 3);
    }

    /** Two sentences; past them the backend has none. */
    private void dailySentences() {
        backend.answer("/api/daily", request -> {
            // Days 1 and 2 get one sentence each, content 文N with note 句N; any higher day gets an
            // empty list, which the wrap test depends on.
            int day = Integer.parseInt(request.getRequestUrl().queryParameter("day"));
            String data = day > 2 ? "[]" : "[{\"content\":\"文" + day + "\",\"note\":\"句" + day + "\"}]";
            return new MockResponse().setBody("{\"code\":200,\"data\":" + data + "}");
        });
    }

    /**
     * Waits for the title to show the expected sentence, because the daily request completes
     * asynchronously.
     */
    private DayActivity openDay(String sentence) {
        DayActivity activity = Robolectric.buildActivity(DayActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.tv_title).equals(sentence));
        return activity;
    }

    /**
     * Writing a time one day before now as the last open makes the next open count as a new day.
     */
    private static long yesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }

    @Test
    public void dayCounterAdvancesOncePerDayAndShowsThatDaysSentence() {
        dailySentences();
        DayActivity first = openDay("文1");
        assertEquals("句1", text(first, R.id.tv_han));
        // The first open starts the counter at 1.
        assertEquals(1, Prefs.getDayCounter());
        ImageView background = first.findViewById(R.id.iv_bg);
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable);

        // Reopening on the same day keeps both the counter and the sentence.
        openDay("文1");
        assertEquals(1, Prefs.getDayCounter());

        // Backdating the last open by a day makes the next open advance the counter to 2 and load
        // day 2's sentence.
        Prefs.setLastTime(yesterday());
        openDay("文2");
        assertEquals(2, Prefs.getDayCounter());
    }

    @Test
    public void dayPastTheBackendsLastWrapsToDayOne() {
        dailySentences();
        // From day 2 with yesterday's date, the next day would be 3, for which the stub returns no
        // sentence. The screen ends on day 1 with the counter stored as 1.
        Prefs.setDayCounter(2);
        Prefs.setLastTime(yesterday());
        openDay("文1");
        assertEquals(1, Prefs.getDayCounter());
    }

    @Test
    public void coverOfId9990ShowsAtItsOriginalSize() throws Exception {
        // The cover URL points back at the mock server, so the image itself is served separately
        // from a bundled asset.
        backend.json("/api/cover", "{\"code\":200,\"data\":{\"cover\":\"" + backend.server.url("/files/cover.png") + "\"}}");
        try (InputStream picture = app.getAssets().open("draromex/pic/pic_1.png")) {
            backend.answer("/files/cover.png", new MockResponse().setBody(new Buffer().readFrom(picture)));
        }
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        assertEquals("9990", backend.take("/api/cover").getRequestUrl().queryParameter("id"));
        ImageView image = activity.findViewById(R.id.iv_image);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertNotNull(backend.take("/files/cover.png"));
        // Checks that the decoded bitmap keeps the served image's dimensions rather than being
        // scaled to the view.
        assertEquals(320, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(200, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void screensToastWhenTheBackendIsDown() throws Exception {
        // With the backend closed, each screen's load must fail and show the network error toast.
        backend.close();
        for (Class<? extends Activity> screen : new Class[]{CiActivity.class, DayActivity.class, TextActivity.class}) {
            // Reset for every screen, so a toast left by the previous one cannot satisfy the wait.
            org.robolectric.shadows.ShadowToast.reset();
            Robolectric.buildActivity(screen).setup();
            waitFor(() -> "网络连接错误，请重试！".equals(toast()));
        }
    }
}

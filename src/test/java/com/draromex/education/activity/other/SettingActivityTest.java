/*
 * Tests the settings screen and the library pages it opens: the contract and about pages, the
 * feedback list, cache clearing and the banner ad. open() builds a fresh SettingActivity, clicks a
 * row and returns the intent it started. A test then feeds that intent to Robolectric to build the
 * target page. The feedback test replaces the server with a handler that records posts and lists
 * them back.
 */
package com.draromex.education.activity.other;

import static com.draromex.education.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.wsytx.R;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.draromex.cwpagelib.CWAboutActivity;
import com.draromex.cwpagelib.CWContractActivity;
import com.draromex.cwpagelib.CWFeedbackListActivity;
import com.draromex.education.AppTest;
import com.draromex.utillib.adapter.LAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public class SettingActivityTest extends AppTest {

    /**
     * Each call builds a new settings activity, so rows can be opened one after another without
     * one launch's intents mixing into the next.
     */
    private Intent open(int row) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(row).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void contractAndAboutPagesShowTheirContent() {
        Intent privacy = open(R.id.tv_privacy);
        assertEquals(CWContractActivity.class.getName(), privacy.getComponent().getClassName());
        // One page class serves both documents; the boolean privacy extra chooses which, true for
        // the privacy policy and false for the agreement.
        assertTrue(privacy.getBooleanExtra("privacy", false));
        CWContractActivity page = Robolectric.buildActivity(CWContractActivity.class, privacy).setup().get();
        assertEquals("隐私政策", page.getTitle().toString());
        assertEquals(app.getString(R.string.privacy_policy_text), text(page, R.id.tv_content));
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The toolbar's navigation button is looked up by type, so every ImageButton child is
        // clicked; the click must finish the page.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());

        Intent agreementIntent = open(R.id.tv_agreement);
        // The default of true makes this check fail when the extra is absent, so it proves an
        // explicit false.
        assertFalse(agreementIntent.getBooleanExtra("privacy", true));
        CWContractActivity agreement = Robolectric.buildActivity(CWContractActivity.class, agreementIntent)
                .setup().get();
        assertEquals("用户协议", agreement.getTitle().toString());
        assertEquals(app.getString(R.string.user_agreement_text), text(agreement, R.id.tv_content));

        Intent aboutIntent = open(R.id.tv_about);
        assertEquals(CWAboutActivity.class.getName(), aboutIntent.getComponent().getClassName());
        CWAboutActivity about = Robolectric.buildActivity(CWAboutActivity.class, aboutIntent).setup().get();
        assertEquals("五十音图学习", text(about, R.id.tv_name));
        assertEquals("版本 1.0.0", text(about, R.id.tv_version));
        assertNotNull(((ImageView) about.findViewById(R.id.iv_icon)).getDrawable());
    }

    @Test
    public void feedbackSentIsListedNewestFirstAndEmptyIsRefused() {
        List<String> sent = new ArrayList<>();
        // Fake feedback endpoint. A POST parses its form-encoded body as the query of a dummy URL
        // to reuse HttpUrl's decoding, then puts content at the front of sent, so a GET lists the
        // newest first. Access is synchronized because the mock server may run the handler on more
        // than one thread.
        backend.answer("/api/feedback", request -> {
            synchronized (sent) {
                if ("POST".equals(request.getMethod())) {
                    sent.add(0, HttpUrl.get("http://form/?" + request.getBody().readUtf8()).queryParameter("content"));
                    return new MockResponse().setBody("{\"code\":200,\"data\":null}");
                }
                // Joins entries into a JSON array with commas only between items; an empty list
                // gives data:[].
                StringBuilder list = new StringBuilder();
                for (String item : sent) {
                    list.append(list.length() == 0 ? "" : ",").append("{\"content\":\"").append(item)
                            .append("\",\"time\":\"2026-12-15\"}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":[" + list + "]}");
            }
        });
        Intent intent = open(R.id.tv_feedback);
        assertEquals(CWFeedbackListActivity.class.getName(), intent.getComponent().getClassName());
        CWFeedbackListActivity page = Robolectric.buildActivity(CWFeedbackListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_feedback);
        EditText content = page.findViewById(R.id.et_content);

        // Whitespace-only content counts as empty and must be refused with a toast.
        content.setText("  ");
        page.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入反馈内容！", toast());
        for (String feedback : new String[]{"first", "second"}) {
            content.setText(feedback);
            page.findViewById(R.id.btn_send).performClick();
            // Waits until the first adapter item is the feedback just sent, which shows that the
            // page reloaded its list after posting.
            waitFor(() -> list.getAdapter().getItemCount() > 0 && feedback.equals(
                    ((JsonObject) ((LAdapter) list.getAdapter()).getItem(0)).get("content").getAsString()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // After idling, children 0 and 1 are the laid-out rows, with the newest item on top.
        assertEquals("second", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("first", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void clearCacheDeletesTheContentsAndToastsTheirSize() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cache = settings.getCacheDir();
        // One file inside a subfolder and one at the top: 2048 + 1024 = 3072 bytes, which the
        // toast reports as 3.0KB.
        File folder = new File(cache, "audio");
        folder.mkdirs();
        Files.write(new File(folder, "a.mp3").toPath(), new byte[2048]);
        Files.write(new File(cache, "b.tmp").toPath(), new byte[1024]);
        settings.findViewById(R.id.tv_clear).performClick();
        assertEquals("释放3.0KB", toast());
        // The cache directory itself must survive; only its contents, including the audio folder,
        // are removed.
        assertTrue(cache.isDirectory());
        assertEquals(0, cache.list().length);
    }

    @Test
    public void bannerFillsTheAdLayoutAtItsSizeAndGoesWithTheActivity() {
        TTAdSdk.init();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        ViewGroup adLayout = controller.get().findViewById(R.id.layout_ad);
        // The banner is added asynchronously, so the test waits for the single child.
        waitFor(() -> adLayout.getChildCount() == 1);
        View banner = adLayout.getChildAt(0);
        float density = app.getResources().getDisplayMetrics().density;
        // Expected width is the screen width minus a 17 dp margin on each side, with dp rounded to
        // pixels as (int)(17 * density + 0.5); at density 2 that is 34 px per side.
        int width = app.getResources().getDisplayMetrics().widthPixels - (int) (17 * density + 0.5f) * 2;
        assertEquals(width, banner.getLayoutParams().width);
        // Height keeps a 300:45 ratio to the width; a 600 px width gives 90 px.
        assertEquals((int) (width / 300f * 45), banner.getLayoutParams().height);
        assertNotNull(findText(banner, "广告"));
        // Destroying the activity must remove the banner from the layout.
        controller.pause().stop().destroy();
        assertEquals(0, adLayout.getChildCount());
    }
}

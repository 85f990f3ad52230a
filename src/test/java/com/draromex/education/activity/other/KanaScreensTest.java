/*
 * Exercises the kana screens, which need no backend: the chart grid with its detail dialog, the
 * list with a start button per row, and the learning screen with its tag strip. The helpers cell,
 * text and counts read bound rows from a RecyclerView. counts switches the type tabs to collect
 * their item counts, then returns to tab 0 so the list is left showing the first tab. Tests also
 * read the private player fields to check that closing a dialog or pausing a screen releases its
 * MediaPlayer.
 */
package com.draromex.education.activity.other;

import static com.draromex.education.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.wsytx.R;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.draromex.education.AppTest;
import com.draromex.education.dialog.WushiDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;

public class KanaScreensTest extends AppTest {
    /**
     * Scrolls and idles the main looper first so the row is laid out, because
     * findViewHolderForAdapterPosition gives null for rows not on screen.
     */
    private static View cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Callers read tabs 1 and 2 from the result and tab 0 from the adapter after the reset to tab
     * 0.
     */
    private static int[] counts(TabLayout tabs, RecyclerView list) {
        int[] counts = new int[3];
        for (int tab = 0; tab < 3; tab++) {
            tabs.getTabAt(tab).select();
            counts[tab] = list.getAdapter().getItemCount();
        }
        tabs.getTabAt(0).select();
        return counts;
    }

    @Test
    public void chartShowsEachTabAndACellOpensTheDialogThatPlays() throws Exception {
        WushiActivity activity = Robolectric.buildActivity(WushiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_wushi);
        // Tab 0 holds 46 items, the first pairing あ with ア and the last reading n; tabs 1 and 2
        // hold 25 and 33.
        assertEquals(46, list.getAdapter().getItemCount());
        assertEquals("あ\nア", text(cell(list, 0), R.id.tv_title));
        assertEquals("n", text(cell(list, 45), R.id.tv_yin));
        int[] counts = counts(activity.findViewById(R.id.tl_type), list);
        assertEquals(25, counts[1]);
        assertEquals(33, counts[2]);

        // Position 5 is か; clicking it opens a WushiDialog that shows both scripts and the romaji
        // padded with dashes.
        cell(list, 5).performClick();
        WushiDialog dialog = (WushiDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertEquals("か", text(root, R.id.tv_ping));
        assertEquals("カ", text(root, R.id.tv_pian));
        assertEquals("-  ka  -", text(root, R.id.tv_yin));
        // Idling lets the dialog lay out, after which layout_ping must have a real width.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.findViewById(R.id.layout_ping).getWidth() > 0);
        assertPlays(root.findViewById(R.id.iv_play), dialog, "player", "か", 1);
        assertPlays(root.findViewById(R.id.iv_play3), dialog, "player", "か", 3);
        // The player is taken before dismissal. Dismissing must null the field and release the
        // player, which puts it in END state.
        MediaPlayer player = field(dialog, "player");
        dialog.dismiss();
        assertNull(field(dialog, "player"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void listRowsStartLearningTheirKana() {
        LeiActivity activity = Robolectric.buildActivity(LeiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_lei);
        // Row 1 shows い in both scripts, with the romaji behind a label.
        View row = cell(list, 1);
        assertEquals("い", text(row, R.id.tv_ping));
        assertEquals("イ", text(row, R.id.tv_pian));
        assertEquals("罗马音：i", text(row, R.id.tv_yin));
        int[] counts = counts(activity.findViewById(R.id.tl_type), list);
        assertEquals(46, list.getAdapter().getItemCount());
        assertEquals(25, counts[1]);
        assertEquals(33, counts[2]);

        // Start on a row opens LearnActivity with that row's hiragana in the text extra.
        cell(list, 1).findViewById(R.id.tv_start).performClick();
        Intent learn = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearnActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals("い", learn.getStringExtra("text"));
    }

    @Test
    public void learnShowsTheKanaJumpsThroughTheStripAndEndsWithDone() throws Exception {
        TTAdSdk.init();
        // Started directly with a two-character kana, to check that the screen resolves its
        // katakana and romaji as one entry.
        Intent intent = new Intent(app, LearnActivity.class).putExtra("text", "きゃ");
        ActivityController<LearnActivity> controller = Robolectric.buildActivity(LearnActivity.class, intent).setup();
        LearnActivity activity = controller.get();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("きゃ", text(root, R.id.tv_ping));
        assertEquals("キャ", text(root, R.id.tv_pian));
        assertEquals("-  kya  -", text(root, R.id.tv_yin));
        assertTrue(root.findViewById(R.id.layout_ping).getWidth() > 0);
        // The ad SDK was initialised above, so an ad dialog is expected to appear on this screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广告") != null);

        RecyclerView strip = activity.findViewById(R.id.rv_tag);
        // The strip has 104 items; tapping position 2 switches the main display to う.
        assertEquals(104, strip.getAdapter().getItemCount());
        cell(strip, 2).performClick();
        assertEquals("う", text(root, R.id.tv_ping));
        assertPlays(root.findViewById(R.id.iv_play3), activity, "mediaPlayer", "う", 3);

        // showItem is private, so it is invoked reflectively. Index 104 is one past the strip's
        // last position, and the screen then shows a completion pair with both play buttons
        // hidden.
        Method showItem = LearnActivity.class.getDeclaredMethod("showItem", int.class);
        showItem.setAccessible(true);
        showItem.invoke(activity, 104);
        assertEquals("完", text(root, R.id.tv_ping));
        assertEquals("成", text(root, R.id.tv_pian));
        assertEquals(View.GONE, root.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_play3).getVisibility());

        // Pausing, not only destroying, must release the player and clear the field.
        MediaPlayer player = field(activity, "mediaPlayer");
        controller.pause();
        assertNull(field(activity, "mediaPlayer"));
        assertTrue(shadowOf(player).getState() == ShadowMediaPlayer.State.END);
    }
}

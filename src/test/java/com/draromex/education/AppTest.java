/*
 * Base for Robolectric screen tests. Before each test it starts a TestBackend at the base URL,
 * sets up the client with the start-up key and id, and resets the market type and ad SDK state;
 * after each test it shuts the backend down. Static helpers find and click views by text, read the
 * latest toast, read private fields by reflection, and check how often a play button's player
 * plays its clip.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import ad.AdManager;
import config.ConfigLoader;
import network.RetrofitClient;

/**
 * Base of the app's screen tests: an in-test backend, the client set up as the splash does, and
 * the ad state of a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final String SPEECH = "https://dict.youdao.com/speech?le=jap&audio=";
    protected Application app;
    protected TestBackend backend;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = new TestBackend(app);
        // Runs before any screen starts, so requests carry the key, id and version headers and
        // reach the backend's address.
        RetrofitClient.getInstance().init(app, "YOUR_APP_KEY", "YOUR_APP_ID");
        // Static state is reset each time, so no test inherits another test's market type, SDK
        // start or no-fill setting.
        ConfigLoader.marketType = 0;
        TTAdSdk.shutdown();
        TTAdSdk.setNoFill(false);
        AdManager.getInstance().setSplashEnabled(true);
    }

    @After
    public void tearDownApp() throws Exception {
        // Frees the fixed port so the next test's backend can bind to it.
        backend.close();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root that shows this text. */
    public static TextView findText(View root, String text) {
        // Matches the whole text exactly. The search is depth-first, so the first match in child
        // order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    /**
     * Presses a play button and runs its one-second clip to the end, checking that the owner's player
     * plays the speech of the text exactly the given number of times.
     */
    protected static void assertPlays(View button, Object owner, String player, String kana, int times) throws Exception {
        DataSource source = DataSource.toDataSource(SPEECH + kana);
        // Registers a one-second clip for the speech URL so the shadow player can prepare and play
        // it.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        button.performClick();
        // Runs everything the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the player from the owner's field after the click, so a player the click created
        // is found.
        MediaPlayer media = field(owner, player);
        assertEquals(source, shadowOf(media).getDataSource());
        // Each pass checks that the player is playing, then advances one clip length. With times
        // 2, it expects a restart after the first second and completion after the second.
        for (int play = 0; play < times; play++) {
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(media).getState());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(media).getState());
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, not at its superclasses.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}

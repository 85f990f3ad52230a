/*
 * Drives MainActivity under Robolectric against a mocked backend. It covers the tiles and back
 * handling, the version check on launch, and the update download into the cache directory with its
 * hand-off to the package installer. It also covers the ad dialogs shown on resume. Each test
 * stubs backend endpoints before calling launch(), because the version request goes out as soon as
 * the activity is set up. newerVersion() makes the backend report 1.1.0 against the installed
 * 1.0.0, versionDialog() waits until the resulting AlertDialog appears, and press() clicks a
 * button and drains the main looper so its effects can be asserted.
 */
package com.draromex.education.activity.main;

import static com.draromex.education.Robo.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.beldetec.wsytx.R;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.draromex.education.AppTest;
import com.draromex.education.activity.other.CiActivity;
import com.draromex.education.activity.other.DayActivity;
import com.draromex.education.activity.other.LeiActivity;
import com.draromex.education.activity.other.SettingActivity;
import com.draromex.education.activity.other.TextActivity;
import com.draromex.education.activity.other.WushiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class MainActivityTest extends AppTest {
    /**
     * Payload for the fake APK: 64 KiB of zeros. The byte comparison after the download checks
     * both length and content, and at 16 KiB per 50 ms the body needs four throttle steps, long
     * enough to pass through the progress dialog.
     */
    private static final byte[] UPDATE = new byte[64 * 1024];

    /**
     * Kept in a field so tests can drive later lifecycle steps (pause, resume, destroy) on the
     * same activity that launch() created.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * enforce is written verbatim into is_enforce: 0 makes an optional update and 1 a forced one.
     * download_url points back at the same mock server, so /files/update.apk must be answered
     * separately whenever a download is expected.
     */
    private void newerVersion(int enforce) {
        backend.json("/api/version", "{\"code\":200,\"data\":{\"version\":\"1.1.0\",\"is_enforce\":" + enforce
                + ",\"content\":\"修复问题\",\"download_url\":\"" + backend.server.url("/files/update.apk") + "\"}}");
    }

    /**
     * Polls with waitFor because the version response is handled off the main thread; the latest
     * dialog becomes an AlertDialog only once that reply has been processed.
     */
    private static AlertDialog versionDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling the main looper after the click runs whatever the button posted, such as dismissing
     * the dialog or starting the download.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tilesBannerAndSettingsOpenTheirScreens() {
        backend.startUp(0);
        MainActivity activity = launch();
        // views and screens are parallel arrays: clicking views[i] must start screens[i].
        // getNextStartedActivity consumes each intent, so every iteration sees only its own.
        int[] views = {R.id.layout_main_1, R.id.layout_main_2, R.id.layout_main_3, R.id.layout_main_4,
                R.id.iv_banner, R.id.iv_setting};
        Class<?>[] screens = {WushiActivity.class, CiActivity.class, DayActivity.class, TextActivity.class,
                LeiActivity.class, SettingActivity.class};
        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backTwiceLeavesAndOnceWarns() {
        backend.startUp(0);
        MainActivity activity = launch();
        // The first back press only shows the warning toast and leaves the activity running; a
        // second press right after finishes it.
        activity.onBackPressed();
        assertEquals("再一次则退出", toast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void currentVersionShowsNoDialog() throws Exception {
        backend.startUp(0);
        launch();
        // The version header carries the installed version, 1.0.0. After the reply is handled and
        // the looper idled, the test expects no dialog at all.
        assertEquals("1.0.0", backend.take("/api/version").getHeader("version"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateDownloadsWithProgressAndHandsTheFileToTheInstaller() throws Exception {
        newerVersion(0);
        // Throttling makes the download take time, so it goes through the progress dialog before
        // it completes.
        backend.answer("/files/update.apk", new MockResponse().setBody(new Buffer().write(UPDATE))
                .throttleBody(16 * 1024, 50, TimeUnit.MILLISECONDS));
        MainActivity activity = launch();
        AlertDialog dialog = versionDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("新版本：1.1.0\n类型：非强制\n更新内容：修复问题", message.getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Captured right after the positive click, while the loading dialog is still the latest
        // one and before the download ends.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Starting the install intent marks the end of the download, so waiting for it is enough
        // before checking the final state.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The dismissed dialog's view still holds its last text, which shows that progress reached
        // 100%.
        assertNotNull(findText(loading.getWindow().getDecorView(), "下载新版本：100%"));
        assertFalse(loading.isShowing());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is handed over as a content URI from the app's file provider, not as a file
        // path; the bytes behind it are read from the cache directory below.
        assertEquals("content://com.beldetec.wsytx.fileprovider/cache/update.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(UPDATE, Files.readAllBytes(new File(activity.getCacheDir(), "update.apk").toPath()));
        // After handing off to the installer the activity finishes, even for this optional update.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadOfAForcedUpdateToastsAndFinishes() {
        newerVersion(1);
        // A 500 on the file makes the download fail. With is_enforce 1 the activity must finish,
        // the loading dialog must be dismissed and no installer may start.
        backend.answer("/files/update.apk", new MockResponse().setResponseCode(500));
        MainActivity activity = launch();
        press(versionDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(activity::isFinishing);
        assertEquals("网络连接错误，请重试！", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void cancelFinishesOnlyAForcedUpdate() {
        newerVersion(0);
        MainActivity optional = launch();
        // Cancelling an optional update leaves the activity open; the same button on a forced
        // update finishes it.
        press(versionDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(optional.isFinishing());

        newerVersion(1);
        // Reset so that versionDialog cannot return the first launch's dialog, which would
        // otherwise still be the latest recorded.
        ShadowDialog.reset();
        MainActivity forced = launch();
        press(versionDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(forced.isFinishing());
    }

    @Test
    public void leavingCancelsTheRunningDownload() throws Exception {
        newerVersion(0);
        // At 1 KiB per 50 ms the 64 KiB body lasts about 3.2 seconds, leaving time to destroy the
        // activity mid-download.
        backend.answer("/files/update.apk", new MockResponse().setBody(new Buffer().write(UPDATE))
                .throttleBody(1024, 50, TimeUnit.MILLISECONDS));
        MainActivity activity = launch();
        press(versionDialog(), DialogInterface.BUTTON_POSITIVE);
        // The download writes into update.apk.part, and only a finished one appears as update.apk;
        // a non-empty part file shows that writing has begun.
        File part = new File(activity.getCacheDir(), "update.apk.part");
        waitFor(() -> part.length() > 0);
        // Destroying the activity must stop the transfer. The part file's length is sampled after
        // a short settle and again 300 ms later and must not grow, and no final file or installer
        // intent may appear.
        controller.pause().stop().destroy();
        Thread.sleep(200);
        long length = part.length();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(length, part.length());
        assertFalse(new File(activity.getCacheDir(), "update.apk").exists());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void dialogAdShowsOnEveryResumeAndTheInterstitialOnlyOnce() {
        backend.startUp(0);
        // Initialises the ad SDK before launch; after destroy the test expects it to report itself
        // no longer initialised.
        TTAdSdk.init();
        launch();
        // The first launch shows two ad dialogs, the interstitial and the dialog ad. A pause and
        // resume adds exactly one more, the dialog ad alone.
        waitFor(() -> adDialogs() == 2);
        controller.pause().resume();
        waitFor(() -> adDialogs() == 3);
        // Idling after the third ad confirms that no further ad arrives late, in particular no
        // second interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adDialogs());
        controller.pause().stop().destroy();
        assertFalse(TTAdSdk.isInitSuccess());
    }

    /**
     * Counts every dialog shown so far, dismissed or not, whose view tree contains the ad label,
     * so within a test the count only grows.
     */
    private static int adDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View decor = dialog.getWindow().getDecorView();
            count += findText(decor, "广告") != null ? 1 : 0;
        }
        return count;
    }
}

/*
 * Drives the splash screen through its start-up paths against the in-test backend. It covers the
 * agreement dialogs and their links, a stored agreement, an offline start, failing config, server
 * or app check, and the splash ad by market type. Each test launches a fresh activity and answers
 * dialogs through press. It then uses waitFor until the next activity starts or the screen
 * finishes, since start-up requests run on other threads.
 */
package com.draromex.education.activity;

import static com.draromex.education.Robo.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.beldetec.wsytx.R;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.draromex.cwpagelib.CWContractActivity;
import com.draromex.education.AppTest;
import com.draromex.education.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import data.Prefs;

public class SplashActivityTest extends AppTest {

    private SplashActivity launch() {
        // setup takes the activity through create, start and resume, so the first dialog is
        // already showing.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static AlertDialog dialog() {
        // Returns the most recent dialog, so after one dialog replaces another this gives the new
        // one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the latest dialog; the dialog hands the click on through the main looper. */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        // A one-slot array carries the intent out of the lambda; the wait covers start-up requests
        // that finish on background threads.
        waitFor(() -> (next[0] = shadowOf(activity).peekNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertStartedMain(Activity activity) {
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        // Moving to the main screen must also finish the splash.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherStartsSplashWithItsLayoutAndTheAgreement() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launcher entry must point at the splash screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.layout_ad));
        assertNotNull(activity.findViewById(R.id.aviv));
        assertTrue(dialog().isShowing());
    }

    @Test
    public void agreeStoresTheAgreementAndStartUpReachesMain() throws Exception {
        backend.startUp(0);
        SplashActivity activity = launch();
        press(DialogInterface.BUTTON_POSITIVE);
        // The agreement is stored as soon as the positive button is pressed.
        assertTrue(Prefs.isAgreed());
        assertStartedMain(activity);
        // The app-id header comes from the client's interceptor, and the app check sends type 1.
        // Config is taken first because take discards earlier requests for other paths.
        assertEquals("YOUR_APP_ID", backend.take("/api/config").getHeader("app-id"));
        assertEquals("1", backend.take("/api/app/check").getRequestUrl().queryParameter("type"));
    }

    @Test
    public void disagreeShowsTheSecondDialogWhoseExitFinishes() {
        SplashActivity activity = launch();
        Dialog first = dialog();
        press(DialogInterface.BUTTON_NEGATIVE);
        // Disagreeing replaces the first dialog with a second one instead of leaving the screen.
        assertNotSame(first, dialog());
        assertTrue(dialog().isShowing());
        // Exit on the second dialog finishes the screen without storing the agreement.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(Prefs.isAgreed());
    }

    @Test
    public void secondDialogAgreeGoesOn() {
        backend.startUp(0);
        SplashActivity activity = launch();
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Prefs.isAgreed());
        assertStartedMain(activity);
    }

    @Test
    public void dialogLinksOpenTheContractPages() {
        SplashActivity activity = launch();
        // Finds and clicks the link text inside the dialog like any other view.
        click(dialog().getWindow().getDecorView(), "《用户协议》");
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(CWContractActivity.class.getName(), agreement.getComponent().getClassName());
        // With a default of true, this check fails unless the extra is explicitly set to false.
        assertFalse(agreement.getBooleanExtra("privacy", true));
        press(DialogInterface.BUTTON_NEGATIVE);
        // The privacy link is clicked in the second dialog, reached by disagreeing. Here the
        // default of false is again the opposite of the expected value.
        click(dialog().getWindow().getDecorView(), "《隐私政策》");
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("privacy", false));
    }

    @Test
    public void storedAgreementShowsNoDialog() {
        Prefs.setAgreed(true);
        backend.startUp(0);
        SplashActivity activity = launch();
        // With the agreement already stored, no dialog of any kind is shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertStartedMain(activity);
    }

    @Test
    public void offlineStartWaitsForTheNetwork() {
        Prefs.setAgreed(true);
        backend.startUp(0);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // A null active network means no connection, so no request may reach the backend.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity activity = launch();
        assertEquals("网络不可用，请先连接网络！", toast());
        assertEquals(0, backend.server.getRequestCount());

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A connectivity broadcast after the network returns lets start-up go on, which a second
        // toast confirms.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> "网络可用，正在初始化！".equals(toast()));
        assertStartedMain(activity);
    }

    @Test
    public void configWithStatusZeroOrAnotherCodeFinishes() {
        Prefs.setAgreed(true);
        // Tries status 0 with code 200, then a non-200 code. Each one replaces the startUp config,
        // and a new splash is launched for it.
        for (String config : new String[]{"{\"code\":200,\"data\":{\"status\":0,\"market_type\":0}}",
                "{\"code\":500,\"data\":null}"}) {
            backend.startUp(0).json("/api/config", config);
            SplashActivity activity = launch();
            waitFor(activity::isFinishing);
            assertNull(shadowOf(activity).peekNextStartedActivity());
        }
    }

    @Test
    public void serverDownFinishes() throws Exception {
        Prefs.setAgreed(true);
        // Closing the server makes every request fail to connect.
        backend.close();
        SplashActivity activity = launch();
        waitFor(activity::isFinishing);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void refusedAppCheckShowsTheMessageAndFinishes() {
        Prefs.setAgreed(true);
        // The app check's msg text is expected as a toast before the screen finishes.
        backend.startUp(0).json("/api/app/check", "{\"code\":403,\"msg\":\"应用已停用\",\"data\":null}");
        SplashActivity activity = launch();
        waitFor(activity::isFinishing);
        assertEquals("应用已停用", toast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void marketTypeOneShowsTheSplashAdAndItsCloseOpensMain() {
        Prefs.setAgreed(true);
        backend.startUp(1);
        SplashActivity activity = launch();
        ViewGroup adLayout = activity.findViewById(R.id.layout_ad);
        // The ad shows in the ad layout and also in a dialog, and the main screen starts only
        // after the close text is clicked.
        waitFor(() -> findText(adLayout, "广告") != null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广告") != null);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        click(adLayout, "关闭");
        assertStartedMain(activity);

        // With no fill set, the test still expects an ad in the second launch's layout.
        TTAdSdk.setNoFill(true);
        SplashActivity again = launch();
        waitFor(() -> findText(again.findViewById(R.id.layout_ad), "广告") != null);
    }

    @Test
    public void splashAdThatCannotLoadGoesStraightToMain() {
        Prefs.setAgreed(true);
        backend.startUp(1);
        // Setting no fill before launch skips the ad: the main screen starts and the ad layout
        // stays empty.
        TTAdSdk.setNoFill(true);
        SplashActivity activity = launch();
        assertStartedMain(activity);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layout_ad)).getChildCount());
    }
}

/*
 * Robolectric tests of SplashActivity's timing and its storage permission flow. When storage is
 * granted, StartActivity opens after the splash delay and back cancels it. When storage is denied,
 * the request with code 212 is repeated while the system can still ask, and the splash closes once
 * it cannot. The helpers consume Robolectric's queues of started intents, so each later call sees
 * only what is left.
 */
package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void grantedStorageOpensStartAfterTheSplash() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started at 2400 ms, and StartActivity has started by 2500 ms, which places
        // the splash delay in that 100 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(), lastStartedScreen(splash));
        assertTrue(splash.isFinishing());
        // No permission request is made when storage is already granted.
        assertFalse(asked(splash));
    }

    @Test
    public void backDuringTheSplashOpensNothingLater() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // Destroying after back and then running past the delay shows that no delayed start
        // survives.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(lastStartedScreen(splash.get()));
    }

    @Test
    public void deniedStorageIsAskedAgainUntilGrantedWhileTheSystemCanAsk() {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // With the rationale flag true, the system can still show its dialog, so a denial leads to
        // another request.
        packageManager.setShouldShowRequestPermissionRationale(STORAGE[0], true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The delay runs out here and the splash makes its request, which answer then consumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        answer(splash, PackageManager.PERMISSION_DENIED);
        assertNull(lastStartedScreen(splash));
        assertFalse(splash.isFinishing());

        // The shadow grant is set as well, because the splash may check the permission directly
        // instead of reading the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // answer needs a pending request, so this call also shows that the denial above started a
        // new one.
        answer(splash, PackageManager.PERMISSION_GRANTED);
        assertEquals(StartActivity.class.getName(), lastStartedScreen(splash));

        // denied for good: the system answers at once, so the splash closes instead of asking again
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        // With the rationale flag false, a denial counts as final.
        packageManager.setShouldShowRequestPermissionRationale(STORAGE[0], false);
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        answer(refused, PackageManager.PERMISSION_DENIED);
        assertFalse(asked(refused));
        assertTrue(refused.isFinishing());
    }

    /** The screen most recently started, passing over permission requests. */
    private static String lastStartedScreen(SplashActivity splash) {
        // Pops started intents and skips those without a component, which is how permission
        // requests appear here. It returns null when the queue runs out.
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    /** Whether a permission request was started, passing over the screens. */
    private static boolean asked(SplashActivity splash) {
        // Pops for-result entries until one has request code 212, and returns false when none is
        // left.
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(splash).getNextStartedActivityForResult()) != null) {
            if (next.requestCode == 212) {
                return true;
            }
        }
        return false;
    }

    /** Answers the pending permission request (there must be one) as the system's dialog does. */
    private static void answer(SplashActivity splash, int result) {
        // The next for-result entry must be the 212 request. If none is pending, reading
        // requestCode throws.
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(212, request.requestCode);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        // The result is delivered as the answer to the request's own intent, carrying the
        // permission names and results as the platform's dialog does.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, answer);
    }
}

/*
 * Robolectric tests of StartActivity's two cards, the no-network snackbar and the back-press
 * dialogs. setUp builds a fresh activity for each test. nextStarted pops the activity's queue of
 * started intents, so each call sees the next intent.
 */
package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmero.infotech.janmashtami.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StartActivity start;

    @Before
    public void setUp() {
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Returns the class name for an explicit intent and the action for an implicit one. It throws
     * a NullPointerException if nothing was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(start).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void cardsOpenPhotosAndAlbumWithANetwork() {
        start.findViewById(R.id.rel_start).performClick();
        assertEquals(SelectedPhotoActivity.class.getName(), nextStarted());

        start.findViewById(R.id.rel_album).performClick();
        // The album card first shows the progress dialog. Only after 1500 ms of fake time does the
        // album start and the dialog close.
        assertTrue(start.adProgressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(AlbumActivity.class.getName(), nextStarted());
        assertFalse(start.adProgressDialog.isShowing());
    }

    @Test
    public void withoutANetworkASnackbarOffersTheSettings() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Both cards must show the same snackbar, and its action must open the same settings
        // screen.
        for (int card : new int[]{R.id.rel_start, R.id.rel_album}) {
            start.findViewById(card).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(findText(start.coordinatorLayout, "No Internet Connection!") != null);
            // findText must find the exact label, and clicking it starts an implicit intent, so
            // nextStarted returns its action.
            findText(start.coordinatorLayout, "TURN ON").performClick();
            assertEquals("android.settings.DATA_ROAMING_SETTINGS", nextStarted());
        }
    }

    @Test
    public void exitDialogRatesOnceThenExitsAndTheOtherCardStays() {
        // The first back press shows a dialog whose "enjoyed" button dismisses it.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.enjoyed).performClick();
        assertFalse(dialog.isShowing());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_app).performClick();
        // This time exit_app starts an ACTION_VIEW intent and the activity stays open. On the next
        // back press, exit_app finishes it.
        assertTrue(nextStarted().equals(Intent.ACTION_VIEW) && !start.isFinishing());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_app).performClick();
        assertTrue(start.isFinishing());
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly.
     * contentEquals compares against any CharSequence, so spanned text also matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

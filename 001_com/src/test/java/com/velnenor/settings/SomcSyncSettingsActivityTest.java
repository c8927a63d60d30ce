/*
 * Opens the transparent SomcSyncSettingsActivity, which shows a dialog about master auto-sync, and
 * answers it with one button through answer. Master auto-sync is global state shared by all three
 * answers in the test, so each expectation depends on the one before it.
 */
package com.velnenor.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The transparent sync activity asks to turn master auto-sync on or off. */
@RunWith(RobolectricTestRunner.class)
public class SomcSyncSettingsActivityTest {

    private static SomcSyncSettingsActivity answer(int button) {
        SomcSyncSettingsActivity activity =
                Robolectric.buildActivity(SomcSyncSettingsActivity.class).setup().get();
        // Idling lets the dialog be shown before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Idling again runs the click's work, so the setting change and finish happen before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void okTurnsAutoSyncOnAndOffAndCancelKeepsIt() {
        ContentResolver.setMasterSyncAutomatically(false);

        // From off, OK turns auto-sync on and the activity finishes.
        assertTrue(answer(DialogInterface.BUTTON_POSITIVE).isFinishing());
        assertTrue(ContentResolver.getMasterSyncAutomatically());

        // Cancel also finishes but leaves the setting as it was, on.
        assertTrue(answer(DialogInterface.BUTTON_NEGATIVE).isFinishing());
        assertTrue(ContentResolver.getMasterSyncAutomatically());

        // OK again turns it off, so the positive button switches the current state rather than
        // always turning it on.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ContentResolver.getMasterSyncAutomatically());
    }
}

/*
 * Checks that the dialog reports no policy at first. Choosing any network and pressing OK then
 * writes that choice's string to the "youtube" preferences under upload_policy, and a new dialog
 * on the same context sees the policy as set.
 */
package com.google.android.apps.youtube.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.RadioButton;

import com.google.android.youtube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UploadPolicyDialogTest {

  @Test
  public void okStoresTheChosenNetworkPolicy() {
    Application context = RuntimeEnvironment.getApplication();
    UploadPolicyDialog policy = new UploadPolicyDialog(context);
    assertFalse(policy.isUploadPolicySet());

    AlertDialog dialog = (AlertDialog) policy.getDialog();
    dialog.show();
    ((RadioButton) dialog.findViewById(R.id.any_network_button)).setChecked(true);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs anything the OK click posted before the preferences are read.
    ShadowLooper.idleMainLooper();

    assertTrue(policy.isUploadPolicySet());
    assertEquals(context.getString(R.string.upload_policy_any),
        context.getSharedPreferences("youtube", 0).getString("upload_policy", null));
    // A fresh instance has to read the policy from the preferences, not from the first object.
    assertTrue(new UploadPolicyDialog(context).isUploadPolicySet());
  }
}

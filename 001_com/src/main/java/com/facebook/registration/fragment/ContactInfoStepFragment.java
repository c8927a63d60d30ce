/*
 * Supplies the first registration step's hooks to its base fragment: a title from resources, one
 * text field added to the step's layout, and that field's text copied into the step's Bundle under
 * "contactpoint".
 */
package com.facebook.registration.fragment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.R;

/** The first step: the phone number or email address of the new account. */
public class ContactInfoStepFragment extends BaseRegistrationStepFragment {
  /**
   * Set by addFields and read by readFields, so addFields must have run first; until then the
   * field is null.
   */
  private EditText contactPoint;

  @Override
  protected String getTitle() {
    return getString(R.string.registration_contact_info_title);
  }

  @Override
  protected void addFields(LinearLayout layout) {
    contactPoint = new EditText(getActivity());
    layout.addView(contactPoint);
  }

  @Override
  protected void readFields(Bundle data) {
    data.putString("contactpoint", contactPoint.getText().toString());
  }
}

package com.facebook.registration.fragment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The first step: the phone number or email address of the new account. */
public class ContactInfoStepFragment extends BaseRegistrationStepFragment {
  private EditText contactPoint;

  @Override
  protected String getTitle() {
    return "Your mobile number or email";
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

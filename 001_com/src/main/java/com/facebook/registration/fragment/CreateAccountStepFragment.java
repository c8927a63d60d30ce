/*
 * The last registration step adds three text fields to the step's layout: first name, last name
 * and a masked password. It copies their text into the step's Bundle under "firstname", "lastname"
 * and "password". Submitting runs the register operation instead of moving straight on. When that
 * operation succeeds, its result data, read as a String, goes to the registration activity's
 * onAccountCreated.
 */
package com.facebook.registration.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.registration.service.AccountRegistrationServiceHandler;

/** The last step: the name and password; the server creates the account. */
public class CreateAccountStepFragment extends BaseRegistrationStepFragment {
  private EditText firstName;
  private EditText lastName;
  /**
   * Like the other two fields, created in addFields; readFields needs addFields to have run first
   * or it meets a null field.
   */
  private EditText password;

  @Override
  protected String getTitle() {
    return getString(R.string.registration_create_account_title);
  }

  @Override
  protected String getButtonText() {
    return getString(R.string.registration_sign_up);
  }

  @Override
  protected void addFields(LinearLayout layout) {
    firstName = new EditText(getActivity());
    lastName = new EditText(getActivity());
    password = new EditText(getActivity());
    // The password variation only takes effect combined with its text class, so both flags are
    // OR'ed; together they hide the typed characters.
    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    layout.addView(firstName);
    layout.addView(lastName);
    layout.addView(password);
  }

  @Override
  protected void readFields(Bundle data) {
    data.putString("firstname", firstName.getText().toString());
    data.putString("lastname", lastName.getText().toString());
    data.putString("password", password.getText().toString());
  }

  @Override
  protected void submit() {
    // Starts the handler's register operation; its success comes back through onStepDone below.
    runOperation(AccountRegistrationServiceHandler.REGISTER_OPERATION_TYPE);
  }

  @Override
  protected void onStepDone(OperationResult result) {
    // The result data is read as a String, matching the String the register method parses from the
    // response's new_user_id.
    getRegistrationActivity().onAccountCreated(result.<String>getResultData());
  }
}

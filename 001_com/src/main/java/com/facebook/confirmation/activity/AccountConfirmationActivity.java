/*
 * Builds the confirmation screen in code as a vertical layout holding a prompt and an editable
 * code field, both filled from the extras of the intent that started it.
 */
package com.facebook.confirmation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

/** Account confirmation: the contact point being confirmed and the code sent to it. */
public class AccountConfirmationActivity extends Activity {
  /**
   * Extra keys; AccountConfirmationUriIntentBuilder fills them from the link's query parameters of
   * the same names.
   */
  public static final String CONTACT_POINT = "contactpoint";
  public static final String CODE = "code";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView prompt = new TextView(this);
    String contactPoint = getIntent().getStringExtra(CONTACT_POINT);
    // With no contact point the generic prompt is shown; otherwise the formatted prompt names the
    // contact point.
    prompt.setText(contactPoint == null ? getString(R.string.confirmation_prompt)
        : getString(R.string.confirmation_prompt_contact_point, contactPoint));
    layout.addView(prompt);
    EditText code = new EditText(this);
    // A missing code extra gives null, which leaves the field empty for the user to type the code.
    code.setText(getIntent().getStringExtra(CODE));
    layout.addView(code);
    setContentView(layout);
  }
}

/*
 * Offers a registration step with one button that opens the terms dialog. Submitting calls the
 * registration activity's nextStep directly, so no server operation runs for this step.
 */
package com.facebook.registration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.R;

/** The terms: shown on request in their dialog; going on accepts them. */
public class ReviewTermsStepFragment extends BaseRegistrationStepFragment {
  @Override
  protected String getTitle() {
    return getString(R.string.registration_terms_title);
  }

  @Override
  protected void addFields(LinearLayout layout) {
    Button terms = new Button(getActivity());
    terms.setText(R.string.registration_terms);
    terms.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Each click creates and shows a fresh TermsDialogFragment under the tag "terms".
        new TermsDialogFragment().show(getFragmentManager(), "terms");
      }
    });
    layout.addView(terms);
  }

  @Override
  protected void submit() {
    // Advances without a server round trip.
    getRegistrationActivity().nextStep();
  }
}

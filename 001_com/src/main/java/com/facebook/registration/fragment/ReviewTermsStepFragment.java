package com.facebook.registration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** The terms: shown on request in their dialog; going on accepts them. */
public class ReviewTermsStepFragment extends BaseRegistrationStepFragment {
  @Override
  protected String getTitle() {
    return "By signing up you agree to the terms";
  }

  @Override
  protected void addFields(LinearLayout layout) {
    Button terms = new Button(getActivity());
    terms.setText("Terms");
    terms.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new TermsDialogFragment().show(getFragmentManager(), "terms");
      }
    });
    layout.addView(terms);
  }

  @Override
  protected void submit() {
    getRegistrationActivity().nextStep();
  }
}

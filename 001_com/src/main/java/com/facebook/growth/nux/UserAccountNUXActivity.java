/*
 * Lists the NUX steps the interstitial controller holds, filtered to the ones the steps validator
 * supports, and closes when its button is pressed. Both dependencies arrive through inject, which
 * the component provider calls during onCreate. They must therefore be in place before the steps
 * are read.
 */
package com.facebook.growth.nux;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.growth.interstitial.UserAccountNUXInterstitialController;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.model.NuxStep;

import java.util.List;

/**
 * The user-account NUX: the steps the server sent that the app has a screen for, the current one
 * marked, and a button that closes it.
 */
public class UserAccountNUXActivity extends Activity {
  /**
   * This field stays null until inject runs from onCreate, and any use before that throws
   * NullPointerException.
   */
  private UserAccountNUXInterstitialController controller;
  private NUXStepsValidator stepsValidator;

  public void inject(UserAccountNUXInterstitialController controller,
      NUXStepsValidator stepsValidator) {
    this.controller = controller;
    this.stepsValidator = stepsValidator;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before controller.getSteps below, because that call needs the injected fields.
    FbInjector.getInjector(this).injectComponent(this);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    List<NuxStep> steps = controller.getSteps();
    // A null list from the controller shows no rows, leaving only the button. An empty list, or
    // one with only unsupported steps, looks the same.
    if (steps != null) {
      for (NuxStep step : stepsValidator.getValidSteps(steps)) {
        TextView row = new TextView(this);
        // The current step gets a "> " prefix, so a current profile_info step shows as ">
        // profile_info".
        row.setText(step.isCurrent() ? "> " + step.getName() : step.getName());
        layout.addView(row);
      }
    }
    Button done = new Button(this);
    done.setText(android.R.string.ok);
    done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Closes the screen without setting a result.
        finish();
      }
    });
    layout.addView(done);
    setContentView(layout);
  }
}

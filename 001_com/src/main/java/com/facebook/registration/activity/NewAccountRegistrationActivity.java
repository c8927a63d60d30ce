/*
 * Hosts registration's steps one fragment at a time in a container built in code, and keeps the
 * step count and the shared data Bundle across recreation. Steps fill the Bundle through
 * getRegistrationData and advance with nextStep; onAccountCreated returns the user id as the
 * result and finishes.
 */
package com.facebook.registration.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.facebook.inject.FbInjector;
import com.facebook.registration.fragment.ContactInfoStepFragment;
import com.facebook.registration.fragment.CreateAccountStepFragment;
import com.facebook.registration.fragment.ReviewTermsStepFragment;

/**
 * Registration: its steps one after the other (contact point, terms, name and password), the data
 * gathered so far kept here; the new account's user id is this screen's result.
 */
public class NewAccountRegistrationActivity extends FragmentActivity {
  public static final String NEW_USER_ID = "new_user_id";
  private static final int CONTAINER_ID = 0x7f0c0f01;

  private Bundle registrationData = new Bundle();
  private int step;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FbInjector.getInjector(this).injectComponent(this);
    FrameLayout container = new FrameLayout(this);
    container.setId(CONTAINER_ID);
    setContentView(container);
    // Only a fresh start shows the first step; on recreation the fragment manager restores the
    // shown fragment itself, so only the data and the step are read back.
    if (savedInstanceState == null) {
      showStep(new ContactInfoStepFragment());
    } else {
      registrationData = savedInstanceState.getBundle("registrationData");
      step = savedInstanceState.getInt("step");
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBundle("registrationData", registrationData);
    outState.putInt("step", step);
  }

  public Bundle getRegistrationData() {
    return registrationData;
  }

  public void nextStep() {
    step++;
    // Step 1 is the terms; any later step, 2 or more, shows the account creation step.
    showStep(step == 1 ? new ReviewTermsStepFragment() : new CreateAccountStepFragment());
  }

  public void onAccountCreated(String userId) {
    setResult(RESULT_OK, new Intent().putExtra(NEW_USER_ID, userId));
    finish();
  }

  private void showStep(Fragment fragment) {
    // commitAllowingStateLoss lets a step change after state was saved, at the cost of losing that
    // change if the activity is then recreated.
    getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment)
        .commitAllowingStateLoss();
  }
}

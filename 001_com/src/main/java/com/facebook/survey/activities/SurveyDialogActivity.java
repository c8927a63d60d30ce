package com.facebook.survey.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The survey the survey interstitial opens, as a dialog over the app: it names the survey of the
 * "survey_id" extra and closes with the dialog.
 */
public class SurveyDialogActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    long surveyId = getIntent().getLongExtra("survey_id", 0);
    new AlertDialog.Builder(this)
        .setTitle("Survey " + surveyId)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            finish();
          }
        })
        .show();
  }
}

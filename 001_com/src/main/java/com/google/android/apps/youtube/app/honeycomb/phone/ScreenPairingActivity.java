package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.youtube.R;

/**
 * Pairs a TV by the code it shows, under a name; once paired the app plays on it and the
 * post-pairing page opens.
 */
public class ScreenPairingActivity extends YouTubeActivity {
  private ScreenSelector screenSelector;
  boolean paired;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_pairing_form);
    showTitle(getString(R.string.pair_screen));
    screenSelector = new ScreenSelector(this, new PairingCompleteListener(this));
    findViewById(R.id.pair_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        screenSelector.pair(((EditText) findViewById(R.id.pairing_code)).getText().toString(),
            ((EditText) findViewById(R.id.pairing_screen_name)).getText().toString());
      }
    });
  }

  /** Ends the pairing page with its outcome. */
  static void access$800(ScreenPairingActivity activity, boolean paired) {
    activity.paired = paired;
    activity.setResult(paired ? RESULT_OK : RESULT_CANCELED);
    activity.finish();
  }
}

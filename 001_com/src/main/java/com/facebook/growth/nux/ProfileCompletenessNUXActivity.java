/*
 * Shows a vertical layout, built in code, from the launching intent's title, uri and cancelText
 * extras. The first button opens the uri, when one is present, with a view intent and finishes
 * with RESULT_OK. The second button finishes with RESULT_CANCELED, so the caller can tell which
 * button was pressed.
 */
package com.facebook.growth.nux;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The profile-completeness NUX: its title, a button that opens the page the server named, and a
 * cancel button under the server's text.
 */
public class ProfileCompletenessNUXActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Final so the click listener below can read the uri extra at tap time rather than at
    // creation.
    final Intent intent = getIntent();
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);

    TextView title = new TextView(this);
    title.setText(intent.getStringExtra("title"));
    layout.addView(title);

    Button open = new Button(this);
    open.setText(android.R.string.ok);
    open.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no uri extra nothing is opened, yet the result is still RESULT_OK and the screen
        // closes.
        String uri = intent.getStringExtra("uri");
        if (uri != null) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        }
        setResult(RESULT_OK);
        finish();
      }
    });
    layout.addView(open);

    Button cancel = new Button(this);
    String cancelText = intent.getStringExtra("cancelText");
    // Without a cancelText extra, the button falls back to the platform's own cancel label.
    if (cancelText != null) {
      cancel.setText(cancelText);
    } else {
      cancel.setText(android.R.string.cancel);
    }
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
      }
    });
    layout.addView(cancel);
    setContentView(layout);
  }
}

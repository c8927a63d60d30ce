package com.facebook.places.suggestions;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.R;

/**
 * The screen to suggest edits to a place, opened by its link. No file holds its form, so it
 * names the place it was opened for and nothing more.
 */
public class PlaceSuggestionsActivity extends Activity {
  static final String EXTRA_PLACE_ID = "place_id";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setText(getString(R.string.place_suggestions_for,
        getIntent().getStringExtra(EXTRA_PLACE_ID)));
    setContentView(text);
  }
}

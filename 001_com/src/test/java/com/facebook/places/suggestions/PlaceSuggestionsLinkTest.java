package com.facebook.places.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.uri.UriIntentMapper;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class PlaceSuggestionsLinkTest {
  @Test
  public void aPlaceSuggestionsLinkOpensTheScreenForItsPlace() {
    UriIntentMapper links = FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(UriIntentMapper.class);
    Intent intent = links.getIntentForUri(RuntimeEnvironment.getApplication(),
        "fb://places/suggestions/77");
    PlaceSuggestionsActivity screen =
        Robolectric.buildActivity(PlaceSuggestionsActivity.class, intent).setup().get();
    // The first child of the content frame is the label, and for place 77 its text carries the id
    // from the link.
    ViewGroup content = screen.findViewById(android.R.id.content);
    assertEquals("Suggest edits to place 77",
        ((TextView) content.getChildAt(0)).getText().toString());
    // With the id missing, the mapper returns null rather than an Intent for a screen without a
    // place.
    assertNull(links.getIntentForUri(RuntimeEnvironment.getApplication(),
        "fb://places/suggestions/"));
  }
}

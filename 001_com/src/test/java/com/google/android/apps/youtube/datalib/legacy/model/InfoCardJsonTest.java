/*
 * Writes an info card action to JSON text, reads it back through the JSON adapter, and compares
 * each field. It then changes the stored version and expects the read to fail.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.google.android.apps.youtube.app.YouTubeApplication;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Info cards are stored as versioned JSON and read back; an unknown version is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class InfoCardJsonTest {

  @Test
  public void actionSurvivesStorage() throws JSONException {
    InfoCard.InfoCardAction action = new InfoCardActionBuilder(2, Uri.parse("http://127.0.0.1/a"),
        "Open").addTrackingUri(Uri.parse("http://127.0.0.1/t1"))
        .addTrackingUri(Uri.parse("http://127.0.0.1/t2")).build();
    // The action round-trips through a string, as it would be stored, rather than reusing the
    // JSONObject.
    String stored = action.getJsonConverter().toJson().toString();

    InfoCard.InfoCardAction read = (InfoCard.InfoCardAction) new InfoCardActionJsonAdapter()
        .fromJson(new JSONObject(stored));
    assertEquals(2, read.type);
    assertEquals("http://127.0.0.1/a", read.linkUrl.toString());
    assertEquals("Open", read.title);
    // Tracking URIs come back in the order they were added.
    assertEquals(Arrays.asList(Uri.parse("http://127.0.0.1/t1"), Uri.parse("http://127.0.0.1/t2")),
        read.actionTrackingUris);

    // put replaces the version key, or adds it if it is absent, and the adapter must refuse
    // version 2 with a JSONException.
    JSONObject newer = new JSONObject(stored).put("version", 2);
    try {
      new InfoCardActionJsonAdapter().fromJson(newer);
      fail();
    } catch (JSONException expected) {
    }
  }
}

/*
 * Checks that the coordinates deserializer reads latitude and longitude from a JSON tree parsed by
 * the app's own object mapper. It also checks that an accuracy is given only when the tree has
 * one.
 */
package com.facebook.orca.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.inject.FbInjector;
import com.facebook.location.Coordinates;

import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class CoordinatesDeserializerTest {
  @Test
  public void readsThePointAndAnOptionalAccuracy() throws Exception {
    FbObjectMapper mapper =
        FbObjectMapper.getInstance(FbInjector.getInjector(RuntimeEnvironment.getApplication()));
    Coordinates withAccuracy = CoordinatesDeserializer.deserialize(
        mapper.readTree("{\"latitude\":37.5,\"longitude\":-122.25,\"accuracy\":12.5}"));
    // A delta of 0 asks for exact equality, which holds because 37.5, -122.25 and 12.5 are exact
    // in binary floating point.
    assertEquals(37.5, withAccuracy.getLatitude(), 0);
    assertEquals(-122.25, withAccuracy.getLongitude(), 0);
    assertEquals(12.5f, withAccuracy.getAccuracy(), 0);
    // Without an accuracy key the accuracy is null, not zero.
    assertNull(CoordinatesDeserializer.deserialize(
        mapper.readTree("{\"latitude\":1,\"longitude\":2}")).getAccuracy());
  }
}

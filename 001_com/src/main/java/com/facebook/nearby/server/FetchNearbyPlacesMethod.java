/*
 * Turns a map region into a server place search and returns the results as JSON text. getRequest
 * reads the four bounds from the bundle under NearbyServiceHandler's keys. It uses the middle of
 * the region as the search centre and the distance from there to a corner as the radius.
 * getResponse returns the array under "data" unparsed. The class keeps no state, and getInstance
 * returns the same instance whatever injector it is given.
 */
package com.facebook.nearby.server;

import android.location.Location;
import android.os.Bundle;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fetches the places of a map region (its bounds in the params bundle): GET search?type=place
 * around the region's centre, as far as its corners. The result is the places' JSON array.
 */
public class FetchNearbyPlacesMethod implements ApiMethod<Bundle, String> {
  private static final FetchNearbyPlacesMethod INSTANCE = new FetchNearbyPlacesMethod();

  public static FetchNearbyPlacesMethod getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public ApiRequest getRequest(Bundle region) {
    double north = region.getDouble(NearbyServiceHandler.NORTH);
    double south = region.getDouble(NearbyServiceHandler.SOUTH);
    double east = region.getDouble(NearbyServiceHandler.EAST);
    double west = region.getDouble(NearbyServiceHandler.WEST);
    // Each centre coordinate is the mean of its pair, so north 10, south 0, east 20, west 10 give
    // a centre of 5,15; a key absent from the bundle reads as 0.0.
    double latitude = (north + south) / 2;
    double longitude = (east + west) / 2;
    float[] distance = new float[1];
    // distanceBetween writes the metres from the centre to the north-east corner into distance[0],
    // and Math.round below turns that into whole metres, so 1234.6 becomes 1235.
    Location.distanceBetween(latitude, longitude, north, east, distance);
    return new ApiRequest("fetchNearbyPlaces", "GET", "search",
        ImmutableList.<NameValuePair>of(
            new BasicNameValuePair("type", "place"),
            new BasicNameValuePair("center", latitude + "," + longitude),
            new BasicNameValuePair("distance", String.valueOf(Math.round(distance[0])))),
        ApiResponseType.JSON);
  }

  @Override
  public String getResponse(Bundle region, ApiResponse response) throws Exception {
    response.checkResponse();
    // Kept as text so NearbyServiceHandler can store it in a tile row as it is.
    return response.getResponseNode().get("data").toString();
  }
}

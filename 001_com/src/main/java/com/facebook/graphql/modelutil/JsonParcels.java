package com.facebook.graphql.modelutil;

import android.os.Parcel;

import com.facebook.common.json.FbGuavaModule;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;

import java.io.IOException;

/**
 * Parcels a GraphQL model as its JSON text, for the models that parcel themselves that way (the
 * app-side state they keep beside their JSON fields does not travel).
 */
public class JsonParcels {
  private static final ObjectMapper MAPPER = new ObjectMapper()
      .registerModule(new FbGuavaModule())
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  private JsonParcels() {
  }

  public static void write(Object model, Parcel out) {
    try {
      out.writeString(MAPPER.writeValueAsString(model));
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  public static <T> T read(Parcel in, Class<T> type) {
    try {
      return MAPPER.readValue(in.readString(), type);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }
}

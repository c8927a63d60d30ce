package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a feed unit as the model its __type__{name} names. A type no model is written for is
 * skipped (read as null), so a feed with unknown kinds of units still reads.
 */
public class FeedUnitDeserializer extends JsonDeserializer<FeedUnit> {
  private static final Map<String, Class<? extends FeedUnit>> MODELS =
      ImmutableMap.<String, Class<? extends FeedUnit>>builder()
          .put("Story", GraphQLStory.class)
          .build();

  private static final ObjectMapper PARCEL_MAPPER = new ObjectMapper();

  @Override
  public FeedUnit deserialize(JsonParser parser, DeserializationContext context)
      throws IOException {
    JsonNode node = parser.getCodec().readTree(parser);
    Class<? extends FeedUnit> model = MODELS.get(node.path("__type__").path("name").asText());
    if (model == null) {
      return null;
    }
    return parser.getCodec().treeToValue(node, model);
  }

  /** Writes a unit into a parcel as its type name and its JSON. */
  static void toParcel(FeedUnit unit, Parcel out) {
    try {
      ObjectNode json = PARCEL_MAPPER.valueToTree(unit);
      out.writeString(PARCEL_MAPPER.writeValueAsString(json));
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  /** Reads back a unit written by {@link #toParcel}. */
  static FeedUnit fromParcel(Parcel in) {
    try {
      return PARCEL_MAPPER.readValue(in.readString(), FeedUnit.class);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }
}

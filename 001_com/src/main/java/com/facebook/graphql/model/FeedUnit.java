package com.facebook.graphql.model;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * One unit of a feed (a story or one of the suggestion units): its GraphQL type, when it was
 * fetched, the id the caches keep it under, and the server's debug text. Read from JSON by its
 * __type__ name.
 */
@JsonDeserialize(using = FeedUnitDeserializer.class)
public interface FeedUnit extends Parcelable {
  GraphQLObjectType getType();

  long getFetchTimeMs();

  void setFetchTimeMs(long fetchTimeMs);

  String getCacheId();

  String getDebugInfo();

  /** A key that tells apart units sharing a cache id; none unless the unit has one. */
  default String getExtraKey() {
    return null;
  }

  /** The text shown when the unit has nothing to show; none unless the unit has one. */
  default String getNullText() {
    return null;
  }
}

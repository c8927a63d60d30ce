package com.facebook.graphql.model;

/**
 * A model that lists drop when another with the same key is already in them.
 */
public interface Dedupable {
  String getDedupeKey();
}

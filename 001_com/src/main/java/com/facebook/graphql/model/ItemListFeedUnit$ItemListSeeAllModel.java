package com.facebook.graphql.model;

/**
 * The "see all" link at the end of a unit's item list: its text and where it leads.
 */
public class ItemListFeedUnit$ItemListSeeAllModel {
  public final GraphQLTextWithEntities text;
  public final String urlString;

  public ItemListFeedUnit$ItemListSeeAllModel(GraphQLTextWithEntities text, String urlString) {
    this.text = text;
    this.urlString = urlString;
  }
}

package com.facebook.graphql.model;

/**
 * What the people-you-may-know list shows for one person, or, as its trailing item, the way to
 * see more people.
 */
public class PeopleYouMayKnowFeedUnitItemViewModel implements ItemListFeedUnitItemViewModel {
  private final GraphQLPeopleYouMayKnowFeedUnitItem item;

  public PeopleYouMayKnowFeedUnitItemViewModel(GraphQLPeopleYouMayKnowFeedUnitItem item) {
    this.item = item;
  }

  /** The item after the people: it leads to more suggestions. */
  public static PeopleYouMayKnowFeedUnitItemViewModel createTrailingItem() {
    return new PeopleYouMayKnowFeedUnitItemViewModel(null);
  }

  public final GraphQLPeopleYouMayKnowFeedUnitItem getItem() {
    return item;
  }

  public final boolean isTrailingItem() {
    return item == null;
  }
}

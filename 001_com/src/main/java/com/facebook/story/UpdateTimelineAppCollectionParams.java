package com.facebook.story;

/**
 * A change to a timeline app collection (a saved list): what is done to the collection.
 */
public class UpdateTimelineAppCollectionParams {
  /** Whether the item goes into the collection or out of it. */
  public enum Action {
    ADD,
    REMOVE,
  }
}

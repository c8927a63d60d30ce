package com.facebook.cache;

/**
 * We map the name of the in memory object we're tracking to the FB error
 * key that will be used for reporting. If you add a name here, add an error key.
 */
public enum GenericTrackerForInMemoryObjects$ObjectName {
  // news feed fragments in memory
  NEWS_FEED_FRAGMENT_COUNT,
  // feed unit entries in memory
  CURSORED_FEED_UNIT_ENTRIES,
  // items in memory for paginated PYMK feed units
  PAGINATED_PYMK_FEED_UNIT_ITEMS;
}

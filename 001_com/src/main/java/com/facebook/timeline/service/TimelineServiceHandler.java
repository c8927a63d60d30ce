package com.facebook.timeline.service;

import com.facebook.fbservice.service.OperationType;

/**
 * The timeline's service operations, which its queues' handler chains run: the fetches of a
 * profile's header, sections and app collections, and the clearing of their cached copies.
 */
public class TimelineServiceHandler {
  public static final OperationType FETCH_TIMELINE_HEADER =
      new OperationType("fetch_timeline_header");
  public static final OperationType FETCH_TIMELINE_FIRST_SECTION =
      new OperationType("fetch_timeline_first_section");
  public static final OperationType FETCH_TIMELINE_SECTION =
      new OperationType("fetch_timeline_section");
  public static final OperationType FETCH_TIMELINE_APP_SECTIONS =
      new OperationType("fetch_timeline_app_sections");
  public static final OperationType FETCH_TIMELINE_APP_SECTION =
      new OperationType("fetch_timeline_app_section");
  public static final OperationType FETCH_TIMELINE_APP_COLLECTION_ITEMS =
      new OperationType("fetch_timeline_app_collection_items");
  public static final OperationType FETCH_TIMELINE_APP_COLLECTION_SUGGESTIONS =
      new OperationType("fetch_timeline_app_collection_suggestions");
  /** Drops a profile's cached copies of one operation's results from every cache. */
  public static final OperationType CLEAR_TIMELINE_CACHE =
      new OperationType("clear_timeline_cache");
  /** Drops them from the RAM cache only. */
  public static final OperationType CLEAR_TIMELINE_RAM_CACHE =
      new OperationType("clear_timeline_ram_cache");

  /** The operation the user waits for on screen: the header, run at default priority. */
  public static final OperationType FOREGROUND_OPERATION_TYPE = FETCH_TIMELINE_HEADER;
}

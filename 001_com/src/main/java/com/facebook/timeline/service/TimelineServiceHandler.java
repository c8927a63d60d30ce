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

  // The queues' operations as TimelineModule names them (it puts each on its queue); those no
  // file names otherwise are operations no built code starts.
  public static final OperationType HEADER_OPERATION_1 = FETCH_TIMELINE_HEADER;
  public static final OperationType HEADER_OPERATION_2 = CLEAR_TIMELINE_CACHE;
  public static final OperationType HEADER_OPERATION_3 = CLEAR_TIMELINE_RAM_CACHE;
  public static final OperationType HEADER_OPERATION_4 =
      new OperationType("timeline_header_operation_4");
  public static final OperationType HEADER_OPERATION_5 =
      new OperationType("timeline_header_operation_5");
  public static final OperationType HEADER_OPERATION_6 =
      new OperationType("timeline_header_operation_6");
  public static final OperationType HEADER_OPERATION_7 =
      new OperationType("timeline_header_operation_7");
  public static final OperationType HEADER_OPERATION_8 =
      new OperationType("timeline_header_operation_8");
  public static final OperationType HEADER_OPERATION_9 =
      new OperationType("timeline_header_operation_9");
  public static final OperationType SECTION_OPERATION_1 = FETCH_TIMELINE_FIRST_SECTION;
  public static final OperationType SECTION_OPERATION_2 = FETCH_TIMELINE_SECTION;
  public static final OperationType SECTION_OPERATION_3 =
      new OperationType("timeline_section_operation_3");
  public static final OperationType SECTION_OPERATION_4 =
      new OperationType("timeline_section_operation_4");
  public static final OperationType SECTION_OPERATION_5 =
      new OperationType("timeline_section_operation_5");
  public static final OperationType COLLECTIONS_OPERATION_1 = FETCH_TIMELINE_APP_SECTIONS;
  public static final OperationType COLLECTIONS_OPERATION_2 = FETCH_TIMELINE_APP_SECTION;
  public static final OperationType COLLECTIONS_OPERATION_3 = FETCH_TIMELINE_APP_COLLECTION_ITEMS;
  public static final OperationType COLLECTIONS_OPERATION_4 =
      FETCH_TIMELINE_APP_COLLECTION_SUGGESTIONS;
  public static final OperationType COLLECTIONS_OPERATION_5 =
      new OperationType("timeline_collections_operation_5");
  public static final OperationType COLLECTIONS_OPERATION_6 =
      new OperationType("timeline_collections_operation_6");
  public static final OperationType COLLECTIONS_OPERATION_7 =
      new OperationType("timeline_collections_operation_7");
}

/*
 * Keeps the operation type timeline_update_collection as one constant, under the name of the
 * collections queue.
 */
package com.facebook.timeline.service;

import com.facebook.fbservice.service.OperationType;

/** The timeline's collections queue operation. */
public class TimelineOperationTypes {
  public static final OperationType COLLECTIONS_QUEUE_OPERATION =
      new OperationType("timeline_update_collection");
}

/*
 * Names sixteen operation types for the page identity queue, each built from its own distinct
 * string, beside a handleOperation that serves none of them. Whatever type arrives, these sixteen
 * included, the call ends in an IllegalArgumentException, so code that dispatches one of them here
 * gets no OperationResult back.
 */
package com.facebook.pages.identity.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;

/** The page identity queue's handler: the pages' server methods are not among the files, so every operation is unknown. */
public class PageIdentityServiceHandler implements BlueServiceHandler {
  /**
   * The strings share the page_identity_ prefix and follow an action_subject pattern such as
   * add_cta or delete_time_ranges. Each OperationType is built from its string, not from the field
   * name.
   */
  public static final OperationType AddAdeMethodName = new OperationType("page_identity_add_ade");
  public static final OperationType AddCtaMethodName = new OperationType("page_identity_add_cta");
  public static final OperationType DeleteAdeMethodName = new OperationType("page_identity_delete_ade");
  public static final OperationType DeleteCtaMethodName = new OperationType("page_identity_delete_cta");
  public static final OperationType DeleteRatingsVisibilityMethodName = new OperationType("page_identity_delete_ratings_visibility");
  public static final OperationType DeleteServicesMethodName = new OperationType("page_identity_delete_services");
  public static final OperationType DeleteTimeRangesMethodName = new OperationType("page_identity_delete_time_ranges");
  public static final OperationType EditAdeMethodName = new OperationType("page_identity_edit_ade");
  public static final OperationType RemoveTabMethodName = new OperationType("page_identity_remove_tab");
  public static final OperationType TouAcceptLaunchMethodName = new OperationType("page_identity_tou_accept_launch");
  public static final OperationType TouAcceptTabMethodName = new OperationType("page_identity_tou_accept_tab");
  public static final OperationType EditRatingsVisibilityMethodName = new OperationType("page_identity_edit_ratings_visibility");
  public static final OperationType EditTimeRangeMethodName = new OperationType("page_identity_edit_time_range");
  public static final OperationType EditServicesMethodName = new OperationType("page_identity_edit_services");
  public static final OperationType AddTimeRangeMethodName = new OperationType("page_identity_add_time_range");
  public static final OperationType AddServicesMethodName = new OperationType("page_identity_add_services");

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    // The message appends params.getType(), so the log names the exact type that was sent. A null
    // params fails with NullPointerException before this exception is built.
    throw new IllegalArgumentException("unknown operation type: " + params.getType());
  }
}

package com.facebook.composer.publish.common;

import com.facebook.fbservice.service.OperationType;

/** The composer's publish operations (the news feed's posting queue runs them). */
public class ComposerPublishOperationTypes {
  public static final OperationType PUBLISH_POST_OPERATION_TYPE = new OperationType("publish_post");
  public static final OperationType PUBLISH_EDIT_OPERATION_TYPE = new OperationType("publish_edit_post");
}

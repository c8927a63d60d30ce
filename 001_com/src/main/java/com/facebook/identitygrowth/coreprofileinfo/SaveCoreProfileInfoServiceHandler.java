package com.facebook.identitygrowth.coreprofileinfo;

import com.facebook.fbservice.service.OperationType;

/**
 * Saving the user's core profile info: the growth module routes its operation to
 * {@link SaveCoreProfileInfoQueue}. No built module binds a handler for that queue and no file
 * holds the request, so only the operation's name is here.
 */
public class SaveCoreProfileInfoServiceHandler {
  public static final OperationType saveCoreProfileInfoType =
      new OperationType("save_core_profile_info");
}

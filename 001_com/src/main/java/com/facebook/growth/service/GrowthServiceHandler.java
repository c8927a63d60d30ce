/*
 * Handles operations queued for growth, choosing by operation type. Only the set_profile_photo
 * type is served. Its parameters are taken from the operation's bundle and run through a
 * SingleMethodRunner with the injected SetProfilePhotoMethod, and the method's result becomes a
 * successful OperationResult. Any other type, including the five other constants declared here,
 * makes handleOperation throw.
 */
package com.facebook.growth.service;

import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Runs growth's operations on its queue. The first sets a profile photo through the method the
 * growth module binds (params under {@link #SET_PROFILE_PHOTO_PARAMS}); the module registers five
 * more that no file names or starts, answered as unknown types.
 */
public class GrowthServiceHandler implements BlueServiceHandler {
  public static final OperationType firstOperationType = new OperationType("set_profile_photo");
  public static final OperationType secondOperationType = new OperationType("growth_2");
  public static final OperationType thirdOperationType = new OperationType("growth_3");
  public static final OperationType fourthOperationType = new OperationType("growth_4");
  public static final OperationType fifthOperationType = new OperationType("growth_5");
  public static final OperationType sixthOperationType = new OperationType("growth_6");
  /**
   * The bundle key under which a caller must put the SetProfilePhotoMethod.Params parcelable.
   */
  public static final String SET_PROFILE_PHOTO_PARAMS = "setProfilePhotoParams";

  /**
   * Held as a provider, so a runner is fetched for each operation rather than once at
   * construction.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final SetProfilePhotoMethod setProfilePhotoMethod;

  @Inject
  public GrowthServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider,
      SetProfilePhotoMethod setProfilePhotoMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.setProfilePhotoMethod = setProfilePhotoMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    // Any type other than set_profile_photo, for example growth_2, fails here with an
    // IllegalArgumentException naming the type.
    if (!firstOperationType.equals(params.getType())) {
      throw new IllegalArgumentException("Unknown type: " + params.getType());
    }
    // If the key is absent, getParcelable returns null, and that null is passed on to the method
    // runner.
    SetProfilePhotoMethod.Params photo =
        params.getBundle().getParcelable(SET_PROFILE_PHOTO_PARAMS);
    // Exceptions from the runner are not caught, so they propagate out of handleOperation to its
    // caller.
    return OperationResult.forSuccess(
        singleMethodRunnerProvider.get().runMethod(setProfilePhotoMethod, photo));
  }
}

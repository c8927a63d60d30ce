/*
 * Serves the two registration operations. handleOperation takes the Bundle stored under
 * REGISTRATION_DATA and picks validate or register by the operation type. It then has a newly
 * obtained SingleMethodRunner run the matching RegistrationMethod on that Bundle. Validate yields
 * a plain success, register a success carrying the new_user_id text. Any other type throws
 * IllegalArgumentException.
 */
package com.facebook.registration.service;

import android.os.Bundle;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Provider;

/**
 * Runs the registration steps against the server: validating what the user gave so far (POST
 * method/user.validateregistrationdata) and creating the account (POST method/user.register, whose
 * answer names the new user). The fields travel in the operation's Bundle under "registrationData".
 */
public class AccountRegistrationServiceHandler implements BlueServiceHandler {
  /**
   * Matched by equals in handleOperation; CreateAccountStepFragment submits this same constant.
   */
  public static final OperationType REGISTER_OPERATION_TYPE = new OperationType("register_account");
  public static final OperationType VALIDATE_OPERATION_TYPE =
      new OperationType("validate_registration_data");
  /**
   * The only key of the parameters that handleOperation reads the fields from.
   */
  public static final String REGISTRATION_DATA = "registrationData";

  /** Posts the registration fields to a method of the server. */
  private static class RegistrationMethod implements ApiMethod<Bundle, String> {
    /**
     * name labels the ApiRequest; path is the relative server method it posts to.
     */
    private final String name;
    private final String path;

    RegistrationMethod(String name, String path) {
      this.name = name;
      this.path = path;
    }

    @Override
    public ApiRequest getRequest(Bundle data) {
      ImmutableList.Builder<NameValuePair> fields = ImmutableList.builder();
      // Every key becomes a POST field with its getString value; for example
      // {"firstname":"Ann","password":"x"} gives the two pairs firstname=Ann and password=x, in
      // the Bundle's key order.
      for (String key : data.keySet()) {
        fields.add(new BasicNameValuePair(key, data.getString(key)));
      }
      return new ApiRequest(name, "POST", path, fields.build(), ApiResponseType.JSON);
    }

    @Override
    public String getResponse(Bundle data, ApiResponse response) throws Exception {
      // Runs before the body is read, so whatever checkResponse rejects stops here instead of
      // being parsed.
      response.checkResponse();
      // path never returns null: a missing new_user_id gives a missing node, and asText(null)
      // turns it into null; {"new_user_id":"123"} gives "123".
      return response.getResponseNode().path("new_user_id").asText(null);
    }
  }

  /**
   * A Provider, so each operation gets its runner at call time instead of holding one.
   */
  private final Provider<SingleMethodRunner> methodRunnerProvider;
  /**
   * Both methods hold only final strings, so one instance of each serves every call.
   */
  private final RegistrationMethod validateMethod =
      new RegistrationMethod("validateRegistrationData", "method/user.validateregistrationdata");
  private final RegistrationMethod registerMethod =
      new RegistrationMethod("registerAccount", "method/user.register");

  public AccountRegistrationServiceHandler(Provider<SingleMethodRunner> methodRunnerProvider) {
    this.methodRunnerProvider = methodRunnerProvider;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    Bundle data = params.getParameters().getBundle(REGISTRATION_DATA);
    if (VALIDATE_OPERATION_TYPE.equals(params.getType())) {
      methodRunnerProvider.get().runMethod(validateMethod, data);
      // The validate method's returned value is dropped; reaching this line is the success.
      return OperationResult.success();
    } else if (REGISTER_OPERATION_TYPE.equals(params.getType())) {
      return OperationResult.forSuccess(methodRunnerProvider.get().runMethod(registerMethod, data));
    }
    throw new IllegalArgumentException("unknown operation type: " + params.getType());
  }
}

/*
 * Dispatches group operations to server calls: handleOperation compares the operation type against
 * five OperationType constants and calls the matching private handler. Each handler reads its
 * input from the params Bundle under a fixed key and runs an injected method object through one of
 * two runners. Only the details fetch hands data back in its OperationResult; the other four
 * report bare success. Any failure, including an unmatched type, leaves handleOperation unwrapped
 * via sneakyThrow.
 */
package com.facebook.groups.service;

import android.os.Bundle;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.groups.protocol.ApprovePostMethod;
import com.facebook.groups.protocol.CancelGroupJoinRequestMethod;
import com.facebook.groups.protocol.FetchGroupDetailsMethod;
import com.facebook.groups.protocol.FetchGroupGraphQLInterfaces$GroupDetailsQuery;
import com.facebook.groups.protocol.PinPostMethod;
import com.facebook.groups.protocol.SendGroupJoinRequestMethod;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.SingleMethodRunner;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Service Handler. Host all requests for groups operations.
 */
public class GroupsServiceHandler implements BlueServiceHandler {
    /**
     * Operation types are matched with equals in handleOperation, in this order; each selects one
     * handler, and a type matching none fails the operation.
     */
    public static final OperationType joinSendRequestType = new OperationType("joining_send_request");
    public static final OperationType joinCancelRequestType = new OperationType("joining_cancel_request");
    /**
     * This type selects handleFetchGroupDetails, whose result carries the GroupDetailsQuery model.
     */
    public static final OperationType fetchGroupIconType = new OperationType("fetch_group_icon");
    public static final OperationType pinPostType = new OperationType("pin_post");
    public static final OperationType approvePostType = new OperationType("approve_post");

    /**
     * Resolved through get() on every join, cancel and details request rather than held as one
     * instance.
     */
    private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
    /**
     * Held once and shared by the pin and approve handlers.
     */
    private final ApiMethodRunner apiMethodRunner;
    private final SendGroupJoinRequestMethod sendGroupJoinRequestMethod;
    private final CancelGroupJoinRequestMethod cancelGroupJoinRequestMethod;
    private final FetchGroupDetailsMethod fetchGroupDetailsMethod;
    private final PinPostMethod pinPostMethod;
    private final ApprovePostMethod approvePostMethod;

    /**
     * The argument order puts approvePostMethod before pinPostMethod, unlike the field order;
     * GroupsServiceHandlerAutoProvider passes them in this constructor order, so the two must
     * change together.
     */
    @Inject
    public GroupsServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider,
            ApiMethodRunner apiMethodRunner,
            SendGroupJoinRequestMethod sendGroupJoinRequestMethod,
            CancelGroupJoinRequestMethod cancelGroupJoinRequestMethod,
            FetchGroupDetailsMethod fetchGroupDetailsMethod,
            ApprovePostMethod approvePostMethod,
            PinPostMethod pinPostMethod) {
        this.singleMethodRunnerProvider = singleMethodRunnerProvider;
        this.apiMethodRunner = apiMethodRunner;
        this.sendGroupJoinRequestMethod = sendGroupJoinRequestMethod;
        this.cancelGroupJoinRequestMethod = cancelGroupJoinRequestMethod;
        this.fetchGroupDetailsMethod = fetchGroupDetailsMethod;
        this.pinPostMethod = pinPostMethod;
        this.approvePostMethod = approvePostMethod;
    }

    @Override
    public final OperationResult handleOperation(OperationParams params) {
        try {
            OperationType type = params.getType();
            if (joinSendRequestType.equals(type)) {
                return handleSendGroupJoinRequest(params);
            }
            if (joinCancelRequestType.equals(type)) {
                return handleCancelGroupJoinRequest(params);
            }
            if (fetchGroupIconType.equals(type)) {
                return handleFetchGroupDetails(params);
            }
            if (pinPostType.equals(type)) {
                return handlePinPost(params);
            }
            if (approvePostType.equals(type)) {
                return handleApprovePost(params);
            }
            throw new Exception("Unknown type");
        } catch (Throwable thrown) {
            // Rethrowing here lets the checked Exception above, and anything the runners throw,
            // leave this method unwrapped even though handleOperation declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("rawtypes")
    private OperationResult handleSendGroupJoinRequest(OperationParams params) {
        Bundle extras = params.getBundle();
        
        SendGroupJoinRequestMethod.Params joinParams =
            (SendGroupJoinRequestMethod.Params) extras.getParcelable("sendGroupJoinRequest");

        // The run's result is discarded, so success is reported whenever runMethod returns without
        // throwing. If the key is absent, getParcelable yields null and that null is passed on.
        singleMethodRunnerProvider.get().runMethod(sendGroupJoinRequestMethod, joinParams);
        
        return OperationResult.success();
    }

    @SuppressWarnings("rawtypes")
    private OperationResult handleCancelGroupJoinRequest(OperationParams params) {
        Bundle extras = params.getBundle();
        
        CancelGroupJoinRequestMethod.Params cancelParams =
            (CancelGroupJoinRequestMethod.Params) extras.getParcelable("cancelGroupJoinRequest");

        singleMethodRunnerProvider.get().runMethod(cancelGroupJoinRequestMethod, cancelParams);
        
        return OperationResult.success();
    }
    
    private OperationResult handleFetchGroupDetails(OperationParams params) {
        Bundle extras = params.getBundle();
        
        // getLong returns 0 when the key is missing, so an absent id becomes a run with id 0
        // rather than an error; the value is boxed to Long for runMethod.
        Long id = extras.getLong("fetchGroupDetails");

        // Run the method
        FetchGroupGraphQLInterfaces$GroupDetailsQuery result =
            (FetchGroupGraphQLInterfaces$GroupDetailsQuery) singleMethodRunnerProvider.get().runMethod(fetchGroupDetailsMethod, id);

        // The cast above throws ClassCastException if the runner returns another type, and that
        // exception reaches the caller through sneakyThrow.
        return OperationResult.forSuccess(result);
    }

    private OperationResult handlePinPost(OperationParams params) {
      Bundle extras = params.getBundle();
      PinPostMethod.Params pinPostParams =
          (PinPostMethod.Params) extras.getParcelable("pinPostParams");

      // Unlike the join handlers, this goes through the shared apiMethodRunner; its return value
      // is ignored.
      apiMethodRunner.runApiMethod(pinPostMethod, pinPostParams);
      
      return OperationResult.success();
    }

    private OperationResult handleApprovePost(OperationParams params) {
        Bundle extras = params.getBundle();
        ApprovePostMethod.Params approveParams =
            (ApprovePostMethod.Params) extras.getParcelable("approvePostParams");

        apiMethodRunner.runApiMethod(approvePostMethod, approveParams);
        
        return OperationResult.success();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. T is
        // inferred as RuntimeException at the call site, so no throws clause is needed there. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

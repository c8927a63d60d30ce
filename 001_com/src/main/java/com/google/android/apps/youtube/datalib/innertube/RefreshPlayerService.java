package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.net.PlayerResponseFuture;
import com.google.messages.ComplexResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A service performing player refresh requests.
 * 
 */
public final class RefreshPlayerService extends InnerTubeService {
  public RefreshPlayerService(RequestSigner client,
      List interceptors,
      List responseInterceptors,
      RequestContext context,
      RequestQueue requestQueue,
      Config config,
      String baseUrl,
      String apiKey) {
    super(client, interceptors, responseInterceptors, context, requestQueue,
        config, baseUrl, apiKey);
  }

  /**
   * Executes a player refresh request and returns the response.
   *
   * @param request The {@link RefreshPlayerRequest} to perform.
   * @return The {@link ComplexResponse}.
   * @throws InnerTubeServiceException if an error occurs performing the request.
   */
  public ComplexResponse execute(RefreshPlayerRequest request) throws InnerTubeServiceException {
    // The calling thread blocks until the response arrives, so calling from the main thread is
    // refused.
    Preconditions.checkNotMainThread();
    // The future serves as the callback and receives the response through RefreshPlayerCallback.
    PlayerResponseFuture future = PlayerResponseFuture.create();
    InnerTubeNetworkRequest playerRequest =
        new InnerTubeNetworkRequest(request,
            ComplexResponse.class,
            new RefreshPlayerCallback(this, future),
            client, requestInterceptors, responseInterceptors,
            config, baseUrl, apiKey);
    requestQueue.add(playerRequest);
    // Interruption and a failed request both reach the caller as InnerTubeServiceException, with
    // the original as cause.
    try {
      return (ComplexResponse) future.get();
    } catch (InterruptedException e) {
      throw new InnerTubeServiceException(e);
    } catch (ExecutionException e) {
      throw new InnerTubeServiceException(e);
    }
  }

  /**
   * Returns a new {@link RefreshPlayerRequest}.
   *
   * @return A new {@link RefreshPlayerRequest} which can be configured as necessary.
   */
  public RefreshPlayerRequest newRequest() {
    return new RefreshPlayerRequest(context);
  }

  /**
   * Leaves every inherited field null. On such an instance, execute fails with
   * NullPointerException at the queue.
   */
  protected RefreshPlayerService() {
    super();
  }
}

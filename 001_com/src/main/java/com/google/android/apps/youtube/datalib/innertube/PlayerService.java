package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.net.PlayerResponseFuture;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.ResponseEnvelope2;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A service supporting the extra features of a player request.
 * 
 */
public final class PlayerService extends InnerTubeService {
  /**
   * Supplies the request time recorded in each PlayerResponse.
   */
  private final Clock2 clock;

  public PlayerService(RequestSigner client,
      List interceptors,
      List responseInterceptors,
      RequestContext context,
      RequestQueue requestQueue,
      Config config,
      String baseUrl,
      String apiKey,
      Clock2 clock) {
    super(client, interceptors, responseInterceptors, context, requestQueue,
        config, baseUrl, apiKey);
    this.clock = Preconditions.checkNotNull(clock);
  }

  /**
   * Asynchronously executes a player request and executes the callback with the response.
   */
  public void execute(PlayerRequest request, WatchNextCallback callback) {
    // Captured before the request is queued, so it marks when the request was issued, not when the
    // response arrived.
    long requestTime = this.clock.currentMillis();
    InnerTubeNetworkRequest playerRequest =
        new InnerTubeNetworkRequest(request,
            ResponseEnvelope2.class,
            new PlayerServiceCallback(this, callback, requestTime),
            client, requestInterceptors, responseInterceptors,
            config, baseUrl, apiKey);
    requestQueue.add(playerRequest);
  }

  /**
   * Executes a player request and returns the response.
   *
   * @param request The {@link PlayerRequest} to perform.
   * @return The {@link PlayerResponse}.
   * @throws InnerTubeServiceException if an error occurs performing the request.
   */
  public PlayerResponse executeSync(PlayerRequest request) throws InnerTubeServiceException {
    // This blocks on the future, so it must not run on the main thread.
    Preconditions.checkNotMainThread();
    PlayerResponseFuture future = PlayerResponseFuture.create();
    // The future serves as the callback and receives the PlayerResponse built by
    // PlayerServiceCallback.
    execute(request, future);
    try {
      return (PlayerResponse) future.get();
    } catch (InterruptedException e) {
      throw new InnerTubeServiceException(e);
    } catch (ExecutionException e) {
      throw new InnerTubeServiceException(e);
    }
  }

  /**
   * Returns a new {@link PlayerRequest}.
   *
   * @return A new {@link PlayerRequest} which can be configured as necessary.
   */
  public PlayerRequest newRequest() {
    return new PlayerRequest(context);
  }

  protected PlayerService() {
    super();
    // With a null clock, execute throws NullPointerException before anything is queued.
    this.clock = null;
  }
}

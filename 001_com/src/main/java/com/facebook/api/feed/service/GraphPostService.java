/*
 * hide and delete each name their own request and both go through post, which wraps it in a
 * one-off ApiMethod and submits it to the executor, so the caller gets a future at once. The
 * method runner is taken from its provider inside the task, on the executor's thread, not when the
 * service is built.
 */
package com.facebook.api.feed.service;

import com.facebook.common.executors.ExecutorsModule$DefaultListeningExecutorServiceProvider;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Provider;

/**
 * Sends the viewer's changes to feed units to the API server in the background: hiding a unit (by
 * its hideable token) and deleting a story (a POST to the story with method=delete). Each future
 * holds whether the server took the change.
 */
public class GraphPostService {
  /**
   * Runs each request off the caller's thread; the futures it returns are what hide and delete
   * hand back.
   */
  private final ListeningExecutorService executor;
  private final Provider<SingleMethodRunner> methodRunner;

  public GraphPostService(ListeningExecutorService executor,
      Provider<SingleMethodRunner> methodRunner) {
    this.executor = executor;
    this.methodRunner = methodRunner;
  }

  /**
   * Builds a new service on every call, over the default listening executor and the runner's
   * provider.
   */
  public static GraphPostService getInstance(InjectorLike injector) {
    return new GraphPostService(
        ExecutorsModule$DefaultListeningExecutorServiceProvider.getInstance(injector),
        SingleMethodRunnerImpl.getProvider(injector));
  }

  /**
   * Posts to the viewer's hidden units edge; the unit is named only by its hideable token.
   */
  public ListenableFuture<Boolean> hide(HideableUnit unit) {
    return post("hideFeedUnit", "me/hidden_units",
        new BasicNameValuePair("hideable_token", unit.getHideableToken()));
  }

  public ListenableFuture<Boolean> delete(GraphQLStory story) {
    // The story's legacy API id is the request path, so the POST goes to the story itself.
    return post("deleteStory", story.legacyApiStoryId, new BasicNameValuePair("method", "delete"));
  }

  private ListenableFuture<Boolean> post(String name, String path, NameValuePair param) {
    ApiMethod<Void, Boolean> method = new ApiMethod<Void, Boolean>() {
      @Override
      public ApiRequest getRequest(Void params) {
        return new ApiRequest(name, "POST", path, ImmutableList.of(param), ApiResponseType.JSON);
      }

      @Override
      public Boolean getResponse(Void params, ApiResponse response) throws Exception {
        // The callable runs under submit, so anything checkResponse throws becomes the future's
        // failure instead of a result.
        response.checkResponse();
        // Jackson's asBoolean reads the JSON body as the result: a body of true gives true, and a
        // node it can't read as a boolean gives false.
        return response.getResponseNode().asBoolean();
      }
    };
    // null fills the Void params, which getRequest and getResponse ignore.
    return executor.submit(() -> methodRunner.get().runMethod(method, null));
  }
}

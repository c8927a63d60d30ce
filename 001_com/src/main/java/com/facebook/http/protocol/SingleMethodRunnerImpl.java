/*
 * Runs one API method. It builds the HTTP request from the method's ApiRequest and the API root
 * the config gives, and executes it through a StringResponseHandler made with the response
 * checker. It then checks the returned body for the server's error object and passes status,
 * headers and body to the method's getResponse. The three runMethod overloads pass null for
 * whichever of runner params and caller context they lack. checkBody is also used by the batcher.
 */
package com.facebook.http.protocol;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.config.server.ServerConfigModule$PlatformAppHttpConfigProvider;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.common.RequestIdempotency;
import com.facebook.http.config.PlatformAppHttpConfig;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Runs one API method against the API server the platform config names: sends the method's
 * request, checks the answer (an error the server reports ends in ApiException or
 * HttpResponseException) and lets the method read its result from the response.
 */
public class SingleMethodRunnerImpl implements SingleMethodRunner {
  private final FbHttpRequestProcessor processor;
  private final Provider<PlatformAppHttpConfig> configProvider;
  private final ObjectMapper objectMapper;
  private final ApiResponseChecker responseChecker;

  public SingleMethodRunnerImpl(FbHttpRequestProcessor processor,
      Provider<PlatformAppHttpConfig> configProvider, ObjectMapper objectMapper,
      ApiResponseChecker responseChecker) {
    this.processor = processor;
    this.configProvider = configProvider;
    this.objectMapper = objectMapper;
    this.responseChecker = responseChecker;
  }

  /**
   * A new SingleMethodRunnerImpl on each call, made from the injector's current objects.
   */
  public static SingleMethodRunnerImpl getInstance(InjectorLike injector) {
    return new SingleMethodRunnerImpl(FbHttpRequestProcessor.getInstance(injector),
        ServerConfigModule$PlatformAppHttpConfigProvider.getProvider(injector),
        FbObjectMapper.getInstance(injector), new ApiResponseChecker());
  }

  public static Provider<SingleMethodRunner> getProvider(InjectorLike injector) {
    return new SingleMethodRunnerImpl__com_facebook_http_protocol_SingleMethodRunnerImpl__INJECTED_BY_TemplateInjector(
        injector);
  }

  @Override
  public <PARAMS, RESULT> RESULT runMethod(ApiMethod<PARAMS, RESULT> method, PARAMS params) {
    return run(method, params, null, null);
  }

  @Override
  public <PARAMS, RESULT> RESULT runMethod(ApiMethod<PARAMS, RESULT> method, PARAMS params,
      ApiMethodRunnerParams apiMethodRunnerParams) {
    return run(method, params, apiMethodRunnerParams, null);
  }

  @Override
  public <PARAMS, RESULT> RESULT runMethod(ApiMethod<PARAMS, RESULT> method, PARAMS params,
      CallerContext callerContext) {
    return run(method, params, null, callerContext);
  }

  /**
   * Failures are thrown as they are (ApiException, HttpResponseException, IOException), though
   * runMethod declares none, so that operation handlers report them by their kind.
   */
  private <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params,
      ApiMethodRunnerParams runnerParams, CallerContext callerContext) {
    try {
      ApiRequest request = method.getRequest(params);
      // Kept in a local because, after execute, the status and headers are read back from this
      // same handler.
      StringResponseHandler handler = new StringResponseHandler(responseChecker);
      // Built with the method's friendly name, no fallback and conservative idempotency; null
      // runner params become a fresh default set.
      FbHttpRequest<String> fbRequest = MethodRunnerUtil.buildRequest(
          request.getFriendlyName(), buildHttpRequest(configProvider.get(), request),
          FallbackBehavior.NO_FALLBACK, handler,
          runnerParams != null ? runnerParams : ApiMethodRunnerParams.newInstance(),
          callerContext, RequestIdempotency.CONSERVATIVE);
      String body = processor.execute(fbRequest);
      // Runs before the method sees the body, so a 200 answer carrying an error object ends in
      // ApiException instead of a result.
      checkBody(objectMapper, body);
      ApiResponse response = new ApiResponse(objectMapper,
          handler.getResponse().getStatusLine().getStatusCode(),
          Arrays.asList(handler.getResponse().getAllHeaders()), body, request.getResponseType());
      return method.getResponse(params, response);
    } catch (Exception e) {
      // The cast in rethrow is erased, so the compiler accepts this throw while e itself is what
      // actually gets thrown.
      throw SingleMethodRunnerImpl.<RuntimeException>rethrow(e);
    }
  }

  /**
   * An answer of status 200 may still carry the server's error object.
   */
  static void checkBody(ObjectMapper objectMapper, String body) throws IOException {
    // Null or empty bodies are skipped. A non-JSON body makes readTree throw, and a JSON array or
    // scalar never matches an error shape.
    if (body != null && !body.isEmpty()) {
      JsonNode node = objectMapper.readTree(body);
      if (node != null) {
        ApiResponseChecker.checkResponseNode(node);
      }
    }
  }

  /**
   * A GET with the params in its query, or a POST with them as a form (gzipped when large).
   */
  static HttpUriRequest buildHttpRequest(PlatformAppHttpConfig config, ApiRequest request)
      throws IOException {
    // Only one leading slash is dropped, e.g. "/me/feed" becomes "me/feed", before the path is
    // appended below the API root.
    String path = request.getRelativeUri().startsWith("/")
        ? request.getRelativeUri().substring(1) : request.getRelativeUri();
    String uri = config.getApiUriBuilder().appendEncodedPath(path).build().toString();
    List<NameValuePair> params = request.getParameters() != null
        ? request.getParameters() : new ArrayList<NameValuePair>();
    // Only the exact string "GET" selects a GET; every other method string is sent as a POST.
    if ("GET".equals(request.getMethod())) {
      // No "?" is added for empty params; e.g. "me" with a=1 gives the root URI followed by
      // "/me?a=1".
      return new HttpGet(params.isEmpty() ? uri
          : uri + "?" + URLEncodedUtils.format(params, "UTF-8"));
    }
    HttpPost post = new HttpPost(uri);
    // An empty parameter list still sends an empty form body.
    post.setEntity(MethodRunnerUtil.gzipIfNeeded(new UrlEncodedFormEntity(params, "UTF-8")));
    return post;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable t) throws T {
    throw (T) t;
  }
}

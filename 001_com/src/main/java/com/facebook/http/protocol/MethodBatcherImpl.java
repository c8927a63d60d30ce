/*
 * Encodes the operations as a JSON array in the "batch" form field, POSTs it to the API root, and
 * splits the JSON answer back into one ApiResponse per operation, which that operation's own
 * method reads. The streaming flag only swaps the controller, which checks the start of the answer
 * and picks each part. Results keep operation order in a LinkedHashMap keyed by name, and any
 * failure propagates unwrapped, whether checked or not.
 */
package com.facebook.http.protocol;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.config.server.ServerConfigModule$PlatformAppHttpConfigProvider;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.common.RequestIdempotency;
import com.facebook.http.config.PlatformAppHttpConfig;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends a batch as one POST to the API server's root: the "batch" field lists each operation's
 * method, relative_url, name and body. The batch controller checks the start of the answer and
 * picks each operation's part, which the operation's method then reads.
 */
public class MethodBatcherImpl implements MethodBatcher {
  private final FbHttpRequestProcessor processor;
  private final Provider<PlatformAppHttpConfig> configProvider;
  private final ObjectMapper objectMapper;
  private final ApiResponseChecker responseChecker;
  /**
   * One normal controller is reused by every call; a streaming call wraps it in a new streaming
   * controller.
   */
  private final NormalBatchController normalController = new NormalBatchController();

  public MethodBatcherImpl(FbHttpRequestProcessor processor,
      Provider<PlatformAppHttpConfig> configProvider, ObjectMapper objectMapper,
      ApiResponseChecker responseChecker) {
    this.processor = processor;
    this.configProvider = configProvider;
    this.objectMapper = objectMapper;
    this.responseChecker = responseChecker;
  }

  /**
   * A new MethodBatcherImpl on each call, made from the injector's current objects.
   */
  public static MethodBatcherImpl getInstance(InjectorLike injector) {
    return new MethodBatcherImpl(FbHttpRequestProcessor.getInstance(injector),
        ServerConfigModule$PlatformAppHttpConfigProvider.getProvider(injector),
        FbObjectMapper.getInstance(injector), new ApiResponseChecker());
  }

  public static Provider<MethodBatcher> getProvider(InjectorLike injector) {
    return new MethodBatcherImpl__com_facebook_http_protocol_MethodBatcherImpl__INJECTED_BY_TemplateInjector(
        injector);
  }

  @Override
  public Map<String, Object> runBatch(String batchName, List<BatchOperation> operations,
      boolean streaming, CallerContext callerContext, ApiMethodRunnerParams params) {
    final BatchOperation.BatchController controller =
        streaming ? new StreamingBatchController(normalController) : normalController;
    try {
      List<ApiRequest> requests = new ArrayList<ApiRequest>();
      ArrayNode batch = objectMapper.createArrayNode();
      for (BatchOperation operation : operations) {
        // Requests are kept so that each result can be read with its own request's response type
        // once the answer arrives.
        ApiRequest request = operation.getMethod().getRequest(operation.getParams());
        requests.add(request);
        ObjectNode entry = batch.addObject();
        entry.put("method", request.getMethod());
        // Null parameters give an empty query, and then neither "?" nor "body" is added.
        String query = request.getParameters() != null
            ? URLEncodedUtils.format(request.getParameters(), "UTF-8") : "";
        boolean get = "GET".equals(request.getMethod());
        // For GET the parameters go into the URL, otherwise into "body". E.g. GET "me" with a=1
        // and b="x y" gives relative_url "me?a=1&b=x+y", while POST gives body "a=1&b=x+y". The
        // relative URI is used as given, leading slash included.
        entry.put("relative_url", request.getRelativeUri()
            + (get && !query.isEmpty() ? "?" + query : ""));
        // Unnamed operations get no "name" field, but their result is still stored under a null
        // key.
        if (operation.getName() != null) {
          entry.put("name", operation.getName());
        }
        if (!get && !query.isEmpty()) {
          entry.put("body", query);
        }
      }
      List<NameValuePair> fields = new ArrayList<NameValuePair>();
      fields.add(new BasicNameValuePair("batch", objectMapper.writeValueAsString(batch)));
      controller.addPostParams(fields);
      HttpPost post = new HttpPost(configProvider.get().getApiUriBuilder().build().toString());
      post.setEntity(MethodRunnerUtil.gzipIfNeeded(new UrlEncodedFormEntity(fields, "UTF-8")));

      // Runs on the open response. A non-200 status throws before any JSON is read. The parser is
      // moved onto the first token so that validateResponseStart sees it and readTree continues
      // from there.
      ResponseHandler<JsonNode> handler = httpResponse -> {
        responseChecker.checkResponse(httpResponse);
        JsonParser parser = objectMapper.getFactory().createParser(
            httpResponse.getEntity().getContent());
        parser.nextToken();
        controller.validateResponseStart(objectMapper, parser);
        return objectMapper.readTree(parser);
      };
      // Missing runner params become a fresh default set, and the batch is never sent through the
      // fallback client.
      FbHttpRequest<JsonNode> fbRequest = MethodRunnerUtil.buildRequest(batchName, post,
          FallbackBehavior.NO_FALLBACK, handler,
          params != null ? params : ApiMethodRunnerParams.newInstance(), callerContext,
          RequestIdempotency.CONSERVATIVE);
      JsonNode root = processor.execute(fbRequest);

      Map<String, Object> results = new LinkedHashMap<String, Object>();
      for (int i = 0; i < operations.size(); i++) {
        BatchOperation operation = operations.get(i);
        // A normal answer is an array indexed like the operations, so a shorter array hands the
        // controller a null part. A streaming answer is one object given whole to every operation.
        JsonNode part = streaming ? root : root.get(i);
        BatchOperation.ProcessedBatchResponse processed =
            controller.processResponse(operation, part, responseChecker);
        Object result = null;
        // A 200 part can still hold the server's error object, so checkBody turns it into
        // ApiException before the method reads the part.
        if (processed != BatchOperation.ProcessedBatchResponse.NULL_RESPONSE) {
          SingleMethodRunnerImpl.checkBody(objectMapper, processed.getBody());
          result = operation.getMethod().getResponse(operation.getParams(),
              new ApiResponse(objectMapper, processed.getCode(), processed.getHeaders(),
                  processed.getBody(), requests.get(i).getResponseType()));
        }
        // A later operation with the same name replaces the earlier one's result.
        results.put(operation.getName(), result);
      }
      return results;
    } catch (Exception e) {
      // rethrow throws e itself, checked or not, while the compiler sees only an unchecked throw.
      throw MethodBatcherImpl.<RuntimeException>rethrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable t) throws T {
    throw (T) t;
  }
}

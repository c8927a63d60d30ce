/*
 * Handles batch replies shaped as a JSON object keyed by operation name. It adds flush=1 to the
 * POST fields and requires the reply to open with an object. For each operation it picks the value
 * stored under that operation's name and hands it to the wrapped NormalBatchController, which
 * parses the headers, code and body.
 */
package com.facebook.http.protocol;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The batch controller for streaming batches.
 */
public class StreamingBatchController implements BatchOperation.BatchController {
  private final NormalBatchController normalController;
  
  public StreamingBatchController(NormalBatchController normalController) {
    this.normalController = normalController;
  }
  
  @Override
  public final void addPostParams(List<NameValuePair> postFields) {
    postFields.add(new BasicNameValuePair("flush", "1"));
  }
  
  @Override
  public final BatchOperation.ProcessedBatchResponse processResponse(
      BatchOperation batchOperation,
      JsonNode jsonResponseNode,
      ApiResponseChecker responseChecker) throws IOException {
    // Responses are looked up by name, so every operation must have one. An unnamed operation
    // throws a NullPointerException with this message.
    Preconditions.checkNotNull(batchOperation.getName(),
        "All operations in a streaming batch must be named");
    JsonNode namedResponse = jsonResponseNode.get(batchOperation.getName());
    return normalController.processResponse(batchOperation, namedResponse, responseChecker);
  }
  
  @Override
  public final void validateResponseStart(
      ObjectMapper objectMapper,
      JsonParser jsonParser) throws IOException {
    // As in the normal controller, the tree is passed to checkResponseNode before the shape error
    // is thrown, so a reported error takes precedence.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      JsonNode rootNode = objectMapper.readTree(jsonParser);
      ApiResponseChecker.checkResponseNode(rootNode);
      throw new JsonMappingException("Streaming batch request must return an object");
    }
  }
  
}

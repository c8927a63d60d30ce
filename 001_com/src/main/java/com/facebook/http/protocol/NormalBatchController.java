/*
 * Handles batch replies shaped as a JSON array with one entry per operation. It adds no POST
 * fields. validateResponseStart rejects any reply that does not open with an array.
 * processResponse reads each entry's headers, code and body into a ProcessedBatchResponse after
 * the response checker has seen the code.
 */
package com.facebook.http.protocol;

import com.facebook.common.util.JSONUtil;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;

/**
 * The batch controller for normal batches.  
 */
public class NormalBatchController implements BatchOperation.BatchController {
  @Override
  public final void addPostParams(List<NameValuePair> postFields) {
  }
  
  @Override
  public final void validateResponseStart(
      ObjectMapper objectMapper,
      JsonParser jsonParser) throws IOException {
    // The whole tree is read and passed to checkResponseNode first, so any error it reports takes
    // precedence. The array-mismatch exception is thrown only if that check returns normally.
    if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
      JsonNode rootNode = objectMapper.readTree(jsonParser);
      ApiResponseChecker.checkResponseNode(rootNode);
      throw new JsonMappingException("Normal batch request must return an array");
    }
  }
  
  @Override
  public final BatchOperation.ProcessedBatchResponse processResponse(
      BatchOperation batchOperation,
      JsonNode jsonResponseNode,
      ApiResponseChecker responseChecker) throws IOException {
    // A JSON null entry yields the shared NULL_RESPONSE without calling the checker.
    if (!(jsonResponseNode instanceof NullNode)) {
      List<Header> headerVector = parseHeaders(jsonResponseNode.get("headers"));
      int responseCode = JSONUtil.asInt(jsonResponseNode.get("code"));
      String responseBody = JSONUtil.asString(jsonResponseNode.get("body"));
      // The checker sees the code and body before the result is built.
      responseChecker.checkResponseCode(responseCode, responseBody);
      return new BatchOperation.ProcessedBatchResponse(responseCode, headerVector, responseBody);
    } else {
      return BatchOperation.ProcessedBatchResponse.NULL_RESPONSE;
    }
  }
  
  private static List<Header> parseHeaders(JsonNode jsonNode) {
    List<Header> headers = Lists.newArrayList();
    
    // A missing headers field gives an empty list. Otherwise each element supplies its name and
    // value fields, so {"name":"Content-Type","value":"text/html"} becomes one BasicHeader.
    if (jsonNode != null) {
      int jsonCount = jsonNode.size();
      for (int x = 0; x < jsonCount; x++) {
        JsonNode name = jsonNode.get(x);
        String keyName = JSONUtil.asString(name.get("name"));
        String value = JSONUtil.asString(name.get("value"));
        headers.add(new BasicHeader(keyName, value));
      }
    }
    
    return headers;
  }
}

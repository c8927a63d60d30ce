/*
 * Runs OpenTable API calls as service operations. handleOperation picks the endpoint and HTTP
 * method from the operation type and turns the operation's Bundle into query or form parameters.
 * Each request is signed with an HMAC-SHA1 OAuth Authorization header from OToAuth and sent
 * through the shared FbHttpRequestProcessor. The JSON object in the response body comes back as a
 * Bundle inside an OperationResult. The API base URL is read from preferences on every call, so a
 * change applies to the next request.
 */
package com.facebook.pages.identity.cards.opentable;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.util.JSONUtil;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.protocol.CallerContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.opentable.oauth.OToAuth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import lombok.SneakyThrows;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.json.JSONTokener;

public class OpenTableServiceHandler implements BlueServiceHandler {
   /**
    * Callers must queue operations with one of these four types, because handleOperation matches
    * them with equals and rejects any other.
    */
   public static final OperationType searchOperationType = new OperationType("opentable_search");
   public static final OperationType makeReservationOperationType = new OperationType("opentable_make_reservation");
   public static final OperationType getStatusUpdateOperationType = new OperationType("opentable_get_status_update");
   public static final OperationType cancelReservationOperationType = new OperationType("opentable_cancel_reservation");
   private final FbHttpRequestProcessor httpRequestProcessor;
   private final FbSharedPreferences prefs;

   @Inject
   public OpenTableServiceHandler(FbHttpRequestProcessor httpRequestProcessor, FbSharedPreferences prefs) {
      this.httpRequestProcessor = httpRequestProcessor;
      this.prefs = prefs;
   }

   @Override
   public final OperationResult handleOperation(OperationParams operationParams) throws Exception {
      OperationResult result;
      Bundle extras = operationParams.getBundle();
      OperationType operationType = operationParams.getType();
      // Status update and cancel both send the caller's parameters over GET to the same
      // reservation/ URL and differ only in the request name.
      if(searchOperationType.equals(operationType)) {
         result = this.sendSignedGet(extras, this.apiBase() + "table/", "openTableSearch");
      } else if(makeReservationOperationType.equals(operationType)) {
         result = this.sendSignedPost(extras);
      } else if(getStatusUpdateOperationType.equals(operationType)) {
         result = this.sendSignedGet(extras, this.apiBase() + "reservation/", "openTableGetStatusUpdate");
      } else {
         if(!cancelReservationOperationType.equals(operationType)) {
            // A null operation type also lands here, because equals against null is false, and the
            // message then reads Unknown operation type: null.
            throw new IllegalArgumentException("Unknown operation type: " + operationType);
         }
         result = this.sendSignedGet(extras, this.apiBase() + "reservation/", "openTableCancelReservation");
      }
      return result;
   }

   private OperationResult sendSignedGet(Bundle requestBundle, String requestUrl, String httpRequestName) throws Exception {
      Uri.Builder uriBuilder = Uri.parse(requestUrl).buildUpon();
      // Every bundle key becomes a query parameter, read with getString. For example, with the
      // default base and a bundle holding a=1, a search goes to .../otapi_v3.ashx/table/?a=1.
      Iterator keyIterator = requestBundle.keySet().iterator();
      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         uriBuilder.appendQueryParameter(key, requestBundle.getString(key));
      }

      Uri uri = uriBuilder.build();
      // The URI is built before signing because the signature covers the encoded query. The
      // HttpGet uses the same URI, so the query it sends matches the signed one. requestUrl, which
      // has no query, serves as the signed base URL.
      String authorizationHeader = (new OToAuth()).getAuthorizationHeader("YOUR_OPENTABLE_CONSUMER_KEY", "YOUR_OPENTABLE_CONSUMER_SECRET", "HMAC-SHA1", "GET", requestUrl, uri.getEncodedQuery());
      HttpGet httpGet = new HttpGet(uri.toString());
      httpGet.addHeader("Authorization", authorizationHeader);
      // BasicResponseHandler returns the body as a string and throws HttpResponseException for
      // statuses of 300 and above, so error responses never reach parseResponse.
      BasicResponseHandler responseHandler = new BasicResponseHandler();
      FbHttpRequest request = FbHttpRequest.newBuilder().setRequestName(httpRequestName).setCallerContext(new CallerContext(this.getClass())).setHttpRequest(httpGet).setResponseHandler((ResponseHandler)responseHandler).build();
      return OperationResult.of(parseResponse((String)this.httpRequestProcessor.execute(request)));
   }

   private OperationResult sendSignedPost(Bundle requestBundle) throws Exception {
      Uri.Builder uriBuilder = Uri.parse(this.apiBase() + "reservation/").buildUpon();
      // A make-reservation request always carries the fixed query pid and st=0. Only these enter
      // the signature, and the caller's bundle goes into the form body instead.
      uriBuilder.appendQueryParameter("pid", "YOUR_OPENTABLE_PARTNER_ID");
      uriBuilder.appendQueryParameter("st", "0");
      Uri uri = uriBuilder.build();
      String authorizationHeader = (new OToAuth()).getAuthorizationHeader("YOUR_OPENTABLE_CONSUMER_KEY", "YOUR_OPENTABLE_CONSUMER_SECRET", "HMAC-SHA1", "POST", this.apiBase() + "reservation/", uri.getEncodedQuery());
      List formParameters = new ArrayList();
      Iterator keyIterator = requestBundle.keySet().iterator();
      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         String value = requestBundle.getString(key);
         formParameters.add(new BasicNameValuePair(key, value));
      }

      HttpPost httpPost = new HttpPost(uri.toString());
      httpPost.addHeader("Authorization", authorizationHeader);
      httpPost.setEntity(new UrlEncodedFormEntity(formParameters));
      BasicResponseHandler responseHandler = new BasicResponseHandler();
      FbHttpRequest request = FbHttpRequest.newBuilder().setRequestName("openTableMakeReservation").setCallerContext(new CallerContext(this.getClass())).setHttpRequest(httpPost).setResponseHandler((ResponseHandler)responseHandler).build();
      return OperationResult.of(parseResponse((String)this.httpRequestProcessor.execute(request)));
   }

   /** The OpenTable API's address; the API_BASE setting points it elsewhere (a test's server). */
   private String apiBase() {
      // The default ends in a slash because callers append table/ or reservation/ directly, so an
      // API_BASE value needs a trailing slash as well.
      return prefs.getString(OpenTablePrefKeys.API_BASE, "https://secure.opentable.com/api/otapi_v3.ashx/");
   }

   /**
    * SneakyThrows lets JSONException escape without being declared. A body that is not a JSON
    * object, such as an empty body or an array, throws it.
    */
   @SneakyThrows
   private static Bundle parseResponse(String response) {
      return JSONUtil.toBundle(new JSONObject(new JSONTokener(response)));
   }
}

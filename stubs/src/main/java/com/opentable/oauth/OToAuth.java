// Replacement of the OpenTable client's OAuth signer (the restaurant booking SDK, which no registry serves).
package com.opentable.oauth;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request for the OpenTable API the OAuth 1.0 way (two-legged: the consumer key and
 * secret, no token): the signature base string is the method, the URL and the sorted parameters
 * (the query's and the oauth ones), each percent-encoded; it is signed with HMAC-SHA1 under
 * "secret&" and handed back as the Authorization header's value.
 */
public class OToAuth {
  private final SecureRandom random = new SecureRandom();

  public String getAuthorizationHeader(String consumerKey, String consumerSecret,
      String signatureMethod, String httpMethod, String url, String encodedQuery) {
    TreeMap<String, String> oauth = new TreeMap<String, String>();
    oauth.put("oauth_consumer_key", consumerKey);
    oauth.put("oauth_nonce", Long.toHexString(random.nextLong()));
    oauth.put("oauth_signature_method", signatureMethod);
    oauth.put("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    oauth.put("oauth_version", "1.0");

    TreeMap<String, String> all = new TreeMap<String, String>(oauth);
    if (encodedQuery != null && !encodedQuery.isEmpty()) {
      for (String pair : encodedQuery.split("&")) {
        int eq = pair.indexOf('=');
        all.put(decode(eq < 0 ? pair : pair.substring(0, eq)),
            eq < 0 ? "" : decode(pair.substring(eq + 1)));
      }
    }
    StringBuilder params = new StringBuilder();
    for (Map.Entry<String, String> entry : all.entrySet()) {
      params.append(params.length() == 0 ? "" : "&")
          .append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
    }
    String base = httpMethod.toUpperCase() + "&" + encode(url) + "&" + encode(params.toString());
    oauth.put("oauth_signature", sign(base, encode(consumerSecret) + "&"));

    StringBuilder header = new StringBuilder("OAuth ");
    for (Map.Entry<String, String> entry : oauth.entrySet()) {
      header.append(header.length() == 6 ? "" : ", ")
          .append(entry.getKey()).append("=\"").append(encode(entry.getValue())).append('"');
    }
    return header.toString();
  }

  private static String sign(String base, String key) {
    try {
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
      return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String encode(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A")
          .replace("%7E", "~");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String decode(String value) {
    try {
      return URLDecoder.decode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}

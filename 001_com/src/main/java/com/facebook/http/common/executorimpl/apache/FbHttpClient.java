package com.facebook.http.common.executorimpl.apache;

import org.apache.http.client.HttpClient;

/**
 * The app's HTTP client: the one API calls and image fetches go through.
 */
public interface FbHttpClient extends HttpClient {
}

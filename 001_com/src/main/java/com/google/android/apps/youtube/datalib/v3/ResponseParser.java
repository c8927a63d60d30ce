/*
 * Turns a response body stream into a result for RequestDispatcher.
 */
package com.google.android.apps.youtube.datalib.v3;

import java.io.InputStream;

public interface ResponseParser {

  Object parse(InputStream inputStream);
}

/*
 * Represents a failed HTTP exchange as an Apache response. Every instance shares one status line,
 * fixed at HTTP/1.1 500 "Unknown error", which is built once in the static block.
 */
package com.google.android.gms.http;

import android.os.Bundle;

import java.net.HttpURLConnection;

import org.apache.http.HttpVersion;
import org.apache.http.StatusLine;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

final class ErrorHttpResponse extends BasicHttpResponse {
    private static final StatusLine errorStatusLine;
    Bundle extras;
    HttpURLConnection connection;
    long requestTimeMillis;
    long responseTimeMillis;

    static {
        StatusLine statusLine;
        statusLine = new BasicStatusLine(HttpVersion.HTTP_1_1, 500, "Unknown error");
        errorStatusLine = statusLine;
    }

    ErrorHttpResponse() {
        // Null is passed for the reason-phrase catalog and the locale, so the shared status line's
        // text is used exactly as given.
        super(errorStatusLine, null, null);
    }
}

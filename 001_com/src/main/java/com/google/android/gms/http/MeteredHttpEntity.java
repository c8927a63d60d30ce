/*
 * Wraps an HTTP entity so that every content stream it hands out logs usage when it is closed. The
 * constructor records the url, uid, request id, start time and the uid's transmit and receive byte
 * counters. The stream later subtracts these starting values.
 */
package com.google.android.gms.http;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

final class MeteredHttpEntity extends HttpEntityWrapper {
    final long requestId;
    final long rxBytesAtStart;
    final long startTimeMillis;
    final String url;
    final int uid;
    final long txBytesAtStart;

    public MeteredHttpEntity(HttpEntity httpEntity, String url, int uid, long txBytesAtStart, long rxBytesAtStart,
                             long requestId, long startTimeMillis) {
        super(httpEntity);
        this.url = url;
        this.uid = uid;
        this.txBytesAtStart = txBytesAtStart;
        this.rxBytesAtStart = rxBytesAtStart;
        this.requestId = requestId;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final InputStream getContent() throws IOException {
        // Each call builds a new metering stream, so each stream that is opened and closed
        // produces its own log record.
        return new MeteredInputStream(this, super.getContent());
    }
}

/*
 * Input stream decorator that writes one EventLog record, with tag 52001, each time it is closed.
 * The record holds the entity's url, its request id, the time elapsed since the entity's start
 * value, and the uid's transmitted and received bytes minus the entity's starting counts.
 */
package com.google.android.gms.http;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.util.EventLog;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class MeteredInputStream extends FilterInputStream {
    final MeteredHttpEntity entity;

    public MeteredInputStream(MeteredHttpEntity meteredHttpEntity, InputStream inputStream) {
        super(inputStream);
        this.entity = meteredHttpEntity;
    }

    @Override
    public final void close() throws IOException {
        // Logging happens in finally, so a record is written even when closing the wrapped stream
        // throws. Calling close twice writes two records.
        try {
            super.close();
        } finally {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.entity.startTimeMillis;
            long uidTxBytes = TrafficStats.getUidTxBytes(this.entity.uid);
            long uidRxBytes = TrafficStats.getUidRxBytes(this.entity.uid);
            // The traffic deltas are current totals minus baselines. For example, a transmit
            // baseline of 1000 and a current total of 1500 logs 500 bytes sent.
            EventLog.writeEvent(52001, new Object[]{this.entity.url,
                    Long.valueOf(this.entity.requestId), Long.valueOf(elapsedRealtime),
                    Long.valueOf(uidTxBytes - this.entity.txBytesAtStart),
                    Long.valueOf(uidRxBytes - this.entity.rxBytesAtStart)});
        }
    }
}

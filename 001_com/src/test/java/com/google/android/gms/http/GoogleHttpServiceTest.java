/*
 * Checks three parts of the HTTP service code under Robolectric. First, binder plumbing:
 * asInterface on a local stub must hand back a proxy that carries requests and null replies
 * through. Second, a metered entity whose content stream logs an event when closed. Third, the
 * fixed status line of the error response. TrafficStats is shadowed so that the test can set
 * per-uid byte counters.
 */
package com.google.android.gms.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.TrafficStats;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.EventLog;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.entity.ByteArrayEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleHttpServiceTest.UidTraffic.class)
public class GoogleHttpServiceTest {

    /** Robolectric reports no per-uid traffic; this shadow gives the uid settable counters. */
    @Implements(TrafficStats.class)
    public static class UidTraffic {
        /**
         * Static and returned for every uid, so a value a test sets applies to all uids until it
         * is changed.
         */
        static long tx;
        static long rx;

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return tx;
        }

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return rx;
        }
    }

    @Test
    public void proxyCallReachesTheStub() throws Exception {
        GoogleHttpServiceStub stub = new GoogleHttpServiceStub() {
            @Override
            public Bundle fetchBundle(String request) {
                if (request == null) {
                    return null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("echo", request);
                return bundle;
            }

            @Override
            public android.os.IBinder asBinder() {
                // The stub serves as its own binder, and that is what asInterface receives.
                return this;
            }
        };
        IGoogleHttpService service = GoogleHttpServiceStub.asInterface(stub);
        // Because a proxy comes back rather than the stub itself, the calls below pass through the
        // proxy's side of the interface.
        assertTrue(service instanceof GoogleHttpServiceProxy);
        assertEquals("https://example.com/a", service.fetchBundle("https://example.com/a").getString("echo"));
        // A null request yields null from the stub, and the proxy must carry both nulls across.
        assertNull(service.fetchBundle(null));
    }

    @Test
    public void meteredStreamLogsTheUidsTrafficOnClose() throws Exception {
        long start = SystemClock.elapsedRealtime();
        MeteredHttpEntity entity = new MeteredHttpEntity(new ByteArrayEntity(new byte[300]), "https://example.com/f",
                10007, 1000, 2000, 42, start);
        InputStream in = entity.getContent();
        assertEquals(300, in.read(new byte[400]));
        // Counters and clock change after the read but before close, so the logged values are
        // those at close; the 250 in the expected data is the clock advance.
        UidTraffic.tx = 1500;
        UidTraffic.rx = 2300;
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        in.close();
        List<EventLog.Event> events = new ArrayList<>();
        // Reads back from the event log only events tagged 52001, the tag the entity is expected
        // to log under.
        EventLog.readEvents(new int[] {52001}, events);
        assertEquals(1, events.size());
        assertEquals(Arrays.asList("https://example.com/f", 42L, 250L, 500L, 300L),
                Arrays.asList((Object[]) events.get(0).getData()));
    }

    @Test
    public void errorResponseIs500UnknownError() {
        ErrorHttpResponse response = new ErrorHttpResponse();
        assertEquals("HTTP/1.1 500 Unknown error", response.getStatusLine().toString());
    }
}

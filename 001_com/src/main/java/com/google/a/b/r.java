package com.google.a.b;

import com.google.messages.SingleStringMessage;

/**
 * A channel of the data API, as the feed adapter reads it: its id, field 1, under b().
 */
public final class r extends SingleStringMessage {
    public final String b() {
        return value();
    }
}

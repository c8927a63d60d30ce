package com.google.a.b;

import com.google.messages.SingleStringMessage;

/**
 * The snippet of an activity, as the feed adapter reads it: the channel id, field 1, under d().
 */
public final class Snippet extends SingleStringMessage {
    public final String d() {
        return value();
    }
}

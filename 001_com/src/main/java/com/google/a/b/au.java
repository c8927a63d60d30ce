package com.google.a.b;

import com.google.messages.SingleStringMessage;

/**
 * A video of the data API, as the feed adapter and the queue callback read it: its id, field 1, under h().
 */
public final class au extends SingleStringMessage {
    public final String h() {
        return value();
    }
}

package com.google.feed;

import com.google.messages.SingleStringMessage;

/**
 * The content details of a tagged video: its dimension ("3d" for a 3D video), field 1, under b().
 */
public final class ContentDetails extends SingleStringMessage {
    public final String b() {
        return value();
    }
}

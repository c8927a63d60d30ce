package com.google.messages;

/**
 * A guide entry renderer that the guide tells apart by its id, field 1.
 */
public final class ConfigInfo2 extends SingleStringMessage {
    public final String getId() {
        return value();
    }
}

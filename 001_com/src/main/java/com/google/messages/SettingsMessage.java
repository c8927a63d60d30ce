/*
 * Wraps one optional SyncRequest under field 55419609. It is parsed in mergeFrom, and it is
 * written and sized only when hasSettings is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SettingsMessage extends MessageMicro {
    private boolean hasSettings;
    private SyncRequest settings;
    private int cachedSize;

    public SettingsMessage() {
        settings = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 55419609, length-delimited
                case 443356874: {
                    // A new SyncRequest is filled per occurrence, replacing any earlier one.
                    SyncRequest request = new SyncRequest();
                    input.a(request);
                    if (request == null) {
                        throw new NullPointerException();
                    }
                    this.hasSettings = true;
                    settings = request;
                    break;
                }
                default:
                    // Any other tag is offered to input.b; parsing stops and returns this when
                    // that yields false.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSettings)
            output.a(55419609, settings);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Remains 0 unless hasSettings is set, matching a writeTo that writes nothing.
        int size = 0;
        if (hasSettings)
            size += CodedOutputStreamMicro.b(55419609, settings);
        this.cachedSize = size;
        return size;
    }
}

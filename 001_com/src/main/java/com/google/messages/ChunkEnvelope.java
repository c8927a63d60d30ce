/*
 * Protocol buffer message with an optional nested ConfigInfo at field 1 and optional strings at
 * fields 2 and 3. mergeFrom passes each parsed value through the public setters, so parsed and
 * hand-built messages mark presence the same way. writeTo and f() include only the fields whose
 * flag is set, in field-number order, and f() stores its result in cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ChunkEnvelope extends MessageMicro {

    private boolean hasHeader;

    private ConfigInfo header = null;
    private boolean hasTitle;

    private String title = "";
    private boolean hasBody;

    private String body = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    ConfigInfo msg = new ConfigInfo();
                    input.readMessage(msg);
                    // Passing the message through setHeader applies its null check and sets
                    // hasHeader in one place.
                    setHeader(msg);
                    break;
                }
                // Tags 18 and 26 are fields 2 and 3 with wire type 2 (2 << 3 | 2 and 3 << 3 | 2),
                // matching the numbers writeTo uses for title and body.
                case 18: {
                    setTitle(input.f());
                    break;
                }
                case 26: {
                    setBody(input.f());
                    break;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Throws NullPointerException on null before changing any state, so hasHeader never becomes
     * true while header is null. Returns this so calls can be chained.
     */
    public final ChunkEnvelope setHeader(ConfigInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasHeader = true;
        this.header = value;
        return this;
    }

    /**
     * Marks the title as present and stores the value as given. Unlike setHeader, it does not
     * check for null. An empty string still sets hasTitle, so writeTo will write field 2.
     */
    public final ChunkEnvelope setTitle(String value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    public final ChunkEnvelope setBody(String value) {
        this.hasBody = true;
        this.body = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in the order 1, 2, 3. f() adds sizes for the same fields under the
        // same flags, so the two methods must change together.
        if (this.hasHeader) {
            output.a(1, this.header);
        }
        if (this.hasTitle) {
            output.writeString(2, this.title);
        }
        if (this.hasBody) {
            output.writeString(3, this.body);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasHeader) {
            size = 0 + CodedOutputStreamMicro.b(1, this.header);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.title);
        }
        if (this.hasBody) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.body);
        }
        this.cachedSize = size;
        return size;
    }
}

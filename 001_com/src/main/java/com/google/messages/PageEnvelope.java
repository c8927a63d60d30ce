/*
 * Carries two optional nested messages, a header and a body, under field numbers 52292110 and
 * 53345347. mergeFrom fills whichever of them appear and sets their flags, and the has/get pairs
 * expose them to callers. writeTo emits the flagged ones in field order, and f() computes the
 * encoded size that e() caches in cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PageEnvelope extends MessageMicro {
    private int cachedSize;
    private Location body;
    private boolean hasBody;
    private boolean hasHeader;
    private LinkMessage header;

    public PageEnvelope() {
        this.header = null;
        this.body = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // field 52292110, length-delimited
                case 418336882: {
                    LinkMessage linkMessage = new LinkMessage();
                    input.a(linkMessage);
                    if (linkMessage == null)
                        throw new NullPointerException();
                    this.hasHeader = true;
                    this.header = linkMessage;
                    continue;
                }
                // field 53345347, length-delimited
                case 426762778: {
                    Location location = new Location();
                    input.a(location);
                    if (location == null)
                        throw new NullPointerException();
                    this.hasBody = true;
                    this.body = location;
                    continue;
                }
                default:
                    if (!input.b(i))
                        return this;
            }
        }
    }

    /**
     * Callers should test hasHeader before using getHeader, because the getter returns null until
     * a header has been merged.
     */
    public final boolean hasHeader() {
        return this.hasHeader;
    }

    public final LinkMessage getHeader() {
        return this.header;
    }

    /**
     * Same pairing as the header: getBody returns null while hasBody is false.
     */
    public final boolean hasBody() {
        return this.hasBody;
    }

    public final Location getBody() {
        return this.body;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader)
            codedOutputStreamMicro.a(52292110, this.header);
        if (this.hasBody)
            codedOutputStreamMicro.a(53345347, this.body);
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0)
            f();
        return this.cachedSize;
    }

    /**
     * Adds the size of each flagged message under its own field number; with neither flag set the
     * result is 0.
     */
    @Override
    public final int f() {
        int i = 0;
        if (this.hasHeader)
            i = 0 + CodedOutputStreamMicro.b(52292110, this.header);
        if (this.hasBody)
            i += CodedOutputStreamMicro.b(53345347, this.body);
        this.cachedSize = i;
        return i;
    }
}

/*
 * Protocol buffer message that pairs an optional string at field 1 with an optional nested
 * ItemList3 at field 2. mergeFrom sets each one together with its presence flag. writeTo writes
 * name and then detail when set, and f() stores the matching size in cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamedEntry extends MessageMicro {

    private boolean hasName;

    /**
     * Defaults to the empty string. hasName, not the content, decides whether the name is written.
     */
    private String name = "";
    private boolean hasDetail;

    private ItemList3 detail = null;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), read by input.f(). hasName is
                // set even when the string read is empty.
                case 10:
                    String value = input.f();
                    this.hasName = true;
                    this.name = value;
                    break;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Each occurrence creates a new
                // ItemList3 and replaces detail, so only the last one in the stream is kept.
                case 18:
                    ItemList3 featureList = new ItemList3();
                    input.readMessage(featureList);
                    if (featureList == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetail = true;
                    this.detail = featureList;
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasDetail) {
            output.a(2, this.detail);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        // The first call finds cachedSize at -1 and runs f(). Later calls return the stored size,
        // which is 0 when neither field is set.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasName) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        if (this.hasDetail) {
            size += CodedOutputStreamMicro.b(2, this.detail);
        }
        this.cachedSize = size;
        return size;
    }
}

/*
 * Protocol buffer message holding two optional nested messages: a Section at field 58485276 and a
 * Page3 at field 60373556. mergeFrom stores each one under its presence flag. writeTo writes them
 * in that order, and f() stores the summed size in cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PairedRecord extends MessageMicro {

    private boolean hasGeometry;

    private Section geometry = null;
    private boolean hasStyle;

    private Page3 style = null;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
        int tag = input.a();
        switch (tag) {
            case 0:
                return this;
            // 467882210 = 58485276 * 8 + 2 and 482988450 = 60373556 * 8 + 2. These are the field
            // numbers writeTo and f() use, each with the length-delimited wire type 2.
            case 467882210:
                Section section = new Section();
                input.readMessage(section);
                if (section == null) {
                    throw new NullPointerException();
                }
                // If a second Section appears in the stream, it replaces the first, because a new
                // instance is created and assigned on each occurrence.
                this.hasGeometry = true;
                this.geometry = section;
                break;
            case 482988450:
                Page3 msg = new Page3();
                input.readMessage(msg);
                if (msg == null) {
                    throw new NullPointerException();
                }
                this.hasStyle = true;
                this.style = msg;
                break;
            // Tags not matched above go to input.b(tag). A false result returns the message with
            // whatever was read so far.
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
        if (this.hasGeometry) {
            output.a(58485276, this.geometry);
        }
        if (this.hasStyle) {
            output.a(60373556, this.style);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        // cachedSize starts at -1, so the first call computes the size through f(). Later calls
        // return the stored value, including 0.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasGeometry) {
            size = 0 + CodedOutputStreamMicro.b(58485276, this.geometry);
        }
        if (this.hasStyle) {
            size += CodedOutputStreamMicro.b(60373556, this.style);
        }
        this.cachedSize = size;
        return size;
    }
}

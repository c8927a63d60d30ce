/*
 * Holds up to three optional nested messages, a Spec, a PageDocument and an EventRecord2, and
 * converts them to and from protobuf wire format using the micro runtime. mergeFrom fills fields
 * from a CodedInputStreamMicro. writeTo emits each field whose has-flag is set, and f adds up the
 * encoded size of those same fields. e caches that size in cachedSize. Each value has its own
 * has-flag, so an unset field is left out of both writing and sizing.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AttachmentSet extends MessageMicro {
    private boolean hasPrimary;
    private Spec primary = null;

    private boolean hasSecondary;
    private PageDocument secondary = null;

    private boolean hasTertiary;
    private EventRecord2 tertiary = null;

    /**
     * A value of -1 means the size has not been computed yet. f overwrites it, and e keeps
     * returning the stored value until f runs again.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Each pass switches on the value returned by input.a(). A value of 0 leaves the switch
        // and returns this. So does a default tag for which input.b(tag) is false. When
        // input.b(tag) is true, the loop moves on and leaves the fields as they are.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 407383514 is field 50922939 times 8 plus wire type 2 (length-delimited):
                // 50922939 * 8 = 407383512, plus 2. That is the field number writeTo uses for
                // primary. A repeated occurrence replaces the earlier Spec.
                case 407383514:
                    Spec spec = new Spec();
                    input.readMessage(spec);
                    if (spec == null) {
                        throw new NullPointerException();
                    }
                    this.hasPrimary = true;
                    this.primary = spec;
                    continue;
                // 407763146 = 50970393 * 8 + 2, which matches the field number writeTo uses for
                // secondary.
                case 407763146:
                    PageDocument pageDocument = new PageDocument();
                    input.readMessage(pageDocument);
                    if (pageDocument == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecondary = true;
                    this.secondary = pageDocument;
                    continue;
                // 407765306 = 50970663 * 8 + 2, which matches the field number writeTo uses for
                // tertiary.
                case 407765306:
                    EventRecord2 eventRecord2 = new EventRecord2();
                    input.readMessage(eventRecord2);
                    if (eventRecord2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasTertiary = true;
                    this.tertiary = eventRecord2;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasPrimary) {
            codedOutputStreamMicro.a(50922939, this.primary);
        }
        if (this.hasSecondary) {
            codedOutputStreamMicro.a(50970393, this.secondary);
        }
        if (this.hasTertiary) {
            codedOutputStreamMicro.a(50970663, this.tertiary);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Sums the fields in the same order writeTo writes them. If a field is added to one method
        // but not the other, e reports a size that does not match the bytes written.
        int size = this.hasPrimary ? CodedOutputStreamMicro.b(50922939, this.primary) + 0 : 0;
        if (this.hasSecondary) {
            size += CodedOutputStreamMicro.b(50970393, this.secondary);
        }
        if (this.hasTertiary) {
            size += CodedOutputStreamMicro.b(50970663, this.tertiary);
        }
        this.cachedSize = size;
        return size;
    }
}

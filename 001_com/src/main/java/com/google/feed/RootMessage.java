/*
 * Decodes and encodes a protobuf-micro message of eleven optional nested messages, each with its
 * own has-flag and numbered 201, 301, and so on up to 1101, plus 10101, on the wire. mergeFrom
 * maps each length-delimited tag to a freshly parsed sub-message. writeTo emits the flagged ones
 * in ascending field order. getSerializedSize sums their tagged, length-prefixed sizes and stores
 * the total for getCachedSize. Parsing, writing and sizing each list the fields separately, so a
 * field number changed in one place must be changed in the other two.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RootMessage extends MessageMicro {
    private boolean hasDetail;
    private boolean hasExtras;
    private boolean hasFrame;
    private boolean hasLocation;
    private boolean hasMetadata;
    private boolean hasPayload;
    private boolean hasSession;
    private boolean hasStatus;
    private boolean hasTarget;
    private boolean hasWindow;
    private boolean hasWrapper;
    /**
     * Stays at minus one until getSerializedSize first runs, which then stores the summed size of
     * all flagged sub-messages.
     */
    private int cachedSize = -1;
    private Divider metadata = null;
    private Caption detail = null;
    private Badge status = null;
    private Icon location = null;
    private Footer target = null;
    private Options2 session = null;
    private WrapperMessage2 wrapper = null;
    private Banner window = null;
    private Anchor frame = null;
    private Metadata2 payload = null;
    private Label2 extras = null;

    /**
     * Each getter returns null for a sub-message absent from the parsed input, because fields
     * start as null and are set only in mergeFrom.
     */
    public final Divider getMetadata() {
        return this.metadata;
    }

    public final Caption getDetail() {
        return this.detail;
    }

    public final Badge getStatus() {
        return this.status;
    }

    public final Footer getTarget() {
        return this.target;
    }

    public final Options2 getSession() {
        return this.session;
    }

    public final Anchor getFrame() {
        return this.frame;
    }

    public final Metadata2 getPayload() {
        return this.payload;
    }

    public final Label2 getExtras() {
        return this.extras;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Each tag is field × 8 + 2: 1610 = 201 × 8 + 2, 2410 = 301 × 8 + 2, and so on up to 8810
        // for field 1101.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 1610:
                    // A later occurrence of the same field replaces the earlier sub-message
                    // instead of merging into it.
                    Divider subBuilder = new Divider();
                    input.readMessage(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasMetadata = true;
                    this.metadata = subBuilder;
                    break;
                case 2410:
                    Caption subBuilder2 = new Caption();
                    input.readMessage(subBuilder2);
                    if (subBuilder2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetail = true;
                    this.detail = subBuilder2;
                    break;
                case 3210:
                    Badge subBuilder3 = new Badge();
                    input.readMessage(subBuilder3);
                    if (subBuilder3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasStatus = true;
                    this.status = subBuilder3;
                    break;
                case 4010:
                    Icon subBuilder4 = new Icon();
                    input.readMessage(subBuilder4);
                    if (subBuilder4 == null) {
                        throw new NullPointerException();
                    }
                    this.hasLocation = true;
                    this.location = subBuilder4;
                    break;
                case 4810:
                    Footer subBuilder5 = new Footer();
                    input.readMessage(subBuilder5);
                    if (subBuilder5 == null) {
                        throw new NullPointerException();
                    }
                    this.hasTarget = true;
                    this.target = subBuilder5;
                    break;
                case 5610:
                    Options2 subBuilder6 = new Options2();
                    input.readMessage(subBuilder6);
                    if (subBuilder6 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSession = true;
                    this.session = subBuilder6;
                    break;
                case 6410:
                    WrapperMessage2 subBuilder7 = new WrapperMessage2();
                    input.readMessage(subBuilder7);
                    if (subBuilder7 == null) {
                        throw new NullPointerException();
                    }
                    this.hasWrapper = true;
                    this.wrapper = subBuilder7;
                    break;
                case 7210:
                    Banner subBuilder8 = new Banner();
                    input.readMessage(subBuilder8);
                    if (subBuilder8 == null) {
                        throw new NullPointerException();
                    }
                    this.hasWindow = true;
                    this.window = subBuilder8;
                    break;
                case 8010:
                    Anchor subBuilder9 = new Anchor();
                    input.readMessage(subBuilder9);
                    if (subBuilder9 == null) {
                        throw new NullPointerException();
                    }
                    this.hasFrame = true;
                    this.frame = subBuilder9;
                    break;
                case 8810:
                    Metadata2 subBuilder10 = new Metadata2();
                    input.readMessage(subBuilder10);
                    if (subBuilder10 == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayload = true;
                    this.payload = subBuilder10;
                    break;
                // 80810 = 10101 × 8 + 2; as a varint this tag needs three bytes, while the tags
                // for fields 201 to 1101 need two.
                case 80810:
                    Label2 subBuilder11 = new Label2();
                    input.readMessage(subBuilder11);
                    if (subBuilder11 == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtras = true;
                    this.extras = subBuilder11;
                    break;
                default:
                    // Unknown fields are skipped and dropped; a false from skipField, as for an
                    // end-group tag, returns with only the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field numbers here must equal the mergeFrom tags shifted right three bits, e.g. 201 for
        // tag 1610, or a written message will not parse back into the same fields.
        if (this.hasMetadata) {
            output.writeMessage(201, this.metadata);
        }
        if (this.hasDetail) {
            output.writeMessage(301, this.detail);
        }
        if (this.hasStatus) {
            output.writeMessage(401, this.status);
        }
        if (this.hasLocation) {
            output.writeMessage(501, this.location);
        }
        if (this.hasTarget) {
            output.writeMessage(601, this.target);
        }
        if (this.hasSession) {
            output.writeMessage(701, this.session);
        }
        if (this.hasWrapper) {
            output.writeMessage(801, this.wrapper);
        }
        if (this.hasWindow) {
            output.writeMessage(901, this.window);
        }
        if (this.hasFrame) {
            output.writeMessage(1001, this.frame);
        }
        if (this.hasPayload) {
            output.writeMessage(1101, this.payload);
        }
        if (this.hasExtras) {
            output.writeMessage(10101, this.extras);
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        // Returns the stored total, computing it only on first use; mergeFrom does not reset it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // computeMessageSize adds each sub-message's tag bytes and length prefix to its body size;
        // e.g. an extras body of 5 bytes costs 3 tag bytes + 1 length byte + 5 = 9.
        int size = 0;
        if (this.hasMetadata) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(201, this.metadata);
        }
        if (this.hasDetail) {
            size += CodedOutputStreamMicro.computeMessageSize(301, this.detail);
        }
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(401, this.status);
        }
        if (this.hasLocation) {
            size += CodedOutputStreamMicro.computeMessageSize(501, this.location);
        }
        if (this.hasTarget) {
            size += CodedOutputStreamMicro.computeMessageSize(601, this.target);
        }
        if (this.hasSession) {
            size += CodedOutputStreamMicro.computeMessageSize(701, this.session);
        }
        if (this.hasWrapper) {
            size += CodedOutputStreamMicro.computeMessageSize(801, this.wrapper);
        }
        if (this.hasWindow) {
            size += CodedOutputStreamMicro.computeMessageSize(901, this.window);
        }
        if (this.hasFrame) {
            size += CodedOutputStreamMicro.computeMessageSize(1001, this.frame);
        }
        if (this.hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(1101, this.payload);
        }
        if (this.hasExtras) {
            size += CodedOutputStreamMicro.computeMessageSize(10101, this.extras);
        }
        // Storing the total lets getCachedSize return it without walking the sub-messages again.
        this.cachedSize = size;
        return size;
    }
}

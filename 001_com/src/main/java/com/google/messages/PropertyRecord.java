/*
 * Holds three optional nested messages: a MessageEnvelope, a PairedMessage2 and an ItemList4, the
 * last readable through getValue. mergeFrom decodes them, and each new occurrence replaces the
 * earlier one. writeTo writes set fields in field-number order, and getSerializedSize computes the
 * same total and caches it for getCachedSize. RootRecord stores one of these as field 9.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Property record: attribute envelope, detail message and value item list.
public final class PropertyRecord extends MessageMicro {
    private boolean hasAttribute;
    private MessageEnvelope attribute = null;
    private boolean hasDetail;
    private PairedMessage2 detail = null;
    private boolean hasValue;
    private ItemList4 value = null;
    private int cachedSize = -1;

    // Fields: 49399797 attribute (MessageEnvelope), 52123031 detail (PairedMessage2),
    // 58173949 value (ItemList4).
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Case values follow field * 8 + 2; for example, 52123031 * 8 + 2 = 416984250 selects
        // detail. Unlisted tags are skipped and not kept.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 395198378:
                    MessageEnvelope value1 = new MessageEnvelope();
                    input.readMessage(value1);
                    if (value1 == null) {
                        throw new NullPointerException();
                    }
                    hasAttribute = true;
                    attribute = value1;
                    break;
                case 416984250:
                    PairedMessage2 value2 = new PairedMessage2();
                    input.readMessage(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    }
                    hasDetail = true;
                    detail = value2;
                    break;
                case 465391594:
                    ItemList4 value3 = new ItemList4();
                    input.readMessage(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    }
                    hasValue = true;
                    value = value3;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns null when field 58173949 was never parsed. This class offers no hasValue accessor,
     * so callers test for null instead.
     */
    public final ItemList4 getValue() {
        return value;
    }

    /**
     * Writes the three fields in ascending number, each only when its flag is set.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAttribute) {
            output.writeMessage(49399797, attribute);
        }
        if (hasDetail) {
            output.writeMessage(52123031, detail);
        }
        if (hasValue) {
            output.writeMessage(58173949, value);
        }
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Mirrors writeTo field for field, so the cached total equals the bytes writeTo produces.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasAttribute) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(49399797, attribute);
        }
        if (hasDetail) {
            size += CodedOutputStreamMicro.computeMessageSize(52123031, detail);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(58173949, value);
        }
        cachedSize = size;
        return size;
    }
}

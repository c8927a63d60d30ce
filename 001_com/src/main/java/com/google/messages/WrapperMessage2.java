/*
 * Protobuf-micro wrapper whose whole content is one optional payload message. mergeFrom stores the
 * payload and sets hasPayload, writeTo emits it only when that flag is set, and getSerializedSize
 * computes the matching size and caches it for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message holding a single optional Envelope8 at field 58174010.
 */
public final class WrapperMessage2 extends MessageMicro {
    private boolean hasPayload;
    private Envelope8 payload;
    /**
     * -1 until the first getSerializedSize call.
     */
    private int cachedSize;

    public WrapperMessage2() {
        payload = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        int i;
        do
            switch (i = input.readTag())
            {
            default:
                if (!input.skipField(i))
                    return this;
                break;

            case 0: // '\0'
                return this;

            // Tag = 58174010 << 3 | 2 = 465392082, the length-delimited form of the field number
            // writeTo uses; other tags are skipped, and a tag that skipField refuses ends parsing.
            case 465392082:
                Envelope8 envelope8 = new Envelope8();
                input.readMessage(envelope8);
                if (envelope8 == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasPayload = true;
                    payload = envelope8;
                    break;
                }
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasPayload)
            codedoutputstreammicro.writeMessage(58174010, payload);
    }

    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0)
            getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int i = 0;
        // Without a payload the size is 0 and writeTo writes nothing, so an empty wrapper encodes
        // to zero bytes.
        if (hasPayload)
            i = 0 + CodedOutputStreamMicro.computeMessageSize(58174010, payload);
        cachedSize = i;
        return i;
    }

}

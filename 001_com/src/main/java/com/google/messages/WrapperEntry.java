/*
 * Wraps a single optional Batch2 message at field 1 and converts it to and from the protobuf micro
 * wire format. mergeFrom stores the last body seen and sets hasBody. writeTo and getSerializedSize
 * include the body only when that flag is set, and the size is stored for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WrapperEntry
    extends MessageMicro
{

    /**
     * While false, body is null and the message serializes to zero bytes.
     */
    private boolean hasBody;
    private Batch2 body;
    private int cachedSize;

    public WrapperEntry()
    {
        body = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0: // '\0'
                return this;

            // Tag 10 is field 1 with wire type 2; a later occurrence replaces the earlier body.
            case 10: // '\n'
                Batch2 parsedBody = new Batch2();
                input.readMessage(parsedBody);
                if (parsedBody == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasBody = true;
                    body = parsedBody;
                    break;
                }

            default:
                // Unknown field: stop once it cannot be skipped
                if (!input.skipField(tag))
                {
                    return this;
                }
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasBody)
        {
            output.writeMessage(1, body);
        }
    }

    /**
     * Computes only while the stored size is still -1.
     */
    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0)
        {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if (hasBody)
        {
            // computeMessageSize covers the tag, the length prefix and Batch2's own size.
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, body);
        }
        cachedSize = size;
        return size;
    }
}

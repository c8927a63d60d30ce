/*
 * Wraps one optional byte string as field 1 and converts it to and from the protobuf micro wire
 * format. mergeFrom and external callers both go through setData, which sets the has-flag that
 * writeTo and getSerializedSize check, and the size is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Payload2 extends MessageMicro
{

    public Payload2()
    {
        // Starts as the shared empty byte string; it is written only after setData marks it
        // present.
        data = ByteStringMicro.EMPTY;
        memoizedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            int j = input.readTag();
            switch (j)
            {
            case 0: // '\0'
                return this;

            case 10: // '\n'
                // Tag 10 is field 1 with wire type 2; the bytes are stored through setData so
                // hasData is set the same way as for direct callers.
                setData(input.readBytes());
                break;

            default:
                if (!input.skipField(j))
                {
                    return this;
                }
                break;
            }
        } while (true);
    }

    public final ByteStringMicro getData()
    {
        return data;
    }

    /**
     * Marks the field present whatever value is passed, and returns this for chaining.
     * memoizedSize is left alone, so the cached size is stale until getSerializedSize runs again.
     */
    public final Payload2 setData(ByteStringMicro bytes)
    {
        hasData = true;
        data = bytes;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasData)
        {
            output.writeBytes(1, data);
        }
    }

    @Override
    public final int getCachedSize()
    {
        if (memoizedSize < 0)
        {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int i = 0;
        if (hasData)
        {
            // A present field costs one tag byte, a length varint and the raw bytes: 3 bytes of
            // data give 1 + 1 + 3 = 5.
            i = 0 + CodedOutputStreamMicro.computeBytesSize(1, data);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasData;
    private ByteStringMicro data;
    private int memoizedSize;
}

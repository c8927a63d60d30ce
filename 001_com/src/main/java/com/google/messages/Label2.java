/*
 * Wraps one optional string as field 1 and converts it to and from the protobuf micro wire format,
 * setting hasValue when parsed so writeTo and getSerializedSize include it, with the size cached
 * for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Label2 extends MessageMicro
{

    public Label2()
    {
        value = "";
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

            // Tag 10 is field 1 with wire type 2; a repeated occurrence overwrites the earlier
            // string.
            case 10: // '\n'
                value = input.readString();
                hasValue = true;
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

    /**
     * Returns the empty string when the field was never parsed.
     */
    public final String getValue()
    {
        return value;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasValue)
        {
            output.writeString(1, value);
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
        if (hasValue)
        {
            // One tag byte, a length varint and the UTF-8 bytes: "ab" gives 1 + 1 + 2 = 4.
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, value);
        }
        memoizedSize = i;
        return i;
    }

    private String value;
    private int memoizedSize;
    private boolean hasValue;
}

/*
 * Wraps one optional string as field 1 and converts it to and from the protobuf micro wire format;
 * parsing sets hasText, which writeTo and getSerializedSize check, and the size is cached for
 * getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Text extends MessageMicro
{

    public Text()
    {
        text = "";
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
            // text.
            case 10: // '\n'
                text = input.readString();
                hasText = true;
                break;

            // Other tags are skipped, and a false result from skipField ends parsing early.
            default:
                if (!input.skipField(j))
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
        if (hasText)
        {
            output.writeString(1, text);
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
        if (hasText)
        {
            // One tag byte, a length varint and the UTF-8 bytes: "hi" gives 1 + 1 + 2 = 4.
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, text);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasText;
    private String text;
    private int memoizedSize;
}

/*
 * Holds an optional ItemList3 header at field 1 and an optional string title at field 2. mergeFrom
 * sets each field with its has flag, and writeTo writes a field only when that flag is set.
 * getSerializedSize sums the same two fields and stores the total for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextEntry
    extends MessageMicro
{

    private boolean hasHeader;
    private ItemList3 header;
    private boolean hasTitle;
    /**
     * Defaults to the empty string; hasTitle alone decides whether field 2 is written.
     */
    private String title;
    private int cachedSize;

    public TextEntry()
    {
        header = null;
        title = "";
        cachedSize = -1;
    }

    /**
     * Reads until tag 0 or an unskippable unknown field; a repeated header or title replaces the
     * earlier one.
     */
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

            // Tags 10 and 18 are fields 1 and 2 with wire type 2 (field * 8 + 2).
            case 10: // '\n'
                ItemList3 parsedHeader = new ItemList3();
                input.readMessage(parsedHeader);
                if (parsedHeader == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasHeader = true;
                    header = parsedHeader;
                    break;
                }

            case 18: // '\022'
                // hasTitle is set even for an empty string, so that string is written back.
                String s = input.readString();
                hasTitle = true;
                title = s;
                break;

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
        if (hasHeader)
        {
            output.writeMessage(1, header);
        }
        if (hasTitle)
        {
            output.writeString(2, title);
        }
    }

    /**
     * Uses the stored size unless it is still -1.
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

    /**
     * For a message with only title "hi", the size is 1 tag byte + 1 length byte + 2 bytes = 4.
     */
    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if (hasHeader)
        {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        if (hasTitle)
        {
            size += CodedOutputStreamMicro.computeStringSize(2, title);
        }
        cachedSize = size;
        return size;
    }
}

/*
 * Holds an optional nested ItemList3 as field 1 and two optional strings as fields 2 and 3, and
 * converts them to and from the protobuf micro wire format. mergeFrom assigns each field and sets
 * its has-flag. writeTo and getSerializedSize act only on flagged fields, in field order, and the
 * size is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Item4 extends MessageMicro
{

    public Item4()
    {
        identifier = null;
        // The strings start empty but are written only once their has-flag is set, so the default
        // never appears on the wire.
        name = "";
        label = "";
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

            default:
                if (!input.skipField(j))
                {
                    return this;
                }
                break;

            // Tag 10 is field 1 with wire type 2; the nested ItemList3 is parsed into a fresh
            // instance, so a repeated occurrence replaces the old one.
            case 10: // '\n'
                Object obj = new ItemList3();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasIdentifier = true;
                identifier = ((ItemList3) (obj));
                break;

            // Tags 18 and 26 are fields 2 and 3, both length-delimited strings that readString
            // decodes.
            case 18: // '\022'
                name = input.readString();
                hasName = true;
                break;

            case 26: // '\032'
                label = input.readString();
                hasLabel = true;
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasIdentifier)
        {
            output.writeMessage(1, identifier);
        }
        if (hasName)
        {
            output.writeString(2, name);
        }
        if (hasLabel)
        {
            output.writeString(3, label);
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
        int j = 0;
        if (hasIdentifier)
        {
            j = 0 + CodedOutputStreamMicro.computeMessageSize(1, identifier);
        }
        if (hasName)
        {
            // A string field costs one tag byte, a length varint and the UTF-8 bytes: a name "abc"
            // adds 1 + 1 + 3 = 5.
            j += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasLabel)
        {
            j += CodedOutputStreamMicro.computeStringSize(3, label);
        }
        memoizedSize = j;
        return j;
    }

    private String name;
    private String label;
    private boolean hasName;
    private boolean hasIdentifier;
    private ItemList3 identifier;
    private int memoizedSize;
    private boolean hasLabel;
}

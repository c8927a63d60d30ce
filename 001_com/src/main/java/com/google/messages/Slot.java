/*
 * Holds two optional nested ItemList3 messages as fields 1 and 2 and an optional int32 priority as
 * field 3, and converts them to and from the protobuf micro wire format. mergeFrom parses each
 * field and sets its has-flag. writeTo and getSerializedSize emit and measure the flagged fields
 * in number order, and the size is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Slot extends MessageMicro
{

    public Slot()
    {
        identifier = null;
        range = null;
        // Priority defaults to 1 in memory, but that default is never written, because writeTo
        // checks hasPriority, which only parsing sets.
        priority = 1;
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

            // Tags 10 and 18 are fields 1 and 2 with wire type 2; each occurrence is parsed into a
            // fresh ItemList3 and replaces any earlier value.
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

            case 18: // '\022'
                obj = new ItemList3();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasRange = true;
                range = ((ItemList3) (obj));
                break;

            // Tag 24 = 3 << 3 | 0, field 3 as a varint, decoded by readInt32.
            case 24: // '\030'
                int k = input.readInt32();
                hasPriority = true;
                priority = k;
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
        if (hasRange)
        {
            output.writeMessage(2, range);
        }
        // Written only when parsed, so a Slot built by the constructor and serialized carries no
        // priority at all.
        if (hasPriority)
        {
            output.writeInt32(3, priority);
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
        if (hasRange)
        {
            j += CodedOutputStreamMicro.computeMessageSize(2, range);
        }
        if (hasPriority)
        {
            // The int32 adds one tag byte plus its varint: a priority of 5 adds 1 + 1 = 2 bytes.
            j += CodedOutputStreamMicro.computeInt32Size(3, priority);
        }
        memoizedSize = j;
        return j;
    }

    private boolean hasRange;
    private boolean hasIdentifier;
    private ItemList3 identifier;
    private int priority;
    private int memoizedSize;
    private ItemList3 range;
    private boolean hasPriority;
}

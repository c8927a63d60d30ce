/*
 * Holds up to five optional nested messages, four of type ItemList3 and one RootMessage, and
 * converts them to and from the protobuf micro wire format. mergeFrom reads tags until the input
 * ends, storing each recognized field and setting its has-flag. writeTo and getSerializedSize then
 * visit the same five fields in field-number order, guarded by the same flags. getSerializedSize
 * stores its total in memoizedSize, which getCachedSize returns, so the cached value is current
 * only if a size computation followed the last change to the fields.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AdRequest extends MessageMicro
{

    public AdRequest()
    {
        primary = null;
        secondary = null;
        range = null;
        tertiary = null;
        quaternary = null;
        // A negative size marks it as not yet computed, so the first getCachedSize call runs
        // getSerializedSize.
        memoizedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            // Each tag packs field number and wire type as (number << 3) | type: 10 is field 1
            // with wire type 2, a length-delimited nested message. A tag of 0 means the input has
            // no more tags.
            int j = input.readTag();
            switch (j)
            {
            case 0: // '\0'
                return this;

            default:
                // Unknown tags are skipped so input carrying extra fields still parses. When
                // skipField reports false, such as at an end-group tag, parsing stops and the
                // message filled so far is returned.
                if (!input.skipField(j))
                {
                    return this;
                }
                break;

            case 10: // '\n'
                // A fresh instance is parsed for each occurrence, so if field 1 appears twice the
                // later value replaces the earlier one rather than merging into it.
                Object obj = new ItemList3();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasPrimary = true;
                primary = ((ItemList3) (obj));
                break;

            case 18: // '\022'
                obj = new ItemList3();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasSecondary = true;
                secondary = ((ItemList3) (obj));
                break;

            case 26: // '\032'
                obj = new RootMessage();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                // Field 3 (tag 26 = 3 << 3 | 2) is the only field holding a RootMessage; fields 1,
                // 2, 4 and 5 hold ItemList3.
                hasRange = true;
                range = ((RootMessage) (obj));
                break;

            case 34: // '"'
                obj = new ItemList3();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasTertiary = true;
                tertiary = ((ItemList3) (obj));
                break;

            case 42: // '*'
                obj = new ItemList3();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasQuaternary = true;
                quaternary = ((ItemList3) (obj));
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        // Fields are written in ascending field-number order and only when their has-flag is set,
        // so a default-constructed message writes no bytes.
        if (hasPrimary)
        {
            output.writeMessage(1, primary);
        }
        if (hasSecondary)
        {
            output.writeMessage(2, secondary);
        }
        if (hasRange)
        {
            output.writeMessage(3, range);
        }
        if (hasTertiary)
        {
            output.writeMessage(4, tertiary);
        }
        if (hasQuaternary)
        {
            output.writeMessage(5, quaternary);
        }
    }

    @Override
    public final int getCachedSize()
    {
        // Computes lazily on first use; a negative value can only mean the size was never
        // computed.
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
        if (hasPrimary)
        {
            // Each present field adds its tag byte, a length prefix and the nested message's size.
            // The sum must cover exactly the fields writeTo emits, or a length prefix built from
            // it would not match the bytes written.
            j = 0 + CodedOutputStreamMicro.computeMessageSize(1, primary);
        }
        if (hasSecondary)
        {
            j += CodedOutputStreamMicro.computeMessageSize(2, secondary);
        }
        if (hasRange)
        {
            j += CodedOutputStreamMicro.computeMessageSize(3, range);
        }
        if (hasTertiary)
        {
            j += CodedOutputStreamMicro.computeMessageSize(4, tertiary);
        }
        if (hasQuaternary)
        {
            j += CodedOutputStreamMicro.computeMessageSize(5, quaternary);
        }
        // Caching the total lets getCachedSize answer later calls without walking the nested
        // messages again.
        memoizedSize = j;
        return j;
    }

    private boolean hasQuaternary;
    private boolean hasPrimary;
    private boolean hasTertiary;
    private ItemList3 tertiary;
    private boolean hasSecondary;
    private ItemList3 quaternary;
    private int memoizedSize;
    private RootMessage range;
    private ItemList3 primary;
    private ItemList3 secondary;
    private boolean hasRange;
}

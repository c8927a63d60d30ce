/*
 * Holds two optional nested messages, an ExtendedRecord2 under field 50973777 and a RecordBundle
 * under field 59394156, and converts them to and from the protobuf micro wire format. mergeFrom
 * sets each field and its has-flag from the input. writeTo and getSerializedSize emit and measure
 * only the flagged fields, and the measured size is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CampaignEnvelope extends MessageMicro
{
    private ExtendedRecord2 header;
    private RecordBundle details;

    public CampaignEnvelope()
    {
        header = null;
        details = null;
        memoizedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            // Case labels are the field number shifted left by three plus wire type 2: 50973777 *
            // 8 + 2 = 407790218 and 59394156 * 8 + 2 = 475153250.
            int j = input.readTag();
            switch (j)
            {
            case 0: // '\0'
                return this;

            default:
                // Any other tag is skipped; if skipField returns false, parsing ends and the
                // partly filled message is returned.
                if (!input.skipField(j))
                {
                    return this;
                }
                break;

            case 407790218: 
                Object obj = new ExtendedRecord2();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                // A later occurrence of the same field replaces the earlier value instead of
                // merging into it.
                hasHeader = true;
                header = ((ExtendedRecord2) (obj));
                break;

            case 475153250: 
                obj = new RecordBundle();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasDetails = true;
                details = ((RecordBundle) (obj));
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        // writeTo takes field numbers, not full tags, and builds the tag itself, so these values
        // must stay paired with the case labels in mergeFrom.
        if (hasHeader)
        {
            output.writeMessage(50973777, header);
        }
        if (hasDetails)
        {
            output.writeMessage(59394156, details);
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
        if (hasHeader)
        {
            // A tag this large takes five varint bytes, because 407790218 exceeds 2^28 - 1, the
            // largest value that fits in four. computeMessageSize counts those bytes along with
            // the length prefix and the nested size.
            i = 0 + CodedOutputStreamMicro.computeMessageSize(50973777, header);
        }
        if (hasDetails)
        {
            i += CodedOutputStreamMicro.computeMessageSize(59394156, details);
        }
        memoizedSize = i;
        return i;
    }

    private boolean hasHeader;
    private int memoizedSize;
    private boolean hasDetails;
}

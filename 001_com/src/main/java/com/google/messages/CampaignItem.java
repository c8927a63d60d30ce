package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holds two optional nested messages, an ExtendedSummary under field 51138388 and a RecordSummary
 * under field 59394198, and converts them to and from the protobuf micro wire format. mergeFrom
 * parses each one into a fresh instance and sets its has-flag. writeTo and getSerializedSize use
 * those flags to decide which fields to emit and measure, and the size is kept in memoizedSize for
 * getCachedSize.
 */
public final class CampaignItem extends MessageMicro
{

    public CampaignItem()
    {
        setting = null;
        option = null;
        memoizedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            // Tags combine field number and wire type 2: 51138388 * 8 + 2 = 409107106 and 59394198
            // * 8 + 2 = 475153586.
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

            case 409107106: 
                Object obj = new ExtendedSummary();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                // A repeated occurrence overwrites the previous setting rather than merging into
                // it.
                hasSetting = true;
                setting = ((ExtendedSummary) (obj));
                break;

            case 475153586: 
                obj = new RecordSummary();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasOption = true;
                option = ((RecordSummary) (obj));
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasSetting)
        {
            // Only flagged fields are written, so a message that never saw a field produces no
            // bytes for it.
            output.writeMessage(51138388, setting);
        }
        if (hasOption)
        {
            output.writeMessage(59394198, option);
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
        if (hasSetting)
        {
            // Both tags exceed 2^28 - 1 and so take five varint bytes each, counted by
            // computeMessageSize together with the length prefix and nested size.
            j = 0 + CodedOutputStreamMicro.computeMessageSize(51138388, setting);
        }
        if (hasOption)
        {
            j += CodedOutputStreamMicro.computeMessageSize(59394198, option);
        }
        memoizedSize = j;
        return j;
    }

    private ExtendedSummary setting;
    private RecordSummary option;
    private boolean hasSetting;
    private boolean hasOption;
    private int memoizedSize;
}

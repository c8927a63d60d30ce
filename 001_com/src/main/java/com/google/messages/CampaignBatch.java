/*
 * Holds an optional CampaignEnvelope header as field 2, a repeated list of CampaignItem entries as
 * field 3 and an optional ItemList3 trailer as field 4, and converts them to and from the protobuf
 * micro wire format. mergeFrom fills these from the input tags, appending every field-3 occurrence
 * to the list. writeTo and getSerializedSize both walk the header, then the list items in order,
 * then the trailer, and the computed total is cached in memoizedSize for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CampaignBatch extends MessageMicro
{

    public CampaignBatch()
    {
        header = null;
        // Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the
        // first add, because adding to the empty list would throw.
        items = Collections.emptyList();
        trailer = null;
        memoizedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            // Tag 18 is field 2 and tag 34 is field 4, both wire type 2. There is no case for
            // field 1, so tag 10 falls through to skipField.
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

            case 18: // '\022'
                Object obj = new CampaignEnvelope();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasHeader = true;
                header = ((CampaignEnvelope) (obj));
                break;

            case 26: // '\032'
                obj = new CampaignItem();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                // The list is only replaced while it is empty, so repeated mergeFrom calls keep
                // appending: two calls that each read one item leave two entries.
                if (items.isEmpty())
                {
                    items = new ArrayList();
                }
                items.add(obj);
                break;

            case 34: // '"'
                obj = new ItemList3();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasTrailer = true;
                trailer = ((ItemList3) (obj));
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
            output.writeMessage(2, header);
        }
        // Each list entry is written as its own field-3 message, in list order; an empty list
        // contributes no bytes.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); output.writeMessage(3, (MessageMicro)iterator.next())) { }
        if (hasTrailer)
        {
            output.writeMessage(4, trailer);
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
        if (hasHeader)
        {
            j = 0 + CodedOutputStreamMicro.computeMessageSize(2, header);
        }
        // Adds one tag, length prefix and body size per entry, matching the repeated writes in
        // writeTo.
        for (Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            CampaignItem t = (CampaignItem)iterator.next();
            j += CodedOutputStreamMicro.computeMessageSize(3, t);
        }

        if (hasTrailer)
        {
            j += CodedOutputStreamMicro.computeMessageSize(4, trailer);
        }
        memoizedSize = j;
        return j;
    }

    /**
     * Raw list that mergeFrom fills only with CampaignItem instances; getSerializedSize casts
     * every element back to CampaignItem.
     */
    private List items;
    private boolean hasTrailer;
    private int memoizedSize;
    private boolean hasHeader;
    private CampaignEnvelope header;
    private ItemList3 trailer;
}

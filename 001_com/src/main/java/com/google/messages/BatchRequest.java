/*
 * Protobuf-micro message pairing an optional ItemList3 (field 1) with a repeated list of
 * TaggedPayload records (field 2). mergeFrom fills both from a stream, writeTo emits them in
 * field-number order, and getSerializedSize totals the same fields and stores the total in
 * cachedSize for getCachedSize. writeTo and getSerializedSize have to cover the same fields under
 * the same numbers, because an enclosing message writes a length prefix from this size before the
 * bytes that writeTo produces.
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

/**
 * Collection of tagged payload records
 */
public final class BatchRequest extends MessageMicro {
    /**
     * Starts as the shared immutable empty list and is replaced by an ArrayList on the first
     * parsed record, since adding to Collections.emptyList() throws.
     */
    private List items;
    private boolean hasMetadata;
    private ItemList3 metadata;
    /**
     * -1 marks the size as not yet computed; getCachedSize tests for any negative value.
     */
    private int cachedSize;

    public BatchRequest() {
        metadata = null;
        items = Collections.emptyList();
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        int i;
        do
            switch (i = input.readTag())
            {
            default:
                if (!input.skipField(i))
                    return this;
                break;

            case 0: // '\0'
                return this;

            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a later
            // occurrence replaces the earlier ItemList3 rather than merging into it.
            case 10: // '\n'
                ItemList3 itemlist3 = new ItemList3();
                input.readMessage(itemlist3);
                if (itemlist3 == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasMetadata = true;
                    metadata = itemlist3;
                    break;
                }

            // Tag 18 is field 2, length-delimited; each occurrence appends one record, so calling
            // mergeFrom twice accumulates the records of both streams.
            case 18: // '\022'
                TaggedPayload taggedpayload = new TaggedPayload();
                input.readMessage(taggedpayload);
                if (taggedpayload == null)
                {
                    throw new NullPointerException();
                } else
                {
                    if (items.isEmpty())
                        items = new ArrayList();
                    items.add(taggedpayload);
                    break;
                }
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasMetadata)
            codedoutputstreammicro.writeMessage(1, metadata);
        for (Iterator iterator = items.iterator(); iterator.hasNext(); codedoutputstreammicro.writeMessage(2, (TaggedPayload)iterator.next()));
    }

    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0)
            getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize()
    {
        int i = 0 + (hasMetadata ? CodedOutputStreamMicro.computeMessageSize(1, metadata) : 0);
        Iterator iterator = items.iterator();
        while (iterator.hasNext())
        {
            TaggedPayload taggedpayload = (TaggedPayload)iterator.next();
            i += CodedOutputStreamMicro.computeMessageSize(2, taggedpayload);
        }
        cachedSize = i;
        return i;
    }

}

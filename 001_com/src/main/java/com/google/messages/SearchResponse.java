/*
 * Protobuf-micro message with two repeated Record8 lists, items at field 1 and extras at field 4,
 * around an optional ItemList3 header (field 2) and an optional page number (field 3). mergeFrom
 * appends records to the lists and sets the optional fields with their flags. writeTo and
 * getSerializedSize walk fields 1 to 4 in the same order, and getCachedSize returns the last
 * total. items is filled through addItem and extras inline in mergeFrom; both lists start as the
 * shared empty list.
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
 * Two repeated Record8 lists with an optional header and page number.
 */
public class SearchResponse extends MessageMicro {
    private boolean hasPage;
    /**
     * Holds Collections.emptyList() until the first addItem call; getItems returns this same list,
     * so a caller who adds to it directly before then gets UnsupportedOperationException.
     */
    private List items;
    private int cachedSize;
    private ItemList3 header;
    private List extras;
    /**
     * Defaults to 0 with hasPage false, so a parsed 0 and a missing page differ only in the flag.
     */
    private int page;
    private boolean hasHeader;

    public SearchResponse() {
        header = null;
        page = 0;
        cachedSize = -1;
        items = Collections.emptyList();
        extras = Collections.emptyList();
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

            // Tag 10 = field 1, length-delimited; it goes through addItem, which applies the null
            // check and the list swap.
            case 10: // '\n'
                Record8 item = new Record8();
                input.readMessage(item);
                addItem(item);
                break;

            case 18: // '\022'
                ItemList3 itemlist3 = new ItemList3();
                input.readMessage(itemlist3);
                if (itemlist3 == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasHeader = true;
                    header = itemlist3;
                    break;
                }

            // Tag 24 = field 3 with the varint wire type (3 << 3 | 0).
            case 24: // '\030'
                int pageValue = input.d();
                hasPage = true;
                page = pageValue;
                break;

            // Tag 34 = field 4, length-delimited; each occurrence appends, so records keep their
            // stream order.
            case 34: // '"'
                Record8 record8 = new Record8();
                input.readMessage(record8);
                if (record8 == null)
                {
                    throw new NullPointerException();
                } else
                {
                    if (extras.isEmpty())
                        extras = new ArrayList();
                    extras.add(record8);
                    break;
                }
            }
        while (true);
    }

    public final List getItems()
    {
        return items;
    }

    /**
     * Returns this so calls can be chained; a null record is rejected before the list is touched.
     */
    public final SearchResponse addItem(Record8 record8)
    {
        if (record8 == null)
        {
            throw new NullPointerException();
        } else
        {
            if (items.isEmpty())
                items = new ArrayList();
            items.add(record8);
            return this;
        }
    }

    public final List getExtras()
    {
        return extras;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        // All items are written before the header, so field 1 precedes fields 2, 3 and 4 in the
        // output.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) 
            codedoutputstreammicro.writeMessage(1, (Record8)iterator.next());
        if (hasHeader)
            codedoutputstreammicro.writeMessage(2, header);
        if (hasPage)
            codedoutputstreammicro.a(3, page);
        for (Iterator extrasIterator = extras.iterator(); extrasIterator.hasNext(); codedoutputstreammicro.writeMessage(4, (Record8)extrasIterator.next()));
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
        int i = 0;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) 
        {
            Record8 item = (Record8)iterator.next();
            i += CodedOutputStreamMicro.computeMessageSize(1, item);
        }
        if (hasHeader)
            i += CodedOutputStreamMicro.computeMessageSize(2, header);
        if (hasPage)
            i += CodedOutputStreamMicro.d(3, page);
        Iterator extrasIterator = extras.iterator();
        while (extrasIterator.hasNext()) 
        {
            Record8 record8 = (Record8)extrasIterator.next();
            i += CodedOutputStreamMicro.computeMessageSize(4, record8);
        }
        cachedSize = i;
        return i;
    }

}

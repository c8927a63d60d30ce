/*
 * Holds an optional ItemList3 at field 1 and two repeated lists of Item3 at fields 2 and 3,
 * converting them to and from the protobuf micro wire format. mergeFrom sets the head and appends
 * each items or extras occurrence in input order. writeTo and getSerializedSize walk the same
 * fields in the same order, and the size is stored for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class GroupEntry
    extends MessageMicro
{

    private boolean hasHead;
    private ItemList3 head;
    /**
     * Starts as the shared immutable empty list and is replaced by an ArrayList when the first
     * element is parsed; extras follows the same rule.
     */
    private java.util.List items;
    private java.util.List extras;
    private int cachedSize;

    public GroupEntry()
    {
        head = null;
        items = Collections.emptyList();
        extras = Collections.emptyList();
        cachedSize = -1;
    }

    /**
     * Loops until tag 0 or an unskippable unknown field. The head is replaced on each occurrence,
     * while items and extras grow by one element per occurrence.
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

            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field * 8 + 2).
            case 10: // '\n'
                ItemList3 parsedHead = new ItemList3();
                input.readMessage(parsedHead);
                if (parsedHead == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasHead = true;
                    head = parsedHead;
                    break;
                }

            case 18: // '\022'
                Item3 parsedItem = new Item3();
                input.readMessage(parsedItem);
                if (parsedItem == null)
                {
                    throw new NullPointerException();
                }
                // Collections.emptyList() throws UnsupportedOperationException on add, so it is
                // swapped for an ArrayList first. Later elements find a non-empty list and reuse
                // it.
                if (items.isEmpty())
                {
                    items = new ArrayList();
                }
                items.add(parsedItem);
                break;

            case 26: // '\032'
                Item3 parsedExtra = new Item3();
                input.readMessage(parsedExtra);
                if (parsedExtra == null)
                {
                    throw new NullPointerException();
                }
                if (extras.isEmpty())
                {
                    extras = new ArrayList();
                }
                extras.add(parsedExtra);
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

    /**
     * Returns null until field 1 has been parsed.
     */
    public final ItemList3 getHead()
    {
        return head;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasHead)
        {
            output.writeMessage(1, head);
        }
        // Each element becomes its own field 2 record, written in list order from the loop's
        // update clause; an empty list writes nothing.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); output.writeMessage(2, (Item3)iterator.next())) { }
        for (Iterator extrasIterator = extras.iterator(); extrasIterator.hasNext(); output.writeMessage(3, (Item3)extrasIterator.next())) { }
    }

    /**
     * Reuses the stored size unless it is still -1.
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

    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if (hasHead)
        {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, head);
        }
        // Every element carries its own tag and length prefix, so sizes are summed per element,
        // not once for the whole list.
        for (Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            Item3 item = (Item3)iterator.next();
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
        }

        for (Iterator extrasIterator = extras.iterator(); extrasIterator.hasNext();)
        {
            Item3 extra = (Item3)extrasIterator.next();
            size += CodedOutputStreamMicro.computeMessageSize(3, extra);
        }

        cachedSize = size;
        return size;
    }
}

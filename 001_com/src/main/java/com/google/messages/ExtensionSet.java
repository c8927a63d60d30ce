/*
 * Protobuf-micro message holding three optional nested messages: a MessageEnvelope summary (field
 * 49399797), a CompositeRecord identity (field 50848250) and an ItemCollection attribute (field
 * 60498879). mergeFrom reads each into a fresh instance and sets its has-flag. writeTo and
 * getSerializedSize walk the flagged fields in the same order, and getCachedSize reuses the size
 * last computed. Of the three, only the summary has accessors.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ExtensionSet extends MessageMicro {
    private boolean hasIdentity;
    private boolean hasAttribute;
    private MessageEnvelope summary;
    private CompositeRecord identity;
    /**
     * The presence flags are kept apart from the object fields; writeTo and getSerializedSize test
     * the flags, not the references.
     */
    private boolean hasSummary;
    private ItemCollection attribute;
    private int cachedSize;

    public ExtensionSet() {
        summary = null;
        identity = null;
        attribute = null;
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

            // Tag = field << 3 | 2 (length-delimited): 49399797 * 8 + 2 = 395198378.
            case 395198378:
                MessageEnvelope messageenvelope = new MessageEnvelope();
                input.readMessage(messageenvelope);
                if (messageenvelope == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasSummary = true;
                    summary = messageenvelope;
                    break;
                }

            // 50848250 * 8 + 2 = 406786002; a second occurrence replaces the earlier identity.
            case 406786002:
                CompositeRecord compositerecord = new CompositeRecord();
                input.readMessage(compositerecord);
                if (compositerecord == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasIdentity = true;
                    identity = compositerecord;
                    break;
                }

            // 60498879 * 8 + 2 = 483991034.
            case 483991034:
                ItemCollection itemcollection = new ItemCollection();
                input.readMessage(itemcollection);
                if (itemcollection == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasAttribute = true;
                    attribute = itemcollection;
                    break;
                }
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasSummary)
            codedoutputstreammicro.writeMessage(49399797, summary);
        if (hasIdentity)
            codedoutputstreammicro.writeMessage(50848250, identity);
        if (hasAttribute)
            codedoutputstreammicro.writeMessage(60498879, attribute);
    }

    /**
     * True once a summary has been parsed; getSummary returns null while this is false.
     */
    public final boolean hasSummary()
    {
        return hasSummary;
    }

    public final MessageEnvelope getSummary()
    {
        return summary;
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
        if (hasSummary)
            i = 0 + CodedOutputStreamMicro.computeMessageSize(49399797, summary);
        if (hasIdentity)
            i += CodedOutputStreamMicro.computeMessageSize(50848250, identity);
        if (hasAttribute)
            i += CodedOutputStreamMicro.computeMessageSize(60498879, attribute);
        // Stored so that getCachedSize can skip recomputing; only a new getSerializedSize call
        // refreshes it.
        cachedSize = i;
        return i;
    }

}

/*
 * Protobuf-micro message with a RootMessage at field 1, a boolean at field 2 and an ItemList3 at
 * field 3, all optional. mergeFrom dispatches on each tag and records a has-flag alongside the
 * value, and writeTo emits only the flagged fields. getSerializedSize follows writeTo field for
 * field and caches the total for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ResultRecord extends MessageMicro {
    private boolean hasHeader;
    /**
     * hasEnabled is what distinguishes a parsed false from an absent field, because enabled
     * defaults to false either way.
     */
    private boolean hasEnabled;
    private RootMessage header;
    private boolean enabled;
    private ItemList3 metadata;
    private boolean hasMetadata;
    private int cachedSize;

    public ResultRecord() {
        header = null;
        enabled = false;
        metadata = null;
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

            // Tag 10 = field 1, length-delimited; a later header replaces the earlier one.
            case 10: // '\n'
                RootMessage rootmessage = new RootMessage();
                input.readMessage(rootmessage);
                if (rootmessage == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasHeader = true;
                    header = rootmessage;
                    break;
                }

            // Tag 16 = field 2 with the varint wire type (2 << 3 | 0); an explicit false still
            // sets hasEnabled, so it is written back out.
            case 16: // '\020'
                boolean flag = input.readBool();
                hasEnabled = true;
                enabled = flag;
                break;

            // Tag 26 = field 3, length-delimited (3 << 3 | 2).
            case 26: // '\032'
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
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasHeader)
            codedoutputstreammicro.writeMessage(1, header);
        if (hasEnabled)
            codedoutputstreammicro.writeBool(2, enabled);
        if (hasMetadata)
            codedoutputstreammicro.writeMessage(3, metadata);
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
        if (hasHeader)
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, header);
        // Counted only when flagged, as in writeTo, so the default false costs nothing unless it
        // was read from input.
        if (hasEnabled)
            i += CodedOutputStreamMicro.computeBoolSize(2, enabled);
        if (hasMetadata)
            i += CodedOutputStreamMicro.computeMessageSize(3, metadata);
        cachedSize = i;
        return i;
    }

}

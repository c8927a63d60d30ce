/*
 * Protobuf-micro message with a RootMessage (field 1), two booleans (fields 2 and 3) and an
 * ItemList3 (field 4), each optional with its own presence flag. mergeFrom sets the value and flag
 * for each recognized tag and skips unknown ones, and writeTo emits the flagged fields in
 * ascending order. getSerializedSize follows writeTo field for field and caches the total.
 * BatchRequest parses these records as its repeated field 2.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TaggedPayload extends MessageMicro {
    /**
     * Each has-flag records whether its field was seen, which for the two booleans is the only way
     * to tell a parsed false from the default.
     */
    private boolean hasActive;
    private ItemList3 entry;
    private boolean hasEnabled;
    private boolean hasEntry;
    private boolean enabled;
    private int cachedSize;
    private boolean active;   
    private RootMessage header;
    private boolean hasHeader;

    public TaggedPayload() {
        header = null;
        enabled = false;
        active = false;
        entry = null;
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

            // Tag 10 = field 1, length-delimited.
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

            // Tag 16 = field 2, varint.
            case 16: // '\020'
                boolean flag = input.readBool();
                hasEnabled = true;
                enabled = flag;
                break;

            // Tag 24 = field 3, varint (3 << 3 | 0); a later value overwrites an earlier one.
            case 24: // '\030'
                boolean activeFlag = input.readBool();
                hasActive = true;
                active = activeFlag;
                break;

            // Tag 34 = field 4, length-delimited; a repeat replaces the earlier ItemList3.
            case 34: // '"'
                ItemList3 itemlist3 = new ItemList3();
                input.readMessage(itemlist3);
                if (itemlist3 == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasEntry = true;
                    entry = itemlist3;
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
        if (hasActive)
            codedoutputstreammicro.writeBool(3, active);
        if (hasEntry)
            codedoutputstreammicro.writeMessage(4, entry);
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
        // Each bool term covers the tag plus the encoded value and is added only when flagged, so
        // the total matches what writeTo emits.
        if (hasEnabled)
            i += CodedOutputStreamMicro.computeBoolSize(2, enabled);
        if (hasActive)
            i += CodedOutputStreamMicro.computeBoolSize(3, active);
        if (hasEntry)
            i += CodedOutputStreamMicro.computeMessageSize(4, entry);
        cachedSize = i;
        return i;
    }

}

/*
 * Protobuf-micro message with two optional nested messages: an ItemList at field 52057358 and an
 * Options at field 52068209. mergeFrom sets each one and its presence flag as its tag arrives, and
 * writeTo emits only the flagged ones. getSerializedSize sums the same fields into cachedSize, and
 * getCachedSize computes that size lazily. Unknown tags are skipped and not kept, so they are lost
 * on a round trip.
 */
package com.google.messages;

import com.google.feed.Options;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfigSettings extends MessageMicro {
    private boolean hasConfig;
    private boolean hasOptions;
    private ItemList config;
    private Options options;
    private int cachedSize;

    public ConfigSettings() {
        config = null;
        options = null;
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

            // The case labels are tags of the form field << 3 | 2: 52057358 * 8 + 2 = 416458866,
            // which matches the field number writeTo uses.
            case 416458866:
                ItemList itemlist = new ItemList();
                input.readMessage(itemlist);
                if (itemlist == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasConfig = true;
                    config = itemlist;
                    break;
                }

            // 52068209 * 8 + 2 = 416545674; a repeated occurrence replaces the previous Options
            // instead of merging with it.
            case 416545674:
                Options optionsMessage = new Options();
                input.readMessage(optionsMessage);
                if (optionsMessage == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasOptions = true;
                    options = optionsMessage;
                    break;
                }
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasConfig)
            codedoutputstreammicro.writeMessage(52057358, config);
        if (hasOptions)
            codedoutputstreammicro.writeMessage(52068209, options);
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
        // Each term is counted only when its presence flag is set, as in writeTo, so an absent
        // field adds nothing and an empty message sizes to 0.
        int i = 0;
        if (hasConfig)
            i = 0 + CodedOutputStreamMicro.computeMessageSize(52057358, config);
        if (hasOptions)
            i += CodedOutputStreamMicro.computeMessageSize(52068209, options);
        cachedSize = i;
        return i;
    }

}

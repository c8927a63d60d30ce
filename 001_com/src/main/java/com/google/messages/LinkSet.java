/*
 * Protobuf-micro message with three optional nested messages: a ResultPage (field 50138262), a
 * Response (field 50171885) and a StringList (field 58423263). mergeFrom loops over tags until it
 * reaches the end of input or a tag that skipField refuses, storing each recognized message and
 * raising its flag. writeTo emits the flagged fields in ascending field order, and
 * getSerializedSize adds up the same fields and caches the sum for getCachedSize. No getters or
 * setters are declared here.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LinkSet extends MessageMicro {
    private boolean hasLink;
    private boolean hasTags;
    private ResultPage url;
    private Response link;
    private int cachedSize;
    private StringList tags;
    private boolean hasUrl;

    /**
     * References start null and flags start false, so a fresh LinkSet encodes to zero bytes.
     */
    public LinkSet() {
        url = null;
        link = null;
        tags = null;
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

            // Tags are field << 3 | 2: 50138262 * 8 + 2 = 401106098.
            case 401106098:
                ResultPage resultpage = new ResultPage();
                input.readMessage(resultpage);
                if (resultpage == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasUrl = true;
                    url = resultpage;
                    break;
                }

            // 50171885 * 8 + 2 = 401375082.
            case 401375082:
                Response response = new Response();
                input.readMessage(response);
                if (response == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasLink = true;
                    link = response;
                    break;
                }

            // 58423263 * 8 + 2 = 467386106; the nested StringList parses its own repeated strings.
            case 467386106:
                StringList stringlist = new StringList();
                input.readMessage(stringlist);
                if (stringlist == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasTags = true;
                    tags = stringlist;
                    break;
                }
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasUrl)
            codedoutputstreammicro.writeMessage(50138262, url);
        if (hasLink)
            codedoutputstreammicro.writeMessage(50171885, link);
        if (hasTags)
            codedoutputstreammicro.writeMessage(58423263, tags);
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
        // Summed in the same order and under the same numbers as writeTo; if one of them changes,
        // the other must change too, or an enclosing length prefix will not match the written
        // bytes.
        int i = 0;
        if (hasUrl)
            i = 0 + CodedOutputStreamMicro.computeMessageSize(50138262, url);
        if (hasLink)
            i += CodedOutputStreamMicro.computeMessageSize(50171885, link);
        if (hasTags)
            i += CodedOutputStreamMicro.computeMessageSize(58423263, tags);
        cachedSize = i;
        return i;
    }

}

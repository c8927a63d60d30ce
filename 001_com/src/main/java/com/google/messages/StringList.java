/*
 * Protobuf-micro message made of a single repeated string at field 1. mergeFrom appends each
 * string in stream order, writeTo writes the strings back under the same tag, and
 * getSerializedSize sums their encoded sizes into cachedSize for getCachedSize.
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
 * Collection of string values
 */
public final class StringList extends MessageMicro {
    /**
     * Stays the shared empty list until the first string arrives, then becomes an ArrayList that
     * later strings are appended to.
     */
    private List values;
    private int cachedSize;

    public StringList() {
        values = Collections.emptyList();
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

            // Tag 10 = field 1, length-delimited; every occurrence adds an element, duplicates
            // included.
            case 10: // '\n'
                String s = input.readString();
                if (s == null)
                    throw new NullPointerException();
                if (values.isEmpty())
                    values = new ArrayList();
                values.add(s);
                break;
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        String s;
        for (Iterator iterator = values.iterator(); iterator.hasNext(); codedoutputstreammicro.writeString(1, s))
            s = (String)iterator.next();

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
        String s;
        // Each term is the length prefix plus the string's bytes, without the tag; for ["ab", "c"]
        // that is 3 + 2 = 5, and the step below adds 2 tag bytes for a total of 7.
        for (Iterator iterator = values.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.computeStringSizeNoTag(s))
            s = (String)iterator.next();

        // one tag byte per element
        i = 0 + i + 1 * values.size();
        cachedSize = i;
        return i;
    }

}

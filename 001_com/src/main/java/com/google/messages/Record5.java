/*
 * Holds an optional byte string as field 1 and two optional strings as fields 2 and 3, and
 * converts them to and from the protobuf micro wire format. mergeFrom sets each value with its
 * has-flag. writeTo and getSerializedSize emit and measure only the flagged fields in ascending
 * order, and the total is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Record5 extends MessageMicro
{

    public Record5()
    {
        // Defaults are in place so the getters-free fields are never null, but they are written
        // only when flagged.
        key = ByteStringMicro.EMPTY;
        name = "";
        label = "";
        memoizedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            int j = input.readTag();
            switch (j)
            {
            case 0: // '\0'
                return this;

            // Tags 10, 18 and 26 are fields 1, 2 and 3, all wire type 2: raw bytes for the key,
            // UTF-8 strings for name and label.
            case 10: // '\n'
                key = input.readBytes();
                hasKey = true;
                break;

            case 18: // '\022'
                name = input.readString();
                hasName = true;
                break;

            case 26: // '\032'
                label = input.readString();
                hasLabel = true;
                break;

            // Unrecognized tags are skipped; if skipField returns false, parsing stops and the
            // partly filled message is returned.
            default:
                if (!input.skipField(j))
                {
                    return this;
                }
                break;
            }
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasKey)
        {
            output.writeBytes(1, key);
        }
        if (hasName)
        {
            output.writeString(2, name);
        }
        if (hasLabel)
        {
            output.writeString(3, label);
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
        if (hasKey)
        {
            // Key, name and label each add one tag byte, a length varint and their content: a
            // 2-byte key and the name "x" total 4 + 3 = 7.
            j = 0 + CodedOutputStreamMicro.computeBytesSize(1, key);
        }
        if (hasName)
        {
            j += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasLabel)
        {
            j += CodedOutputStreamMicro.computeStringSize(3, label);
        }
        memoizedSize = j;
        return j;
    }

    private String name;
    private String label;
    private boolean hasName;
    private boolean hasKey;
    private int memoizedSize;
    private ByteStringMicro key;
    private boolean hasLabel;
}

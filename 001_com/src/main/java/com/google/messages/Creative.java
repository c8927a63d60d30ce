/*
 * Holds an optional Payload2 as field 1, a Record5 as field 2 and a Text as field 3, and converts
 * them to and from the protobuf micro wire format. mergeFrom routes the payload through
 * setPayload, which sets the value together with its has-flag, while the other two fields are
 * assigned directly. writeTo and getSerializedSize visit the three fields in number order under
 * the same flags, and the size is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Creative extends MessageMicro
{

    public Creative()
    {
        payload = null;
        identifier = null;
        slot = null;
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

            default:
                if (!input.skipField(j))
                {
                    return this;
                }
                break;

            // Tag 10 is field 1 with wire type 2; the parsed payload goes through setPayload so
            // the has-flag is set in the same place for parsing and for direct callers.
            case 10: // '\n'
                Object obj = new Payload2();
                input.readMessage(((MessageMicro) (obj)));
                setPayload(((Payload2) (obj)));
                break;

            case 18: // '\022'
                obj = new Record5();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasIdentifier = true;
                identifier = ((Record5) (obj));
                break;

            // Tag 26 = 3 << 3 | 2, field 3 holding a Text message; a later occurrence replaces the
            // earlier one.
            case 26: // '\032'
                obj = new Text();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasSlot = true;
                slot = ((Text) (obj));
                break;
            }
        } while (true);
    }

    /**
     * Returns null until a payload has been parsed or set, since the constructor leaves it null.
     */
    public final Payload2 getPayload()
    {
        return payload;
    }

    /**
     * Rejects null so hasPayload can never be true while payload is null, which writeTo and
     * getSerializedSize would otherwise hand to the encoder. Returns this so calls can be chained.
     */
    public final Creative setPayload(Payload2 value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            hasPayload = true;
            payload = value;
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        // Written only when flagged; any earlier size cached in memoizedSize is not updated by
        // setPayload, so getSerializedSize must run again after a change.
        if (hasPayload)
        {
            output.writeMessage(1, payload);
        }
        if (hasIdentifier)
        {
            output.writeMessage(2, identifier);
        }
        if (hasSlot)
        {
            output.writeMessage(3, slot);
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
        if (hasPayload)
        {
            // Each flagged field adds its tag byte, length prefix and nested size, matching the
            // writes in writeTo.
            j = 0 + CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        if (hasIdentifier)
        {
            j += CodedOutputStreamMicro.computeMessageSize(2, identifier);
        }
        if (hasSlot)
        {
            j += CodedOutputStreamMicro.computeMessageSize(3, slot);
        }
        memoizedSize = j;
        return j;
    }

    private boolean hasSlot;
    private boolean hasPayload;
    private Payload2 payload;
    private boolean hasIdentifier;
    private Record5 identifier;
    private int memoizedSize;
    private Text slot;
}

/*
 * Holds an optional boolean as field 1, an optional PayloadEnvelope as field 2 and a repeated list
 * of Slot messages as field 3, and converts them to and from the protobuf micro wire format.
 * mergeFrom sets the single fields with their has-flags and appends each Slot occurrence to the
 * list. writeTo and getSerializedSize walk the boolean, the envelope and then every slot in order,
 * and the size is cached for getCachedSize.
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

public final class Group2 extends MessageMicro
{

    public Group2()
    {
        enabled = false;
        options = null;
        // Starts as the immutable empty list; mergeFrom replaces it with an ArrayList before the
        // first add.
        slots = Collections.emptyList();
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

            // Tag 8 is field 1 with wire type 0, a varint, which readBool decodes as a boolean.
            case 8: // '\b'
                boolean flag = input.readBool();
                hasEnabled = true;
                enabled = flag;
                break;

            case 18: // '\022'
                Object obj = new PayloadEnvelope();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                hasOptions = true;
                options = ((PayloadEnvelope) (obj));
                break;

            case 26: // '\032'
                obj = new Slot();
                input.readMessage(((MessageMicro) (obj)));
                if (obj == null)
                {
                    throw new NullPointerException();
                }
                // The list is only replaced while empty, so Slot entries accumulate across
                // mergeFrom calls instead of being reset.
                if (slots.isEmpty())
                {
                    slots = new ArrayList();
                }
                slots.add(obj);
                break;
            }
        } while (true);
    }

    /**
     * Returns false both when the field was absent and when it was sent as false; hasEnabled is
     * what separates those cases for serialization.
     */
    public final boolean isEnabled()
    {
        return enabled;
    }

    public final PayloadEnvelope getOptions()
    {
        return options;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasEnabled)
        {
            output.writeBool(1, enabled);
        }
        if (hasOptions)
        {
            output.writeMessage(2, options);
        }
        // Each slot is written as its own field-3 message in list order; an empty list writes
        // nothing.
        for (Iterator iterator = slots.iterator(); iterator.hasNext(); output.writeMessage(3, (MessageMicro)iterator.next())) { }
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
        if (hasEnabled)
        {
            // A present boolean costs 2 bytes: one tag byte for 8 and one varint byte for the
            // value.
            j = 0 + CodedOutputStreamMicro.computeBoolSize(1, enabled);
        }
        if (hasOptions)
        {
            j += CodedOutputStreamMicro.computeMessageSize(2, options);
        }
        // One tag, length prefix and body size per Slot, mirroring the loop in writeTo.
        for (Iterator iterator = slots.iterator(); iterator.hasNext();)
        {
            Slot t = (Slot)iterator.next();
            j += CodedOutputStreamMicro.computeMessageSize(3, t);
        }

        memoizedSize = j;
        return j;
    }

    private boolean enabled;
    private boolean hasOptions;
    private PayloadEnvelope options;
    private int memoizedSize;
    /**
     * Raw list that mergeFrom fills only with Slot instances; getSerializedSize casts each element
     * back to Slot.
     */
    private List slots;
    private boolean hasEnabled;
}

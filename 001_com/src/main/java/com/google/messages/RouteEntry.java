/*
 * Represents a message with field numbers 1 to 8 and 10 and converts it to and from the protobuf
 * micro wire format. Its fields are five optional nested messages, an optional string label, a
 * repeated list of FeatureEntry, an optional WrapperEntry and one more optional FeatureEntry.
 * mergeFrom fills each field and sets its has flag. writeTo emits only flagged fields, in
 * field-number order. getSerializedSize adds up the same fields and stores the total for
 * getCachedSize. FeatureEntry is used both as the element type of field 7 and as the single value
 * of field 10, parsed into separate instances.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class RouteEntry
    extends MessageMicro
{

    private boolean hasPrimary;
    private ItemList5 primary;
    private boolean hasSecondary;
    private RootMessage secondary;
    private boolean hasTertiary;
    /**
     * tertiary, quaternary and quinary share the type ItemList3 but are distinct fields 3, 4 and
     * 5, each with its own flag.
     */
    private ItemList3 tertiary;
    private boolean hasQuaternary;
    private ItemList3 quaternary;
    private boolean hasQuinary;
    private ItemList3 quinary;
    private boolean hasLabel;
    /**
     * Defaults to the empty string. hasLabel, not the value, decides whether field 6 is written,
     * so an empty string read from input is still written back.
     */
    private String label;
    /**
     * Starts as the immutable empty list and becomes an ArrayList on the first parsed field 7
     * element.
     */
    private java.util.List items;
    private boolean hasExtra;
    private WrapperEntry extra;
    private boolean hasDetail;
    private FeatureEntry detail;
    /**
     * Holds -1 until getSerializedSize first runs.
     */
    private int cachedSize;

    public RouteEntry()
    {
        primary = null;
        secondary = null;
        tertiary = null;
        quaternary = null;
        quinary = null;
        label = "";
        items = Collections.emptyList();
        extra = null;
        detail = null;
        cachedSize = -1;
    }

    /**
     * Loops until tag 0 or an unknown field that skipField cannot skip. A single-valued field seen
     * twice keeps only its last parsed value, while each field 7 occurrence appends.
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

            // Labels are field * 8 + wire type 2; 10 is field 1, 50 is field 6 and 82 is field 10,
            // matching writeTo.
            case 10: // '\n'
                ItemList5 parsedPrimary = new ItemList5();
                input.readMessage(parsedPrimary);
                if (parsedPrimary == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasPrimary = true;
                    primary = parsedPrimary;
                    break;
                }

            case 18: // '\022'
                RootMessage parsedSecondary = new RootMessage();
                input.readMessage(parsedSecondary);
                if (parsedSecondary == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasSecondary = true;
                    secondary = parsedSecondary;
                    break;
                }

            case 26: // '\032'
                ItemList3 parsedTertiary = new ItemList3();
                input.readMessage(parsedTertiary);
                if (parsedTertiary == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasTertiary = true;
                    tertiary = parsedTertiary;
                    break;
                }

            case 34: // '"'
                ItemList3 parsedQuaternary = new ItemList3();
                input.readMessage(parsedQuaternary);
                if (parsedQuaternary == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasQuaternary = true;
                    quaternary = parsedQuaternary;
                    break;
                }

            case 42: // '*'
                ItemList3 parsedQuinary = new ItemList3();
                input.readMessage(parsedQuinary);
                if (parsedQuinary == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasQuinary = true;
                    quinary = parsedQuinary;
                    break;
                }

            case 50: // '2'
                // hasLabel is set even when the string read is empty.
                String s = input.readString();
                hasLabel = true;
                label = s;
                break;

            case 58: // ':'
                FeatureEntry parsedItem = new FeatureEntry();
                input.readMessage(parsedItem);
                if (parsedItem == null)
                {
                    throw new NullPointerException();
                }
                // emptyList cannot be added to, so it is replaced before the first element is
                // stored.
                if (items.isEmpty())
                {
                    items = new ArrayList();
                }
                items.add(parsedItem);
                break;

            case 66: // 'B'
                WrapperEntry parsedExtra = new WrapperEntry();
                input.readMessage(parsedExtra);
                if (parsedExtra == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasExtra = true;
                    extra = parsedExtra;
                    break;
                }

            case 82: // 'R'
                // Tag 82 is field 10; this FeatureEntry is kept apart from the field 7 list
                // elements.
                FeatureEntry parsedDetail = new FeatureEntry();
                input.readMessage(parsedDetail);
                if (parsedDetail == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasDetail = true;
                    detail = parsedDetail;
                    break;
                }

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
     * Like the other getters here, returns null until the field has been parsed, because the
     * constructor leaves it null.
     */
    public final ItemList5 getPrimary()
    {
        return primary;
    }

    public final RootMessage getSecondary()
    {
        return secondary;
    }

    public final ItemList3 getTertiary()
    {
        return tertiary;
    }

    /**
     * True once field 10 has been parsed; getDetail returns null before that.
     */
    public final boolean hasDetail()
    {
        return hasDetail;
    }

    public final FeatureEntry getDetail()
    {
        return detail;
    }

    /**
     * Writes fields in ascending number order. Each list element is written as its own field 7
     * record, between label and extra.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasPrimary)
        {
            output.writeMessage(1, primary);
        }
        if (hasSecondary)
        {
            output.writeMessage(2, secondary);
        }
        if (hasTertiary)
        {
            output.writeMessage(3, tertiary);
        }
        if (hasQuaternary)
        {
            output.writeMessage(4, quaternary);
        }
        if (hasQuinary)
        {
            output.writeMessage(5, quinary);
        }
        if (hasLabel)
        {
            output.writeString(6, label);
        }
        for (Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            FeatureEntry item = (FeatureEntry)iterator.next();
            output.writeMessage(7, item);
        }

        if (hasExtra)
        {
            output.writeMessage(8, extra);
        }
        if (hasDetail)
        {
            output.writeMessage(10, detail);
        }
    }

    /**
     * Computes only while the stored size is -1; otherwise returns the last computed total.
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

    /**
     * Mirrors writeTo field by field. computeStringSize counts the tag, the length prefix and the
     * UTF-8 bytes; for example, label "abc" gives 1 + 1 + 3 = 5.
     */
    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        Iterator iterator;
        if (hasPrimary)
        {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, primary);
        }
        if (hasSecondary)
        {
            size += CodedOutputStreamMicro.computeMessageSize(2, secondary);
        }
        if (hasTertiary)
        {
            size += CodedOutputStreamMicro.computeMessageSize(3, tertiary);
        }
        if (hasQuaternary)
        {
            size += CodedOutputStreamMicro.computeMessageSize(4, quaternary);
        }
        if (hasQuinary)
        {
            size += CodedOutputStreamMicro.computeMessageSize(5, quinary);
        }
        if (hasLabel)
        {
            size += CodedOutputStreamMicro.computeStringSize(6, label);
        }
        // Each FeatureEntry contributes its own tag, length prefix and body size.
        for (iterator = items.iterator(); iterator.hasNext();)
        {
            FeatureEntry item = (FeatureEntry)iterator.next();
            size += CodedOutputStreamMicro.computeMessageSize(7, item);
        }

        if (hasExtra)
        {
            size += CodedOutputStreamMicro.computeMessageSize(8, extra);
        }
        if (hasDetail)
        {
            size += CodedOutputStreamMicro.computeMessageSize(10, detail);
        }
        cachedSize = size;
        return size;
    }
}

/*
 * Holds a flat set of twelve scalar settings at field numbers 1 to 12, each with its own has flag.
 * They are four integers (count, offset, limit, mode), seven booleans (enabled, flagA to flagE,
 * verbose) and a repeated string list. mergeFrom either calls the public setter (for count, offset
 * and mode) or assigns the value and its flag directly. writeTo emits flagged fields in
 * field-number order. getSerializedSize adds the same fields and stores the total for
 * getCachedSize. Setters and clear methods exist only for count, offset and mode.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class SettingsEntry
    extends MessageMicro
{

    private boolean hasCount;
    private int count;
    private boolean hasOffset;
    private int offset;
    private boolean hasLimit;
    private int limit;
    private boolean hasEnabled;
    private boolean enabled;
    private boolean hasFlagA;
    private boolean flagA;
    private boolean hasFlagB;
    private boolean flagB;
    private boolean hasFlagC;
    private boolean flagC;
    private boolean hasFlagD;
    private boolean flagD;
    private boolean hasFlagE;
    private boolean flagE;
    /**
     * Starts as the immutable empty list and becomes an ArrayList when the first field 10 string
     * is parsed.
     */
    private java.util.List names;
    private boolean hasMode;
    /**
     * Defaults to 1, not 0, both here and in clearMode.
     */
    private int mode;
    private boolean hasVerbose;
    private boolean verbose;
    private int cachedSize;

    public SettingsEntry()
    {
        count = 0;
        offset = 0;
        limit = 0;
        enabled = false;
        flagA = false;
        flagB = false;
        flagC = false;
        flagD = false;
        flagE = false;
        names = Collections.emptyList();
        mode = 1;
        verbose = false;
        cachedSize = -1;
    }

    /**
     * Loops until tag 0 or an unknown field that cannot be skipped. Scalar fields keep their last
     * value; each names occurrence appends.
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

            // Case labels are field * 8 + wire type: 8 = 1 * 8 + 0, 82 = 10 * 8 + 2 for the
            // length-delimited names string, and 96 = 12 * 8 + 0.
            case 8: // '\b'
                // Goes through setCount, which sets hasCount exactly as an outside caller would.
                // Field 3 below assigns limit and hasLimit directly, with the same effect.
                setCount(input.d());
                break;

            case 16: // '\020'
                setOffset(input.d());
                break;

            case 24: // '\030'
                int parsedLimit = input.d();
                hasLimit = true;
                limit = parsedLimit;
                break;

            case 32: // ' '
                // Each boolean field sets its has flag even when the value is false, so a false
                // read from input is written back.
                boolean parsedEnabled = input.readBool();
                hasEnabled = true;
                enabled = parsedEnabled;
                break;

            case 40: // '('
                boolean parsedFlagA = input.readBool();
                hasFlagA = true;
                flagA = parsedFlagA;
                break;

            case 48: // '0'
                boolean parsedFlagB = input.readBool();
                hasFlagB = true;
                flagB = parsedFlagB;
                break;

            case 56: // '8'
                boolean parsedFlagC = input.readBool();
                hasFlagC = true;
                flagC = parsedFlagC;
                break;

            case 64: // '@'
                boolean parsedFlagD = input.readBool();
                hasFlagD = true;
                flagD = parsedFlagD;
                break;

            case 72: // 'H'
                boolean parsedFlagE = input.readBool();
                hasFlagE = true;
                flagE = parsedFlagE;
                break;

            // Each occurrence appends one string, keeping input order and any duplicates.
            case 82: // 'R'
                String s = input.readString();
                if (s == null)
                {
                    throw new NullPointerException();
                }
                // Collections.emptyList() rejects add, so it is replaced before the first string
                // is stored.
                if (names.isEmpty())
                {
                    names = new ArrayList();
                }
                names.add(s);
                break;

            case 88: // 'X'
                setMode(input.d());
                break;

            case 96: // '`'
                boolean parsedVerbose = input.readBool();
                hasVerbose = true;
                verbose = parsedVerbose;
                break;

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

    public final boolean hasCount()
    {
        return hasCount;
    }

    /**
     * Marks count as present, so writeTo emits field 1 even for 0. Returns this for chaining.
     */
    public final SettingsEntry setCount(int value)
    {
        hasCount = true;
        count = value;
        return this;
    }

    /**
     * Restores the default 0 and drops the flag, so field 1 is no longer written or counted.
     */
    public final SettingsEntry clearCount()
    {
        hasCount = false;
        count = 0;
        return this;
    }

    public final boolean hasOffset()
    {
        return hasOffset;
    }

    public final SettingsEntry setOffset(int value)
    {
        hasOffset = true;
        offset = value;
        return this;
    }

    public final SettingsEntry clearOffset()
    {
        hasOffset = false;
        offset = 0;
        return this;
    }

    public final boolean hasMode()
    {
        return hasMode;
    }

    public final SettingsEntry setMode(int value)
    {
        hasMode = true;
        mode = value;
        return this;
    }

    /**
     * Resets mode to 1, the constructor default, and stops field 11 from being written.
     */
    public final SettingsEntry clearMode()
    {
        hasMode = false;
        mode = 1;
        return this;
    }

    /**
     * Emits fields in field-number order, with the names strings (field 10) between flagE (9) and
     * mode (11).
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasCount)
        {
            output.a(1, count);
        }
        if (hasOffset)
        {
            output.a(2, offset);
        }
        if (hasLimit)
        {
            output.a(3, limit);
        }
        if (hasEnabled)
        {
            output.writeBool(4, enabled);
        }
        if (hasFlagA)
        {
            output.writeBool(5, flagA);
        }
        if (hasFlagB)
        {
            output.writeBool(6, flagB);
        }
        if (hasFlagC)
        {
            output.writeBool(7, flagC);
        }
        if (hasFlagD)
        {
            output.writeBool(8, flagD);
        }
        if (hasFlagE)
        {
            output.writeBool(9, flagE);
        }
        // Writes one field 10 record per string from the loop's update clause; an empty list
        // writes nothing.
        for (Iterator iterator = names.iterator(); iterator.hasNext(); output.writeString(10, (String)iterator.next())) { }
        if (hasMode)
        {
            output.a(11, mode);
        }
        if (hasVerbose)
        {
            output.writeBool(12, verbose);
        }
    }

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
     * Sums the fields in a different order from writeTo (names right after enabled), which does
     * not change the total.
     */
    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if (hasCount)
        {
            size = 0 + CodedOutputStreamMicro.d(1, count);
        }
        if (hasOffset)
        {
            size += CodedOutputStreamMicro.d(2, offset);
        }
        if (hasLimit)
        {
            size += CodedOutputStreamMicro.d(3, limit);
        }
        if (hasEnabled)
        {
            size += CodedOutputStreamMicro.computeBoolSize(4, enabled);
        }
        // Tag 82 is below 128 and so fits in one varint byte. For names "ab" and "c", the bodies
        // take (1 + 2) + (1 + 1) = 5 bytes, plus 2 tag bytes, for 7 in total.
        int namesSize = 0;
        for (Iterator iterator = names.iterator(); iterator.hasNext();)
        {
            String s = (String)iterator.next();
            namesSize += CodedOutputStreamMicro.computeStringSizeNoTag(s);
        }

        // one tag byte per repeated name
        size += namesSize + 1 * names.size();
        if (hasFlagA)
        {
            size += CodedOutputStreamMicro.computeBoolSize(5, flagA);
        }
        if (hasFlagB)
        {
            size += CodedOutputStreamMicro.computeBoolSize(6, flagB);
        }
        if (hasFlagC)
        {
            size += CodedOutputStreamMicro.computeBoolSize(7, flagC);
        }
        if (hasFlagD)
        {
            size += CodedOutputStreamMicro.computeBoolSize(8, flagD);
        }
        if (hasFlagE)
        {
            size += CodedOutputStreamMicro.computeBoolSize(9, flagE);
        }
        // An unset mode contributes nothing, even though its default value is 1.
        if (hasMode)
        {
            size += CodedOutputStreamMicro.d(11, mode);
        }
        if (hasVerbose)
        {
            size += CodedOutputStreamMicro.computeBoolSize(12, verbose);
        }
        cachedSize = size;
        return size;
    }
}

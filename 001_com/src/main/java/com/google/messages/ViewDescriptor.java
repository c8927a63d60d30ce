/*
 * Protobuf-micro message with a ConfigInfo (field 1), name and label strings (fields 2 and 3), a
 * count (field 4), a tag string (field 8) and a SettingsEntry (field 11), each optional. mergeFrom
 * routes four of these fields through the public setters, so parsed and programmatic values take
 * the same path, while label and count are assigned inline. writeTo and getSerializedSize walk the
 * flagged fields in the same order, and getCachedSize returns the stored total.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ViewDescriptor extends MessageMicro {
    private boolean hasCount;
    private boolean hasLabel;
    private SettingsEntry location;
    private int count;
    private boolean hasTag;
    private ConfigInfo timestamp;
    private boolean hasLocation;
    private String tag;
    private String name;
    private boolean hasTimestamp;
    private boolean hasName;
    private String label;
    private int cachedSize;

    public ViewDescriptor()
    {
        timestamp = null;
        name = "";
        label = "";
        count = 0;
        tag = "";
        location = null;
        cachedSize = -1;
    }

    /**
     * Throws NullPointerException on null before touching state; otherwise it stores the entry,
     * raises hasLocation and returns this for chaining.
     */
    public final ViewDescriptor setLocation(SettingsEntry settingsentry)
    {
        if (settingsentry == null)
        {
            throw new NullPointerException();
        } else
        {
            hasLocation = true;
            location = settingsentry;
            return this;
        }
    }

    public final ViewDescriptor setTimestamp(ConfigInfo configinfo)
    {
        if (configinfo == null)
        {
            throw new NullPointerException();
        } else
        {
            hasTimestamp = true;
            timestamp = configinfo;
            return this;
        }
    }

    /**
     * Unlike setLocation and setTimestamp, performs no null check; it marks the name present and
     * returns this.
     */
    public final ViewDescriptor setName(String s)
    {
        hasName = true;
        name = s;
        return this;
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

            // Tag 10 = field 1, length-delimited; setTimestamp stores it and sets the flag.
            case 10: // '\n'
                ConfigInfo configinfo = new ConfigInfo();
                input.readMessage(configinfo);
                setTimestamp(configinfo);
                break;

            case 18: // '\022'
                setName(input.readString());
                break;

            case 26: // '\032'
                String s = input.readString();
                hasLabel = true;
                label = s;
                break;

            // Tag 32 = field 4, varint (4 << 3 | 0).
            case 32: // ' '
                int countValue = input.d();
                hasCount = true;
                count = countValue;
                break;

            // Tag 66 = field 8, and tag 90 below = field 11, both length-delimited; fields 5 to 7,
            // 9 and 10 have no case and are skipped.
            case 66: // 'B'
                setTag(input.readString());
                break;

            case 90: // 'Z'
                SettingsEntry settingsentry = new SettingsEntry();
                input.readMessage(settingsentry);
                setLocation(settingsentry);
                break;
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasTimestamp)
            codedoutputstreammicro.writeMessage(1, timestamp);
        if (hasName)
            codedoutputstreammicro.writeString(2, name);
        if (hasLabel)
            codedoutputstreammicro.writeString(3, label);
        if (hasCount)
            codedoutputstreammicro.a(4, count);
        if (hasTag)
            codedoutputstreammicro.writeString(8, tag);
        if (hasLocation)
            codedoutputstreammicro.writeMessage(11, location);
    }

    /**
     * Same contract as setName: the flag is raised, the value stored and this returned.
     */
    public final ViewDescriptor setTag(String s)
    {
        hasTag = true;
        tag = s;
        return this;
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
        if (hasTimestamp)
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, timestamp);
        if (hasName)
            i += CodedOutputStreamMicro.computeStringSize(2, name);
        if (hasLabel)
            i += CodedOutputStreamMicro.computeStringSize(3, label);
        // Added only when hasCount is set, so a count of 0 read from input is still counted while
        // an unset count adds nothing.
        if (hasCount)
            i += CodedOutputStreamMicro.d(4, count);
        if (hasTag)
            i += CodedOutputStreamMicro.computeStringSize(8, tag);
        if (hasLocation)
            i += CodedOutputStreamMicro.computeMessageSize(11, location);
        cachedSize = i;
        return i;
    }

}

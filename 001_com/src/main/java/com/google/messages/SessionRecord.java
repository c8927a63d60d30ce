/*
 * Protobuf-micro message gathering seven optional fields: a TitledEntry (1), a long at field 2,
 * strings at fields 3 and 5, an ExtensionSet (4), a StatusEnvelope (7) and a ConfigSettings (8).
 * mergeFrom stores each value with a presence flag as its tag arrives, and writeTo emits the
 * flagged fields in field order. getSerializedSize sums the same fields into cachedSize for
 * getCachedSize. Nested messages are parsed through readMessage, so their own mergeFrom runs
 * inside this one. Field 6 is neither read nor written here.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SessionRecord extends MessageMicro {
    private boolean hasSession;
    private boolean hasTimestamp;
    private TitledEntry session;
    private long timestamp;
    private int cachedSize;
    /**
     * label and tag default to the empty string with their flags false; only the flag decides
     * whether a string is written, so a parsed empty string is still emitted.
     */
    private String label;
    private boolean hasLabel;
    private String tag;
    private boolean hasTag;
    private boolean hasEntry;
    private ExtensionSet entry;
    private boolean hasCredential;
    private StatusEnvelope credential;
    private boolean hasOptions;
    private ConfigSettings options;

    public SessionRecord()
    {
        session = null;
        timestamp = 0L;
        label = "";
        entry = null;
        tag = "";
        credential = null;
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

            // Tag 10 = field 1, length-delimited; a repeat replaces the previous TitledEntry.
            case 10: // '\n'
                TitledEntry titledentry = new TitledEntry();
                input.readMessage(titledentry);
                if (titledentry == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasSession = true;
                    session = titledentry;
                    break;
                }

            // Tag 16 = field 2 with the varint wire type (2 << 3 | 0).
            case 16: // '\020'
                long l = input.c();
                hasTimestamp = true;
                timestamp = l;
                break;

            case 26: // '\032'
                String s = input.readString();
                hasLabel = true;
                label = s;
                break;

            // Tag 34 = field 4; the nested ExtensionSet runs its own mergeFrom over the
            // length-delimited bytes.
            case 34: // '"'
                ExtensionSet extensionset = new ExtensionSet();
                input.readMessage(extensionset);
                if (extensionset == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasEntry = true;
                    entry = extensionset;
                    break;
                }

            // Tag 42 = field 5, length-delimited (5 << 3 | 2).
            case 42: // '*'
                tag = input.readString();
                hasTag = true;
                break;

            // Tag 58 = field 7 (7 << 3 | 2); tag 50, which is field 6, has no case and goes to
            // skipField.
            case 58: // ':'
                StatusEnvelope statusenvelope = new StatusEnvelope();
                input.readMessage(statusenvelope);
                if (statusenvelope == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasCredential = true;
                    credential = statusenvelope;
                    break;
                }

            // Tag 66 = field 8, length-delimited.
            case 66: // 'B'
                ConfigSettings configsettings = new ConfigSettings();
                input.readMessage(configsettings);
                if (configsettings == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasOptions = true;
                    options = configsettings;
                    break;
                }
            }
        while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if (hasSession)
            codedoutputstreammicro.writeMessage(1, session);
        if (hasTimestamp)
            codedoutputstreammicro.b(2, timestamp);
        if (hasLabel)
            codedoutputstreammicro.writeString(3, label);
        if (hasEntry)
            codedoutputstreammicro.writeMessage(4, entry);
        if (hasTag)
            codedoutputstreammicro.writeString(5, tag);
        if (hasCredential)
            codedoutputstreammicro.writeMessage(7, credential);
        if (hasOptions)
            codedoutputstreammicro.writeMessage(8, options);
    }

    /**
     * Returns the empty string, not null, when no label was parsed.
     */
    public final String getLabel()
    {
        return label;
    }

    /**
     * Reports the presence flag; getEntry returns null whenever this is false.
     */
    public final boolean hasEntry()
    {
		if (!hasEntry)
			return false;
		else
			return true;
    }

    public final ExtensionSet getEntry()
    {
        return entry;
    }

    /**
     * No presence check is offered for the credential; the result stays null until field 7 has
     * been parsed.
     */
    public final StatusEnvelope getCredential()
    {
        return credential;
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
        if (hasSession)
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, session);
        if (hasTimestamp)
            i += CodedOutputStreamMicro.d(2, timestamp);
        if (hasLabel)
            i += CodedOutputStreamMicro.computeStringSize(3, label);
        if (hasEntry)
            i += CodedOutputStreamMicro.computeMessageSize(4, entry);
        if (hasTag)
            i += CodedOutputStreamMicro.computeStringSize(5, tag);
        if (hasCredential)
            i += CodedOutputStreamMicro.computeMessageSize(7, credential);
        if (hasOptions)
            i += CodedOutputStreamMicro.computeMessageSize(8, options);
        cachedSize = i;
        return i;
    }

}

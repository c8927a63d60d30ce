/*
 * Holds profile, location and contact sub-messages under the same field numbers as the first three
 * fields of DetailedRecord3. mergeFrom fills them from a stream, replacing any earlier value for
 * each field. writeTo and getSerializedSize walk the same three flags in the same order, and
 * getSerializedSize caches its total for getCachedSize. Profile and location expose has/get
 * accessors; contact has none.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Media record: optional profile/location/contact sub-records.
public final class MediaRecord extends MessageMicro {
    private boolean hasProfile;
    private ClientConfig profile = null;
    private boolean hasLocation;
    private GroupEntry location = null;
    private boolean hasContact;
    private Settings3 contact = null;
    /**
     * -1 until getSerializedSize runs; never reset afterwards by parsing.
     */
    private int cachedSize = -1;

    // Fields: 46407682 profile (ClientConfig), 50236216 location (GroupEntry), 53272665 contact (Settings3).
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // 426181322 = 53272665 * 8 + 2 selects contact. Tags not listed are skipped and dropped.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 371261458:
                    ClientConfig value1 = new ClientConfig();
                    input.readMessage(value1);
                    if (value1 == null) {
                        throw new NullPointerException();
                    }
                    hasProfile = true;
                    profile = value1;
                    break;
                case 401889730:
                    GroupEntry value2 = new GroupEntry();
                    input.readMessage(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    }
                    hasLocation = true;
                    location = value2;
                    break;
                case 426181322:
                    Settings3 value3 = new Settings3();
                    input.readMessage(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    }
                    hasContact = true;
                    contact = value3;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * True once field 46407682 has been parsed. getProfile returns null while this is false.
     */
    public final boolean hasProfile() {
        return hasProfile;
    }

    public final ClientConfig getProfile() {
        return profile;
    }

    /**
     * True once field 50236216 has been parsed. getLocation returns null while this is false.
     */
    public final boolean hasLocation() {
        return hasLocation;
    }

    public final GroupEntry getLocation() {
        return location;
    }

    /**
     * Writes only flagged sub-messages, in the order getSerializedSize sums them.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasProfile) {
            output.writeMessage(46407682, profile);
        }
        if (hasLocation) {
            output.writeMessage(50236216, location);
        }
        if (hasContact) {
            output.writeMessage(53272665, contact);
        }
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Each present field costs a 5-byte tag, a varint length and the sub-message's own size; 0
     * when nothing is set.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasProfile) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(46407682, profile);
        }
        if (hasLocation) {
            size += CodedOutputStreamMicro.computeMessageSize(50236216, location);
        }
        if (hasContact) {
            size += CodedOutputStreamMicro.computeMessageSize(53272665, contact);
        }
        cachedSize = size;
        return size;
    }
}

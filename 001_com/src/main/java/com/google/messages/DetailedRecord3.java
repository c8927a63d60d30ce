/*
 * Carries up to five optional nested messages (ClientConfig, GroupEntry, Settings3, Bundle3,
 * Envelope3) keyed by large field numbers. RootRecord collects instances of it as repeated field
 * 8, and its first three fields share numbers and types with MediaRecord. mergeFrom reads tags
 * until the end of the stream, and writeTo emits present sub-messages in field-number order.
 * getSerializedSize computes the matching length and caches it for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Detailed record envelope: optional profile/location/contact/schedule sub-records plus metadata.
public final class DetailedRecord3 extends MessageMicro {
    private boolean hasProfile;
    private ClientConfig profile = null;
    private boolean hasLocation;
    private GroupEntry location = null;
    private boolean hasContact;
    private Settings3 contact = null;
    private boolean hasSchedule;
    private Bundle3 schedule = null;
    private boolean hasMetadata;
    private Envelope3 metadata = null;
    /**
     * -1 means not yet computed. Setting a field through mergeFrom does not reset it.
     */
    private int cachedSize = -1;

    // Fields: 46407682 profile (ClientConfig), 50236216 location (GroupEntry),
    // 53272665 contact (Settings3), 53273515 schedule (Bundle3), 58057493 metadata (Envelope3).
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Each case value is field * 8 + 2: 46407682 * 8 + 2 = 371261458 for profile, and 58057493
        // * 8 + 2 = 464459946 for metadata. A field seen twice keeps only the later sub-message.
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
                case 426188122:
                    Bundle3 value4 = new Bundle3();
                    input.readMessage(value4);
                    if (value4 == null) {
                        throw new NullPointerException();
                    }
                    hasSchedule = true;
                    schedule = value4;
                    break;
                case 464459946:
                    Envelope3 value5 = new Envelope3();
                    input.readMessage(value5);
                    if (value5 == null) {
                        throw new NullPointerException();
                    }
                    hasMetadata = true;
                    metadata = value5;
                    break;
                // An unknown tag is skipped and its data discarded; the loop stops if skipField
                // reports false.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Emits sub-messages in ascending field number, guarded by the same flags getSerializedSize
     * checks.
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
        if (hasSchedule) {
            output.writeMessage(53273515, schedule);
        }
        if (hasMetadata) {
            output.writeMessage(58057493, metadata);
        }
    }

    /**
     * Returns the stored size, computing it first only if nothing has been stored yet.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Tags for these field numbers exceed 2^28 and so take five varint bytes. Each present field
     * therefore costs at least 5 tag bytes + 1 length byte, even when the sub-message is empty.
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
        if (hasSchedule) {
            size += CodedOutputStreamMicro.computeMessageSize(53273515, schedule);
        }
        if (hasMetadata) {
            size += CodedOutputStreamMicro.computeMessageSize(58057493, metadata);
        }
        cachedSize = size;
        return size;
    }
}

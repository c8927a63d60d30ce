/*
 * Holds an address as a protobuf micro message: one optional nested ConfigInfo plus six optional
 * strings. Each value is paired with a has-flag, and only that flag decides whether the field is
 * written. mergeFrom reads tagged fields from a CodedInputStreamMicro until end of input. writeTo
 * emits the flagged fields in field-number order, and getSerializedSize computes the matching byte
 * count and stores it for getCachedSize. Tags not listed in mergeFrom are skipped and not kept, so
 * parsing and re-writing drops them.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Address record: origin sub-record plus street/city/state/zip/country/phone strings.
public final class AddressRecord extends MessageMicro {
    private boolean hasOrigin;
    private ConfigInfo origin = null;
    private boolean hasStreet;
    private String street = "";
    private boolean hasCity;
    private String city = "";
    private boolean hasState;
    private String state = "";
    private boolean hasZip;
    private String zip = "";
    private boolean hasCountry;
    private String country = "";
    private boolean hasPhone;
    private String phone = "";
    /**
     * -1 means no size has been computed yet. Only getSerializedSize replaces it, so setters and
     * mergeFrom leave any earlier value in place.
     */
    private int cachedSize = -1;

    // Fields: 1 origin (ConfigInfo), 2 street, 3 city, 4 state, 7 zip, 8 country, 9 phone.
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Each tag packs field number and wire type as field * 8 + type. Every field here is
        // length-delimited (type 2), so field 1 arrives as 10 and field 7 as 7 * 8 + 2 = 58. Tag 0
        // marks the end of input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A fresh ConfigInfo is filled and then replaces any earlier origin, so a
                    // repeated field 1 keeps only its last occurrence instead of merging the two.
                    ConfigInfo value1 = new ConfigInfo();
                    input.readMessage(value1);
                    setOrigin(value1);
                    break;
                case 18:
                    setStreet(input.readString());
                    break;
                case 26:
                    String value3 = input.readString();
                    // The flag is set even for an empty string, so a zero-length city is still
                    // written back as field 3.
                    hasCity = true;
                    city = value3;
                    break;
                case 34:
                    String value4 = input.readString();
                    hasState = true;
                    state = value4;
                    break;
                case 58:
                    setZip(input.readString());
                    break;
                case 66:
                    String value6 = input.readString();
                    hasCountry = true;
                    country = value6;
                    break;
                case 74:
                    String value7 = input.readString();
                    hasPhone = true;
                    phone = value7;
                    break;
                default:
                    // Unknown tags are consumed and discarded; skipField returning false, as for
                    // an end-group tag, ends the merge early.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Rejects null with NullPointerException. A non-null value sets hasOrigin so writeTo includes
     * field 1. Returns this for chaining.
     */
    public final AddressRecord setOrigin(ConfigInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasOrigin = true;
        origin = value;
        return this;
    }

    /**
     * Unlike setOrigin, this makes no null check; the flag is set whatever value is passed.
     */
    public final AddressRecord setStreet(String street2) {
        hasStreet = true;
        street = street2;
        return this;
    }

    public final AddressRecord setZip(String zip2) {
        hasZip = true;
        zip = zip2;
        return this;
    }

    /**
     * Writes fields in ascending number under the same flags that getSerializedSize tests, so the
     * bytes written match the computed size.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasOrigin) {
            output.writeMessage(1, origin);
        }
        if (hasStreet) {
            output.writeString(2, street);
        }
        if (hasCity) {
            output.writeString(3, city);
        }
        if (hasState) {
            output.writeString(4, state);
        }
        if (hasZip) {
            output.writeString(7, zip);
        }
        if (hasCountry) {
            output.writeString(8, country);
        }
        if (hasPhone) {
            output.writeString(9, phone);
        }
    }

    /**
     * Computes the size only when none is cached. A value cached before a later setter call is
     * returned unchanged.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Sums tag, length prefix and payload for each present field. For example, street "ab" as
     * field 2 costs 1 tag byte + 1 length byte + 2 = 4.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasOrigin) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, origin);
        }
        if (hasStreet) {
            size += CodedOutputStreamMicro.computeStringSize(2, street);
        }
        if (hasCity) {
            size += CodedOutputStreamMicro.computeStringSize(3, city);
        }
        if (hasState) {
            size += CodedOutputStreamMicro.computeStringSize(4, state);
        }
        if (hasZip) {
            size += CodedOutputStreamMicro.computeStringSize(7, zip);
        }
        if (hasCountry) {
            size += CodedOutputStreamMicro.computeStringSize(8, country);
        }
        if (hasPhone) {
            size += CodedOutputStreamMicro.computeStringSize(9, phone);
        }
        cachedSize = size;
        return size;
    }
}

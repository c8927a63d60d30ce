/*
 * Holds one protobuf-micro message of nine optional fields, two strings and seven nested messages,
 * and reads and writes it in the wire format. mergeFrom decodes tags into fields and sets a
 * has-flag for each field it sees. writeTo and getSerializedSize emit only flagged fields, in the
 * same ascending field order, so the reported size matches the bytes written; the size is stored
 * in cachedSize for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ContentBlock extends MessageMicro {
	private String name;
	private ItemList5 summary;
	private ItemList3 details;
	private ItemList3 header;
	private ItemList3 body;
	private RootMessage footer;
	private String tag;
	private ItemList3 extra;
	private ItemList3 notes;
	/**
	 * Negative means no size has been computed yet; every getSerializedSize call overwrites it.
	 */
	private int cachedSize = -1;
	/**
	 * A has-flag is the only record that a field was set, so a field left at its default "" or
	 * null is never written.
	 */
	private boolean hasName;
	private boolean hasSummary;
	private boolean hasDetails;
	private boolean hasHeader;
	private boolean hasBody;
	private boolean hasFooter;
	private boolean hasTag;
	private boolean hasExtra;
	private boolean hasNotes;

	public ContentBlock() {
		this.name = "";
		this.summary = null;
		this.details = null;
		this.header = null;
		this.body = null;
		this.footer = null;
		this.tag = "";
		this.extra = null;
		this.notes = null;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		// Each case value is the field number shifted left three bits plus wire type 2 for
		// length-delimited data, so 10 is field 1, 18 is field 2 and 74 is field 9.
		while (true) {
			int fieldTag = input.readTag();
			switch (fieldTag) {
				// Unknown tags are skipped and not kept, so writeTo never emits them; skipField
				// returning false ends the merge as if the input had ended.
				default:
					if (!input.skipField(fieldTag))
						return this;
					break;

				case 0:
					return this;

				case 10:
					String name = input.readString();
					this.hasName = true;
					this.name = name;
					break;

				// Each nested-message field gets a fresh instance that replaces any earlier one,
				// so if a tag appears twice only the last value is kept and the two are not
				// merged.
				case 18:
					ItemList5 summary = new ItemList5();
					input.readMessage(summary);
					if (summary == null)
						throw new NullPointerException();
					this.hasSummary = true;
					this.summary = summary;
					break;

				case 26:
					ItemList3 details = new ItemList3();
					input.readMessage(details);
					if (details == null)
						throw new NullPointerException();
					this.hasDetails = true;
					this.details = details;
					break;

				case 34:
					ItemList3 header = new ItemList3();
					input.readMessage(header);
					if (header == null)
						throw new NullPointerException();
					this.hasHeader = true;
					this.header = header;
					break;

				case 42:
					ItemList3 body = new ItemList3();
					input.readMessage(body);
					if (body == null)
						throw new NullPointerException();
					this.hasBody = true;
					this.body = body;
					break;

				case 50:
					RootMessage footer = new RootMessage();
					input.readMessage(footer);
					if (footer == null)
						throw new NullPointerException();
					this.hasFooter = true;
					this.footer = footer;
					break;

				case 58:
					String tag = input.readString();
					this.hasTag = true;
					this.tag = tag;
					break;

				case 66:
					ItemList3 extra = new ItemList3();
					input.readMessage(extra);
					if (extra == null)
						throw new NullPointerException();
					this.hasExtra = true;
					this.extra = extra;
					break;

				case 74:
					ItemList3 notes = new ItemList3();
					input.readMessage(notes);
					if (notes == null)
						throw new NullPointerException();
					this.hasNotes = true;
					this.notes = notes;
			}
		}
	}

	/**
	 * Any change to the order or numbers here needs the same change in getSerializedSize.
	 */
	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasName)
			output.writeString(1, this.name);
		if (this.hasSummary)
			output.writeMessage(2, this.summary);
		if (this.hasDetails)
			output.writeMessage(3, this.details);
		if (this.hasHeader)
			output.writeMessage(4, this.header);
		if (this.hasBody)
			output.writeMessage(5, this.body);
		if (this.hasFooter)
			output.writeMessage(6, this.footer);
		if (this.hasTag)
			output.writeString(7, this.tag);
		if (this.hasExtra)
			output.writeMessage(8, this.extra);
		if (this.hasNotes)
			output.writeMessage(9, this.notes);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0)
			getSerializedSize();
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		// Sums the encoded size of each flagged field; for example a name "ab" adds 1 tag byte, 1
		// length byte and 2 data bytes, 4 in total.
		int i = 0;
		if (this.hasName)
			i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
		if (this.hasSummary)
			i += CodedOutputStreamMicro.computeMessageSize(2, this.summary);
		if (this.hasDetails)
			i += CodedOutputStreamMicro.computeMessageSize(3, this.details);
		if (this.hasHeader)
			i += CodedOutputStreamMicro.computeMessageSize(4, this.header);
		if (this.hasBody)
			i += CodedOutputStreamMicro.computeMessageSize(5, this.body);
		if (this.hasFooter)
			i += CodedOutputStreamMicro.computeMessageSize(6, this.footer);
		if (this.hasTag)
			i += CodedOutputStreamMicro.computeStringSize(7, this.tag);
		if (this.hasExtra)
			i += CodedOutputStreamMicro.computeMessageSize(8, this.extra);
		if (this.hasNotes)
			i += CodedOutputStreamMicro.computeMessageSize(9, this.notes);
		this.cachedSize = i;
		return i;
	}
}

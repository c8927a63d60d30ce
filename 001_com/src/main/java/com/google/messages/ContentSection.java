/*
 * Holds one protobuf-micro message of ten optional fields, two strings and eight nested messages,
 * and reads and writes it in the wire format. mergeFrom fills fields and has-flags from tags.
 * writeTo and getSerializedSize emit only flagged fields in the same order, so the size they
 * report matches the output; the size is kept in cachedSize for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ContentSection extends MessageMicro {
	private String name;
	private ItemList5 summary;
	private ItemList3 details;
	private ItemList5 header;
	private RootMessage body;
	private String footer;
	private ItemList3 tag;
	private RootMessage extra;
	private ItemList3 notes;
	private ItemList3 signature;
	/**
	 * Stays -1 until getSerializedSize first runs; getCachedSize uses the negative value to decide
	 * whether to compute it.
	 */
	private int cachedSize = -1;
	private boolean hasName;
	private boolean hasSummary;
	private boolean hasDetails;
	private boolean hasHeader;
	private boolean hasBody;
	private boolean hasFooter;
	private boolean hasTag;
	private boolean hasExtra;
	private boolean hasNotes;
	private boolean hasSignature;

	public ContentSection() {
		this.name = "";
		this.summary = null;
		this.details = null;
		this.header = null;
		this.body = null;
		this.footer = "";
		this.tag = null;
		this.extra = null;
		this.notes = null;
		this.signature = null;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		// Case values are field number times 8 plus 2, the length-delimited wire type: 10 is field
		// 1 and 90 is field 11.
		while (true) {
			int fieldTag = input.readTag();
			switch (fieldTag) {
				// No case handles 66 (field 8), so that field is passed over by skipField and
				// dropped like any unknown tag.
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

				// Field 4 is decoded as ItemList5, unlike the ItemList3 fields around it; each
				// case must build the type the sender encoded.
				case 34:
					ItemList5 header = new ItemList5();
					input.readMessage(header);
					if (header == null)
						throw new NullPointerException();
					this.hasHeader = true;
					this.header = header;
					break;

				case 42:
					RootMessage body = new RootMessage();
					input.readMessage(body);
					if (body == null)
						throw new NullPointerException();
					this.hasBody = true;
					this.body = body;
					break;

				// If the string field appears more than once, the last value read wins, and
				// hasFooter stays true even when the string is empty.
				case 50:
					String footer = input.readString();
					this.hasFooter = true;
					this.footer = footer;
					break;

				case 58:
					ItemList3 tag = new ItemList3();
					input.readMessage(tag);
					if (tag == null)
						throw new NullPointerException();
					this.hasTag = true;
					this.tag = tag;
					break;

				case 74:
					RootMessage extra = new RootMessage();
					input.readMessage(extra);
					if (extra == null)
						throw new NullPointerException();
					this.hasExtra = true;
					this.extra = extra;
					break;

				case 82:
					ItemList3 notes = new ItemList3();
					input.readMessage(notes);
					if (notes == null)
						throw new NullPointerException();
					this.hasNotes = true;
					this.notes = notes;
					break;

				case 90:
					ItemList3 signature = new ItemList3();
					input.readMessage(signature);
					if (signature == null)
						throw new NullPointerException();
					this.hasSignature = true;
					this.signature = signature;
			}
		}
	}

	/**
	 * Field numbers jump from 7 to 9 here, matching the tags mergeFrom accepts.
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
			output.writeString(6, this.footer);
		if (this.hasTag)
			output.writeMessage(7, this.tag);
		if (this.hasExtra)
			output.writeMessage(9, this.extra);
		if (this.hasNotes)
			output.writeMessage(10, this.notes);
		if (this.hasSignature)
			output.writeMessage(11, this.signature);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0)
			getSerializedSize();
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		// Adds each flagged field's tag, length prefix and body; for fields 1 to 15 the tag takes
		// one byte, so a footer "abc" adds 1 + 1 + 3 = 5.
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
			i += CodedOutputStreamMicro.computeStringSize(6, this.footer);
		if (this.hasTag)
			i += CodedOutputStreamMicro.computeMessageSize(7, this.tag);
		if (this.hasExtra)
			i += CodedOutputStreamMicro.computeMessageSize(9, this.extra);
		if (this.hasNotes)
			i += CodedOutputStreamMicro.computeMessageSize(10, this.notes);
		if (this.hasSignature)
			i += CodedOutputStreamMicro.computeMessageSize(11, this.signature);
		this.cachedSize = i;
		return i;
	}
}

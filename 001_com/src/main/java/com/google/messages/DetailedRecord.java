/*
 * Holds one protobuf-micro message with thirteen optional fields and two repeated lists of
 * RecordSeven, and reads and writes it in the wire format. mergeFrom sets a has-flag for each
 * singular field it reads and appends repeated elements to their lists. writeTo and
 * getSerializedSize then emit flagged fields and every list element in ascending field order, so
 * the computed size matches the bytes written. The last computed size is stored in cachedSize for
 * getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DetailedRecord extends MessageMicro {
	private String name;
	private ItemList5 info;
	private ItemList3 description;
	private ItemList3 title;
	private ItemList3 subtitle;
	private ItemList3 link;
	private ItemList3 image;
	private RootMessage badge;
	private String caption;
	private ItemList3 footer;
	private LongValueMessage meta;
	/**
	 * Repeated field 13; starts as the shared immutable empty list and becomes an ArrayList on the
	 * first append.
	 */
	private List<RecordSeven> items;
	private ItemList5 owner;
	/**
	 * Repeated field 15, handled like items but kept in its own list.
	 */
	private List<RecordSeven> entries;
	private ValueHolder option;
	/**
	 * Negative until the first size computation.
	 */
	private int cachedSize = -1;
	private boolean hasName;
	private boolean hasInfo;
	private boolean hasDescription;
	private boolean hasTitle;
	private boolean hasSubtitle;
	private boolean hasLink;
	private boolean hasImage;
	private boolean hasBadge;
	private boolean hasCaption;
	private boolean hasFooter;
	private boolean hasMeta;
	private boolean hasOwner;
	private boolean hasOption;

	public DetailedRecord() {
		this.name = "";
		this.info = null;
		this.description = null;
		this.title = null;
		this.subtitle = null;
		this.link = null;
		this.image = null;
		this.badge = null;
		this.caption = "";
		this.footer = null;
		this.meta = null;
		this.items = Collections.emptyList();
		this.owner = null;
		this.entries = Collections.emptyList();
		this.option = null;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		// Case values are field number times 8 plus wire type 2; for example 106 is field 13 and
		// 162 is field 20.
		while (true) {
			int fieldTag = input.readTag();
			switch (fieldTag) {
				// No case handles 90 (field 11) or fields 16 to 19, so those arrive here, are
				// skipped, and are not written back by writeTo.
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
					ItemList5 info = new ItemList5();
					input.readMessage(info);
					if (info == null)
						throw new NullPointerException();
					this.hasInfo = true;
					this.info = info;
					break;

				case 26:
					ItemList3 description = new ItemList3();
					input.readMessage(description);
					if (description == null)
						throw new NullPointerException();
					this.hasDescription = true;
					this.description = description;
					break;

				case 34:
					ItemList3 title = new ItemList3();
					input.readMessage(title);
					if (title == null)
						throw new NullPointerException();
					this.hasTitle = true;
					this.title = title;
					break;

				case 42:
					ItemList3 subtitle = new ItemList3();
					input.readMessage(subtitle);
					if (subtitle == null)
						throw new NullPointerException();
					this.hasSubtitle = true;
					this.subtitle = subtitle;
					break;

				case 50:
					ItemList3 link = new ItemList3();
					input.readMessage(link);
					if (link == null)
						throw new NullPointerException();
					this.hasLink = true;
					this.link = link;
					break;

				case 58:
					ItemList3 image = new ItemList3();
					input.readMessage(image);
					if (image == null)
						throw new NullPointerException();
					this.hasImage = true;
					this.image = image;
					break;

				// Field 8 uses RootMessage while its neighbours use ItemList3; each case must
				// build the type the sender encoded.
				case 66:
					RootMessage badge = new RootMessage();
					input.readMessage(badge);
					if (badge == null)
						throw new NullPointerException();
					this.hasBadge = true;
					this.badge = badge;
					break;

				case 74:
					String caption = input.readString();
					this.hasCaption = true;
					this.caption = caption;
					break;

				case 82:
					ItemList3 footer = new ItemList3();
					input.readMessage(footer);
					if (footer == null)
						throw new NullPointerException();
					this.hasFooter = true;
					this.footer = footer;
					break;

				case 98:
					LongValueMessage meta = new LongValueMessage();
					input.readMessage(meta);
					if (meta == null)
						throw new NullPointerException();
					this.hasMeta = true;
					this.meta = meta;
					break;

				case 106:
					RecordSeven recordSeven1 = new RecordSeven();
					input.readMessage(recordSeven1);
					if (recordSeven1 == null)
						throw new NullPointerException();
					// The isEmpty check swaps in a mutable list only for the first element. Later
					// elements are appended, and a second mergeFrom adds to the elements already
					// there.
					if (this.items.isEmpty())
						this.items = new ArrayList();
					this.items.add(recordSeven1);
					break;

				case 114:
					ItemList5 owner = new ItemList5();
					input.readMessage(owner);
					if (owner == null)
						throw new NullPointerException();
					this.hasOwner = true;
					this.owner = owner;
					break;

				// Entries use field 15 (tag 122), separate from items at field 13 (tag 106), even
				// though both hold RecordSeven.
				case 122:
					RecordSeven recordSeven2 = new RecordSeven();
					input.readMessage(recordSeven2);
					if (recordSeven2 == null)
						throw new NullPointerException();
					if (this.entries.isEmpty())
						this.entries = new ArrayList();
					this.entries.add(recordSeven2);
					break;

				case 162:
					ValueHolder option = new ValueHolder();
					input.readMessage(option);
					if (option == null)
						throw new NullPointerException();
					this.hasOption = true;
					this.option = option;
			}
		}
	}

	/**
	 * Writes fields in ascending field number, with each repeated list placed at its own number
	 * among the singular fields: items go after meta and entries go after owner. getSerializedSize
	 * must follow the same rules.
	 */
	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasName)
			output.writeString(1, this.name);
		if (this.hasInfo)
			output.writeMessage(2, this.info);
		if (this.hasDescription)
			output.writeMessage(3, this.description);
		if (this.hasTitle)
			output.writeMessage(4, this.title);
		if (this.hasSubtitle)
			output.writeMessage(5, this.subtitle);
		if (this.hasLink)
			output.writeMessage(6, this.link);
		if (this.hasImage)
			output.writeMessage(7, this.image);
		if (this.hasBadge)
			output.writeMessage(8, this.badge);
		if (this.hasCaption)
			output.writeString(9, this.caption);
		if (this.hasFooter)
			output.writeMessage(10, this.footer);
		if (this.hasMeta)
			output.writeMessage(12, this.meta);
		// An empty list writes nothing, so repeated fields need no has-flag.
		for (RecordSeven item : this.items)
			output.writeMessage(13, item);
		if (this.hasOwner)
			output.writeMessage(14, this.owner);
		for (RecordSeven entry : this.entries)
			output.writeMessage(15, entry);
		if (this.hasOption)
			output.writeMessage(20, this.option);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0)
			getSerializedSize();
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		// For field numbers up to 15 the tag takes one byte, but field 20 gives tag 162, which
		// needs two varint bytes, so option costs one byte more overhead than the rest.
		int i = 0;
		if (this.hasName)
			i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
		if (this.hasInfo)
			i += CodedOutputStreamMicro.computeMessageSize(2, this.info);
		if (this.hasDescription)
			i += CodedOutputStreamMicro.computeMessageSize(3, this.description);
		if (this.hasTitle)
			i += CodedOutputStreamMicro.computeMessageSize(4, this.title);
		if (this.hasSubtitle)
			i += CodedOutputStreamMicro.computeMessageSize(5, this.subtitle);
		if (this.hasLink)
			i += CodedOutputStreamMicro.computeMessageSize(6, this.link);
		if (this.hasImage)
			i += CodedOutputStreamMicro.computeMessageSize(7, this.image);
		if (this.hasBadge)
			i += CodedOutputStreamMicro.computeMessageSize(8, this.badge);
		if (this.hasCaption)
			i += CodedOutputStreamMicro.computeStringSize(9, this.caption);
		if (this.hasFooter)
			i += CodedOutputStreamMicro.computeMessageSize(10, this.footer);
		if (this.hasMeta)
			i += CodedOutputStreamMicro.computeMessageSize(12, this.meta);
		// Each list element adds its own tag and length prefix; three items with 5-byte bodies add
		// 3 × (1 + 1 + 5) = 21.
		for (RecordSeven item : this.items)
			i += CodedOutputStreamMicro.computeMessageSize(13, item);
		if (this.hasOwner)
			i += CodedOutputStreamMicro.computeMessageSize(14, this.owner);
		for (RecordSeven entry : this.entries)
			i += CodedOutputStreamMicro.computeMessageSize(15, entry);
		if (this.hasOption)
			i += CodedOutputStreamMicro.computeMessageSize(20, this.option);
		this.cachedSize = i;
		return i;
	}
}

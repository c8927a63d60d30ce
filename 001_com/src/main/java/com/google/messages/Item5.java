/*
 * An item message with strings, a long, booleans, a nested ItemDetail and one repeated string
 * list, using field 1 and fields 15 to 25, with 23 unused. Singular fields carry presence flags
 * that gate writeTo and f(). The list has no flag and is written and sized entry by entry.
 * mergeFrom fills fields until the switch value is 0. The getters return stored values, which keep
 * their defaults of empty string, 0, false or null when a field was absent.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Item5 extends MessageMicro {
	private boolean hasName;
	private boolean hasTitle;
	private boolean hasTimestamp;
	private boolean hasEnabled;
	private boolean hasLabel;
	private boolean hasFlagged;
	private boolean hasUrl;
	private boolean hasVisible;
	private boolean hasArchived;
	private boolean hasDetail;
	private String name = "";
	private String title = "";
	private long timestamp = 0L;
	private boolean enabled = false;
	/**
	 * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
	 * add.
	 */
	private List tags = Collections.emptyList();
	private String label = "";
	private boolean flagged = false;
	private String url = "";
	private boolean visible = false;
	private boolean archived = false;
	private ItemDetail detail = null;

	/**
	 * -1 means not computed; e() calls f() while it stays negative.
	 */
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			// When input.b(tag) is false, control falls into case 0 and returns.
			default:
				if (input.b(tag))
					break;
			case 0:
				return this;
			// Field 1 uses 10 = (1 << 3) | 2; the other fields begin at 122 = (15 << 3) | 2.
			case 10:
				String new_name = input.f();
				this.hasName = true;
				this.name = new_name;
				break;
			case 122:
				String new_title = input.f();
				this.hasTitle = true;
				this.title = new_title;
				break;
			// 128 = (16 << 3) | 0 is a varint field held as a long.
			case 128:
				long new_timestamp = input.b();
				this.hasTimestamp = true;
				this.timestamp = new_timestamp;
				break;
			case 136:
				boolean new_enabled = input.e();
				this.hasEnabled = true;
				this.enabled = new_enabled;
				break;
			// 146 = (18 << 3) | 2 may repeat; each occurrence appends, keeping order and
			// duplicates.
			case 146:
				String new_tag = input.f();
				if (new_tag == null)
					throw new NullPointerException();

				// Collections.emptyList() throws UnsupportedOperationException on add, so the
				// empty list is replaced first; a list already holding entries is kept.
				if (this.tags.isEmpty())
					this.tags = new ArrayList();
				this.tags.add(new_tag);
				break;
			case 154:
				String new_label = input.f();
				this.hasLabel = true;
				this.label = new_label;
				break;
			case 160:
				boolean new_flagged = input.e();
				this.hasFlagged = true;
				this.flagged = new_flagged;
				break;
			case 170:
				String new_url = input.f();
				this.hasUrl = true;
				this.url = new_url;
				break;
			case 176:
				boolean new_visible = input.e();
				this.hasVisible = true;
				this.visible = new_visible;
				break;
			// 192 = (24 << 3) | 0; field 23 has no case and goes through the default branch.
			case 192:
				boolean new_archived = input.e();
				this.hasArchived = true;
				this.archived = new_archived;
				break;
			case 202:
				ItemDetail new_detail = new ItemDetail();
				input.a(new_detail);
				if (new_detail == null)
					throw new NullPointerException();

				this.hasDetail = true;
				this.detail = new_detail;
				break;
			}
		}
	}

	public final String getName() {
		return this.name;
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasName)
			output.a(1, this.name);

		Iterator iterator;
		if (this.hasTitle)
			output.a(15, this.title);

		if (this.hasTimestamp)
			output.a(16, this.timestamp);

		if (this.hasEnabled)
			output.a(17, this.enabled);

		// Each tag is written as its own field-18 entry in list order; an empty list writes
		// nothing.
		for (iterator = this.tags.iterator(); iterator.hasNext();) {
			String value = (String) iterator.next();
			output.a(18, value);
		}

		if (this.hasLabel)
			output.a(19, this.label);

		if (this.hasFlagged)
			output.a(20, this.flagged);

		if (this.hasUrl)
			output.a(21, this.url);

		if (this.hasVisible)
			output.a(22, this.visible);

		if (this.hasArchived)
			output.a(24, this.archived);

		if (this.hasDetail)
			output.a(25, this.detail);
	}

	public final String getUrl() {
		return this.url;
	}

	public final String getTitle() {
		return this.title;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public final int e() {
		if (this.cachedSize < 0)
			f();
		return this.cachedSize;
	}

	@Override
	public final int f() {
		int i = 0;
		if (this.hasName)
			i += CodedOutputStreamMicro.b(1, this.name);

		if (this.hasTitle)
			i += CodedOutputStreamMicro.b(15, this.title);

		if (this.hasTimestamp)
			i += CodedOutputStreamMicro.c(16, this.timestamp);

		if (this.hasEnabled)
			i += CodedOutputStreamMicro.b(17, this.enabled);

		// The field-18 key 146 exceeds 127, so it takes two varint bytes. Three tags therefore add
		// 6 key bytes on top of their a(value) sizes.
		Iterator iterator = this.tags.iterator();
		while (iterator.hasNext()) {
			String value = (String) iterator.next();
			i += CodedOutputStreamMicro.a(value);
		}
		// every repeated tag entry carries a two-byte field key
		i += 2 * this.tags.size();

		if (this.hasLabel)
			i += CodedOutputStreamMicro.b(19, this.label);

		if (this.hasFlagged)
			i += CodedOutputStreamMicro.b(20, this.flagged);

		if (this.hasUrl)
			i += CodedOutputStreamMicro.b(21, this.url);

		if (this.hasVisible)
			i += CodedOutputStreamMicro.b(22, this.visible);

		if (this.hasArchived)
			i += CodedOutputStreamMicro.b(24, this.archived);

		if (this.hasDetail)
			i += CodedOutputStreamMicro.b(25, this.detail);
		// Stored so e() can return it without recounting.
		this.cachedSize = i;
		return i;
	}

	public final ItemDetail getDetail() {
		return this.detail;
	}
}

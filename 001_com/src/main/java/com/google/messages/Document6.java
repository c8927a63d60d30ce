/*
 * A document message with thirteen optional fields: four booleans at fields 1 to 4 and nine nested
 * messages at fields 5 to 13. Each field carries a presence flag. mergeFrom maps each matched case
 * value to one field and sets its flag, and it returns when the value is 0. writeTo emits flagged
 * fields in ascending order. f() walks the same flags in the same order, so the size it stores in
 * cachedSize matches the written fields. e() hands back that stored size and calls f() only while
 * it is still negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Document6 extends MessageMicro {
	private boolean hasPublished;
	private boolean hasDraft;
	private boolean hasHidden;
	private boolean hasPinned;
	private boolean hasSettings;
	private boolean hasInfo;
	private boolean hasOwner;
	private boolean hasLinks;
	private boolean hasMedia;
	private boolean hasStatus;
	private boolean hasExtra;
	private boolean hasStats;
	private boolean hasMeta;
	private boolean published = false;
	private boolean draft = false;
	private boolean hidden = false;
	private boolean pinned = false;
	private Options2 settings = null;
	private Container3 info = null;
	private ContentInfo owner = null;
	private DocumentLinks links = null;
	private Binding2 media = null;
	private Status status = null;
	private DocumentExtra extra = null;
	private Summary2 stats = null;
	private DocumentMeta meta = null;
	/**
	 * Starts at -1 so the first e() call forces f() to run.
	 */
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			// Unmatched values go to input.b. A false result falls through to case 0 and ends the
			// loop, keeping every field set so far.
			default:
				if (input.b(i))
					break;
			case 0:
				return this;
			// The boolean cases 8, 16, 24 and 32 are fields 1 to 4 with wire type 0; for example,
			// (3 << 3) | 0 = 24.
			case 8:
				boolean newPublished = input.e();
				this.hasPublished = true;
				this.published = newPublished;
				break;
			case 16:
				boolean newDraft = input.e();
				this.hasDraft = true;
				this.draft = newDraft;
				break;
			case 24:
				boolean newHidden = input.e();
				this.hasHidden = true;
				this.hidden = newHidden;
				break;
			case 32:
				boolean newPinned = input.e();
				this.hasPinned = true;
				this.pinned = newPinned;
				break;
			// Message cases step by 8 from 42 = (5 << 3) | 2 up to 106 = (13 << 3) | 2, one per
			// nested field.
			case 42:
				// Each occurrence builds a new Options2, so a repeated key replaces the earlier
				// message instead of merging into it; the same holds for every nested field below.
				Options2 newSettings = new Options2();
				input.a(newSettings);
				if (newSettings == null)
					throw new NullPointerException();
				this.hasSettings = true;
				this.settings = newSettings;
				break;
			case 50:
				Container3 newInfo = new Container3();
				input.a(newInfo);
				if (newInfo == null)
					throw new NullPointerException();
				this.hasInfo = true;
				this.info = newInfo;
				break;
			case 58:
				ContentInfo newOwner = new ContentInfo();
				input.a(newOwner);
				if (newOwner == null)
					throw new NullPointerException();
				this.hasOwner = true;
				this.owner = newOwner;
				break;
			case 66:
				DocumentLinks newLinks = new DocumentLinks();
				input.a(newLinks);
				if (newLinks == null)
					throw new NullPointerException();
				this.hasLinks = true;
				this.links = newLinks;
				break;
			case 74:
				Binding2 newMedia = new Binding2();
				input.a(newMedia);
				if (newMedia == null)
					throw new NullPointerException();
				this.hasMedia = true;
				this.media = newMedia;
				break;
			case 82:
				Status newStatus = new Status();
				input.a(newStatus);
				if (newStatus == null)
					throw new NullPointerException();
				this.hasStatus = true;
				this.status = newStatus;
				break;
			case 90:
				DocumentExtra newExtra = new DocumentExtra();
				input.a(newExtra);
				if (newExtra == null)
					throw new NullPointerException();
				this.hasExtra = true;
				this.extra = newExtra;
				break;
			case 98:
				Summary2 newStats = new Summary2();
				input.a(newStats);
				if (newStats == null)
					throw new NullPointerException();
				this.hasStats = true;
				this.stats = newStats;
				break;
			case 106:
				DocumentMeta newMeta = new DocumentMeta();
				input.a(newMeta);
				if (newMeta == null)
					throw new NullPointerException();
				this.hasMeta = true;
				this.meta = newMeta;
			}
		}
	}

	/**
	 * Fields go out in ascending number. f() must test the same flags, or the reported size will
	 * disagree with the bytes written.
	 */
	@Override
	public final void writeTo(CodedOutputStreamMicro output)
			throws IOException {
		if (this.hasPublished)
			output.a(1, this.published);

		if (this.hasDraft)
			output.a(2, this.draft);

		if (this.hasHidden)
			output.a(3, this.hidden);

		if (this.hasPinned)
			output.a(4, this.pinned);

		if (this.hasSettings)
			output.a(5, this.settings);

		if (this.hasInfo)
			output.a(6, this.info);

		if (this.hasOwner)
			output.a(7, this.owner);

		if (this.hasLinks)
			output.a(8, this.links);

		if (this.hasMedia)
			output.a(9, this.media);

		if (this.hasStatus)
			output.a(10, this.status);

		if (this.hasExtra)
			output.a(11, this.extra);

		if (this.hasStats)
			output.a(12, this.stats);

		if (this.hasMeta)
			output.a(13, this.meta);
	}

	/**
	 * Once cachedSize is non-negative this returns it unchanged; only f() refreshes it.
	 */
	@Override
	public final int e() {
		if (this.cachedSize < 0)
			f();
		return this.cachedSize;
	}

	/**
	 * With only published and meta set, i becomes b(1, published) + b(13, meta); absent fields add
	 * nothing, so an empty document sizes to 0.
	 */
	@Override
	public final int f() {
		int i = 0;
		if (this.hasPublished)
			i = 0 + CodedOutputStreamMicro.b(1, this.published);

		if (this.hasDraft)
			i += CodedOutputStreamMicro.b(2, this.draft);

		if (this.hasHidden)
			i += CodedOutputStreamMicro.b(3, this.hidden);

		if (this.hasPinned)
			i += CodedOutputStreamMicro.b(4, this.pinned);

		if (this.hasSettings)
			i += CodedOutputStreamMicro.b(5, this.settings);

		if (this.hasInfo)
			i += CodedOutputStreamMicro.b(6, this.info);

		if (this.hasOwner)
			i += CodedOutputStreamMicro.b(7, this.owner);

		if (this.hasLinks)
			i += CodedOutputStreamMicro.b(8, this.links);

		if (this.hasMedia)
			i += CodedOutputStreamMicro.b(9, this.media);

		if (this.hasStatus)
			i += CodedOutputStreamMicro.b(10, this.status);

		if (this.hasExtra)
			i += CodedOutputStreamMicro.b(11, this.extra);

		if (this.hasStats)
			i += CodedOutputStreamMicro.b(12, this.stats);

		if (this.hasMeta)
			i += CodedOutputStreamMicro.b(13, this.meta);
		// Stored so later e() calls skip the recount.
		this.cachedSize = i;
		return i;
	}
}

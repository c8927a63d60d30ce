/*
 * Groups five optional sub-messages: NestedRecordHolder, NestedSettingsHolder, NestedBlockHolder,
 * InfoWrapper and DetailWrapper. a(b) builds a fresh child for each matching tag and stores it
 * with its has flag, so a repeated tag leaves only the last child. An unmatched tag goes to in.b,
 * and a false result ends reading. a(out) and f() then visit the set sections in the order 1 to 5,
 * and f() adds up exactly the parts a(out) hands on.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class MultiSectionMessage extends c {
	
	/**
	 * Each has flag is set only alongside its field in a(b), and a(out) and f() consult the flag,
	 * not a null check, to decide whether the section counts.
	 */
	private boolean hasSection;
	private boolean hasSection2;
	private boolean hasSection3;
	private boolean hasInfo;
	private boolean hasDetail;
	private NestedRecordHolder section = null;
	private NestedSettingsHolder section2 = null;
	private NestedBlockHolder section3 = null;
	private InfoWrapper info = null;
	private DetailWrapper detail = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// Tags 10, 18, 26, 34 and 42 are the numbers 1 to 5 times 8 plus 2, the values
				// a(out) and f() pass for the same sections.
				case 10:
					NestedRecordHolder localNestedRecordHolder = new NestedRecordHolder();
					in.a( localNestedRecordHolder );
					if (localNestedRecordHolder == null) {
						throw new NullPointerException();
					}
					this.hasSection = true;
					this.section = localNestedRecordHolder;
					continue;
				case 18:
					NestedSettingsHolder localNestedSettingsHolder = new NestedSettingsHolder();
					in.a( localNestedSettingsHolder );
					if (localNestedSettingsHolder == null) {
						throw new NullPointerException();
					}
					this.hasSection2 = true;
					this.section2 = localNestedSettingsHolder;
					continue;
				case 26:
					NestedBlockHolder localNestedBlockHolder = new NestedBlockHolder();
					in.a( localNestedBlockHolder );
					if (localNestedBlockHolder == null) {
						throw new NullPointerException();
					}
					this.hasSection3 = true;
					this.section3 = localNestedBlockHolder;
					continue;
				case 34:
					InfoWrapper localInfoWrapper = new InfoWrapper();
					in.a( localInfoWrapper );
					if (localInfoWrapper == null) {
						throw new NullPointerException();
					}
					this.hasInfo = true;
					this.info = localInfoWrapper;
					continue;
				case 42:
					DetailWrapper localDetailWrapper = new DetailWrapper();
					in.a( localDetailWrapper );
					if (localDetailWrapper == null) {
						throw new NullPointerException();
					}
					this.hasDetail = true;
					this.detail = localDetailWrapper;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasSection)
			out.a( 1, this.section );
		if (this.hasSection2)
			out.a( 2, this.section2 );
		if (this.hasSection3)
			out.a( 3, this.section3 );
		if (this.hasInfo)
			out.a( 4, this.info );
		if (this.hasDetail)
			out.a( 5, this.detail );
	}
	
	/**
	 * A size of 0 from an empty message is cached as 0 and not recomputed, since only a negative
	 * cachedSize triggers f().
	 */
	@Override
	public final int e() {
		if (this.cachedSize < 0) {
			f();
		}
		return this.cachedSize;
	}
	
	@Override
	public final int f() {
		int size = 0;
		if (this.hasSection) {
			size += CodedOutputStreamMicro.b( 1, this.section );
		}
		if (this.hasSection2) {
			size += CodedOutputStreamMicro.b( 2, this.section2 );
		}
		if (this.hasSection3) {
			size += CodedOutputStreamMicro.b( 3, this.section3 );
		}
		if (this.hasInfo) {
			size += CodedOutputStreamMicro.b( 4, this.info );
		}
		if (this.hasDetail) {
			size += CodedOutputStreamMicro.b( 5, this.detail );
		}
		this.cachedSize = size;
		return size;
	}
}

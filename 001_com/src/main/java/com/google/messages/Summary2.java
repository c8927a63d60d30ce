/*
 * A summary message with nine optional fields: five ints, two strings and two nested messages.
 * mergeFrom matches each case value to a field and sets its flag, returning at 0. writeTo emits
 * flagged fields in order 1 to 9, and f() sums the same fields into cachedSize for e() to reuse.
 * f() pairs each int field with d and each string or message field with b, so that pairing must
 * follow the field's type.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Summary2 extends MessageMicro {
	private boolean hasTotal;
	private boolean hasCaption;
	private boolean hasDescription;
	private boolean hasLocation;
	private boolean hasWidth;
	private boolean hasHeight;
	private boolean hasThumbnail;
	private boolean hasCount;
	private boolean hasRank;
	private int total = 0;
	private String caption = "";
	private String description = "";
	private HeaderInfo location = null;
	private int width = 0;
	private int height = 0;
	private ContentInfo thumbnail = null;
	private int count = 0;
	private int rank = 0;
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			// When input.b(i) is false, control falls into case 0 and returns.
			default:
				if (input.b(i))
					break;
			case 0:
				return this;
			// The int cases 8, 40, 48, 64 and 72 are fields 1, 5, 6, 8 and 9 with wire type 0; for
			// example, (5 << 3) | 0 = 40.
			case 8:
				int num1 = input.d();
				this.hasTotal = true;
				this.total = num1;
				break;
			// The string and message cases 18, 26, 34 and 58 carry wire type 2; for example, (7 <<
			// 3) | 2 = 58.
			case 18:
				String pCaption = input.f();
				this.hasCaption = true;
				this.caption = pCaption;
				break;
			case 26:
				String pDescription = input.f();
				this.hasDescription = true;
				this.description = pDescription;
				break;
			case 34:
				// The local named location shadows the field, hence this.location below; a repeat
				// replaces the earlier message.
				HeaderInfo location = new HeaderInfo();
				input.a(location);
				if (location == null)
					throw new NullPointerException();

				this.hasLocation = true;
				this.location = location;
				break;
			case 40:
				int pWidth = input.d();
				this.hasWidth = true;
				this.width = pWidth;
				break;
			case 48:
				int pHeight = input.d();
				this.hasHeight = true;
				this.height = pHeight;
				break;
			case 58:
				ContentInfo pThumbNail = new ContentInfo();
				input.a(pThumbNail);
				if (pThumbNail == null)
					throw new NullPointerException();

				this.hasThumbnail = true;
				this.thumbnail = pThumbNail;
				break;
			case 64:
				int pCount = input.d();
				this.hasCount = true;
				this.count = pCount;
				break;
			// Last case: without a break the switch ends and the loop reads on.
			case 72:
				int pRank = input.d();
				this.hasRank = true;
				this.rank = pRank;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasTotal)
			output.a(1, this.total);

		if (this.hasCaption)
			output.a(2, this.caption);

		if (this.hasDescription)
			output.a(3, this.description);

		if (this.hasLocation)
			output.a(4, this.location);

		if (this.hasWidth)
			output.a(5, this.width);

		if (this.hasHeight)
			output.a(6, this.height);

		if (this.hasThumbnail)
			output.a(7, this.thumbnail);

		if (this.hasCount)
			output.a(8, this.count);

		if (this.hasRank)
			output.a(9, this.rank);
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
		// With only total and caption set, i = d(1, total) + b(2, caption).
		if (this.hasTotal)
			i = 0 + CodedOutputStreamMicro.d(1, this.total);

		if (this.hasCaption)
			i += CodedOutputStreamMicro.b(2, this.caption);

		if (this.hasDescription)
			i += CodedOutputStreamMicro.b(3, this.description);

		if (this.hasLocation)
			i += CodedOutputStreamMicro.b(4, this.location);

		if (this.hasWidth)
			i += CodedOutputStreamMicro.d(5, this.width);

		if (this.hasHeight)
			i += CodedOutputStreamMicro.d(6, this.height);

		if (this.hasThumbnail)
			i += CodedOutputStreamMicro.b(7, this.thumbnail);

		if (this.hasCount)
			i += CodedOutputStreamMicro.d(8, this.count);

		if (this.hasRank)
			i += CodedOutputStreamMicro.d(9, this.rank);
		// Cached here; e() returns this value until f() runs again.
		this.cachedSize = i;
		return i;
	}
}

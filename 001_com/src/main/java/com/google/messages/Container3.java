/*
 * A three-field message made of one HeaderInfo and two ContentInfo values, each kept with a
 * presence flag. mergeFrom loops until the switch value is 0. writeTo emits flagged fields 1 to 3
 * in order. f() adds up the same fields into cachedSize, which e() returns without recounting once
 * it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Container3 extends MessageMicro {
	private boolean hasHeader;
	private boolean hasBody;
	private boolean hasFooter;
	private HeaderInfo header = null;
	private ContentInfo body = null;
	private ContentInfo footer = null;
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			default:
				// When input.b(i) is false, execution falls into case 0 and returns.
				if (input.b(i))
					break;
			case 0:
				return this;
			// 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; for example, (2 << 3) | 2 =
			// 18, matching the numbers writeTo uses.
			case 10:
				HeaderInfo newHeader = new HeaderInfo();
				input.a(newHeader);
				if (newHeader == null)
					throw new NullPointerException();
				this.hasHeader = true;
				this.header = newHeader;
				break;
			case 18:
				ContentInfo newBody = new ContentInfo();
				input.a(newBody);
				if (newBody == null)
					throw new NullPointerException();
				this.hasBody = true;
				this.body = newBody;
				break;
			// Last case: leaving the switch without a break just loops to the next value.
			case 26:
				ContentInfo newFooter = new ContentInfo();
				input.a(newFooter);
				if (newFooter == null)
					throw new NullPointerException();
				this.hasFooter = true;
				this.footer = newFooter;
			}
		}

	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasHeader)
			output.a(1, this.header);

		if (this.hasBody)
			output.a(2, this.body);

		if (this.hasFooter)
			output.a(3, this.footer);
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
		// Assigning 0 plus the size equals adding to the initial 0; keep these tests in step with
		// writeTo.
		if (this.hasHeader)
			i = 0 + CodedOutputStreamMicro.b(1, this.header);

		if (this.hasBody)
			i += CodedOutputStreamMicro.b(2, this.body);

		if (this.hasFooter)
			i += CodedOutputStreamMicro.b(3, this.footer);
		this.cachedSize = i;
		return i;
	}
}

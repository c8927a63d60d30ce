/*
 * A two-field message: an optional boolean at field 1 (case 8) and an optional ContentInfo at
 * field 2 (case 18 = (2 << 3) | 2). Presence flags decide what writeTo emits and what f() counts.
 * e() reuses the size f() stored in cachedSize once it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Status extends MessageMicro {
	private boolean hasActive;
	private boolean hasDetail;
	private boolean active = false;
	private ContentInfo detail = null;
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			default:
				if (input.b(i))
					break;
			case 0:
				return this;
			case 8:
				// The local shadows the field, so the assignment needs this.active.
				boolean active = input.e();
				this.hasActive = true;
				this.active = active;
				break;
			case 18:
				// A repeated 18 replaces the held ContentInfo instead of merging.
				ContentInfo newDetail = new ContentInfo();
				input.a(newDetail);
				if (newDetail == null)
					throw new NullPointerException();

				this.hasDetail = true;
				this.detail = newDetail;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasActive)
			output.a(1, this.active);

		if (this.hasDetail)
			output.a(2, this.detail);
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
		if (this.hasActive)
			i = 0 + CodedOutputStreamMicro.b(1, this.active);

		if (this.hasDetail)
			i += CodedOutputStreamMicro.b(2, this.detail);
		this.cachedSize = i;
		return i;
	}
}

/*
 * Holds a protobuf-micro message with four optional fields: a ContentInfo, two booleans and a
 * HeaderInfo, each paired with a presence flag. mergeFrom sets a field and its flag for each
 * matched case. writeTo emits only flagged fields, in field order 1 to 4. f() sums the same
 * flagged fields, so the size it stores matches what writeTo writes, and e() reuses that size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Binding2 extends MessageMicro {
	private boolean hasSource;
	private boolean hasActive;
	private boolean hasLocked;
	private boolean hasConfig;
	private ContentInfo source = null;
	private boolean active = false;
	private boolean locked = false;
	private HeaderInfo config = null;
	/**
	 * -1 means the size has not been computed yet; e() treats any negative value that way.
	 */
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		while (true) {
			boolean value;
			int i = input.a();
			switch (i) {
			// An unmatched value goes to input.b; when that returns false, control falls through
			// to case 0 and the method returns the fields read so far.
			default:
				if (input.b(i))
					break;

			case 0:
				return this;

			// 10 is the protobuf key for field 1 with wire type 2, (1 << 3) | 2. A repeated key
			// replaces the held message rather than merging into it.
			case 10:
				ContentInfo newSource = new ContentInfo();
				input.a(newSource);
				if (newSource == null)
					throw new NullPointerException();
				hasSource = true;
				source = newSource;
				break;

			// Booleans use wire type 0, so 16 = (2 << 3) and 24 = (3 << 3).
			case 16:
				value = input.e();
				hasActive = true;
				this.active = value;
				break;

			case 24:
				value = input.e();
				hasLocked = true;
				this.locked = value;
				break;

			case 34:
				HeaderInfo newConfig = new HeaderInfo();
				input.a(newConfig);
				if (newConfig == null)
					throw new NullPointerException();
				this.hasConfig = true;
				this.config = newConfig;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output)
			throws IOException {
		if (this.hasSource)
			output.a(1, this.source);

		if (this.hasActive)
			output.a(2, this.active);

		if (this.hasLocked)
			output.a(3, this.locked);

		if (this.hasConfig)
			output.a(4, this.config);
	}

	@Override
	public final int e() {
		if (this.cachedSize < 0)
			f();
		return this.cachedSize;
	}

	/**
	 * Always recounts and overwrites cachedSize; e() calls it only while the cache is negative.
	 */
	@Override
	public final int f() {
		int i = 0;
		if (this.hasSource)
			i = 0 + CodedOutputStreamMicro.b(1, this.source);

		if (this.hasActive)
			i += CodedOutputStreamMicro.b(2, this.active);

		if (this.hasLocked)
			i += CodedOutputStreamMicro.b(3, this.locked);

		if (this.hasConfig)
			i += CodedOutputStreamMicro.b(4, this.config);

		this.cachedSize = i;
		return i;
	}
}

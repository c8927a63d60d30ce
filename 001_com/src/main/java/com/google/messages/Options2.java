/*
 * A message of three optional booleans at fields 1 to 3, matched in mergeFrom by 8, 16 and 24,
 * each (n << 3) | 0. A presence flag per field decides whether writeTo emits it and whether f()
 * counts it. e() returns the size f() last stored, computing it first while cachedSize is still
 * -1.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Options2 extends MessageMicro {
	private boolean hasEnabled;
	private boolean hasVerbose;
	private boolean hasStrict;
	private boolean enabled = false;
	private boolean verbose = false;
	private boolean strict = false;
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
		while (true) {
			int i = input.a();
			switch (i) {
			// A false result from input.b(i) falls into case 0 and ends the parse.
			default:
				if (input.b(i))
					break;
			case 0:
				return this;
			case 8:
				boolean pEnabled = input.e();
				this.hasEnabled = true;
				this.enabled = pEnabled;
				break;
			case 16:
				boolean pVerbose = input.e();
				this.hasVerbose = true;
				this.verbose = pVerbose;
				break;
			// Last case: leaving the switch without a break simply loops to the next value.
			case 24:
				boolean pStrict = input.e();
				this.hasStrict = true;
				this.strict = pStrict;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output)
			throws IOException {
		if (this.hasEnabled)
			output.a(1, this.enabled);

		if (this.hasVerbose)
			output.a(2, this.verbose);

		if (this.hasStrict)
			output.a(3, this.strict);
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
		// Unset fields add nothing, so a message with no flags set sizes to 0.
		if (this.hasEnabled)
			i = 0 + CodedOutputStreamMicro.b(1, this.enabled);

		if (this.hasVerbose)
			i += CodedOutputStreamMicro.b(2, this.verbose);

		if (this.hasStrict)
			i += CodedOutputStreamMicro.b(3, this.strict);
		this.cachedSize = i;
		return i;
	}
}

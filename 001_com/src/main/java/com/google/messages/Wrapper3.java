/*
 * A wrapper holding one optional Document6 under field number 57081558. mergeFrom returns when the
 * switch value is 0. writeTo emits the document only when its flag is set, and e() reuses the size
 * f() stores.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Wrapper3 extends MessageMicro {
	private boolean hasDocument;
	private Document6 document = null;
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
			// 57081558 × 8 + 2 = 456652466, the key for field 57081558 with wire type 2, matching
			// the number writeTo and f() use.
			case 456652466:
				Document6 newDocument = new Document6();
				input.a(newDocument);
				if (newDocument == null)
					throw new NullPointerException();
				this.hasDocument = true;
				this.document = newDocument;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output)
			throws IOException {
		if (this.hasDocument)
			output.a(57081558, this.document);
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
		if (this.hasDocument)
			i = 0 + CodedOutputStreamMicro.b(57081558, this.document);
		this.cachedSize = i;
		return i;
	}
}

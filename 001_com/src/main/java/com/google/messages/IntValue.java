/*
 * Wraps one optional 32-bit integer at field 1 and converts it to and from protobuf micro wire
 * form, with e() caching the size that f() computes.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class IntValue extends c {
	
	/**
	 * optional int32 value = 1
	 */
	private int value;
	private boolean hasValue;
	
	/**
	 * memoized serialized size
	 */
	private int cachedSize;
	
	public IntValue() {
		value = 0;
		cachedSize = -1;
	}

	@Override
	public final c a(b b1) {
		do {
			int i = b1.a();
			switch (i) {
				default:
					if (b1.b(i))
						continue;
					// fall through

				case 0:
					return this;

				// Key 8 is field 1 with wire type 0 (1 * 8 + 0), a varint.
				case 8:
					int value_ = b1.h();
					hasValue = true;
					value = value_;
					continue;
			}
		} while (true);
	}

	@Override
	public final void a(CodedOutputStreamMicro outputStream) throws IOException {
		// An unparsed value, including the default 0, is never written, because only parsing sets
		// hasValue.
		if (hasValue)
			outputStream.c(1, value);
	}

	@Override
	public final int e() {
		if(cachedSize < 0)
			f();
		return cachedSize;
	}

	@Override
	public final int f() {
		int size = 0;
		if (hasValue)
			size += CodedOutputStreamMicro.f(1, value);
		cachedSize = size;
		return size;
	}
}

/*
 * Wraps one optional string at field 1 and converts it to and from protobuf micro wire form,
 * caching its encoded size for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Profile extends c {
	/**
	 * optional string name = 1
	 */
	private String name;
	private boolean hasName;
	
	/**
	 * memoized serialized size
	 */
	private int cachedSize;
	
	public Profile() {
		name = "";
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

				// Key 10 is field 1 with wire type 2 (1 * 8 + 2); if the key repeats, the last
				// string is kept.
				case 10:
					name = b1.f();
					hasName = true;
					continue;
			}
		} while (true);
	}

	@Override
	public final void a(CodedOutputStreamMicro outputStream) throws IOException {
		if (hasName)
			outputStream.a(1, name);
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
		if (hasName) {
			size += CodedOutputStreamMicro.b(1, name);
		}
		// Overwriting the cache here lets e() skip the computation next time.
		cachedSize = size;
		return size;
	}
}

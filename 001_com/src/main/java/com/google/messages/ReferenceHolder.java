/*
 * Wraps one optional MessageEnvelope at field 49399797 and converts it to and from protobuf micro
 * wire form, with e() returning the size that f() caches.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class ReferenceHolder extends c {
	
	/**
	 * optional MessageEnvelope ref = 49399797;
	 */
	private MessageEnvelope ref;
	private boolean hasRef;
	
	private int cachedSize;
	
	public ReferenceHolder() {
		ref = null;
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

				// Key 395198378 is field 49399797 with wire type 2: 49399797 * 8 = 395198376, plus
				// 2.
				case 395198378:				
					MessageEnvelope nextRef = new MessageEnvelope();
					b1.a(nextRef);
					if(nextRef == null)
						throw new NullPointerException();
					hasRef = true;
					// A later key 395198378 replaces ref instead of merging into it.
					ref = nextRef;
					continue;
			}
		} while (true);
	}

	@Override
	public final void a(CodedOutputStreamMicro outputStream) throws IOException {
		// ref stays null until parsed, so the flag check also keeps null away from the writer.
		if(hasRef)
			outputStream.a(49399797, ref);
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
		if (hasRef)
			size += CodedOutputStreamMicro.b(49399797, ref);
		
		cachedSize = size;
		return size;
	}
}

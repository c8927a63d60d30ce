/*
 * Wraps one optional StatusFlags: a(b) replaces payload on each tag 464970386, and a(out) and f()
 * include it under 58121298 only after hasPayload is set, so an empty holder sizes to 0.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class PayloadHolder2 extends c {
	
	private boolean hasPayload;
	private StatusFlags payload = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// 464970386 is 58121298 × 8 + 2; keep the two numbers in step when editing either
				// one.
				case 464970386:
					StatusFlags localStatusFlags = new StatusFlags();
					in.a( localStatusFlags );
					if (localStatusFlags == null) {
						throw new NullPointerException();
					}
					this.hasPayload = true;
					this.payload = localStatusFlags;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasPayload)
			out.a( 58121298, this.payload );
	}
	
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
		if (this.hasPayload) {
			size += CodedOutputStreamMicro.b( 58121298, this.payload );
		}
		this.cachedSize = size;
		return size;
	}
}

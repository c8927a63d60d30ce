/*
 * Wraps one optional MessageEnvelope: each tag 395198378 in a(b) replaces metadata with a new
 * MessageEnvelope, and a(out) and f() pass it under 49399797 when hasMetadata is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class MetadataWrapper extends c {
	
	private boolean hasMetadata;
	private MessageEnvelope metadata = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				case 395198378:
					MessageEnvelope localMessageEnvelope = new MessageEnvelope();
					in.a( localMessageEnvelope );
					if (localMessageEnvelope == null) {
						throw new NullPointerException();
					}
					this.hasMetadata = true;
					this.metadata = localMessageEnvelope;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasMetadata)
			out.a( 49399797, this.metadata );
	}
	
	@Override
	public final int e() {
		if (this.cachedSize < 0) {
			f();
		}
		return this.cachedSize;
	}
	
	/**
	 * f() always recomputes from hasMetadata and overwrites cachedSize, while e() calls it only
	 * when no size is stored yet; with no metadata the size is 0.
	 */
	@Override
	public final int f() {
		int size = 0;
		if (this.hasMetadata) {
			size += CodedOutputStreamMicro.b( 49399797, this.metadata );
		}
		this.cachedSize = size;
		return size;
	}
}

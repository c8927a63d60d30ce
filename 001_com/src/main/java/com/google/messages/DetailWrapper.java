/*
 * Wraps one optional RecordCollection: a(b) builds a new one for each tag 457268626 and keeps the
 * last, and a(out) and f() include it under 57158578 only when hasDetail is true.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class DetailWrapper extends c {
	
	private boolean hasDetail;
	private RecordCollection detail = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// 457268626 is 57158578 × 8 + 2, which ties this case to the number in a(out) and
				// f(), so edit them together.
				case 457268626:
					RecordCollection localRecordCollection = new RecordCollection();
					in.a( localRecordCollection );
					if (localRecordCollection == null) {
						throw new NullPointerException();
					}
					this.hasDetail = true;
					this.detail = localRecordCollection;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasDetail)
			out.a( 57158578, this.detail );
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
		if (this.hasDetail) {
			size += CodedOutputStreamMicro.b( 57158578, this.detail );
		}
		this.cachedSize = size;
		return size;
	}
}

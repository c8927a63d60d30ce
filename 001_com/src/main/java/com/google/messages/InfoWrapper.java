/*
 * Wraps one optional SearchResponse, replaced by a fresh one on each tag 373272786 read in a(b);
 * a(out) and f() use number 46659098 for it and skip it while hasInfo is false.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class InfoWrapper extends c {
	
	private boolean hasInfo;
	private SearchResponse info = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				case 373272786:
					SearchResponse localSearchResponse = new SearchResponse();
					in.a( localSearchResponse );
					if (localSearchResponse == null) {
						throw new NullPointerException();
					}
					this.hasInfo = true;
					this.info = localSearchResponse;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasInfo)
	        out.a( 46659098, this.info );
	}
	
	/**
	 * cachedSize stays -1 until f() runs, so the first e() call computes and stores the size and
	 * later calls return it.
	 */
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
		if (this.hasInfo) {
			size += CodedOutputStreamMicro.b( 46659098, this.info );
		}
		this.cachedSize = size;
		return size;
	}
}

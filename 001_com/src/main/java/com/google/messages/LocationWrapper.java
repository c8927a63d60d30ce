/*
 * Wraps one optional Footer2 in the field named location: a(b) swaps in a newly built Footer2 on
 * each tag 416380810, and a(out) and f() use 52047601 only when hasLocation is true.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class LocationWrapper extends c {
	
	private boolean hasLocation;
	private Footer2 location = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// 416380810 equals 52047601 × 8 + 2, so this case and the writer must stay in
				// step; a wrapper with no location sizes to 0.
				case 416380810:
					Footer2 localFooter2 = new Footer2();
					in.a( localFooter2 );
					if (localFooter2 == null) {
						throw new NullPointerException();
					}
					this.hasLocation = true;
					this.location = localFooter2;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasLocation)
			out.a( 52047601, this.location );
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
		if (this.hasLocation) {
			size += CodedOutputStreamMicro.b( 52047601, this.location );
		}
		this.cachedSize = size;
		return size;
	}
}

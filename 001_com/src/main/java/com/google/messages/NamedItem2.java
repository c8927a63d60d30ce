/*
 * Carries an optional name plus optional count and offset ints. The reader a(b) routes tag 10
 * through setName and stores tags 16 and 24 directly with their flags, and a(out) and f() then
 * skip any field whose flag is unset.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class NamedItem2 extends c {
	
	private boolean hasName;
	private boolean hasCount;
	private boolean hasOffset;
	private String name = "";
	private int count = 0;
	private int offset = 0;
	private int cachedSize = -1;
	
	public final NamedItem2 setName( String value ) {
		this.hasName = true;
		this.name = value;
		return this;
	}
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					setName( in.f() );
					continue;
				case 16:
					// count and offset are read with in.h, written with out.c and sized with f,
					// while name uses out.a and b; the writer call and sizer call for a field must
					// be changed together so f() stays paired with a(out).
					this.count = in.h();
					this.hasCount = true;
					continue;
				case 24:
					this.offset = in.h();
					this.hasOffset = true;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	public final String getName() {
		return this.name;
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasName)
			out.a( 1, this.name );
		if (this.hasCount)
			out.c( 2, this.count );
		if (this.hasOffset)
			out.c( 3, this.offset );
	}
	
	public final int getCount() {
		return this.count;
	}
	
	public final int getOffset() {
		return this.offset;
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
		if (this.hasName) {
			size += CodedOutputStreamMicro.b( 1, this.name );
		}
		if (this.hasCount) {
			size += CodedOutputStreamMicro.f( 2, this.count );
		}
		if (this.hasOffset) {
			size += CodedOutputStreamMicro.f( 3, this.offset );
		}
		this.cachedSize = size;
		return size;
	}
}

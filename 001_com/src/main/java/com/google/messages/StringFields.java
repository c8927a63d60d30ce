/*
 * Carries three optional strings. Both the public setters and the reader a(b), which maps tags 10,
 * 18 and 26 to setFirst, setSecond and setThird, mark the matching has flag, and a(out) and f()
 * include only flagged fields, in the order first, second, third.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class StringFields extends c {
	
	private boolean hasFirst;
	private boolean hasSecond;
	private boolean hasThird;
	private String first = "";
	private String second = "";
	private String third = "";
	private int cachedSize = -1;
	
	/**
	 * Setters do not reset cachedSize, so once e() has cached a size it keeps returning it after
	 * later set calls until f() runs again.
	 */
	public final StringFields setFirst( String value ) {
		this.hasFirst = true;
		this.first = value;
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
					setFirst( in.f() );
					continue;
				// Tag 18 is 2 × 8 + 2 and tag 26 is 3 × 8 + 2, the numbers a(out) uses for second
				// and third.
				case 18:
					setSecond( in.f() );
					continue;
				case 26:
					setThird( in.f() );
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasFirst)
			out.a( 1, this.first );
		if (this.hasSecond)
			out.a( 2, this.second );
		if (this.hasThird)
			out.a( 3, this.third );
	}
	
	public final StringFields setSecond( String value ) {
		this.hasSecond = true;
		this.second = value;
		return this;
	}
	
	public final StringFields setThird( String value ) {
		this.hasThird = true;
		this.third = value;
		return this;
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
		if (this.hasFirst) {
			size += CodedOutputStreamMicro.b( 1, this.first );
		}
		if (this.hasSecond) {
			size += CodedOutputStreamMicro.b( 2, this.second );
		}
		if (this.hasThird) {
			size += CodedOutputStreamMicro.b( 3, this.third );
		}
		this.cachedSize = size;
		return size;
	}
}

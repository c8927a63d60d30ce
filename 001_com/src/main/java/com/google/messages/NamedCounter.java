/*
 * Carries an optional name string and an optional int count: a(b) reads the name under tag 10 and
 * the count under tag 16, and a(out) and f() include each only when its has flag is set, name
 * before count.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class NamedCounter extends c {

	private boolean hasName;
	private boolean hasCount;
	private String name = "";
	private int count = 0;
	private int cachedSize = -1;

	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.name = in.f();
					this.hasName = true;
					continue;
				case 16:
					this.count = in.d();
					this.hasCount = true;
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
			out.a( 2, this.count );
	}

	public final int getCount() {
		return this.count;
	}
	
	/**
	 * Lets callers tell a count that was never read from one read as 0, since getCount returns 0
	 * in both cases.
	 */
	public final boolean hasCount() {
		return this.hasCount;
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
			size += CodedOutputStreamMicro.d( 2, this.count );
		}
		this.cachedSize = size;
		return size;
	}
}

/*
 * Carries one optional text string, stored from tag 10 in a(b) and handed on by a(out) and f()
 * under 1 only after hasText is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class TextMessage2 extends c {
	
	private boolean hasText;
	private String text = "";
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.text = in.f();
					this.hasText = true;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasText)
			out.a( 1, this.text );
	}
	
	/**
	 * Only a negative cachedSize makes e() call f(), so the first total, even 0, is reused
	 * afterwards.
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
		if (this.hasText) {
			size += CodedOutputStreamMicro.b( 1, this.text );
		}
		this.cachedSize = size;
		return size;
	}
}

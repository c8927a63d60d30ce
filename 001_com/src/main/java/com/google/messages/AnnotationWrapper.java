/*
 * Holds one optional Annotation: a(b) reads tags until it gets 0 or in.b returns false for one,
 * replacing annotation on each tag 405941410, and a(out) and f() pass it under 50742676 only once
 * hasAnnotation is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class AnnotationWrapper extends c {
	
	private boolean hasAnnotation;
	private Annotation annotation = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// 405941410 equals 50742676 × 8 + 2, the number used by a(out) and f(), so
				// changing one means changing the other.
				case 405941410:
					Annotation localAnnotation = new Annotation();
					in.a( localAnnotation );
					if (localAnnotation == null) {
						throw new NullPointerException();
					}
					this.hasAnnotation = true;
					this.annotation = localAnnotation;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasAnnotation)
			out.a( 50742676, this.annotation );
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
		if (this.hasAnnotation) {
			size += CodedOutputStreamMicro.b( 50742676, this.annotation );
		}
		this.cachedSize = size;
		return size;
	}
}

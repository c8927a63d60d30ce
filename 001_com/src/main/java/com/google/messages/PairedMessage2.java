/*
 * Holds an optional MetadataWrapper, an optional AnnotationWrapper and an ordered list of Entry
 * messages. a(b) replaces first or second on tags 10 and 18 and appends an Entry on each tag 26.
 * a(out) and f() visit first, second, then every entry under 1, 2 and 3, so f() totals the same
 * parts a(out) passes on, and e() reuses that total once cachedSize is no longer -1.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PairedMessage2 extends c {
	
	private boolean hasFirst;
	private boolean hasSecond;
	private MetadataWrapper first = null;
	private AnnotationWrapper second = null;
	/**
	 * Begins as the shared immutable empty list; the reader replaces it with an ArrayList before
	 * the first add, and later entries keep arrival order.
	 */
	private List items = Collections.emptyList();
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					MetadataWrapper localMetadataWrapper = new MetadataWrapper();
					in.a( localMetadataWrapper );
					if (localMetadataWrapper == null) {
						throw new NullPointerException();
					}
					this.hasFirst = true;
					this.first = localMetadataWrapper;
					continue;
				case 18:
					AnnotationWrapper localAnnotationWrapper = new AnnotationWrapper();
					in.a( localAnnotationWrapper );
					if (localAnnotationWrapper == null) {
						throw new NullPointerException();
					}
					this.hasSecond = true;
					this.second = localAnnotationWrapper;
					continue;
				case 26:
					Entry localEntry = new Entry();
					in.a( localEntry );
					if (localEntry == null) {
						throw new NullPointerException();
					}
					if (this.items.isEmpty()) {
						this.items = new ArrayList();
					}
					this.items.add( localEntry );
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
		Iterator iter = this.items.iterator();
		while (iter.hasNext()) {
			Entry item = (Entry) iter.next();
			out.a( 3, item );
		}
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
		// An empty items list adds nothing, so a message with neither wrapper set and no entries
		// sizes to 0.
		Iterator iter = this.items.iterator();
		while (iter.hasNext()) {
			Entry item = (Entry) iter.next();
			size += CodedOutputStreamMicro.b( 3, item );
		}
		this.cachedSize = size;
		return size;
	}
}

/*
 * Holds an optional ReferenceHolder header plus two ordered lists, LinkSet entries and
 * LocationWrapper locations. a(b) appends each incoming entry or location in arrival order and
 * replaces the header on each tag 10. a(out) then passes header, entries and locations to out
 * under 1, 2 and 3 in that fixed order, and f() sums the same three parts so its total covers what
 * a(out) hands over. e() reuses that total once it has been computed.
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

public final class CompositeRecord extends c {
	
	private boolean hasHeader;
	private ReferenceHolder header = null;
	/**
	 * Starts as the shared immutable empty list, which rejects add, so the reader swaps in an
	 * ArrayList before the first add; locations follows the same rule.
	 */
	private List entries = Collections.emptyList();
	private List locations = Collections.emptyList();
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// Tags 10, 18 and 26 equal 1, 2 and 3 times 8 plus 2, matching the numbers used in
				// a(out) and f().
				case 10:
					ReferenceHolder localReferenceHolder = new ReferenceHolder();
					in.a( localReferenceHolder );
					if (localReferenceHolder == null) {
						throw new NullPointerException();
					}
					this.hasHeader = true;
					this.header = localReferenceHolder;
					continue;
				case 18:
					LinkSet localLinkSet = new LinkSet();
					in.a( localLinkSet );
					if (localLinkSet == null) {
						throw new NullPointerException();
					}
					if (this.entries.isEmpty()) {
						this.entries = new ArrayList();
					}
					this.entries.add( localLinkSet );
					continue;
				case 26:
					LocationWrapper localLocationWrapper = new LocationWrapper();
					in.a( localLocationWrapper );
					if (localLocationWrapper == null) {
						throw new NullPointerException();
					}
					if (this.locations.isEmpty()) {
						this.locations = new ArrayList();
					}
					this.locations.add( localLocationWrapper );
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasHeader)
			out.a( 1, this.header );
		Iterator iter = this.entries.iterator();
		while (iter.hasNext()) {
			LinkSet entry = (LinkSet) iter.next();
			out.a( 2, entry );
		}
		iter = this.locations.iterator();
		while (iter.hasNext()) {
			LocationWrapper location = (LocationWrapper) iter.next();
			out.a( 3, location );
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
		if (this.hasHeader) {
			size += CodedOutputStreamMicro.b( 1, this.header );
		}
		Iterator iter = this.entries.iterator();
		while (iter.hasNext()) {
			LinkSet entry = (LinkSet) iter.next();
			size += CodedOutputStreamMicro.b( 2, entry );
		}
		iter = this.locations.iterator();
		while (iter.hasNext()) {
			LocationWrapper location = (LocationWrapper) iter.next();
			size += CodedOutputStreamMicro.b( 3, location );
		}
		this.cachedSize = size;
		return size;
	}
}

/*
 * Holds an ordered list of NamedItem2 values. Both addItem and the reader a(b), which builds a
 * NamedItem2 for each tag 10, feed the same list, and a(out) and f() walk it in insertion order
 * under number 1. getItem, getItems and getItemCount only read it, and e() returns f()'s last
 * total, computing it first while cachedSize is -1.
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

public final class ItemList5 extends c {
	
	private List items = Collections.emptyList();
	private int cachedSize = -1;
	
	/**
	 * Rejects null with NullPointerException and swaps the immutable empty list for an ArrayList
	 * on first use, since the empty list cannot take add.
	 */
	public final ItemList5 addItem( NamedItem2 value ) {
		if (value == null) {
			throw new NullPointerException();
		}
		if (this.items.isEmpty()) {
			this.items = new ArrayList();
		}
		this.items.add( value );
		return this;
	}
	
	// returns the item at the given index
	public final NamedItem2 getItem( int index ) {
		return (NamedItem2) this.items.get( index );
	}
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					NamedItem2 localNamedItem = new NamedItem2();
					in.a( localNamedItem );
					addItem( localNamedItem );
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	/**
	 * Returns the live list itself, so before any add it is the immutable empty list.
	 */
	public final List getItems() {
		return this.items;
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		Iterator iter = this.items.iterator();
		while (iter.hasNext()) {
			NamedItem2 item = (NamedItem2) iter.next();
			out.a( 1, item );
		}
	}
	
	public final int getItemCount() {
		return this.items.size();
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
		Iterator iter = this.items.iterator();
		while (iter.hasNext()) {
			NamedItem2 item = (NamedItem2) iter.next();
			size += CodedOutputStreamMicro.b( 1, item );
		}
		this.cachedSize = size;
		return size;
	}
}

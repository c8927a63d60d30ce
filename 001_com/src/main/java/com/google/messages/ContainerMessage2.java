/*
 * Carries a repeated list of ItemEnvelope items, an optional title, an optional flag and a
 * repeated list of ItemWrapper blocks, and converts them to and from protobuf micro wire form.
 * a(b) reads keys from its argument and fills the matching field. a(CodedOutputStreamMicro) writes
 * each set field in field-number order. f() adds up the same fields into cachedSize, which e()
 * returns, computing it first while it is still -1.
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

public final class ContainerMessage2 extends c {

	/**
	 * repeated ItemEnvelope items
	 */
	private List items;
	
	/**
	 * optional string title
	 */
	private String title;
	/**
	 * Only parsing sets this flag; while it is false, title stays "" and is neither written nor
	 * counted in the size.
	 */
	private boolean hasTitle;
	
	/**
	 * optional bool flag
	 */
	private boolean flag;
	private boolean hasFlag;
	
	/**
	 * repeated ItemWrapper blocks
	 */
	private List blocks;
	
	private int cachedSize;
	
	public ContainerMessage2() {
		// Starts as the shared immutable empty list; the first parsed element replaces it with an
		// ArrayList, since add on Collections.emptyList() throws UnsupportedOperationException.
		items = Collections.emptyList();
		title = "";
		flag = false;
		blocks = Collections.emptyList();
		cachedSize = -1;
	}

	@Override
	public final c a(b b1) {
		do {
			int i = b1.a();
			switch (i) {
				default:
					if (b1.b(i)) {
						continue;
					}
					// fall through

				case 0:
					return this;

				// Keys are field number * 8 + wire type: 10 is field 1 with wire type 2 (1 * 8 +
				// 2), the number items are written under; 18 is field 2, 24 is field 3 with wire
				// type 0, and 34 is field 4.
				case 10:
					ItemEnvelope env = new ItemEnvelope();
					b1.a(env);
					if (env == null)
						throw new NullPointerException();
					if (items.isEmpty())
						items = new ArrayList();
					items.add(env);
					continue;
					
				case 18:	
					title = b1.f();
					hasTitle = true;
					continue;
					
				case 24: 
					flag = b1.e();
					hasFlag = true;
					continue;
					
				case 34: 
					ItemWrapper wrapper = new ItemWrapper();
					b1.a(wrapper);
					if (wrapper == null)
						throw new NullPointerException();
					if(blocks.isEmpty())
						blocks = new ArrayList();
					blocks.add(wrapper);
					continue;
			}
		} while (true);
	}

	@Override
	public final void a(CodedOutputStreamMicro outputStream) throws IOException {
		ItemEnvelope env;
		for (Iterator iterator = items.iterator(); iterator.hasNext(); outputStream.a(1, env)) {
			env = (ItemEnvelope)iterator.next();
		}

		if (hasTitle) {
			outputStream.a(2, title);
		}
		if (hasFlag) {
			outputStream.a(3, flag);
		}
		
		ItemWrapper wrapper;
		for (Iterator iterator1 = blocks.iterator(); iterator1.hasNext(); outputStream.a(4, wrapper)) {
			wrapper = (ItemWrapper)iterator1.next();
		}
	}

	@Override
	public final int e() {
		if(cachedSize < 0)
			f();
		return cachedSize;
	}

	@Override
	public final int f() {
		int size = 0;
		ItemEnvelope env;
		for (Iterator iterator = items.iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.b(1, env)) {
			env = (ItemEnvelope)iterator.next();
		}

		if (hasTitle)
			size += CodedOutputStreamMicro.b(2, title);
		if (hasFlag)
			size += CodedOutputStreamMicro.b(3, flag);
		
		ItemWrapper wrapper;
		for (Iterator iterator1 = blocks.iterator(); iterator1.hasNext(); size += CodedOutputStreamMicro.b(4, wrapper)) {
			wrapper = (ItemWrapper)iterator1.next();
		}
		
		cachedSize = size;
		return size;
	}
}

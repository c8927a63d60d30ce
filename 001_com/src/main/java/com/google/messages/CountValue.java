/*
 * Carries one optional int under field 1. hasCount records whether the value was set or parsed,
 * and only a present count is written or sized. e() stores the result of f() and returns it
 * unchanged on later calls.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CountValue extends MessageMicro{
	private boolean hasCount;
	private int count;
	
	private int memoizedSerializedSize;
	
	
	public CountValue(){
		this.count = 0;
		memoizedSerializedSize = -1;
	}
	
	public final CountValue setCount(int c){
		this.hasCount=true;
		this.count = c;
		return this;
		
	}

	@Override
	public final MessageMicro a(CodedInputStreamMicro in) {
		do {
			int tag = in.a();

			switch (tag) {
			case 0:
				return this;
			default: {
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
			// Tag 8 is field 1 as a varint. setCount also raises hasCount, and a repeated tag
			// keeps the last value read.
			case 8: {
				this.setCount(in.d());
			}
			}
		} while (true);
	}

	@Override
	public final void a(CodedOutputStreamMicro out) throws IOException {
		if(this.hasCount){
			out.a(1, this.count);
		}
		
	}

	@Override
	public final int e() {
		if(memoizedSerializedSize < 0){
			this.f();
		}
		return memoizedSerializedSize;
	}

	@Override
	public final int f() {
		int i = 0;
		if(this.hasCount){
			i += CodedOutputStreamMicro.d(1, this.count);
		}
		memoizedSerializedSize = i;
		return memoizedSerializedSize;
	}
	

}

/*
 * Holds two optional strings, a key as field 1 and a value as field 2. Each has a presence flag
 * that decides whether it is written and counted in the size. e() keeps the total from f() after
 * the first call.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NamePair extends MessageMicro
{
    /**
     * key and value are the flags, and key_2 and value_2 hold the strings. getKey returns key_2
     * even when no key was parsed, giving the empty default.
     */
    private boolean key;
    private String key_2;
    private boolean value;
    private int memoizedSerializedSize;
    private String value_2;
    
    public NamePair()
    {
        key_2 = "";
        value_2 = "";
        memoizedSerializedSize = -1;
    }

    public final MessageMicro a(CodedInputStreamMicro input) {
		do {
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			default: {
				if (!input.b(tag)) {
					return this;
				}
				break;
			}
			// Tags 10 and 18 are fields 1 and 2, both length-delimited; a repeated tag overwrites
			// the earlier string.
			case 10:
				key_2 = input.f();
				key=true;
				break;
			case 18:
				value_2=input.f();
				value=true;
				break;
			}
		} while (true);
	}

	public final String getKey() {
		return this.key_2;
	}

	public final void a(CodedOutputStreamMicro codedoutputstreammicro)
			throws IOException {
		if (key)
			codedoutputstreammicro.a(1, key_2);
		if (value)
			codedoutputstreammicro.a(2, value_2);
	}

	public final int e() {
		if (memoizedSerializedSize < 0) {
			f();
		}
		return memoizedSerializedSize;
	}

	public final int f() {
		int i = 0;
		if (key)
			i += CodedOutputStreamMicro.b(1, key_2);
		if (value)
			i += CodedOutputStreamMicro.b(2, value_2);
		memoizedSerializedSize = i;
		return memoizedSerializedSize;
	}
    
}

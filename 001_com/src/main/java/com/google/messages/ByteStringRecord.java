/*
 * Keeps a repeated byte-string field 1 in data, filling it while parsing and writing it back in
 * the same order. The size method counts each element as one tag byte plus what
 * CodedOutputStreamMicro.a returns for it. e() keeps that total after the first computation.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ByteStringRecord extends MessageMicro
{
    private int memoizedSerializedSize;
    private List data;

    public ByteStringRecord()
    {
        data = Collections.emptyList();
        memoizedSerializedSize = -1;
    }

    public final MessageMicro a(CodedInputStreamMicro input) {
		do {
			int tag = input.a();

			switch (tag) {
			case 0:
				return this;
			default: {
				// Any other nonzero tag goes to input.b. Parsing continues while that returns
				// true, and otherwise returns this, as a zero tag also does.
				if (!input.b(tag)) {
					return this;
				}
				break;
			}
			
			case 10: {
				ByteStringMicro bytes = input.g();
				if(bytes == null)
					throw new NullPointerException();
				// Collections.emptyList() rejects add, so the first value replaces it with an
				// ArrayList.
				if(this.data.isEmpty())
					this.data = new ArrayList();
				this.data.add(bytes);
				break;
			}
			}
		} while (true);
	}

    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        for(Iterator iterator = data.iterator(); iterator.hasNext(); codedoutputstreammicro.a(1, (ByteStringMicro)iterator.next()));
    }

    public final int e(){
    	if(memoizedSerializedSize < 0)
    		f();
    	return memoizedSerializedSize;
    }
    
    public final int f(){
    	int i=0;
    	
    	 for (Iterator iterator = data.iterator(); iterator.hasNext();)
         {
             ByteStringMicro bytes = (ByteStringMicro)iterator.next();
             // Tag 10 encodes in one byte, so two elements add 2 on top of their two payload
             // sizes.
             byte tagSize = 1;
             i += tagSize + com.google.protobuf.micro.CodedOutputStreamMicro.a(bytes);
         }
    	
    	memoizedSerializedSize=i;
    	return memoizedSerializedSize;
    }
}

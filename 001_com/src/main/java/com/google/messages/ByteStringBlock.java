/*
 * Holds a repeated list of byte-string chunks under protobuf field 1 and converts it to and from
 * the micro wire form. Parsing appends each field-1 value to chunks, and writing emits every chunk
 * in list order as field 1. f() adds up the same chunks, keeping the size in step with the writer.
 * e() computes that size on its first call and returns the stored value afterwards.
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

public final class ByteStringBlock extends MessageMicro
{
    private int memoizedSerializedSize;
    /**
     * Starts as the shared immutable empty list, and the parser swaps in an ArrayList before the
     * first add.
     */
    private List chunks;

    public ByteStringBlock()
    {
        chunks = Collections.emptyList();
        memoizedSerializedSize = -1;
    }

    public final MessageMicro a(CodedInputStreamMicro input) {
        do {
            int i = input.a();
            switch (i) {
                case 0: return this;
                
                default:
                    if (input.b(i)) {
                        continue;
                    }
                    return this;
                    
                // Tag 10 is field 1 with wire type 2 (length-delimited). Repeats append, so the
                // list keeps wire order.
                case 10: {  //0xa    
                    ByteStringMicro bytes = input.g();
                    if(bytes == null)
                    	throw new NullPointerException();
                    if(chunks.isEmpty())
                    	chunks = new ArrayList();
                    chunks.add(bytes);
                    continue;
                }
            }
        } while (true);
    }

    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        for(Iterator iterator = chunks.iterator(); iterator.hasNext(); codedoutputstreammicro.a(1, (ByteStringMicro)iterator.next()));
    }

    public final int e(){
    	if(memoizedSerializedSize < 0)
    		f();
    	return memoizedSerializedSize;
    }
    
    public final int f(){
    	int i = 0;
    	for(Iterator iterator = chunks.iterator(); iterator.hasNext(); i+= CodedOutputStreamMicro.a((ByteStringMicro)iterator.next()));
    	// Each chunk adds one tag byte, because tag 10 fits in a single varint byte. For example,
    	// three chunks add 3 to the summed results of CodedOutputStreamMicro.a.
    	memoizedSerializedSize = i + 0+1*chunks.size();
    	return memoizedSerializedSize;
    }
    
}

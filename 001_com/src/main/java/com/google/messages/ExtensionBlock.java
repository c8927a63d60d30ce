/*
 * Wraps one optional Group2 message stored under field number 60572968. It reads that message from
 * the stream, writes it back only when present, and sizes it under the same flag. e() keeps the
 * size after its first computation.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ExtensionBlock extends MessageMicro
{
    private Group2 extension;
    /**
     * Presence flag for extension. The writer and f() check this flag, not whether extension is
     * null.
     */
    private boolean extension_2;
    private int memoizedSerializedSize;

    public ExtensionBlock()
    {
        extension = null;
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
                    
                // 484583746 is 60572968 × 8 + 2, the tag for field 60572968 with wire type 2,
                // which matches the number used when writing and sizing. A later occurrence
                // replaces the earlier Group2.
                case 484583746:
                	Group2 g = new Group2();
                	input.a(g);
                    if(g == null)
                    	throw new NullPointerException();
                	extension = g;
                	extension_2 = true;
                	continue;               	
            }
        } while (true);
    }

    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(extension_2)
        	codedoutputstreammicro.a(60572968, extension);
        
    }

    public final int e(){
    	if(memoizedSerializedSize < 0)
    		f();
    	return memoizedSerializedSize;
    }
    
    public final int f(){
    	int i = 0;
    	if(extension_2)
    		i += CodedOutputStreamMicro.b(60572968, extension);
    	memoizedSerializedSize = i;
    	return memoizedSerializedSize;
	}
}

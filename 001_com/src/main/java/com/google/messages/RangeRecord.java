/*
 * Holds up to four optional sub-messages: ItemList3 values under fields 1, 2 and 4, and a
 * RootMessage under field 3. Parsing stores each one together with its presence flag. The writer
 * emits the present ones in field order, and f() sums the same ones under the same flags, which
 * keeps the size e() caches in step with the output. A repeated tag replaces the earlier message.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RangeRecord extends MessageMicro
{
    /**
     * end_2 is the flag for field 4, whose value lives in extra_2; start, target and style flag
     * start_2, target_2 and style_2.
     */
    private boolean end_2;
    private ItemList3 extra_2;
    private boolean start;
    private ItemList3 start_2;
    private boolean style;
    private RootMessage style_2;
    private boolean target;
    private int memoizedSerializedSize;
    private ItemList3 target_2;

    public RangeRecord()
    {
        // Messages start null with their flags false, so the writer and f() skip them until they
        // are parsed.
        start_2 = null;
        target_2 = null;
        style_2 = null;
        extra_2 = null;
        memoizedSerializedSize = -1;
    }

    public final MessageMicro a(CodedInputStreamMicro input) {
        do {
            int i = input.a();
            switch (i) {
                case 0: return this;
                
                default:
                    // Unknown nonzero tags go to input.b. A false result ends parsing early and
                    // returns this with whatever fields were already set.
                    if (input.b(i)) {
                        continue;
                    }
                    return this;
                    
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (field × 8 + 2).
                case 10: {  //0xa    
                    ItemList3 il_3s = new ItemList3();
                    input.a(il_3s);
                    if(il_3s==null)
                    	throw new NullPointerException();
                    start = true;
                    start_2 = il_3s;
                    continue;
                }
                
                case 18: {  //0x12    
                    ItemList3 il_3t = new ItemList3();
                    input.a(il_3t);
                    if(il_3t==null)
                    	throw new NullPointerException();
                    target= true;
                    target_2 = il_3t;
                    continue;
                }
                
                case 26: {  //0x1a    
                    RootMessage r = new RootMessage();
                    input.a(r);
                    if(r==null)
                    	throw new NullPointerException();
                    style = true;
                    style_2 = r;
                    continue;
                }
                
                case 34: {  //0x22    
                    ItemList3 il_3e = new ItemList3();
                    input.a(il_3e);
                    if(il_3e==null)
                    	throw new NullPointerException();
                    end_2 = true;
                    extra_2 = il_3e;
                    continue;
                }
                
            }
        } while (true);
    }
   


    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(start)
        	codedoutputstreammicro.a(1, start_2);
        if(target)
        	codedoutputstreammicro.a(2, target_2);
        
        if(style)
        	codedoutputstreammicro.a(3, style_2);
        
        if(end_2)
        	codedoutputstreammicro.a(4, extra_2);
    }

    public final int e(){
    	if(memoizedSerializedSize < 0)
    		f();
    	return memoizedSerializedSize;
    }
    
    /**
     * Each present field adds CodedOutputStreamMicro.b of its number and message. For example,
     * with only fields 1 and 3 parsed, the total is b(1, start_2) + b(3, style_2).
     */
    public final int f(){
    	int i = 0;
    	if(start)
    		i += CodedOutputStreamMicro.b(1, start_2);
    	if(target)
    		i += CodedOutputStreamMicro.b(2, target_2);
    	if(style)
    		i += CodedOutputStreamMicro.b(3, style_2);
    	if(end_2)
    		i += CodedOutputStreamMicro.b(4, extra_2);
    	memoizedSerializedSize = i;
    	return memoizedSerializedSize;
	}
}

/*
 * Holds a varint kind (field 1), repeated byte-string keys (field 2), repeated IntListMessage
 * entries (field 3), an optional byte-string blob (field 4) and an optional string label (field
 * 5). The parser routes each tag to its field, and the writer emits the fields in that order. f()
 * sizes the same fields under the same flags. Singular fields keep the last value seen, and
 * repeated ones keep wire order.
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

public final class KeyedRecord extends MessageMicro
{
    private List keys;
    /**
     * label, kind and blob are presence flags, while label_2, kind_2 and blob_2 hold the values.
     */
    private boolean label;
    private String label_2;
    private int memoizedSerializedSize;
    private List entries_2;
    private boolean kind;
    private int kind_2;
    private boolean blob;
    private ByteStringMicro blob_2;

    public KeyedRecord()
    {
        kind_2 = 0;
        keys = Collections.emptyList();
        entries_2 = Collections.emptyList();
        blob_2 = ByteStringMicro.a;
        label_2 = "";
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
                    
                // Tag 8 is field 1 with wire type 0, a varint. Tags 18, 26, 34 and 42 are fields 2
                // to 5, each field × 8 + 2, so all are length-delimited.
                case 8: {  //0x8  	
                    kind_2 = input.d();
                	kind = true;
                	continue;
                }
                
                case 18: {  //0x12    
                    ByteStringMicro bytes = input.g();
                    if(bytes == null)
                    	throw new NullPointerException();
                    // Both lists start as the immutable empty list, so the first add swaps in an
                    // ArrayList. The entries case below does the same.
                    if(keys.isEmpty())
                    	keys = new ArrayList();
                    keys.add(bytes);
                    continue;
                }
                
                case 26: {  //0x1a    
                    IntListMessage il_4 = new IntListMessage();
                    input.a(il_4);
                    if(il_4 == null)
                    	throw new NullPointerException();
                    if(entries_2.isEmpty())
                    	entries_2 = new ArrayList();
                    entries_2.add(il_4);
                    continue;
                }
                
                case 34: {  //0x22    
                    blob_2 = input.g();
                    blob = true;
                    continue;
                }
                
                case 42: {  //0x2a    
                    label_2 = input.f();
                	label = true;
                	continue;
                }
            }
        } while (true);
    }

  

    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(kind)
        	codedoutputstreammicro.a(1, kind_2);
        
        // Repeated fields write one record per element and nothing for an empty list, so they need
        // no presence flag.
        for(Iterator iterator = keys.iterator(); iterator.hasNext(); codedoutputstreammicro.a(2, (ByteStringMicro)iterator.next()));
        for(Iterator iterator = entries_2.iterator(); iterator.hasNext(); codedoutputstreammicro.a(3, (IntListMessage)iterator.next()));
        if(blob)
        	codedoutputstreammicro.a(4, blob_2);
        
        if(label)
        	codedoutputstreammicro.a(5, label_2);
    }
    
    public final int e(){
    	if(memoizedSerializedSize <0)
    		f();
    	return memoizedSerializedSize;
    }
    
    public final int f(){
    	int i = 0;
    	
    	if(kind)
       	 i += CodedOutputStreamMicro.d(1, kind_2);
    	int j = 0;
    	 // Keys are sized by hand as one tag byte, since 18 fits in a single byte, plus
    	 // CodedOutputStreamMicro.a of the bytes. Entries are sized with CodedOutputStreamMicro.b,
    	 // which takes field number 3. For example, two keys add 2 plus their two a results.
    	 for (Iterator iterator = keys.iterator(); iterator.hasNext();)
         {
             ByteStringMicro bytes = (ByteStringMicro)iterator.next();
             byte tagSize = 1;
             j += tagSize + com.google.protobuf.micro.CodedOutputStreamMicro.a(bytes);
         }
    	 i +=j;
    	 
    	 // j is reset so the entries total does not count the keys again; those are already folded
    	 // into i.
    	 j = 0;
    	 for (Iterator iterator1 = entries_2.iterator(); iterator1.hasNext();)
         {
             IntListMessage ilm = (IntListMessage)iterator1.next();
             j += CodedOutputStreamMicro.b(3, ilm);
         }
    	 i += j;
    	 
    	 if(blob)
    		 i+= CodedOutputStreamMicro.b(4, blob_2);
    	 if(label)
    		 i+= CodedOutputStreamMicro.b(5, label_2);
    	 memoizedSerializedSize = i;
    	
    	return memoizedSerializedSize;
    }
}

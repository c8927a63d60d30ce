/*
 * Holds an optional IntListMessage header as field 1, a repeated list of IntListMessage items as
 * field 2, and an optional string label as field 3. Parsing sets the presence flags and fills the
 * list. The writer and f() then visit the same three fields in field order under the same flags,
 * keeping the cached size in step with the output.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemGroup extends MessageMicro
{
    /**
     * Presence flag for header_2; label_2 plays the same role for label.
     */
    private boolean header;
    private IntListMessage header_2;
    private List items_2;
    private String label;
    private boolean label_2;
    private int memoizedSerializedSize;

    public ItemGroup()
    {
        header_2 = null;
        items_2 = Collections.emptyList();
        label = "";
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
			
			// Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited. A repeated header
			// or label overwrites the earlier one, while each tag-18 message is appended.
			case 10: {
				IntListMessage ilm = new IntListMessage();
				input.a(ilm);
				if(ilm == null)
					throw new NullPointerException();
				this.header = true;
				this.header_2 = ilm;
				break;
			}
			
			case 18: {
				IntListMessage ilm = new IntListMessage();
				input.a(ilm);
				if(ilm==null)
					throw new NullPointerException();
				// The initial list is Collections.emptyList(), which rejects add, so it is
				// replaced by an ArrayList on the first item.
				if(this.items_2.isEmpty())
					this.items_2 = new ArrayList();
				this.items_2.add(ilm);
				break;
			}
			
			case 26:{
				this.label = input.f();
				this.label_2=true;
				break;
			}
			}
		} while (true);
	}

    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(header)
        	codedoutputstreammicro.a(1, header_2);
        
        for(Iterator iterator = items_2.iterator(); iterator.hasNext(); codedoutputstreammicro.a(2, (IntListMessage)iterator.next()));
        
        if(label_2)
        	codedoutputstreammicro.a(3, label);
        
    }

    public final int e(){
    	if(memoizedSerializedSize < 0)
    		f();
    	return memoizedSerializedSize;
    }
    
    public final int f(){
    	int i=0;
    	if(header)
    		i += CodedOutputStreamMicro.b(1, header_2);
    	
    	// Items are summed separately in j and then added, which gives the same total as adding
    	// each one directly into i.
    	int j = 0;
        for(Iterator iterator = items_2.iterator(); iterator.hasNext();j += CodedOutputStreamMicro.b(2, (IntListMessage)iterator.next()));
        i += j;
        
    	if(label_2)
    		i += CodedOutputStreamMicro.b(3, label);
    	
    	memoizedSerializedSize=i;
    	return memoizedSerializedSize;
    }
}

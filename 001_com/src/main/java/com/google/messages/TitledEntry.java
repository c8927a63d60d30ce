/*
 * Holds an optional string title under field 2 and an optional ItemList2 details message under
 * field 5. Fields 1, 3 and 4 have no case, so they go to the default branch. Parsing sets the flag
 * for each field it sees, and the writer and f() both visit title and then details under those
 * flags. e() keeps the resulting size after the first call.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TitledEntry extends MessageMicro
{
    /**
     * title flags title_2, and details_2 flags details. getTitle returns title_2, which stays
     * empty until parsed, and getDetails returns null until then.
     */
    private boolean title;
    private ItemList2 details;
    private boolean details_2;
    private String title_2;
    private int memoizedSerializedSize;

    public TitledEntry()
    {
        title_2 = "";
        details = null;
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
                    
                // Tag 18 is field 2 and tag 42 is field 5, both length-delimited; a later
                // occurrence overwrites the earlier value.
                case 18: {  //0x12                        
                    title_2 = input.f();
                    title = true;
                    continue;
                }
                
                case 42: {  //0x2a 
                	ItemList2 il_2 = new ItemList2();
                    input.a(il_2);
                    if(il_2 == null)
                    	throw new NullPointerException();
                	details_2 = true;
                	details = il_2;
                	continue;
                }
                
            }
        } while (true);
    }

    public final String getTitle() {
        return title_2;
    }



    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(title)
        	codedoutputstreammicro.a(2, title_2);
        
        if(details_2)
        	codedoutputstreammicro.a(5, details);
    }

    public final boolean hasTitle() {
        return title;
    }

    public final boolean hasDetails() {
        return details_2;
    }

    public final ItemList2 getDetails() {
        return details;
    }
    
    public final int e(){
    	// The first call fills the cache from f(). After that, the stored total is returned
    	// without recounting.
    	if(memoizedSerializedSize < 0)
    		memoizedSerializedSize = f();
    	return memoizedSerializedSize;
    }
    
    public final int f(){
    	int i = 0;
    	if(title)
    		i+= CodedOutputStreamMicro.b(2, title_2);
    	if(details_2)
    		i+= CodedOutputStreamMicro.b(5, details);
    	memoizedSerializedSize = i;
    	return memoizedSerializedSize;
    }
}

/*
 * Models a message with a string name (field 1), message-valued fields 2 to 10 and 20, repeated
 * strings under fields 11 and 14, and a string under field 12. The parser keeps a presence flag
 * for each singular field and appends repeated strings in wire order. The writer emits each
 * present field in ascending field order, and f() adds up the same fields under the same flags.
 * Message getters return null for fields never parsed, because the constructor sets them to null.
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

public final class PageDocument2 extends MessageMicro
{
    /**
     * Flag and value pairing does not follow one suffix rule. fallback flags fallback_2, hint_2
     * flags hint, source_2 flags source, name_2 flags name, and extension flags extension_2, so
     * check the parser case before pairing a flag with a field.
     */
    private boolean fallback;
    private ItemList3 hint;
    private boolean label;
    private List tags;
    private boolean anchor;
    private ItemList3 target;
    private boolean footer;
    private boolean extra;
    private boolean summary;
    private boolean meta;
    private String name;
    private ItemList5 extra_2;
    private ItemList5 source;
    private String label_2;
    private boolean source_2;
    private List notes;
    private ItemList3 footer_2;
    private ItemList3 fallback_2;
    private boolean hint_2;
    /**
     * -1 means not yet computed; e() calls f() only while this is negative.
     */
    private int memoizedSerializedSize;
    private boolean extension;
    private ExtensionBlock extension_2;
    private boolean target_2;
    private ItemList3 summary_2;
    private ItemList3 anchor_2;
    private boolean name_2;
    private RootMessage meta_2;
    
    
    
    public PageDocument2()
    {
        // Strings start empty, messages null and lists as the immutable empty list, and every flag
        // stays false until its field is parsed.
        name = "";
        source = null;
        target = null;
        fallback_2 = null;
        anchor_2 = null;
        footer_2 = null;
        extra_2 = null;
        hint = null;
        meta_2 = null;
        summary_2 = null;
        tags = Collections.emptyList();
        label_2 = "";
        notes = Collections.emptyList();
        extension_2 = null;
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
                    
                // Each tag is field × 8 + wire type, and every case here uses type 2, so 10 is
                // field 1 and 82 is field 10.
                case 10 : {  //0xa    
                    name = input.f();
                	name_2 = true;
                	continue;
                }
                
                // Fields 2 and 7 hold ItemList5, fields 3 to 6, 8 and 10 hold ItemList3, and field
                // 9 holds a RootMessage. A repeated tag for any of these replaces the earlier
                // message.
                case 18: {  //0x12    
                	ItemList5 il_5 = new ItemList5();
                    input.a(il_5);
                    if(il_5 == null)
                    	throw new NullPointerException();
                	source=il_5;
                	source_2 = true;
                	continue;
                }
                
                case 26: {  //0x1a    
                	ItemList3 il_3 = new ItemList3();
                    input.a(il_3);
                    if(il_3 == null)
                    	throw new NullPointerException();
                	target=il_3;
                	target_2 = true;
                	continue;
                }
                
                case 34: {  //0x22    
                	ItemList3 il_3 = new ItemList3();
                    input.a(il_3);
                    if(il_3 == null)
                    	throw new NullPointerException();
                	fallback_2=il_3;
                	fallback = true;
                	continue;
                }
                
                case 42: {  //0x2a    
                	ItemList3 il_3 = new ItemList3();
                    input.a(il_3);
                    if(il_3 == null)
                    	throw new NullPointerException();
                	anchor_2=il_3;
                	anchor= true;
                	continue;
                }
                
                case 50: {  //0x32    
                	ItemList3 il_3 = new ItemList3();
                    input.a(il_3);
                    if(il_3 == null)
                    	throw new NullPointerException();
                	footer_2=il_3;
                	footer = true;
                	continue;
                }
                
                case 58: {  //0x3a    
                	ItemList5 il_5 = new ItemList5();
                    input.a(il_5);
                    if(il_5 == null)
                    	throw new NullPointerException();
                	extra_2=il_5;
                	extra = true;
                	continue;
                }
                
                case 66: {  //0x42    
                	ItemList3 il_3 = new ItemList3();
                    input.a(il_3);
                    if(il_3 == null)
                    	throw new NullPointerException();
                	hint=il_3;
                	hint_2 = true;
                	continue;
                }
                
                case 74: {  //0x4a    
                	RootMessage rm = new RootMessage();
                    input.a(rm);
                    if(rm == null)
                    	throw new NullPointerException();
                	meta_2=rm;
                	meta = true;
                	continue;
                }
                
                case 82: {  //0x52    
                	ItemList3 il_3 = new ItemList3();
                    input.a(il_3);
                    if(il_3 == null)
                    	throw new NullPointerException();
                	summary_2=il_3;
                	summary = true;
                	continue;
                }
                
                
                // Tag 90 (field 11) and tag 114 (field 14) are repeated strings. A null string
                // throws, and the immutable empty list is swapped for an ArrayList before the
                // first add.
                case 90: {  //0x5a    
                	String str = input.f();
                    if(str == null)
                    	throw new NullPointerException();
                	if(tags.isEmpty())
                		tags = new ArrayList();
                    tags.add(str);
                	continue;
                }
                
                
                case 98: {  //0x62    
                    label_2 = input.f();
                	label = true;
                	continue;
                }
                
                
                // Field 13 has no case, so tag 106 (13 × 8 + 2) goes to the default branch like
                // any unknown tag.
                case 114: {  //0x72    
                	String str = input.f();
                    if(str == null)
                    	throw new NullPointerException();
                	if(notes.isEmpty())
                		notes = new ArrayList();
                    notes.add(str);
                	continue;
                }
                
                // Tag 162 is 20 × 8 + 2, field 20. Because it exceeds 127 it takes two varint
                // bytes, so f() sizes this field with b(20, ...) rather than adding a fixed 1.
                case 162: {  //0xa2    
                	ExtensionBlock eb = new ExtensionBlock();
                    input.a(eb);
                    if(eb == null)
                    	throw new NullPointerException();
                	extension_2=eb;
                	extension = true;
                	continue;
                }
            }
        } while (true);
    }

    public final String getName() {
        return name;
    }


    public final void a(CodedOutputStreamMicro codedoutputstreammicro)
        throws IOException
    {
        if(name_2)
        	codedoutputstreammicro.a(1, name);
        if(source_2)
        	codedoutputstreammicro.a(2, source);
        
        if(target_2)
        	codedoutputstreammicro.a(3, target);
        
        if(fallback)
        	codedoutputstreammicro.a(4, fallback_2);
        
        if(anchor)
        	codedoutputstreammicro.a(5, anchor_2);
        
        if(footer)
        	codedoutputstreammicro.a(6, footer_2);
        
        if(extra)
        	codedoutputstreammicro.a(7, extra_2);
        
        if(hint_2)
        	codedoutputstreammicro.a(8, hint);
        
        if(meta)
        	codedoutputstreammicro.a(9, meta_2);
        
        if(summary)
        	codedoutputstreammicro.a(10, summary_2);
        
        // Each tag is written as its own field-11 record in list order, and an empty list writes
        // nothing; notes below do the same under field 14.
        for(Iterator i=tags.iterator();i.hasNext();codedoutputstreammicro.a(11, (String)i.next()));
        
        if(label)
        	codedoutputstreammicro.a(12, label_2);
        
        for(Iterator i=notes.iterator();i.hasNext();codedoutputstreammicro.a(14, (String)i.next()));
        
        if(extension)
        	codedoutputstreammicro.a(20, extension_2);
        
    }



    public final ItemList5 getSource() {
        return source;
    }

    public final boolean hasTarget() {
        return target_2;
    }

    public final ItemList3 getTarget() {
        return target;
    }
    
    public final int e(){
    	if(memoizedSerializedSize < 0){
    		f();
    	}
    	return memoizedSerializedSize;
    }
    
    public final int f(){
    	int i = 0;
    	if(name_2)
        	i += CodedOutputStreamMicro.b(1, name);
        if(source_2)
        	i += CodedOutputStreamMicro.b(2, source);
    	
        if(target_2)
        	i += CodedOutputStreamMicro.b(3, target);
        
        if(fallback)
        	i += CodedOutputStreamMicro.b(4, fallback_2);
        
        if(anchor)
        	i += CodedOutputStreamMicro.b(5, anchor_2);
        
        if(footer) 
        	i += CodedOutputStreamMicro.b(6, footer_2);
        
        if(extra) 
        	i += CodedOutputStreamMicro.b(7, extra_2);
        
        if(hint_2) 
        	i += CodedOutputStreamMicro.b(8, hint);
        
        if(meta) 
        	i += CodedOutputStreamMicro.b(9, meta_2);
        
        if(summary) 
        	i += CodedOutputStreamMicro.b(10, summary_2);        
        
        // Repeated strings are sized as their summed CodedOutputStreamMicro.a values plus one byte
        // per element, since tags 90 and 114 each fit in one byte. For example, three tags add 3
        // on top of their three a results.
        int a = 0;
        for(Iterator iterator = tags.iterator(); iterator.hasNext();a += CodedOutputStreamMicro.a((String)iterator.next()));
        
        // From here bb is the running total: it folds in i from the singular fields above, and
        // everything after adds to bb, not i.
        int bb = a;
        bb += tags.size() * 1;
        bb += i;
        
        if(label) 
        	bb += CodedOutputStreamMicro.b(12, label_2);
        
        int cc = 0;
        for(Iterator iterator = notes.iterator(); iterator.hasNext();cc += CodedOutputStreamMicro.a((String)iterator.next()));
        
        bb += notes.size() * 1;
        bb += cc;
                
        if(extension) 
        	bb += CodedOutputStreamMicro.b(20, extension_2);
        
        memoizedSerializedSize = bb;
    	return memoizedSerializedSize;
	}

    public final boolean hasFallback() {
        return fallback;
    }

    public final ItemList3 getFallback() {
        return fallback_2;
    }

    public final boolean hasAnchor() {
        return anchor;
    }

    public final ItemList3 getAnchor() {
        return anchor_2;
    }

    public final boolean hasFooter() {
        return footer;
    }

    public final ItemList3 getFooter() {
        return footer_2;
    }

    /**
     * No has-method pairs with getExtra; the extra flag is read only by the writer and f().
     */
    public final ItemList5 getExtra() {
        return extra_2;
    }

    public final boolean hasHint() {
        return hint_2;
    }

    public final ItemList3 getHint() {
        return hint;
    }

    public final RootMessage getMeta() {
        return meta_2;
    }

    public final boolean hasMeta() {
        return meta;
    }

    public final boolean hasSummary() {
        return summary;
    }

    public final ItemList3 getSummary() {
        return summary_2;
    }

    /**
     * Returns the field itself, not a copy. Before any tag is parsed it is the immutable empty
     * list, so adding through it throws UnsupportedOperationException.
     */
    public final List getTags() {
        return tags;
    }

    public final int getTagsCount() {
        return tags.size();
    }

    /**
     * Delegates to getTagsCount, just as getNoteCount delegates to getNotesCount.
     */
    public final int getTagCount() {
        return getTagsCount();
    }

    public final int getNoteCount() {
        return getNotesCount();
    }

    public final List getNotes() {
        return notes;
    }

    public final int getNotesCount() {
        return notes.size();
    }    
}

package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Class definition starts
public final class ItemList2 extends com.google.protobuf.micro.MessageMicro {
	
	// Member variables of a class
	// Method of repeatable field implementation
	private List items = Collections.emptyList();
	private int cachedSize = -1;

	// Constructor
	public ItemList2() {
		// Default definition of a generic constructor
	}
	
	// Reads the message fields from the input
	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
		
		// Variable to hold the input tag
		int call;
				
		// Loop to process through all incoming tags
		while (true) {
			
			// Read the next tag from the input
			call = input.a();
			
			// Executing different operations based on the current tag
			switch (call) {
			
			// End of input
			case 0:
				return this;
				
			// Step 1
			case 10:
			{
				// Tag 10 is field 1, length-delimited (1 × 8 + 2). Each occurrence appends one
				// pair, so input order and duplicates are kept.
				StringPair stringPair = new StringPair();
				input.readMessage(stringPair);
				
				// Method of add stringPair to current item list
				addItem(stringPair);
								
				// Ends step 1
				break;
			}
			
			// Default case
			default:
			{
				// Skip unknown fields; stop reading when a field cannot be skipped
				if (!input.b(call)) {
					return this;
				}
				break;
			}
			}
		}
	}
	
	// Getter methods
	public final List getItems() {
		// Returns the live list, not a copy. While it is empty, it is the shared immutable empty
		// list, so adding through it throws UnsupportedOperationException; use addItem instead.
		return this.items;
	}
	
	public final int getItemCount() {
		return this.items.size();
	}
	
	// Method that actually add item to the item list
	// Each item is a stringPair
	public final ItemList2 addItem(StringPair i) {
		
		// If the input is null, flag an exception
		if (i == null) {
			throw new NullPointerException();
		}
		
		// Replace the shared immutable empty list before the first add
		if (this.items.isEmpty()) {
			this.items = new ArrayList();
		}
		
		// Add the stringPair to the item list
		this.items.add(i);
		
		// Return this message for chaining
		return this;
	}
	
	// Method that actually convert the object into output stream
	@Override
	public final void writeTo(CodedOutputStreamMicro enrichedFlag) throws IOException {
		
		// Step 1
		// Iterating through the stringPair values within the itemList		
		for (Iterator itemListItera = this.items.iterator(); itemListItera.hasNext();) {
			
			// Dereferencing the stringPair with its iterater
			StringPair pairValue = (StringPair)itemListItera.next();
			
			// Add stringPair value to the output stream
			enrichedFlag.a(1, pairValue);
		}
	}
	
	// Method on checking the size
	@Override
	public final int e() {
		
		// cachedSize starts at -1, meaning not computed yet. An empty list caches 0.
		if (cachedSize < 0) {
			// Get the size based on the current message encoded
			f();
		}
		return cachedSize;
	}
	
	// Method of get the encoded size
	@Override
	public final int f() {
		
		// Each pair adds its own tag and length prefix. An empty list sizes to 0 and writes
		// nothing.
		int computeResult = 0;

		// Step 1
		// Iterating through the stringPair values within the itemList		
		for (Iterator itemListItera = this.items.iterator(); itemListItera.hasNext();) {
			
			// Dereferencing the stringPair with its iterater
			StringPair pairValue = (StringPair)itemListItera.next();
			
			// Add the encoded size of the stringPair value
			computeResult += CodedOutputStreamMicro.b(1, pairValue);
		}
		
		
		// Assign the compute result to the designated attribute and return
		cachedSize = computeResult;
		return cachedSize;
	}
}

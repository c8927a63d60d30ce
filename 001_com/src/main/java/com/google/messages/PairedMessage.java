package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

// Class definition starts
public final class PairedMessage extends com.google.protobuf.micro.MessageMicro {
	
	// Member variables of a class
	private boolean hasFirst;
	private boolean hasSecond;
	private boolean hasThird;
	private boolean hasFlag;
	private ItemList3 first = null;
	private ItemList3 second = null;
	private RootMessage third = null;
	private boolean flag = false;
 	private int cachedSize = -1;

	// Constructor
	public PairedMessage() {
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
				// Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited messages (n × 8 +
				// 2). Tag 32 is field 4 as a varint (4 × 8).
				ItemList3 innerIntItemList3 = new ItemList3();
				input.readMessage(innerIntItemList3);
				if (innerIntItemList3 == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				// Assign the value to the intial variable
				this.hasFirst = true;
				// A repeated occurrence replaces the earlier list instead of merging into it.
				this.first = innerIntItemList3;
				
				// Ends step 1
				break;
			}
			
			// Step 2
			case 18:
			{
				// This is the same type as field 1 but a separate field, so tag 18 must only ever
				// fill second.
				ItemList3 innerIntItemList3 = new ItemList3();
				input.readMessage(innerIntItemList3);
				
				if (innerIntItemList3 == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasSecond = true;
				this.second = innerIntItemList3;
				
				// Ends step 2
				break;
			}
			
			// Step 3
			case 26:
			{
				RootMessage rootMessage= new RootMessage();
				input.readMessage(rootMessage);
				
				if (rootMessage== null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasThird = true;
				this.third= rootMessage;
				
				// Ends step 3
				break;
			}
			
			// Step 4
			case 32:
			{
				boolean inputBool = input.e();
				this.hasFlag = true;
				this.flag = inputBool;
							
				// Ends step 4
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
	
	// Method that actually convert the object into output stream
	@Override
	public final void writeTo(CodedOutputStreamMicro enrichedFlag) throws IOException {
		
		// Step 1
		// Checking on if the flag has any value
		if (hasFirst) {
			// Fields go out in ascending field number order, each only when its has-flag is set. A
			// false flag that was set is still written.
			enrichedFlag.a(1, this.first);
		}
		
		// Step 2
		if (hasSecond) {
			enrichedFlag.a(2, this.second);
		}
		
		// Step 3
		if (hasThird) {
			enrichedFlag.a(3, this.third);
		}
		
		// Step 4
		if (hasFlag) {
			enrichedFlag.writeBool(4, this.flag);
		}
	}
	
	// Method on checking the size
	@Override
	public final int e() {
		
		// cachedSize starts at -1, meaning not computed yet. An empty message caches 0.
		if (cachedSize < 0) {
			// Get the size based on the current message encoded
			f();
		}
		return cachedSize;
	}
	
	// Method of get the encoded size
	@Override
	public final int f() {
		// This sum must cover exactly what writeTo emits, because it becomes this message's length
		// prefix when nested.
		int computeResult = 0;
		
		// Step 1
		if (hasFirst) {
			computeResult += CodedOutputStreamMicro.b(1, this.first);
		}
		
		// Step 2
		if (hasSecond) {
			computeResult += CodedOutputStreamMicro.b(2, this.second);	
		}
		
		// Step 3
		if (hasThird) {
			computeResult += CodedOutputStreamMicro.b(3, this.third);	
		}
		
		// Step 4
		if (hasFlag) {
			computeResult += CodedOutputStreamMicro.computeBoolSize(4, this.flag);	
		}
		
		// Assign the compute result to the designated attribute and return
		cachedSize = computeResult;
		return cachedSize;
	}

}

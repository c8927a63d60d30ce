package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

// Class definition starts
public final class FlagMessage extends com.google.protobuf.micro.MessageMicro {

	// Member variables of a class
	private boolean hasEnabled;
	private boolean enabled = false;
	private int cachedSize = -1;

	// Constructor
	public FlagMessage() {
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
			case 8:
			{
				// Tag 8 is field 1 with wire type 0 (1 × 8 + 0), matching writeBool(1, ...).
				boolean inputBool = input.e();
				hasEnabled = true;
				enabled = inputBool;
				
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
	
	// Method that actually convert the object into output stream
	@Override
	public final void writeTo(CodedOutputStreamMicro enrichedFlag) throws IOException {
		
		// Step 1
		// Checking on if the flag has any value
		if (hasEnabled) {
			// A flag set to false is still written. Only an unset flag is left out, so the two
			// cases stay distinct after a round trip.
			enrichedFlag.writeBool(1, enabled);
		}
		
	}
	
	// Method on checking the size
	@Override
	public final int e() {
		
		if (cachedSize < 0) {
			// Get the size based on the current message encoded
			f();
		}
		return cachedSize;
	}
	
	// Method of get the encoded size
	@Override
	public final int f() {
		int computeResult = 0;
		
		// Step 1
		if (hasEnabled) {
			// A set flag adds 2 bytes: one for tag 8 and one for the value.
			computeResult += CodedOutputStreamMicro.computeBoolSize(1, enabled);	
		}
		
		// Assign the compute result to the designated attribute and return
		cachedSize = computeResult;
		return cachedSize;
		
	}

}

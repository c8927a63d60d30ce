package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

// Class definition starts
public final class PrimaryPayload extends com.google.protobuf.micro.MessageMicro {

	// Member variables of a class
	private boolean hasOne;
	private boolean hasTwo;
	private boolean hasThree;
	private boolean hasFour;
	private boolean hasFive;
	private NamedCounterMessage one = null;
	private Label2 two = null;
	private Profile three = null;
	private Footer2 four = null;
	private TextLabel five = null;
	private int cachedSize = -1;

	// Constructor
	public PrimaryPayload() {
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
			case 412097226:
			{
				// Tag 412097226 is field 51512153 with wire type 2 (51512153 × 8 + 2), the number
				// writeTo and f() use for one.
				NamedCounterMessage innerIntNamedCounterMessage = new NamedCounterMessage();
				input.readMessage(innerIntNamedCounterMessage);
				if (innerIntNamedCounterMessage == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				// Assign the value to the intial variable
				this.hasOne = true;
				this.one = innerIntNamedCounterMessage;
				
				// Ends step 1
				break;
			}
			
			// Step 2
			case 416380746:
			{
				Label2 innerIntAccount = new Label2();
				input.readMessage(innerIntAccount);
				// Goes through setTwo, which rejects null and marks the field present. The result
				// is the same as the direct assignments in the other cases.
				setTwo(innerIntAccount);
				
				// Ends step 2
				break;
			}
			
			// Step 3
			case 416380778:
			{
				Profile innerIntProfile = new Profile();
				input.readMessage(innerIntProfile);
				
				if (innerIntProfile == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasThree = true;
				this.three= innerIntProfile;
				
				// Ends step 3
				break;
			}
			
			// Step 4
			case 416380810:
			{
				Footer2 innerIntFooter2 = new Footer2();
				input.readMessage(innerIntFooter2);
				
				if (innerIntFooter2 == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasFour = true;
				this.four= innerIntFooter2;
				
				// Ends step 4
				break;
			}
			
			// Step 5
			case 483898554:
			{
				TextLabel newOption = new TextLabel();
				input.readMessage(newOption);
				setFive(newOption);

				// Ends step 5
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
	
	// Step 2
	// Getter and setter of the second field
	public final Label2 getTwo() {
		// Returns null until field 2 is set or read. This class has no hasTwo accessor, so null is
		// the only sign the field is absent.
		return two;
	}
		
	public final PrimaryPayload setTwo(Label2 value) {
		if (value == null) {
			// Null values are rejected
			throw new NullPointerException();
		}

		this.hasTwo = true;
		this.two = value;
		
		return this;
	}
	

	// Getter and setter of the fifth field
	public final TextLabel getFive() {
		// Returns null until field 5 is set or read.
		return five;
	}
	
	public final PrimaryPayload setFive(TextLabel value) {
		if (value == null) {
			// Null values are rejected
			throw new NullPointerException();
		}
		
		this.hasFive = true;
		this.five = value;
		
		return this;
	}
	
	// Method that actually convert the object into output stream
	@Override
	public final void writeTo(CodedOutputStreamMicro enrichedFlag) throws IOException {
		
		// Step 1
		// Checking on if the flag has any value
		if (this.hasOne) {
			// Fields go out in ascending field number order, each only when its has-flag is set.
			enrichedFlag.a(51512153, this.one);
		}

		// Step 2
		if (this.hasTwo) {
			enrichedFlag.a(52047593, this.two);
		}
		
		// Step 3
		if (this.hasThree) {
			enrichedFlag.a(52047597, this.three);
		}
					
		// Step 4
		if (this.hasFour) {
			enrichedFlag.a(52047601, this.four);
		}
		
		// Step 5
		if (this.hasFive) {
			enrichedFlag.a(60487319, this.five);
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
		if (this.hasOne) {
			computeResult += CodedOutputStreamMicro.b(51512153, this.one);
		}
		
		// Step 2
		if (this.hasTwo) {
			computeResult += CodedOutputStreamMicro.b(52047593, this.two);	
		}
	
		// Step 3
		if (this.hasThree) {
			computeResult += CodedOutputStreamMicro.b(52047597, this.three);	
		}
	
		// Step 4
		if (this.hasFour) {
			computeResult += CodedOutputStreamMicro.b(52047601, this.four);	
		}
	
		// Step 5
		if (this.hasFive) {
			computeResult += CodedOutputStreamMicro.b(60487319, this.five);	
		}
		
		// Assign the compute result to the designated attribute and return
		cachedSize = computeResult;
		return cachedSize;
		
	}

}

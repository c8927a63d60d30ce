package com.google.messages;

import com.google.feed.Header2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

// Class definition starts
public final class StatusEnvelope extends com.google.protobuf.micro.MessageMicro {

	// Member variables of a class
	private boolean hasHeader;
	private boolean hasBody;
	private boolean hasMeta;
	private boolean hasConfig;
	private boolean hasOptions;
	private boolean hasExtra;
	private MessageEnvelope header = null;
	private EntryList body = null;
	private CompositeRecord meta = null;
	private Header2 config = null;
	private ContentList options = null;
	private ContainerMessage2 extra = null;
	private int cachedSize = -1;

	// Constructor
	public StatusEnvelope() {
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
				// Tag 0 ends the input. Fields that were not seen keep their earlier values.
				return this;
				
			// Step 1
			case 395198378:
			{
				// Tag 395198378 is field 49399797 with wire type 2 (49399797 × 8 + 2), matching
				// the number in writeTo and f().
				MessageEnvelope innerIntMessageEnvelope = new MessageEnvelope();
				input.readMessage(innerIntMessageEnvelope);
				if (innerIntMessageEnvelope == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				// Assign the value to the intial variable
				this.hasHeader = true;
				// A repeated occurrence replaces the earlier sub-message instead of merging into
				// it.
				this.header = innerIntMessageEnvelope;
				
				// Ends step 1
				break;
			}
			
			// Step 2
			case 401563698:
			{
				EntryList innerIntEntryList = new EntryList();
				input.readMessage(innerIntEntryList);
				if (innerIntEntryList == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasBody= true;
				this.body = innerIntEntryList;
				
				// Ends step 2
				break;
			}
			
			// Step 3
			case 406786002:
			{
				CompositeRecord valueCompositeRecord = new CompositeRecord();
				input.readMessage(valueCompositeRecord);
				if (valueCompositeRecord == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasMeta = true;
				this.meta= valueCompositeRecord;
				
				// Ends step 3
				break;
			}
			
			// Step 4
			case 414238426:
			{
				Header2 innerIntHeader2 = new Header2();
				input.readMessage(innerIntHeader2);
				if (innerIntHeader2 == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasConfig= true;
				this.config= innerIntHeader2;
				
				// Ends step 4
				break;
			}
			
			// Step 5
			case 414444050:
			{
				ContentList innerIntContentList = new ContentList();
				input.readMessage(innerIntContentList);
				if (innerIntContentList == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasOptions= true;
				this.options = innerIntContentList;
								
				// Ends step 5
				break;
			}
			
			// Step 6
			case 437448482:
			{
				ContainerMessage2 innerIntContainerMessage2 = new ContainerMessage2();
				input.readMessage(innerIntContainerMessage2);
				if (innerIntContainerMessage2 == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasExtra= true;
				this.extra= innerIntContainerMessage2;
			
				// Ends step 6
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
	
	// Step 1
	// Method to check if header exists
	public final boolean hasHeader() {
		// Check this before getHeader, because header stays null while the flag is false.
		return this.hasHeader;
	}
	
	// Method to get the header
	public final MessageEnvelope getHeader() {
		return header;
	}
			
	// Step 2
	// Method to check if body exists
	public final boolean hasBody() {
		// Check this before getBody, because body stays null while the flag is false.
		return this.hasBody;
	}

	// Method to get the body
	public final EntryList getBody() {
		return body;
	}
	
	// Method that actually convert the object into output stream
	@Override
	public final void writeTo(CodedOutputStreamMicro enrichedFlag) throws IOException {
		
		// Step 1
		// Checking on if the flag has any value
		if (this.hasHeader) {
			// Fields go out in ascending field number order, each only when its has-flag is set.
			enrichedFlag.a(49399797, this.header);
		}
		
		// Step 2
		if (this.hasBody) {
			enrichedFlag.a(50195462, this.body);
		}
		
		// Step 3
		if (this.hasMeta) {
			enrichedFlag.a(50848250, this.meta);
		}
		
		// Step 4
		if (this.hasConfig) {
			enrichedFlag.a(51779803, this.config);
		}
		
		// Step 5
		if (this.hasOptions) {
			enrichedFlag.a(51805506, this.options);
		}

		// Step 6
		if (hasExtra) {
			enrichedFlag.a(54681060, this.extra);
		}
	}
	// Method on checking the size
	@Override
	public final int e() {
		
		// cachedSize starts at -1, meaning not computed yet. An empty envelope caches 0.
		if (cachedSize < 0) {
			// Get the size based on the current message encoded
			f();
		}
		return cachedSize;
	}
	
	// Method of get the encoded size
	@Override
	public final int f() {
		// This sum must match writeTo field for field, because it becomes the length prefix when
		// this message is nested.
		int computeResult = 0;
		
		// Step 1
		if (this.hasHeader) {
			computeResult += CodedOutputStreamMicro.b(49399797, this.header);
		}
		
		// Step 2
		if (this.hasBody) {
			computeResult += CodedOutputStreamMicro.b(50195462, this.body);	
		}

		// Step 3
		if (this.hasMeta) {
			computeResult += CodedOutputStreamMicro.b(50848250, this.meta);	
		}

		// Step 4
		if (this.hasConfig) {
			computeResult += CodedOutputStreamMicro.b(51779803, this.config);	
		}

		// Step 5
		if (this.hasOptions) {
			computeResult += CodedOutputStreamMicro.b(51805506, this.options);	
		}
		
		// Step 6
		if (this.hasExtra) {
			computeResult += CodedOutputStreamMicro.b(54681060, this.extra);	
		}
		
		// Assign the compute result to the designated attribute and return
		cachedSize = computeResult;
		return cachedSize;
		
	}

}

package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

// Class definition starts
public final class BundleMessage extends com.google.protobuf.micro.MessageMicro {

	// Member variables of a class
	private boolean hasHeader;
	private boolean hasPayload;
	private boolean hasFooter;
	private boolean hasMeta;
	private boolean hasExtra;
	private boolean hasIndex;
	private boolean hasTail;
	private boolean hasSummary;
	private boolean hasDetail;
	private EnabledFlag header = null;
	private VisibleFlag payload = null;
	private FlagMessage4 footer = null;
	private ScoredFlag meta = null;
	private Flags extra = null;
	private IntRange index = null;
	private FloatValueMessage tail = null;
	private EntryList2 summary = null;
	private IntValueMessage detail = null;
	private int cachedSize = -1;

	// Constructor
	public BundleMessage() {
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
				// Tag 0 ends the input. Fields that were not seen keep their earlier values and
				// flags, so merging into a used message keeps what it already had.
				return this;
				
			// Step 1
			case 424498410:
			{
				// Tag 424498410 is field 53062301 with wire type 2 (53062301 × 8 + 2), the same
				// number writeTo and f() use for header. Every case here follows this rule, so a
				// renumbered field has to change in all three places.
				EnabledFlag innerFlag = new EnabledFlag();
				input.readMessage(innerFlag);
				if (innerFlag == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				// Assign the value to the intial variable
				this.hasHeader = true;
				// A repeated occurrence of this field replaces the earlier sub-message with a
				// fresh one instead of merging into it.
				this.header = innerFlag;
				
				// Ends step 1
				break;
			}
			
			// Step 2
			case 424639010:
			{
				VisibleFlag innerVisibleFlag = new VisibleFlag();
				input.readMessage(innerVisibleFlag);
				if (innerVisibleFlag == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasPayload = true;
				this.payload = innerVisibleFlag;
				
				// Ends step 2
				break;
			}
			
			// Step 3
			case 430067050:
			{
				FlagMessage4 innerFlagMessage4 = new FlagMessage4();
				input.readMessage(innerFlagMessage4);
				if (innerFlagMessage4 == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasFooter = true;
				this.footer = innerFlagMessage4;
				
				// Ends step 3
				break;
			}
			
			// Step 4
			case 443246514:
			{
				ScoredFlag innerScoredFlag = new ScoredFlag();
				input.readMessage(innerScoredFlag);
				if (innerScoredFlag == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasMeta = true;
				this.meta = innerScoredFlag;
				
				// Ends step 4
				break;
			}
			
			// Step 5
			case 462600090:
			{
				Flags innerFlags = new Flags();
				input.readMessage(innerFlags);
				if (innerFlags == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasExtra = true;
				this.extra = innerFlags;
				
				// Ends step 5
				break;
			}
			
			// Step 6
			case 463567002:
			{
				IntRange innerIntRange = new IntRange();
				input.readMessage(innerIntRange);
				if (innerIntRange == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasIndex = true;
				this.index = innerIntRange;
				
				// Ends step 6
				break;
			}
			
			// Step 7
			case 480816586:
			{
				FloatValueMessage innerFloatValue = new FloatValueMessage();
				input.readMessage(innerFloatValue);
				if (innerFloatValue == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasTail = true;
				this.tail = innerFloatValue;
				
				// Ends step 7
				break;
			}
			
			// Step 8
			case 487281314:
			{
				EntryList2 innerEntryList2 = new EntryList2();
				input.readMessage(innerEntryList2);
				if (innerEntryList2 == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasSummary = true;
				this.summary = innerEntryList2;
				
				// Ends step 8
				break;
			}
			
			// Step 9
			case 487698738:
			{
				IntValueMessage innerIntValue = new IntValueMessage();
				input.readMessage(innerIntValue);
				if (innerIntValue == null) {
					// Null values are not passed on
					throw new NullPointerException();
				}
				
				this.hasDetail = true;
				this.detail = innerIntValue;
				
				// Ends step 9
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
		if (this.hasHeader) {
			// Fields go out in ascending field number order, each only when its has-flag is set.
			// An unset field writes nothing at all, not its null default.
			enrichedFlag.a(53062301, this.header);
		}
		
		// Step 2
		if (this.hasPayload) {
			enrichedFlag.a(53079876, this.payload);
		}
		
		// Step 3
		if (this.hasFooter) {
			enrichedFlag.a(53758381, this.footer);
		}
		
		// Step 4
		if (this.hasMeta) {
			enrichedFlag.a(55405814, this.meta);
		}
		
		// Step 5
		if (this.hasExtra) {
			enrichedFlag.a(57825011, this.extra);
		}
		
		// Step 6
		if (this.hasIndex) {
			enrichedFlag.a(57945875, this.index);
		}
		
		// Step 7
		if (this.hasTail) {
			enrichedFlag.a(60102073, this.tail);
		}
		
		// Step 8
		if (this.hasSummary) {
			enrichedFlag.a(60910164, this.summary);
		}
		
		// Step 9
		if (this.hasDetail) {
			enrichedFlag.a(60962342, this.detail);
		}
	}
	
	// Method on checking the size
	@Override
	public final int e() {
		
		// cachedSize starts at -1, meaning not computed yet. An empty message caches 0, which
		// counts as computed.
		if (cachedSize < 0) {
			// Get the size based on the current message encoded
			f();
		}
		return cachedSize;
	}
	
	// Method of get the encoded size
	@Override
	public final int f() {
		
		// This sum must cover exactly the fields writeTo emits, with the same numbers and flags. A
		// containing message writes this size as the length ahead of the bytes writeTo produces.
		int computeResult = 0;
		
		// Step 1
		if (this.hasHeader) {
			computeResult += CodedOutputStreamMicro.b(53062301, this.header);	
		}
		
		// Step 2
		if (this.hasPayload) {
			computeResult += CodedOutputStreamMicro.b(53079876, this.payload);
		}
		
		// Step 3
		if (this.hasFooter) {
			computeResult += CodedOutputStreamMicro.b(53758381, this.footer);
		}
		
		// Step 4
		if (this.hasMeta) {
			computeResult += CodedOutputStreamMicro.b(55405814, this.meta);
		}
		
		// Step 5
		if (this.hasExtra) {
			computeResult += CodedOutputStreamMicro.b(57825011, this.extra);
		}
		
		// Step 6
		if (this.hasIndex) {
			computeResult += CodedOutputStreamMicro.b(57945875, this.index);
		}
		
		// Step 7
		if (this.hasTail) {
			computeResult += CodedOutputStreamMicro.b(60102073, this.tail);
		}
		
		// Step 8
		if (this.hasSummary) {
			computeResult += CodedOutputStreamMicro.b(60910164, this.summary);
		}
		
		// Step 9
		if (this.hasDetail) {
			computeResult += CodedOutputStreamMicro.b(60962342, this.detail);
		}
		
		// Assign the compute result to the designated attribute and return
		cachedSize = computeResult;
		return cachedSize;
		
	}
}

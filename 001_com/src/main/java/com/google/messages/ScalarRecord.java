package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

// Class definition starts
public final class ScalarRecord extends com.google.protobuf.micro.MessageMicro {

	// Member variables of a class
	private boolean hasName;
	private boolean hasLabel;
	private boolean hasCount;
	private boolean hasTimestamp;
	private boolean hasLevel;
	private boolean hasRank;
	private boolean hasScore;
	private boolean hasActive;
	private boolean hasVisibleFlag;
	private boolean hasVisible;
	private boolean hasTitle;
	private boolean hasSequence;
	private boolean hasNote;
	private boolean hasCode;
	private boolean hasWeight;
	private boolean hasDescription;
	private String name = "";
	private String label = "";
	private int count = 0;
	private long timestamp = 0L;
	private int level = 0;
	private int rank = 0;
	private int score = 0;
	private boolean active = false;
	private boolean visibleFlag = false;
	private boolean visible = false;
	private String title = "";
	private long sequence = 0L;
	private String note = "";
	private String code = "";
	private int weight = 0;
	private String description = "";
	private int cachedSize = -1;

	// Constructor
	public ScalarRecord() {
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
				// flags.
				return this;
				
			// Step 1
			case 10:
			{
				// Each tag packs field number and wire type. Here 10 is field 1 as a
				// length-delimited string (1 × 8 + 2), and 32 below is field 4 as a varint (4 × 8
				// + 0). writeTo and f() use the same field numbers.
				String callString = input.f();
				setName(callString);
				
				// Ends step 1
				break;
			}
			
			// Step 2
			case 26:
			{
				String callString = input.f();
				setLabel(callString);
				
				// Ends step 2
				break;
			}
			
			// Step 3
			case 32:
			{
				int callInt = input.h();
				setCount(callInt);
				
				// Ends step 3
				break;
			}
			
			// Step 4
			case 40:
			{
				long callLong = input.c();
				setTimestamp(callLong);
				
				// Ends step 4
				break;
			}
			
			// Step 5
			case 48:
			{
				int callInt = input.h();
				setLevel(callInt);
				
				// Ends step 5
				break;
			}
			
			// Step 6
			case 56:
			{
				int callInt = input.h();
				setRank(callInt);
				
				// Ends step 6
				break;
			}
			
			// Step 7
			case 64:
			{
				int callInt = input.h();
				setScore(callInt);
			
				// Ends step 7
				break;
			}
			
			// Step 8
			case 72:
			{
				// There is no setter for this field in this class, so the flag and the value are
				// assigned together here.
				boolean callBoolean = input.e();
				this.hasActive = true;
				this.active = callBoolean;
				
				// Ends step 8
				break;
			}
			
			// Step 9
			case 80:
			{
				boolean callBoolean = input.e();
				setVisibleFlag(callBoolean);

				// Ends step 9
				break;
			}
			
			// Step 10
			case 88:
			{
				boolean callBoolean = input.e();
				setVisible(callBoolean);
				
				// Ends step 10
				break;
			}
			
			// Step 11
			case 98:
			{
				String callString = input.f();
				this.hasTitle = true;
				this.title = callString;

				// Ends step 11
				break;
			}
			
			// Step 12
			case 104:
			{
				// Tag 104 is field 13 with wire type 0 (13 × 8). This read, the a(13, ...) write
				// and the c(13, ...) size must stay one encoding for this long.
				long callLong = input.b();
				this.hasSequence = true;
				this.sequence = callLong;

				// Ends step 12
				break;
			}
			
			// Step 13
			case 122:
			{
				String callString = input.f();
				this.hasNote = true;
				this.note = callString;

				// Ends step 13
				break;
			}
			
			// Step 14
			case 130:
			{
				// Tag 130 is field 16 (16 × 8 + 2). From field 16 on, the tag no longer fits in 7
				// bits and takes two bytes on the wire.
				String callString = input.f();
				this.hasCode = true;
				this.code = callString;
				
				// Ends step 14
				break;
			}
			
			// Step 15
			case 136:
			{
				// Tag 136 is field 17 as a varint (17 × 8). Its read, the a(17, ...) write and the
				// d(17, ...) size must agree.
				int callInt = input.d();
				this.hasWeight = true;
				this.weight = callInt;
				
				// Ends step 15
				break;
			}
			
			// Step 16
			case 146:
			{
				String callString = input.f();
				this.hasDescription = true;
				this.description = callString;
				
				// Ends step 16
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
	// Method that assign the string value to the designated attribute
	public final ScalarRecord setName(String callString) {
		
		// Step 1
		this.hasName = true;
		// Setting any value, including one equal to the default, marks the field present, so
		// writeTo emits it.
		this.name = callString;
		
		// Returns this so setters can be chained.
		return this;
		
	}
	
	// Step 2
	public final ScalarRecord setLabel(String callString) {

		this.hasLabel = true;
		this.label = callString;
		
		return this;
		
	}

	// Step 3
	public final ScalarRecord setCount(int callInt) {

		this.hasCount = true;
		this.count = callInt;
		
		return this;
		
	}

	// Step 4
	public final ScalarRecord setTimestamp(long callLong) {

		this.hasTimestamp = true;
		this.timestamp = callLong;
		
		return this;
		
	}

	// Step 5
	public final ScalarRecord setLevel(int callInt) {

		this.hasLevel = true;
		this.level = callInt;
		
		return this;
		
	}

	// Step 6
	public final ScalarRecord setRank(int callInt) {

		this.hasRank = true;
		this.rank = callInt;
		
		return this;
		
	}

	// Step 7
	public final ScalarRecord setScore(int callInt) {

		this.hasScore = true;
		this.score = callInt;
		
		return this;
		
	}
	
	public final ScalarRecord setActive(boolean callBoolean) {
		this.hasActive = true;
		this.active = callBoolean;
		return this;
	}

	// Step 8
	public final ScalarRecord setVisibleFlag(boolean callBoolean) {
		
		this.hasVisibleFlag = true;
		this.visibleFlag= callBoolean;
		
		return this;
		
	}
	
	// Step 9
	public final ScalarRecord setVisible(boolean callBoolean) {
		
		this.hasVisible = true;
		this.visible = callBoolean;
	
		return this;
		
	}
	
	// Method that actually convert the object into output stream
	@Override
	public final void writeTo(CodedOutputStreamMicro enrichedFlag) throws IOException {
		
		// Step 1
		// Checking on if the flag has any value
		if (this.hasName) {
			// Fields go out in ascending field number order, each only when its has-flag is set.
			// An unset field is left out rather than written as its default.
			enrichedFlag.writeString(1, this.name);
		}
		
		// Step 2
		if (this.hasLabel) {
			enrichedFlag.writeString(3, this.label);
		}
		
		// Step 3
		if (this.hasCount) {
			enrichedFlag.c(4, this.count);
		}
		
		// Step 4
		if (this.hasTimestamp) {
			enrichedFlag.b(5, this.timestamp);
		}
		
		// Step 5
		if (this.hasLevel) {
			enrichedFlag.c(6, this.level);
		}
		
		// Step 6
		if (this.hasRank) {
			enrichedFlag.c(7, this.rank);
		}
		
		// Step 7
		if (this.hasScore) {
			enrichedFlag.c(8, this.score);
		}
		
		// Step 8
		if (this.hasActive) {
			enrichedFlag.writeBool(9, this.active);
		}
		
		// Step 9
		if (this.hasVisibleFlag) {
			enrichedFlag.writeBool(10, this.visibleFlag);
		}
				
		// Step 10
		if (this.hasVisible) {
			enrichedFlag.writeBool(11, this.visible);
		}
		
		// Step 11
		if (this.hasTitle) {
			enrichedFlag.writeString(12, this.title);
		}

		// Step 12
		if (this.hasSequence) {
			enrichedFlag.a(13, this.sequence);
		}

		// Step 13
		if (this.hasNote) {
			enrichedFlag.writeString(15, this.note);
		}
		
		// Step 14
		if (this.hasCode) {
			enrichedFlag.writeString(16, this.code);
		}

		// Step 15
		if (this.hasWeight) {
			enrichedFlag.a(17, this.weight);
		}
		
		// Step 16
		if (this.hasDescription) {
			enrichedFlag.writeString(18, this.description);
		}

	}
	
	// Method on checking the size
	@Override
	public final int e() {
		
		// cachedSize starts at -1, meaning not computed yet. An empty record caches 0, which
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
		// This sum must match writeTo field for field, with the same numbers, flags and encodings,
		// because it is used as this message's length when nested.
		int computeResult = 0;
		
		// Step 1
		if (this.hasName) {
			computeResult += CodedOutputStreamMicro.computeStringSize(1, this.name);
		}
		
		// Step 2
		if (this.hasLabel) {
			computeResult += CodedOutputStreamMicro.computeStringSize(3, this.label);	
		}
		
		// Step 3
		if (this.hasCount) {
			computeResult += CodedOutputStreamMicro.f(4, this.count);	
		}
		
		// Step 4
		if (this.hasTimestamp) {
			computeResult += CodedOutputStreamMicro.d(5, this.timestamp);	
		}
		
		// Step 5
		if (this.hasLevel) {
			computeResult += CodedOutputStreamMicro.f(6, this.level);	
		}

		// Step 6
		if (this.hasRank) {
			computeResult += CodedOutputStreamMicro.f(7, this.rank);	
		}

		// Step 7
		if (this.hasScore) {
			computeResult += CodedOutputStreamMicro.f(8, this.score);	
		}

		// Step 8
		if (this.hasActive) {
			computeResult += CodedOutputStreamMicro.computeBoolSize(9, this.active);	
		}	

		// Step 9
		if (this.hasVisibleFlag) {
			computeResult += CodedOutputStreamMicro.computeBoolSize(10, this.visibleFlag);	
		}
	
		// Step 10
		if (this.hasVisible) {
			computeResult += CodedOutputStreamMicro.computeBoolSize(11, this.visible);
		}

		// Step 11
		if (this.hasTitle) {
			computeResult += CodedOutputStreamMicro.computeStringSize(12, this.title);
		}
		
		// Step 12
		if (this.hasSequence) {
			computeResult += CodedOutputStreamMicro.c(13, this.sequence);
		}

		// Step 13
		if (this.hasNote) {
			computeResult += CodedOutputStreamMicro.computeStringSize(15, this.note);
		}

		// Step 14
		if (this.hasCode) {
			computeResult += CodedOutputStreamMicro.computeStringSize(16, this.code);
		}
		
		// Step 15
		if (this.hasWeight) {
			computeResult += CodedOutputStreamMicro.d(17, this.weight);
		}

		// Step 16
		if (this.hasDescription) {
			computeResult += CodedOutputStreamMicro.computeStringSize(18, this.description);
		}
		
		// Assign the compute result to the designated attribute and return
		cachedSize = computeResult;
		return cachedSize;
		
	}

}

/*
 * Carries a name string, four booleans (flagA to flagD) and an optional RootMessage detail as
 * protobuf micro fields 1 to 6. mergeFrom sets each field and its has-flag as it is decoded.
 * writeTo emits set fields in field-number order, and f() adds up the same fields for e() to
 * cache. hasMessage and getMessage return the same values as hasDetail and getDetail.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Flags2 extends com.google.protobuf.micro.MessageMicro
{
	public final Flags2 setName(final String value)
	{
		hasName = true;
		name = value;
		return this;
	}
	
	/**
	 * A value of false still counts as present: hasFlagA becomes true, so writeTo emits field 2
	 * with false.
	 */
	public final Flags2 setFlagA(final boolean value)
	{
		hasFlagA = true;
		flagA = value;
		return this;
	}
	
	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
	{
		while (true)
		{
			final int i = input.a();
			switch (i)
			{
				default:
					if (!input.b(i))
						return this;
					break;
				case 0:
					return this;
				// 10 and 42 are the length-delimited tags for fields 1 and 5. 16, 24, 32 and 48
				// are the varint tags for fields 2, 3, 4 and 6, for example 48 = 6<<3|0.
				case 10:
					setName(input.f());
					break;
				case 16:
					setFlagA(input.e());
					break;
				case 24:
					setFlagB(input.e());
					break;
				// Flags C and D have no setters here, so parsing is the only way shown to set
				// them.
				case 32:
					final boolean flagCValue = input.e();
					this.hasFlagC = true;
					this.flagC = flagCValue;
					break;
				case 42:
					final RootMessage detailMessage = new RootMessage();
					input.readMessage(detailMessage);
					if (detailMessage == null)
						throw new NullPointerException();
					hasDetail = true;
					detail = detailMessage;
					break;
				case 48:
					final boolean flagDValue = input.e();
					this.hasFlagD = true;
					this.flagD = flagDValue;
					break;
			}
		}
	}
	
	public final String getName()
	{
		return name;
	}
	
	/**
	 * Fields are written in order 1 to 6, with detail between flagC and flagD, following field
	 * numbers rather than the order of declaration.
	 */
	@Override
	public final void writeTo(final CodedOutputStreamMicro output)
	throws IOException
	{
		if (hasName)
			output.writeString(1, this.name);
		if (hasFlagA)
			output.writeBool(2, flagA);
		if (hasFlagB)
			output.writeBool(3, flagB);
		if (this.hasFlagC)
			output.writeBool(4, this.flagC);
		if (hasDetail)
			output.a(5, detail);
		if (this.hasFlagD)
			output.writeBool(6, this.flagD);
	}

	public final Flags2 setFlagB(final boolean value)
	{
		hasFlagB = true;
		this.flagB = value;
		return this;
	}
	
	public final boolean getFlagA()
	{
		return flagA;
	}
	
	public final boolean getFlagB()
	{
		return flagB;
	}
	
	public final boolean hasDetail()
	{
		return hasDetail;
	}

	/**
	 * Delegates to hasDetail, so both names report the same field 5 flag.
	 */
	public final boolean hasMessage()
	{
		return hasDetail();
	}

	public final RootMessage getMessage()
	{
		return getDetail();
	}
	
	@Override
	public final int e()
	{
		// f() stores the computed size in cachedSize
		if (cachedSize < 0)
			f();
		return cachedSize;
	}
	
	/**
	 * Example: with only flagA and flagD set, i is the sum of two computeBoolSize terms for fields
	 * 2 and 6; unset fields add nothing.
	 */
	@Override
	public final int f()
	{
		int i = 0;
		if (hasName)
			i = 0 + CodedOutputStreamMicro.computeStringSize(1, name);
		if (hasFlagA)
			i += CodedOutputStreamMicro.computeBoolSize(2, flagA);
		if (hasFlagB)
			i += CodedOutputStreamMicro.computeBoolSize(3, flagB);
		if (this.hasFlagC)
			i += CodedOutputStreamMicro.computeBoolSize(4, this.flagC);
		if (hasDetail)
			i += CodedOutputStreamMicro.b(5, detail);
		if (hasFlagD)
			i += CodedOutputStreamMicro.computeBoolSize(6, flagD);
		cachedSize = i;
		return i;
	}
	
	public final RootMessage getDetail()
	{
		return detail;
	}
	
	/**
	 * Each has-flag is kept apart from its value because false and the empty string are real
	 * values that can still be written.
	 */
	private boolean hasName;
	private boolean hasFlagA;
	private boolean hasFlagB;
	private boolean hasFlagC;
	private boolean hasDetail;
	private boolean hasFlagD;
	private String name = "";
	private boolean flagA = false;
	private boolean flagB = false;
	private boolean flagC = false;
	private RootMessage detail = null;
	private boolean flagD = false;
	private int cachedSize = -1;
}

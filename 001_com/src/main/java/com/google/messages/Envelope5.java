/*
 * Represents a message of thirteen fields and converts it to and from protobuf micro wire form;
 * the fields are strings, a 64-bit timestamp and nested ItemList3, ItemList5, RootMessage,
 * ExtensionHolder, Binding and Location2 messages. a(b) reads keys until it meets 0 or an
 * unhandled key, storing each value and setting its has-flag. a(CodedOutputStreamMicro) writes
 * only flagged fields, plus every list element, in field-number order. f() sums the same fields
 * into cachedSize, which e() reuses, and the public getters and has-methods expose part of the
 * parsed state.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Envelope5 extends c {
	
	/**
	 * optional string name = 1;
	 */
	private String name;
	/**
	 * Parsing sets each has-flag to true and nothing here clears it; the flag, not the value,
	 * decides whether a field is written and sized.
	 */
	private boolean hasName;
	
	/**
	 * optional ItemList3 metadata;
	 */
	private ItemList3 metadata;
	private boolean hasMetadata;
	
	/**
	 * repeated ItemList5 entry;
	 */
	private List entries;
	
	/**
	 * optional int64 timestamp = 4;
	 */
	private long timestamp;
	private boolean hasTimestamp;
	
	/**
	 * optional RootMessage settings = 5;
	 */
	private RootMessage settings;
	private boolean hasSettings;
	
	/**
	 * optional ItemList3 owner = 6;
	 */
	private ItemList3 owner;
	private boolean hasOwner;
	
	/**
	 * optional ItemList3 extra = 7;
	 */
	private ItemList3 extra;
	private boolean hasExtra;
	
	/**
	 * optional ItemList3 backup = 8;
	 */
	private ItemList3 backup;
	private boolean hasBackup;
	
	/**
	 * repeated ExtensionHolder section = 9;
	 */
	private List sections;
	
	/**
	 * optional Binding details = 10;
	 */
	private Binding details;
	private boolean hasDetails;
	
	/**
	 * optional string label = 11;
	 */
	private String label;
	private boolean hasLabel;
	
	/**
	 * optional ItemList3 icon = 13;
	 */
	private ItemList3 icon;
	private boolean hasIcon;
	
	/**
	 * optional Location2 signature = 14;
	 */
	private Location2 signature;
	private boolean hasSignature;
	
	private int cachedSize;
	
	public Envelope5() {
		name = "";
		metadata = null;
		// Both repeated fields start as the immutable empty list and are replaced by an ArrayList
		// on their first parsed element, because add on Collections.emptyList() throws
		// UnsupportedOperationException.
		entries = Collections.emptyList();
		timestamp = 0L;
		settings = null;
		owner = null;
		extra = null;
		backup = null;
		sections = Collections.emptyList();
		details = null;
		label = "";
		icon = null;
		signature = null;
		cachedSize =  -1;
	}

	/**
	 * Returns entries.get(0); with no parsed entries the list is empty and this throws
	 * IndexOutOfBoundsException.
	 */
	public final ItemList5 getFirstEntry(int i) {
		return (ItemList5)entries.get(0);
	}

	@Override
	public final c a(b b1) {
		do {
			int i = b1.a();
			switch (i) {
				default:
					// Keys that no case matches go to b1.b(i); a true result continues the loop,
					// otherwise control falls through to case 0 and the message is returned as
					// parsed so far.
					if (b1.b(i)) {
						continue;
					}
					// fall through

				case 0:
					return this;

				// Keys follow field number * 8 + wire type: 10 is field 1 length-delimited, 18 is
				// field 2, 26 is field 3, and 32 is field 4 as a varint (4 * 8 + 0).
				case 10:
					name = b1.f();
					hasName = true;
					continue;

				// A repeated key for a singular message field replaces the earlier object instead
				// of merging into it; the same holds for settings, owner, extra, backup, details,
				// icon and signature.
				case 18:
					ItemList3 nextMetadata = new ItemList3();
					b1.a(nextMetadata);
					if(nextMetadata == null)
						throw new NullPointerException();
					this.hasMetadata = true;
					this.metadata = nextMetadata;
					continue;

				case 26:
					ItemList5 nextEntry = new ItemList5();					
					b1.a(nextEntry);
					if(nextEntry == null)
						throw new NullPointerException();
					if(entries.isEmpty())
						entries = new ArrayList();
					// Each occurrence of key 26 appends, so entries keeps wire order.
					entries.add(nextEntry);
					continue;

				case 32:
					long l = b1.c();
					hasTimestamp = true;
					timestamp = l;
					continue;

				case 42:
					RootMessage rootMessage = new RootMessage();
					b1.a(rootMessage);
					if(rootMessage == null)
						throw new NullPointerException();
					hasSettings = true;
					settings = rootMessage;
					continue;

				case 50:
					ItemList3 nextOwner = new ItemList3();
					b1.a(nextOwner);
					if(nextOwner == null)
						throw new NullPointerException();
					hasOwner = true;
					owner = nextOwner;
					continue;

				case 58:
					ItemList3 nextExtra = new ItemList3();
					b1.a(nextExtra);
					if(nextExtra == null)
						throw new NullPointerException();
					hasExtra = true;
					extra = nextExtra;
					continue;

				case 66:
					ItemList3 nextBackup = new ItemList3();
					b1.a(nextBackup);
					if(nextBackup == null)
						throw new NullPointerException();
					this.hasBackup = true;
					this.backup = nextBackup;
					continue;

				case 74:
					ExtensionHolder extensionHolder = new ExtensionHolder();
					b1.a(extensionHolder);
					if(extensionHolder == null)
						throw new NullPointerException();
					if(sections.isEmpty())
						sections = new ArrayList();
					sections.add(extensionHolder);
					continue;

					case 82:
						Binding nextDetails = new Binding();
						b1.a(nextDetails);
						if(nextDetails == null)
							throw new NullPointerException();
						hasDetails = true;
						details = nextDetails;
					continue;

					case 90:
						label = b1.f();
						hasLabel = true;
					continue;

				// Key 106 is field 13 (13 * 8 + 2); no case here handles field 12, so such a key
				// goes to the default branch.
				case 106:
					ItemList3 nextIcon = new ItemList3();
					b1.a(nextIcon);
					if(nextIcon == null)
						throw new NullPointerException();
					this.hasIcon = true;
					this.icon = nextIcon;
					continue;

				case 114:
					Location2 location2 = new Location2();
					b1.a(location2);
					if(location2 == null)
						throw new NullPointerException();
					hasSignature = true;
					signature = location2;
					continue;
			}
		} while (true);
	}

	public final String getName() {
		return name;
	}

	@Override
	public final void a(CodedOutputStreamMicro os) throws IOException {
		if(hasName)
			os.a(1, name);
		// Unflagged message fields stay null from the constructor, so the flag checks also keep
		// null values away from the writer.
		if(hasMetadata)
			os.a(2, metadata);
		
		for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
			ItemList5 entry = (ItemList5)iterator.next();
			os.a(3, entry);
		}

		if (hasTimestamp)
			os.b(4, timestamp);
		
		if(hasSettings)
			os.a(5, settings);
		
		if(hasOwner)
			os.a(6, owner);
		
		if(hasExtra)
			os.a(7, extra);
		
		if(hasBackup)
			os.a(8, backup);
		
		for (Iterator iterator1 = sections.iterator(); iterator1.hasNext(); ) {
			ExtensionHolder section = (ExtensionHolder)iterator1.next();
			os.a(9, section);
		}
		
		if(hasDetails)
			os.a(10, details);
		
		if(hasLabel)
			os.a(11, label);
		
		if(hasIcon)
			os.a(13, icon);
		
		if(hasSignature)
			os.a(14, signature);
	}

	public final boolean hasMetadata() {
		return hasMetadata;
	}

	/**
	 * Returns null unless key 18 was parsed; check hasMetadata() first.
	 */
	public final ItemList3 getMetadata() {
		return metadata;
	}

	public final int getEntryCount() {
		return entries.size();
	}

	@Override
	public final int e() {
		if(cachedSize < 0)
			f();
		return cachedSize;
	}

	@Override
	public final int f() {
		int size = 0;
		if (hasName)
			size += CodedOutputStreamMicro.b(1, name);

		if (hasMetadata)
			size += CodedOutputStreamMicro.b(2, metadata);
		
		for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
			ItemList5 entry = (ItemList5)iterator.next();
			size += CodedOutputStreamMicro.b(3, entry);
		}

		if(hasTimestamp)
			size += CodedOutputStreamMicro.d(4, timestamp);
		
		if(hasSettings)
			size += CodedOutputStreamMicro.b(5, settings);
		
		if(hasOwner)
			size += CodedOutputStreamMicro.b(6, owner);
		
		if(hasExtra)
			size += CodedOutputStreamMicro.b(7, extra);
		
		if(hasBackup)
			size += CodedOutputStreamMicro.b(8, backup);
		
		for (Iterator iterator1 = sections.iterator(); iterator1.hasNext(); ) {
			ExtensionHolder section = (ExtensionHolder)iterator1.next();
			size += CodedOutputStreamMicro.b(9, section);
		}
		
		if(hasDetails)
			size += CodedOutputStreamMicro.b(10, details);
		
		if(hasLabel)
			size += CodedOutputStreamMicro.b(11, label);
		
		if(hasIcon)
			size += CodedOutputStreamMicro.b(13, icon);
		
		if(hasSignature)
			size += CodedOutputStreamMicro.b(14, signature);
		
		// The cache is overwritten on every call, so calling f() directly also refreshes what e()
		// returns.
		cachedSize = size;
		return size;
	}

	/**
	 * Returns 0 when field 4 was absent; hasTimestampValue() tells that apart from a parsed 0.
	 */
	public final long getTimestamp() {
		return timestamp;
	}

	public final boolean hasTimestampValue() {
		return hasTimestamp;
	}

	/**
	 * Null unless key 42 was parsed; there is no has-method for settings.
	 */
	public final RootMessage getSettings() {
		return settings;
	}

	public final boolean hasOwner() {
		return hasOwner;
	}

	public final ItemList3 getOwner() {
		return owner;
	}

	public final boolean hasBackup() {
		return hasBackup;
	}

	public final boolean hasIconValue() {
		return hasIcon;
	}

	/**
	 * Null unless key 106 was parsed; see hasIconValue().
	 */
	public final ItemList3 getIcon() {
		return icon;
	}
}

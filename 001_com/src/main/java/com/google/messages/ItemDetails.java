/*
 * Represents a message of fourteen fields and converts it to and from protobuf micro wire form;
 * the fields are strings, a 64-bit count, two floats, nested ItemList5, ItemList3, RootMessage and
 * Extension messages, and a repeated RecordSeven list. a(b) reads keys until it meets 0 or an
 * unhandled key, storing each value and setting its has-flag. a(CodedOutputStreamMicro) writes
 * only flagged fields and every tag, in field-number order, ending with field 60648772. f() sums
 * the same fields in the same order into cachedSize, which e() returns once computed.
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

public final class ItemDetails extends c {
	
	/**
	 * optional string name = 1;
	 */
	private String name;
	private boolean hasName;
	
	/**
	 * optional ItemList5 entry = 2;
	 */
	private ItemList5 entry;
	private boolean hasEntry;
	
	/**
	 * optional ItemList3 description = 3;
	 */
	private ItemList3 description;
	private boolean hasDescription;
	
	/**
	 * optional ItemList3 category = 4;
	 */
	private ItemList3 category;
	private boolean hasCategory;
	
	/**
	 * optional ItemList3 created = 5;
	 */
	private ItemList3 created;
	private boolean hasCreated;
	
	/**
	 * optional ItemList3 updated = 6;
	 */
	private ItemList3 updated;
	private boolean hasUpdated;
	
	/**
	 * optional RootMessage settings = 7;
	 */
	private RootMessage settings;
	private boolean hasSettings;
	
	/**
	 * optional string label = 8;
	 */
	private String label;
	private boolean hasLabel;
	
	/**
	 * repeated RecordSeven tags = 9;
	 */
	private List tags;
	
	/**
	 * optional string value = 10;
	 */
	private String value;
	private boolean hasValue;
	
	/**
	 * optional int64 count = 11;
	 */
	private long count;
	private boolean hasCount;
	
	/**
	 * optional float score = 12;
	 */
	private float score;
	private boolean hasScore;
	
	/**
	 * optional float ratio = 13;
	 */
	private float ratio;
	private boolean hasRatio;
	
	/**
	 * optional Extension extra = 60648772;
	 */
	private Extension extra;
	private boolean hasExtra;
	
	private int cachedSize;
	
	public ItemDetails() {
		name = "";
		entry = null;
		description = null;
		category = null;
		created = null;
		updated = null;
		settings = null;
		label = "";
		// Starts as the immutable empty list; the first parsed tag replaces it with an ArrayList,
		// since add on Collections.emptyList() throws UnsupportedOperationException.
		tags = Collections.emptyList();
		value = "";
		count = 0L;
		score = 0.0F;
		ratio = 0.0F;
		extra = null;
		cachedSize = -1;
	}

	@Override
	public final c a(b b1) {
		while (true) {
			int i = b1.a();
			switch(i) {
				case 0: {
					return this;
				}
				// Keys are field number * 8 + wire type: 10 is field 1 length-delimited (1 * 8 +
				// 2), and each case below follows the same rule.
				case 10: {
					this.name = b1.f();
					this.hasName = true;
					continue;
				}
				// A later key 18 replaces entry with a fresh object rather than merging into it;
				// the same happens for every singular message field below.
				case 18: {
					ItemList5 nextEntry = new ItemList5();
					b1.a(nextEntry);
					if (nextEntry == null) {
						throw new NullPointerException();
					}
					this.hasEntry = true;
					this.entry = nextEntry;
					continue;
				}
				case 26: {
					ItemList3 nextDescription = new ItemList3();
					b1.a(nextDescription);
					if (nextDescription == null) {
						throw new NullPointerException();
					}
					this.hasDescription = true;
					this.description = nextDescription;
					continue;
				}
				case 34: {
					ItemList3 nextCategory = new ItemList3();
					b1.a(nextCategory);
					if (nextCategory == null) {
						throw new NullPointerException();
					}
					this.hasCategory = true;
					this.category = nextCategory;
					continue;
				}
				case 42: {
					ItemList3 nextCreated = new ItemList3();
					b1.a(nextCreated);
					if (nextCreated == null) {
						throw new NullPointerException();
					}
					this.hasCreated = true;
					this.created = nextCreated;
					continue;
				}
				case 50: {
					ItemList3 nextUpdated = new ItemList3();
					b1.a(nextUpdated);
					if (nextUpdated == null) {
						throw new NullPointerException();
					}
					this.hasUpdated = true;
					this.updated = nextUpdated;
					continue;
				}
				case 58: {
					RootMessage nextSettings = new RootMessage();
					b1.a(nextSettings);
					if (nextSettings == null) {
						throw new NullPointerException();
					}
					this.hasSettings = true;
					this.settings = nextSettings;
					continue;
				}
				case 66: {
					this.label = b1.f();
					this.hasLabel = true;
					continue;
				}
				case 74: {
					RecordSeven nextTag = new RecordSeven();
					b1.a(nextTag);
					if (nextTag == null) {
						throw new NullPointerException();
					}
					// Each key 74 appends one RecordSeven, so tags keeps wire order.
					if (this.tags.isEmpty()) {
						this.tags = new ArrayList();
					}
					this.tags.add(nextTag);
					continue;
				}
				case 82: {
					this.value = b1.f();
					this.hasValue = true;
					continue;
				}
				// Key 88 is field 11 as a varint (11 * 8 + 0).
				case 88: {
					this.count = b1.b();
					this.hasCount = true;
					continue;
				}
				// Key 101 is field 12 with wire type 5, a 32-bit value (12 * 8 + 5);
				// Float.intBitsToFloat reinterprets its bits as a float, with no numeric
				// conversion.
				case 101: {
					this.score = Float.intBitsToFloat(b1.i());
					this.hasScore = true;
					continue;
				}
				// Key 109 is field 13, also wire type 5 (13 * 8 + 5), decoded the same way as
				// score.
				case 109: {
					this.ratio = Float.intBitsToFloat(b1.i());
					this.hasRatio = true;
					continue;
				}
				// Key 485190178 is field 60648772 with wire type 2: 60648772 * 8 = 485190176, plus
				// 2.
				case 485190178: {
					Extension nextExtra = new Extension();
					b1.a(nextExtra);
					if (nextExtra == null) {
						throw new NullPointerException();
					}
					this.hasExtra = true;
					this.extra = nextExtra;
					continue;
				}
				// Placed last, but it acts like the fall-through default used elsewhere: a true
				// result from b1.b(i) keeps the loop reading, otherwise parsing stops and the
				// partly filled message is returned.
				default: {
					if (b1.b(i)) {
						continue;
					}

					return this;
				}
			}
		}
	}

	@Override
	public final void a(CodedOutputStreamMicro outputStream) throws IOException {
		if (this.hasName) {
			outputStream.a(1, this.name);
		}
	    if (this.hasEntry) {
	    	outputStream.a(2, this.entry);
	    }
	    if (this.hasDescription) {
	    	outputStream.a(3, this.description);
	    }
	    if (this.hasCategory) {
	    	outputStream.a(4, this.category);
	    }
	    if (this.hasCreated) {
	    	outputStream.a(5, this.created);
	    }
	    if (this.hasUpdated) {
	    	outputStream.a(6, this.updated);
	    }
	    if (this.hasSettings) {
	    	outputStream.a(7, this.settings);
	    }
	    if (this.hasLabel) {
	    	outputStream.a(8, this.label);
	    }
	    // Every tag is written, in list order, between fields 8 and 10, which keeps the output in
	    // field-number order.
	    Iterator localIterator;
	    for (localIterator = this.tags.iterator(); localIterator.hasNext();) {
	    	RecordSeven tag = (RecordSeven)localIterator.next();
	    	outputStream.a(9, tag);
	    }
	    if (this.hasValue) {
	    	outputStream.a(10, this.value);
	    }
	    // count is written with a(11, long) and sized with c(11, long); score and ratio use the
	    // float overloads of a and b.
	    if (this.hasCount) {
	    	outputStream.a(11, this.count);
	    }
	    if (this.hasScore) {
	    	outputStream.a(12, this.score);
	    }
	    if (this.hasRatio) {
	    	outputStream.a(13, this.ratio);
	    }
	    // Written last, which keeps the output in ascending field-number order.
	    if (this.hasExtra) {
	    	outputStream.a(60648772, this.extra);
	    }
	}

	@Override
	public final int e() {
		if(cachedSize < 0)
			f();
		return cachedSize;
	}

	@Override
	public final int f() {
		// Mirrors a(CodedOutputStreamMicro) term by term under the same flags, so a change to one
		// method needs the same change in the other.
		int size = 0;
		if (hasName)
			size += CodedOutputStreamMicro.b(1, name);
	    if (hasEntry)
	    	size += CodedOutputStreamMicro.b(2, entry);
	    if (hasDescription)
	    	size += CodedOutputStreamMicro.b(3, description);
	    if (hasCategory)
	    	size += CodedOutputStreamMicro.b(4, category);
	    if (hasCreated)
	    	size += CodedOutputStreamMicro.b(5, created);
	    if (hasUpdated)
	    	size += CodedOutputStreamMicro.b(6, updated);
	    if (hasSettings)
	    	size += CodedOutputStreamMicro.b(7, settings);
	    if (hasLabel)
	    	size += CodedOutputStreamMicro.b(8, label);

	    Iterator localIterator;
	    for (localIterator = this.tags.iterator(); localIterator.hasNext();) {
	    	RecordSeven tag = (RecordSeven)localIterator.next();
	    	size += CodedOutputStreamMicro.b(9, tag);
	    }

	    if (this.hasValue)
	    	size += CodedOutputStreamMicro.b(10, this.value);
	    if (this.hasCount)
	    	size += CodedOutputStreamMicro.c(11, this.count);
	    if (this.hasScore)
	    	size += CodedOutputStreamMicro.b(12, this.score);
	    if (this.hasRatio)
	    	size += CodedOutputStreamMicro.b(13, this.ratio);
	    if (this.hasExtra)
	    	size += CodedOutputStreamMicro.b(60648772, this.extra);

	    // The sum is cached on every call, so a direct call to f() also refreshes what e()
	    // returns.
	    this.cachedSize = size;
	    return size;
	}
}

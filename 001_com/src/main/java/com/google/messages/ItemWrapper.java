/*
 * Holds an optional Account payload and an optional Profile extension under fields 52047593 and
 * 52047597, and converts them to and from protobuf micro wire form; e() returns the size that f()
 * stores in cachedSize, computing it while the value is still -1.
 */
package com.google.messages;

import com.google.client.proto.model.messages.Account;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class ItemWrapper extends c {
	/**
	 * optional Account payload
	 */
	private Account payload;
	private boolean hasPayload;
	
	/**
	 * optional Profile extension
	 */
	private Profile extension;
	private boolean hasExtension;
	
	private int cachedSize;
	
	public ItemWrapper() {
		payload = null;
		extension = null;
		cachedSize = -1;
	}

	@Override
	public final c a(b b1) {
		do {
			int i = b1.a();
			switch (i) {
				default: 
					// Unmatched keys go to b1.b(i); a false result falls through to case 0 and
					// ends parsing.
					if(b1.b(i))
						continue;
					// fall through

				case 0:
					return this;

				// Key 416380746 is field 52047593 with wire type 2 (52047593 * 8 + 2); 416380778
				// is field 52047597, built the same way.
				case 416380746:				
					Account nextAccount = new Account();
					b1.a(nextAccount);
					if(nextAccount == null)
						throw new NullPointerException();
					hasPayload = true;
					payload = nextAccount;
					continue;
					
				case 416380778:
					Profile nextProfile = new Profile();
					b1.a(nextProfile);
					if(nextProfile == null)
						throw new NullPointerException();
					hasExtension = true;
					extension = nextProfile;
					continue;
			}
		} while (true);
	}

	@Override
	public final void a(CodedOutputStreamMicro outputStream) throws IOException {
		if(hasPayload)
			outputStream.a(52047593, payload);
		// Only flagged fields are written, so a null extension is never passed to the writer.
		if(hasExtension)
			outputStream.a(52047597, extension);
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
		if (hasPayload)
			size += CodedOutputStreamMicro.b(52047593, payload);
		if (hasExtension)
			size += CodedOutputStreamMicro.b(52047597, extension);
		
		cachedSize = size;
		return size;
	}

}

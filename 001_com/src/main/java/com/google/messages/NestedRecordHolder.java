/*
 * Wraps one optional MessageEnvelope as protobuf field 49399797. mergeFrom stores it and sets
 * hasRecord, writeTo emits it only when that flag is set, and f caches the matching size for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedRecordHolder
  extends MessageMicro
{
  private boolean hasRecord;
  private MessageEnvelope record = null;
  
  private int cachedSize = -1;
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        // Unknown field: skip it, or stop when it cannot be skipped.
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // 395198378 = 49399797 × 8 + 2: field 49399797 with wire type 2, the field number used by
      // writeTo and f.
      case 395198378: 
        MessageEnvelope envelope = new MessageEnvelope();
        input.readMessage(envelope);
        if (envelope == null) {
          throw new NullPointerException();
        }
        // The flag and the reference are set together, and a second occurrence overwrites the
        // first envelope.
        this.hasRecord = true;
        this.record = envelope;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasRecord) {
      output.a(49399797, this.record);
    }
  }
  
  // Returns the cached serialized size, computing it first if needed.
  @Override
  public final int e()
  {
    if (this.cachedSize < 0) {
      f();
    }
    return this.cachedSize;
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int f()
  {
    int i = 0;
    // If hasRecord is false the size is left at 0, matching the empty output of writeTo.
    if (this.hasRecord) {
      i = 0 + CodedOutputStreamMicro.b(49399797, this.record);
    }
    this.cachedSize = i;
    return i;
  }
}

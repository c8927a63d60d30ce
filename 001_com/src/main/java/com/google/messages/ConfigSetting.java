/*
 * Holds an optional ConfigInfo (field 1) and an optional boolean (field 3), set either through
 * chained setters or by mergeFrom, which routes parsed values through those same setters so the
 * has-flags are set either way. writeTo and f() include a field only when its flag is set, and e()
 * returns the size f() stored.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfigSetting extends MessageMicro {
  private ConfigInfo settings = null;
  private boolean enabled = false;
  private boolean hasSettings;
  private boolean hasEnabled;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), the varint encoding used for booleans.
      case 24:
        boolean newEnabled = input.e();
        this.setEnabled(newEnabled);
        break;
      case 0:
        return this;
      case 10:
        ConfigInfo newSettings = new ConfigInfo();
        input.readMessage(newSettings);
        this.setSettings(newSettings);
        break;
      default:
        if(!input.b(tag)) {
          return this;
        }
      }
    }
  }

  /**
   * Rejects null before touching any state, so a failed call leaves both flag and value unchanged;
   * returns this so calls can be chained.
   */
  public final ConfigSetting setSettings(ConfigInfo settings) {
    if(settings == null) {
      throw new NullPointerException();
    } else {
      this.hasSettings = true;
      this.settings = settings;
      return this;
    }
  }

  /**
   * Setting false still marks the field present, so writeTo emits an explicit false.
   */
  public final ConfigSetting setEnabled(boolean enabled) {
    this.hasEnabled = true;
    this.enabled = enabled;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(this.hasSettings) {
      output.a(1, this.settings);
    }

    if(this.hasEnabled) {
      output.writeBool(3, this.enabled);
    }

  }

  /**
   * Once f() has stored a size, it is returned as is; a setter called afterwards does not reset
   * cachedSize.
   */
  @Override
  public final int e() {
    if(this.cachedSize < 0) {
      this.f();
    }

    return this.cachedSize;
  }

  @Override
  public final int f() {
    int size = 0;
    if(this.hasSettings) {
      size = 0 + CodedOutputStreamMicro.b(1, this.settings);
    }

    if(this.hasEnabled) {
      size += CodedOutputStreamMicro.computeBoolSize(3, this.enabled);
    }

    this.cachedSize = size;
    return size;
  }
}

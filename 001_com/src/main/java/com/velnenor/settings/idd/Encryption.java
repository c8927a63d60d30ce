/*
 * Defines EncryptionProbe, a lite protocol buffer message with three required enum fields: the
 * encryption function, the internal storage state and the SD card state. Instances are filled only
 * through EncryptionProbe.Builder, which mutates a private result object and hands it over once in
 * build() or buildPartial(). writeTo encodes each set field as an enum varint under its field
 * number. Parsing reverses this through Builder.mergeFrom(CodedInputStream), and enum numbers that
 * are not recognised are dropped. A shared default instance is built in a static block and lets
 * mergeFrom return early.
 */
package com.velnenor.settings.idd;

public final class Encryption {
  private Encryption() { }
  /**
   * Empty body; the static block below calls it so that Encryption is loaded and initialised
   * before the default instance's fields are set.
   */
  public static void internalForceInit() {
  }
  
  public static final class EncryptionProbe extends
      com.google.protobuf.AbstractMessageLite<EncryptionProbe, EncryptionProbe.Builder> {
    // Use EncryptionProbe.newBuilder() to construct.
    private EncryptionProbe() {
      // Sets the three enum fields to their zero-numbered constants while every has-flag stays
      // false, so an untouched message reads as unset.
      initFields();
    }
    /**
     * Leaves every field null; only the default instance is made this way, and the static block
     * then fills it through initFields.
     */
    private EncryptionProbe(boolean noInit) {}
    
    /**
     * All of its has-flags are false, so it is never initialized, and Builder.mergeFrom recognises
     * it by identity and does nothing.
     */
    private static final EncryptionProbe defaultInstance;
    public static EncryptionProbe getDefaultInstance() {
      return defaultInstance;
    }
    
    public EncryptionProbe getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // required .EncryptionFunction function = 1;
    private boolean hasFunction;
    /**
     * Holds start_encryption_internal until a value is set, so getFunction() returns that constant
     * even when hasFunction() is false; callers must check the flag to tell a default from a real
     * value.
     */
    private com.velnenor.settings.idd.Encryption.EncryptionProbe.EncryptionFunction function_;
    public boolean hasFunction() { return hasFunction; }
    public com.velnenor.settings.idd.Encryption.EncryptionProbe.EncryptionFunction getFunction() {
      return function_;
    }
    
    // required .InternalEncryptionState internal_state = 2;
    private boolean hasInternalState;
    private com.velnenor.settings.idd.Encryption.EncryptionProbe.InternalEncryptionState internalState_;
    public boolean hasInternalState() { return hasInternalState; }
    public com.velnenor.settings.idd.Encryption.EncryptionProbe.InternalEncryptionState getInternalState() {
      return internalState_;
    }
    
    // required .SdcardEncryptionState sdcard_state = 3;
    private boolean hasSdcardState;
    private com.velnenor.settings.idd.Encryption.EncryptionProbe.SdcardEncryptionState sdcardState_;
    public boolean hasSdcardState() { return hasSdcardState; }
    public com.velnenor.settings.idd.Encryption.EncryptionProbe.SdcardEncryptionState getSdcardState() {
      return sdcardState_;
    }
    
    /**
     * Used by both the normal constructor and the static block, so the default instance and fresh
     * builder results start from the same enum values.
     */
    private void initFields() {
      function_ = com.velnenor.settings.idd.Encryption.EncryptionProbe.EncryptionFunction.start_encryption_internal;
      internalState_ = com.velnenor.settings.idd.Encryption.EncryptionProbe.InternalEncryptionState.internal_storage_unencrypted;
      sdcardState_ = com.velnenor.settings.idd.Encryption.EncryptionProbe.SdcardEncryptionState.sdcard_storage_unencrypted;
    }
    /**
     * Every field is required, so a message counts only when all three flags are set; a probe with
     * only function set returns false at the second check.
     */
    public final boolean isInitialized() {
      if (!hasFunction) return false;
      if (!hasInternalState) return false;
      if (!hasSdcardState) return false;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so that memoizedSerializedSize is filled before any bytes are written; the
      // write order 1, 2, 3 matches the field numbers.
      getSerializedSize();
      if (hasFunction()) {
        output.writeEnum(1, getFunction().getNumber());
      }
      if (hasInternalState()) {
        output.writeEnum(2, getInternalState().getNumber());
      }
      if (hasSdcardState()) {
        output.writeEnum(3, getSdcardState().getNumber());
      }
    }
    
    /**
     * -1 marks a size not yet computed; any real size is zero or more.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Each field number is below 16 and each enum value below 128, so a set field costs one tag
      // byte plus one value byte; all three set gives 6 bytes, none set gives 0.
      size = 0;
      if (hasFunction()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, getFunction().getNumber());
      }
      if (hasInternalState()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, getInternalState().getNumber());
      }
      if (hasSdcardState()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, getSdcardState().getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.velnenor.settings.idd.Encryption.EncryptionProbe.Builder newBuilder() { return com.velnenor.settings.idd.Encryption.EncryptionProbe.Builder.create(); }
    public com.velnenor.settings.idd.Encryption.EncryptionProbe.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a fresh builder and copies only the fields the prototype has set, so unset
     * fields keep their has-flag false.
     */
    public static com.velnenor.settings.idd.Encryption.EncryptionProbe.Builder newBuilder(com.velnenor.settings.idd.Encryption.EncryptionProbe prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public com.velnenor.settings.idd.Encryption.EncryptionProbe.Builder toBuilder() { return newBuilder(this); }

    /**
     * Returns a new parser on every call; it builds with buildPartial, so required fields are not
     * checked, and any IOException while reading is rethrown as InvalidProtocolBufferException.
     */
    public com.google.protobuf.Parser<EncryptionProbe> getParserForType() {
      return new com.google.protobuf.AbstractParser<EncryptionProbe>() {
        public EncryptionProbe parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          try {
            return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e);
          }
        }
      };
    }
    
    public static final class Builder extends
        com.google.protobuf.AbstractMessageLite.Builder<
          com.velnenor.settings.idd.Encryption.EncryptionProbe, Builder> {
      /**
       * The message under construction; it is null once build() or buildPartial() has handed it
       * over, and the checks below use that null as the "already built" state.
       */
      private com.velnenor.settings.idd.Encryption.EncryptionProbe result;
      
      // Construct using Encryption.EncryptionProbe.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.velnenor.settings.idd.Encryption.EncryptionProbe();
        return builder;
      }
      
      protected com.velnenor.settings.idd.Encryption.EncryptionProbe internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the result with a fresh message whose has-flags are all false, but refuses once
       * the builder has been consumed.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.velnenor.settings.idd.Encryption.EncryptionProbe();
        return this;
      }
      
      /**
       * Copies the set fields into a new builder that has its own result, so later changes to the
       * copy do not affect this builder.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.velnenor.settings.idd.Encryption.EncryptionProbe getDefaultInstanceForType() {
        return com.velnenor.settings.idd.Encryption.EncryptionProbe.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * When result is already null, the check is skipped so that buildPartial reports the reuse;
       * otherwise a missing required field fails with an UninitializedMessageException.
       */
      public com.velnenor.settings.idd.Encryption.EncryptionProbe build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      public com.velnenor.settings.idd.Encryption.EncryptionProbe buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Nulling result means the message given out can no longer be changed through this
        // builder, and any second build throws.
        com.velnenor.settings.idd.Encryption.EncryptionProbe returnMe = result;
        result = null;
        return returnMe;
      }
      
      protected Builder internalMergeFrom(com.velnenor.settings.idd.Encryption.EncryptionProbe other) {
        return mergeFrom(other);
      }

      public Builder mergeFrom(com.velnenor.settings.idd.Encryption.EncryptionProbe other) {
        // Only fields that are set on other overwrite this builder's values; unset fields leave
        // the current values in place.
        if (other == com.velnenor.settings.idd.Encryption.EncryptionProbe.getDefaultInstance()) return this;
        if (other.hasFunction()) {
          setFunction(other.getFunction());
        }
        if (other.hasInternalState()) {
          setInternalState(other.getInternalState());
        }
        if (other.hasSdcardState()) {
          setSdcardState(other.getSdcardState());
        }
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Reads tags until end of input or an end-group tag; a tag packs (field number << 3) with
        // the wire type, so the varint fields 1, 2 and 3 arrive as 8, 16 and 24.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted.
            case 0:
              return this;
            default: {
              // Fields with other numbers are skipped so that newer data still parses; skipField
              // returns false on an end-group tag, which ends this message.
              if (!input.skipField(tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.velnenor.settings.idd.Encryption.EncryptionProbe.EncryptionFunction value = com.velnenor.settings.idd.Encryption.EncryptionProbe.EncryptionFunction.valueOf(rawValue);
              // valueOf returns null for a number outside 0..2, so such a value is dropped and the
              // field keeps its previous state.
              if (value != null) {
                setFunction(value);
              }
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.velnenor.settings.idd.Encryption.EncryptionProbe.InternalEncryptionState value = com.velnenor.settings.idd.Encryption.EncryptionProbe.InternalEncryptionState.valueOf(rawValue);
              if (value != null) {
                setInternalState(value);
              }
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.velnenor.settings.idd.Encryption.EncryptionProbe.SdcardEncryptionState value = com.velnenor.settings.idd.Encryption.EncryptionProbe.SdcardEncryptionState.valueOf(rawValue);
              if (value != null) {
                setSdcardState(value);
              }
              break;
            }
          }
        }
      }
      
      
      // required .EncryptionFunction function = 1;
      public Builder setFunction(com.velnenor.settings.idd.Encryption.EncryptionProbe.EncryptionFunction value) {
        // Writes straight into result, so it must be called before build(); a null value is
        // rejected because the has-flag would otherwise claim a value that is not there.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasFunction = true;
        result.function_ = value;
        return this;
      }
      
      // required .InternalEncryptionState internal_state = 2;
      public Builder setInternalState(com.velnenor.settings.idd.Encryption.EncryptionProbe.InternalEncryptionState value) {
        // Same contract as setFunction: rejects null and marks internal_state as present.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasInternalState = true;
        result.internalState_ = value;
        return this;
      }
      
      // required .SdcardEncryptionState sdcard_state = 3;
      public Builder setSdcardState(com.velnenor.settings.idd.Encryption.EncryptionProbe.SdcardEncryptionState value) {
        // Same contract as setFunction: rejects null and marks sdcard_state as present.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasSdcardState = true;
        result.sdcardState_ = value;
        return this;
      }
    }
    static {
      // The default instance is created without init, the outer class is forced to load, and only
      // then are its enum fields set.
      defaultInstance = new EncryptionProbe(true);
      com.velnenor.settings.idd.Encryption.internalForceInit();
      defaultInstance.initFields();
    }
    
    /**
     * Wire numbers 0 to 2; getNumber gives the value written by writeTo, and valueOf maps it back,
     * returning null for any other number.
     */
    public enum EncryptionFunction implements com.google.protobuf.Internal.EnumLite {
      start_encryption_internal(0, 0),
      start_encryption_internal_and_sdcard(1, 1),
      encryption_completed(2, 2),
      ;
      
      
      public final int getNumber() { return value; }
      
      public static EncryptionFunction valueOf(int value) {
        switch (value) {
          case 0: return start_encryption_internal;
          case 1: return start_encryption_internal_and_sdcard;
          case 2: return encryption_completed;
          default: return null;
        }
      }
      
      /**
       * Lets protobuf code look up constants by wire number; it simply delegates to valueOf.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<EncryptionFunction>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<EncryptionFunction>() {
              public EncryptionFunction findValueByNumber(int number) {
                return EncryptionFunction.valueOf(number);
              }
            };
      
      /**
       * For every constant, index equals the wire value.
       */
      private final int index;
      private final int value;
      private EncryptionFunction(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
    }
    
    /**
     * Wire numbers 0 and 1; valueOf returns null for any other number, which makes mergeFrom drop
     * the field.
     */
    public enum InternalEncryptionState implements com.google.protobuf.Internal.EnumLite {
      internal_storage_unencrypted(0, 0),
      internal_storage_encrypted(1, 1),
      ;
      
      
      public final int getNumber() { return value; }
      
      public static InternalEncryptionState valueOf(int value) {
        switch (value) {
          case 0: return internal_storage_unencrypted;
          case 1: return internal_storage_encrypted;
          default: return null;
        }
      }
      
      private static com.google.protobuf.Internal.EnumLiteMap<InternalEncryptionState>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<InternalEncryptionState>() {
              public InternalEncryptionState findValueByNumber(int number) {
                return InternalEncryptionState.valueOf(number);
              }
            };
      
      private final int index;
      private final int value;
      private InternalEncryptionState(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
    }
    
    /**
     * Same scheme as InternalEncryptionState: 0 for unencrypted, 1 for encrypted, null from
     * valueOf otherwise.
     */
    public enum SdcardEncryptionState implements com.google.protobuf.Internal.EnumLite {
      sdcard_storage_unencrypted(0, 0),
      sdcard_storage_encrypted(1, 1),
      ;
      
      
      public final int getNumber() { return value; }
      
      public static SdcardEncryptionState valueOf(int value) {
        switch (value) {
          case 0: return sdcard_storage_unencrypted;
          case 1: return sdcard_storage_encrypted;
          default: return null;
        }
      }
      
      private static com.google.protobuf.Internal.EnumLiteMap<SdcardEncryptionState>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SdcardEncryptionState>() {
              public SdcardEncryptionState findValueByNumber(int number) {
                return SdcardEncryptionState.valueOf(number);
              }
            };
      
      private final int index;
      private final int value;
      private SdcardEncryptionState(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
    }
    
  }
  
}

package com.aldanex.gen;

public final class PrimitiveProto {
  private PrimitiveProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Three-state flag: none, true or false, with 1 meaning true and 2 meaning false.
   */
  public enum OptionalBool
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero is the default for an unset field, so an absent value reads as OptionalBoolNone,
     * keeping "not set" apart from true and false.
     */
    OptionalBoolNone(0),
    OptionalBoolTrue(1),
    OptionalBoolFalse(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OptionalBoolNone = 0;</code>
     */
    public static final int OptionalBoolNone_VALUE = 0;
    /**
     * <code>OptionalBoolTrue = 1;</code>
     */
    public static final int OptionalBoolTrue_VALUE = 1;
    /**
     * <code>OptionalBoolFalse = 2;</code>
     */
    public static final int OptionalBoolFalse_VALUE = 2;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED stands for any wire number outside 0..2 and has no number of its own, so
      // asking for one throws instead of returning -1.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OptionalBool valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static OptionalBool forNumber(int value) {
      // Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null before
      // use.
      switch (value) {
        case 0: return OptionalBoolNone;
        case 1: return OptionalBoolTrue;
        case 2: return OptionalBoolFalse;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<OptionalBool>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        OptionalBool> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OptionalBool>() {
            @java.lang.Override
            public OptionalBool findValueByNumber(int number) {
              return OptionalBool.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return OptionalBoolVerifier.INSTANCE;
    }

    private static final class OptionalBoolVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new OptionalBoolVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // A number is in range only when forNumber maps it to a constant, here only 0, 1 or
              // 2.
              return OptionalBool.forNumber(number) != null;
            }
          };

    private final int value;

    private OptionalBool(int value) {
      this.value = value;
    }
  }
}

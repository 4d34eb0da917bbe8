package com.aldanex.gen;

public final class SatelliteRoutingStrategyProto {
  private SatelliteRoutingStrategyProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum SatelliteRoutingStrategy
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero is the proto3 default, so a message that never sets this field reads as Default.
     */
    Default(0),
    Full(1),
    Minimal(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Default = 0;</code>
     */
    public static final int Default_VALUE = 0;
    /**
     * <code>Full = 1;</code>
     */
    public static final int Full_VALUE = 1;
    /**
     * <code>Minimal = 2;</code>
     */
    public static final int Minimal_VALUE = 2;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED holds -1 only as a placeholder for numbers this build does not know, so its
      // number is refused rather than sent back on the wire.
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
    public static SatelliteRoutingStrategy valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SatelliteRoutingStrategy forNumber(int value) {
      // Numbers other than 0, 1 and 2 yield null, not UNRECOGNIZED; a caller that dereferences the
      // result without a check will fail on newer values.
      switch (value) {
        case 0: return Default;
        case 1: return Full;
        case 2: return Minimal;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SatelliteRoutingStrategy>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SatelliteRoutingStrategy> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SatelliteRoutingStrategy>() {
            @java.lang.Override
            public SatelliteRoutingStrategy findValueByNumber(int number) {
              return SatelliteRoutingStrategy.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SatelliteRoutingStrategyVerifier.INSTANCE;
    }

    private static final class SatelliteRoutingStrategyVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SatelliteRoutingStrategyVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // The verifier accepts exactly the numbers forNumber knows, so adding a constant
              // means adding a case there too.
              return SatelliteRoutingStrategy.forNumber(number) != null;
            }
          };

    private final int value;

    /**
     * Each constant keeps its wire number here; renumbering changes how stored or sent messages
     * are read.
     */
    private SatelliteRoutingStrategy(int value) {
      this.value = value;
    }
  }
}

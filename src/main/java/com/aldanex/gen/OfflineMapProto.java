package com.aldanex.gen;

public final class OfflineMapProto {
  private OfflineMapProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface OfflineMapMetadataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>.Timestamp timestamp = 2;</code>
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * <code>.Timestamp timestamp = 2;</code>
     * @return The timestamp.
     */
    TimestampProto.Timestamp getTimestamp();

    /**
     * <code>string country = 3;</code>
     * @return The country.
     */
    java.lang.String getCountry();
    /**
     * <code>string country = 3;</code>
     * @return The bytes for country.
     */
    com.google.protobuf.ByteString
        getCountryBytes();

    /**
     * <code>string region = 4;</code>
     * @return The region.
     */
    java.lang.String getRegion();
    /**
     * <code>string region = 4;</code>
     * @return The bytes for region.
     */
    com.google.protobuf.ByteString
        getRegionBytes();

    /**
     * <code>string place = 5;</code>
     * @return The place.
     */
    java.lang.String getPlace();
    /**
     * <code>string place = 5;</code>
     * @return The bytes for place.
     */
    com.google.protobuf.ByteString
        getPlaceBytes();

    /**
     * <code>string tag = 6;</code>
     * @return The tag.
     */
    java.lang.String getTag();
    /**
     * <code>string tag = 6;</code>
     * @return The bytes for tag.
     */
    com.google.protobuf.ByteString
        getTagBytes();

    /**
     * <code>uint32 sizeBytes = 7;</code>
     * @return The sizeBytes.
     */
    int getSizeBytes();

    /**
     * <code>double latitudeNorth = 8;</code>
     * @return The latitudeNorth.
     */
    double getLatitudeNorth();

    /**
     * <code>double latitudeSouth = 9;</code>
     * @return The latitudeSouth.
     */
    double getLatitudeSouth();

    /**
     * <code>double longitudeEast = 10;</code>
     * @return The longitudeEast.
     */
    double getLongitudeEast();

    /**
     * <code>double longitudeWest = 11;</code>
     * @return The longitudeWest.
     */
    double getLongitudeWest();

    /**
     * <code>string mapStyle = 12;</code>
     * @return The mapStyle.
     */
    java.lang.String getMapStyle();
    /**
     * <code>string mapStyle = 12;</code>
     * @return The bytes for mapStyle.
     */
    com.google.protobuf.ByteString
        getMapStyleBytes();

    /**
     * <code>bool isBaseMap = 13;</code>
     * @return The isBaseMap.
     */
    boolean getIsBaseMap();

    /**
     * <code>uint32 uniquenessIndex = 14;</code>
     * @return The uniquenessIndex.
     */
    int getUniquenessIndex();
  }
  /**
   * Protobuf type {@code OfflineMapMetadata}
   */
  public  static final class OfflineMapMetadata extends
      com.google.protobuf.GeneratedMessageLite<
          OfflineMapMetadata, OfflineMapMetadata.Builder> implements
      OfflineMapMetadataOrBuilder {
    private OfflineMapMetadata() {
      id_ = "";
      country_ = "";
      region_ = "";
      place_ = "";
      tag_ = "";
      mapStyle_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
    
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private TimestampProto.Timestamp timestamp_;
    /**
     * <code>.Timestamp timestamp = 2;</code>
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.Timestamp timestamp = 2;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getTimestamp() {
      return timestamp_ == null ? TimestampProto.Timestamp.getDefaultInstance() : timestamp_;
    }
    /**
     * <code>.Timestamp timestamp = 2;</code>
     */
    private void setTimestamp(TimestampProto.Timestamp value) {
      value.getClass();
  timestamp_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.Timestamp timestamp = 2;</code>
     */
    private void mergeTimestamp(TimestampProto.Timestamp value) {
      value.getClass();
  if (timestamp_ != null &&
          timestamp_ != TimestampProto.Timestamp.getDefaultInstance()) {
        timestamp_ =
          TimestampProto.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
      } else {
        timestamp_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.Timestamp timestamp = 2;</code>
     */
    private void clearTimestamp() {  timestamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int COUNTRY_FIELD_NUMBER = 3;
    private java.lang.String country_;
    /**
     * <code>string country = 3;</code>
     * @return The country.
     */
    @java.lang.Override
    public java.lang.String getCountry() {
      return country_;
    }
    /**
     * <code>string country = 3;</code>
     * @return The bytes for country.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCountryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(country_);
    }
    /**
     * <code>string country = 3;</code>
     * @param value The country to set.
     */
    private void setCountry(
        java.lang.String value) {
      value.getClass();
    
      country_ = value;
    }
    /**
     * <code>string country = 3;</code>
     */
    private void clearCountry() {

      country_ = getDefaultInstance().getCountry();
    }
    /**
     * <code>string country = 3;</code>
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      country_ = value.toStringUtf8();

    }

    public static final int REGION_FIELD_NUMBER = 4;
    private java.lang.String region_;
    /**
     * <code>string region = 4;</code>
     * @return The region.
     */
    @java.lang.Override
    public java.lang.String getRegion() {
      return region_;
    }
    /**
     * <code>string region = 4;</code>
     * @return The bytes for region.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * <code>string region = 4;</code>
     * @param value The region to set.
     */
    private void setRegion(
        java.lang.String value) {
      value.getClass();
    
      region_ = value;
    }
    /**
     * <code>string region = 4;</code>
     */
    private void clearRegion() {

      region_ = getDefaultInstance().getRegion();
    }
    /**
     * <code>string region = 4;</code>
     * @param value The bytes for region to set.
     */
    private void setRegionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();

    }

    public static final int PLACE_FIELD_NUMBER = 5;
    private java.lang.String place_;
    /**
     * <code>string place = 5;</code>
     * @return The place.
     */
    @java.lang.Override
    public java.lang.String getPlace() {
      return place_;
    }
    /**
     * <code>string place = 5;</code>
     * @return The bytes for place.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlaceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(place_);
    }
    /**
     * <code>string place = 5;</code>
     * @param value The place to set.
     */
    private void setPlace(
        java.lang.String value) {
      value.getClass();
    
      place_ = value;
    }
    /**
     * <code>string place = 5;</code>
     */
    private void clearPlace() {

      place_ = getDefaultInstance().getPlace();
    }
    /**
     * <code>string place = 5;</code>
     * @param value The bytes for place to set.
     */
    private void setPlaceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      place_ = value.toStringUtf8();

    }

    public static final int TAG_FIELD_NUMBER = 6;
    private java.lang.String tag_;
    /**
     * <code>string tag = 6;</code>
     * @return The tag.
     */
    @java.lang.Override
    public java.lang.String getTag() {
      return tag_;
    }
    /**
     * <code>string tag = 6;</code>
     * @return The bytes for tag.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>string tag = 6;</code>
     * @param value The tag to set.
     */
    private void setTag(
        java.lang.String value) {
      value.getClass();
    
      tag_ = value;
    }
    /**
     * <code>string tag = 6;</code>
     */
    private void clearTag() {

      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>string tag = 6;</code>
     * @param value The bytes for tag to set.
     */
    private void setTagBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      tag_ = value.toStringUtf8();

    }

    public static final int SIZEBYTES_FIELD_NUMBER = 7;
    private int sizeBytes_;
    /**
     * <code>uint32 sizeBytes = 7;</code>
     * @return The sizeBytes.
     */
    @java.lang.Override
    public int getSizeBytes() {
      return sizeBytes_;
    }
    /**
     * <code>uint32 sizeBytes = 7;</code>
     * @param value The sizeBytes to set.
     */
    private void setSizeBytes(int value) {
      
      sizeBytes_ = value;
    }
    /**
     * <code>uint32 sizeBytes = 7;</code>
     */
    private void clearSizeBytes() {

      sizeBytes_ = 0;
    }

    public static final int LATITUDENORTH_FIELD_NUMBER = 8;
    private double latitudeNorth_;
    /**
     * <code>double latitudeNorth = 8;</code>
     * @return The latitudeNorth.
     */
    @java.lang.Override
    public double getLatitudeNorth() {
      return latitudeNorth_;
    }
    /**
     * <code>double latitudeNorth = 8;</code>
     * @param value The latitudeNorth to set.
     */
    private void setLatitudeNorth(double value) {
      
      latitudeNorth_ = value;
    }
    /**
     * <code>double latitudeNorth = 8;</code>
     */
    private void clearLatitudeNorth() {

      latitudeNorth_ = 0D;
    }

    public static final int LATITUDESOUTH_FIELD_NUMBER = 9;
    private double latitudeSouth_;
    /**
     * <code>double latitudeSouth = 9;</code>
     * @return The latitudeSouth.
     */
    @java.lang.Override
    public double getLatitudeSouth() {
      return latitudeSouth_;
    }
    /**
     * <code>double latitudeSouth = 9;</code>
     * @param value The latitudeSouth to set.
     */
    private void setLatitudeSouth(double value) {
      
      latitudeSouth_ = value;
    }
    /**
     * <code>double latitudeSouth = 9;</code>
     */
    private void clearLatitudeSouth() {

      latitudeSouth_ = 0D;
    }

    public static final int LONGITUDEEAST_FIELD_NUMBER = 10;
    private double longitudeEast_;
    /**
     * <code>double longitudeEast = 10;</code>
     * @return The longitudeEast.
     */
    @java.lang.Override
    public double getLongitudeEast() {
      return longitudeEast_;
    }
    /**
     * <code>double longitudeEast = 10;</code>
     * @param value The longitudeEast to set.
     */
    private void setLongitudeEast(double value) {
      
      longitudeEast_ = value;
    }
    /**
     * <code>double longitudeEast = 10;</code>
     */
    private void clearLongitudeEast() {

      longitudeEast_ = 0D;
    }

    public static final int LONGITUDEWEST_FIELD_NUMBER = 11;
    private double longitudeWest_;
    /**
     * <code>double longitudeWest = 11;</code>
     * @return The longitudeWest.
     */
    @java.lang.Override
    public double getLongitudeWest() {
      return longitudeWest_;
    }
    /**
     * <code>double longitudeWest = 11;</code>
     * @param value The longitudeWest to set.
     */
    private void setLongitudeWest(double value) {
      
      longitudeWest_ = value;
    }
    /**
     * <code>double longitudeWest = 11;</code>
     */
    private void clearLongitudeWest() {

      longitudeWest_ = 0D;
    }

    public static final int MAPSTYLE_FIELD_NUMBER = 12;
    private java.lang.String mapStyle_;
    /**
     * <code>string mapStyle = 12;</code>
     * @return The mapStyle.
     */
    @java.lang.Override
    public java.lang.String getMapStyle() {
      return mapStyle_;
    }
    /**
     * <code>string mapStyle = 12;</code>
     * @return The bytes for mapStyle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMapStyleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mapStyle_);
    }
    /**
     * <code>string mapStyle = 12;</code>
     * @param value The mapStyle to set.
     */
    private void setMapStyle(
        java.lang.String value) {
      value.getClass();
    
      mapStyle_ = value;
    }
    /**
     * <code>string mapStyle = 12;</code>
     */
    private void clearMapStyle() {

      mapStyle_ = getDefaultInstance().getMapStyle();
    }
    /**
     * <code>string mapStyle = 12;</code>
     * @param value The bytes for mapStyle to set.
     */
    private void setMapStyleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      mapStyle_ = value.toStringUtf8();

    }

    public static final int ISBASEMAP_FIELD_NUMBER = 13;
    private boolean isBaseMap_;
    /**
     * <code>bool isBaseMap = 13;</code>
     * @return The isBaseMap.
     */
    @java.lang.Override
    public boolean getIsBaseMap() {
      return isBaseMap_;
    }
    /**
     * <code>bool isBaseMap = 13;</code>
     * @param value The isBaseMap to set.
     */
    private void setIsBaseMap(boolean value) {
      
      isBaseMap_ = value;
    }
    /**
     * <code>bool isBaseMap = 13;</code>
     */
    private void clearIsBaseMap() {

      isBaseMap_ = false;
    }

    public static final int UNIQUENESSINDEX_FIELD_NUMBER = 14;
    private int uniquenessIndex_;
    /**
     * <code>uint32 uniquenessIndex = 14;</code>
     * @return The uniquenessIndex.
     */
    @java.lang.Override
    public int getUniquenessIndex() {
      return uniquenessIndex_;
    }
    /**
     * <code>uint32 uniquenessIndex = 14;</code>
     * @param value The uniquenessIndex to set.
     */
    private void setUniquenessIndex(int value) {
      
      uniquenessIndex_ = value;
    }
    /**
     * <code>uint32 uniquenessIndex = 14;</code>
     */
    private void clearUniquenessIndex() {

      uniquenessIndex_ = 0;
    }

    public static OfflineMapMetadata parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OfflineMapMetadata parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OfflineMapMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OfflineMapMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OfflineMapMetadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OfflineMapMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OfflineMapMetadata parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OfflineMapMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OfflineMapMetadata parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OfflineMapMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OfflineMapMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OfflineMapMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OfflineMapMetadata prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OfflineMapMetadata}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OfflineMapMetadata, Builder> implements
        com.aldanex.gen.OfflineMapProto.OfflineMapMetadataOrBuilder {
      // Construct using com.aldanex.gen.OfflineMapProto.OfflineMapMetadata.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>.Timestamp timestamp = 2;</code>
       */
      @java.lang.Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      /**
       * <code>.Timestamp timestamp = 2;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>.Timestamp timestamp = 2;</code>
       */
      public Builder setTimestamp(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
        }
      /**
       * <code>.Timestamp timestamp = 2;</code>
       */
      public Builder setTimestamp(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setTimestamp(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp timestamp = 2;</code>
       */
      public Builder mergeTimestamp(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeTimestamp(value);
        return this;
      }
      /**
       * <code>.Timestamp timestamp = 2;</code>
       */
      public Builder clearTimestamp() {  copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>string country = 3;</code>
       * @return The country.
       */
      @java.lang.Override
      public java.lang.String getCountry() {
        return instance.getCountry();
      }
      /**
       * <code>string country = 3;</code>
       * @return The bytes for country.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <code>string country = 3;</code>
       * @param value The country to set.
       * @return This builder for chaining.
       */
      public Builder setCountry(
          java.lang.String value) {
        copyOnWrite();
        instance.setCountry(value);
        return this;
      }
      /**
       * <code>string country = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCountry() {
        copyOnWrite();
        instance.clearCountry();
        return this;
      }
      /**
       * <code>string country = 3;</code>
       * @param value The bytes for country to set.
       * @return This builder for chaining.
       */
      public Builder setCountryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountryBytes(value);
        return this;
      }

      /**
       * <code>string region = 4;</code>
       * @return The region.
       */
      @java.lang.Override
      public java.lang.String getRegion() {
        return instance.getRegion();
      }
      /**
       * <code>string region = 4;</code>
       * @return The bytes for region.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      /**
       * <code>string region = 4;</code>
       * @param value The region to set.
       * @return This builder for chaining.
       */
      public Builder setRegion(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
      }
      /**
       * <code>string region = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }
      /**
       * <code>string region = 4;</code>
       * @param value The bytes for region to set.
       * @return This builder for chaining.
       */
      public Builder setRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionBytes(value);
        return this;
      }

      /**
       * <code>string place = 5;</code>
       * @return The place.
       */
      @java.lang.Override
      public java.lang.String getPlace() {
        return instance.getPlace();
      }
      /**
       * <code>string place = 5;</code>
       * @return The bytes for place.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPlaceBytes() {
        return instance.getPlaceBytes();
      }
      /**
       * <code>string place = 5;</code>
       * @param value The place to set.
       * @return This builder for chaining.
       */
      public Builder setPlace(
          java.lang.String value) {
        copyOnWrite();
        instance.setPlace(value);
        return this;
      }
      /**
       * <code>string place = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlace() {
        copyOnWrite();
        instance.clearPlace();
        return this;
      }
      /**
       * <code>string place = 5;</code>
       * @param value The bytes for place to set.
       * @return This builder for chaining.
       */
      public Builder setPlaceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlaceBytes(value);
        return this;
      }

      /**
       * <code>string tag = 6;</code>
       * @return The tag.
       */
      @java.lang.Override
      public java.lang.String getTag() {
        return instance.getTag();
      }
      /**
       * <code>string tag = 6;</code>
       * @return The bytes for tag.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>string tag = 6;</code>
       * @param value The tag to set.
       * @return This builder for chaining.
       */
      public Builder setTag(
          java.lang.String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>string tag = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>string tag = 6;</code>
       * @param value The bytes for tag to set.
       * @return This builder for chaining.
       */
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>uint32 sizeBytes = 7;</code>
       * @return The sizeBytes.
       */
      @java.lang.Override
      public int getSizeBytes() {
        return instance.getSizeBytes();
      }
      /**
       * <code>uint32 sizeBytes = 7;</code>
       * @param value The sizeBytes to set.
       * @return This builder for chaining.
       */
      public Builder setSizeBytes(int value) {
        copyOnWrite();
        instance.setSizeBytes(value);
        return this;
      }
      /**
       * <code>uint32 sizeBytes = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSizeBytes() {
        copyOnWrite();
        instance.clearSizeBytes();
        return this;
      }

      /**
       * <code>double latitudeNorth = 8;</code>
       * @return The latitudeNorth.
       */
      @java.lang.Override
      public double getLatitudeNorth() {
        return instance.getLatitudeNorth();
      }
      /**
       * <code>double latitudeNorth = 8;</code>
       * @param value The latitudeNorth to set.
       * @return This builder for chaining.
       */
      public Builder setLatitudeNorth(double value) {
        copyOnWrite();
        instance.setLatitudeNorth(value);
        return this;
      }
      /**
       * <code>double latitudeNorth = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatitudeNorth() {
        copyOnWrite();
        instance.clearLatitudeNorth();
        return this;
      }

      /**
       * <code>double latitudeSouth = 9;</code>
       * @return The latitudeSouth.
       */
      @java.lang.Override
      public double getLatitudeSouth() {
        return instance.getLatitudeSouth();
      }
      /**
       * <code>double latitudeSouth = 9;</code>
       * @param value The latitudeSouth to set.
       * @return This builder for chaining.
       */
      public Builder setLatitudeSouth(double value) {
        copyOnWrite();
        instance.setLatitudeSouth(value);
        return this;
      }
      /**
       * <code>double latitudeSouth = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatitudeSouth() {
        copyOnWrite();
        instance.clearLatitudeSouth();
        return this;
      }

      /**
       * <code>double longitudeEast = 10;</code>
       * @return The longitudeEast.
       */
      @java.lang.Override
      public double getLongitudeEast() {
        return instance.getLongitudeEast();
      }
      /**
       * <code>double longitudeEast = 10;</code>
       * @param value The longitudeEast to set.
       * @return This builder for chaining.
       */
      public Builder setLongitudeEast(double value) {
        copyOnWrite();
        instance.setLongitudeEast(value);
        return this;
      }
      /**
       * <code>double longitudeEast = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearLongitudeEast() {
        copyOnWrite();
        instance.clearLongitudeEast();
        return this;
      }

      /**
       * <code>double longitudeWest = 11;</code>
       * @return The longitudeWest.
       */
      @java.lang.Override
      public double getLongitudeWest() {
        return instance.getLongitudeWest();
      }
      /**
       * <code>double longitudeWest = 11;</code>
       * @param value The longitudeWest to set.
       * @return This builder for chaining.
       */
      public Builder setLongitudeWest(double value) {
        copyOnWrite();
        instance.setLongitudeWest(value);
        return this;
      }
      /**
       * <code>double longitudeWest = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearLongitudeWest() {
        copyOnWrite();
        instance.clearLongitudeWest();
        return this;
      }

      /**
       * <code>string mapStyle = 12;</code>
       * @return The mapStyle.
       */
      @java.lang.Override
      public java.lang.String getMapStyle() {
        return instance.getMapStyle();
      }
      /**
       * <code>string mapStyle = 12;</code>
       * @return The bytes for mapStyle.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMapStyleBytes() {
        return instance.getMapStyleBytes();
      }
      /**
       * <code>string mapStyle = 12;</code>
       * @param value The mapStyle to set.
       * @return This builder for chaining.
       */
      public Builder setMapStyle(
          java.lang.String value) {
        copyOnWrite();
        instance.setMapStyle(value);
        return this;
      }
      /**
       * <code>string mapStyle = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearMapStyle() {
        copyOnWrite();
        instance.clearMapStyle();
        return this;
      }
      /**
       * <code>string mapStyle = 12;</code>
       * @param value The bytes for mapStyle to set.
       * @return This builder for chaining.
       */
      public Builder setMapStyleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMapStyleBytes(value);
        return this;
      }

      /**
       * <code>bool isBaseMap = 13;</code>
       * @return The isBaseMap.
       */
      @java.lang.Override
      public boolean getIsBaseMap() {
        return instance.getIsBaseMap();
      }
      /**
       * <code>bool isBaseMap = 13;</code>
       * @param value The isBaseMap to set.
       * @return This builder for chaining.
       */
      public Builder setIsBaseMap(boolean value) {
        copyOnWrite();
        instance.setIsBaseMap(value);
        return this;
      }
      /**
       * <code>bool isBaseMap = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsBaseMap() {
        copyOnWrite();
        instance.clearIsBaseMap();
        return this;
      }

      /**
       * <code>uint32 uniquenessIndex = 14;</code>
       * @return The uniquenessIndex.
       */
      @java.lang.Override
      public int getUniquenessIndex() {
        return instance.getUniquenessIndex();
      }
      /**
       * <code>uint32 uniquenessIndex = 14;</code>
       * @param value The uniquenessIndex to set.
       * @return This builder for chaining.
       */
      public Builder setUniquenessIndex(int value) {
        copyOnWrite();
        instance.setUniquenessIndex(value);
        return this;
      }
      /**
       * <code>uint32 uniquenessIndex = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearUniquenessIndex() {
        copyOnWrite();
        instance.clearUniquenessIndex();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OfflineMapMetadata();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "timestamp_",
              "country_",
              "region_",
              "place_",
              "tag_",
              "sizeBytes_",
              "latitudeNorth_",
              "latitudeSouth_",
              "longitudeEast_",
              "longitudeWest_",
              "mapStyle_",
              "isBaseMap_",
              "uniquenessIndex_",
            };
            java.lang.String info =
                "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u1009\u0000\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000b\b\u0000" +
                "\t\u0000\n\u0000\u000b\u0000\f\u0208\r\u0007\u000e\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OfflineMapMetadata> parser = PARSER;
          if (parser == null) {
            synchronized (OfflineMapMetadata.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OfflineMapMetadata>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final OfflineMapMetadata DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OfflineMapMetadata();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OfflineMapMetadata.class, DEFAULT_INSTANCE);
    }

    public static OfflineMapMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OfflineMapMetadata> PARSER;

    public static com.google.protobuf.Parser<OfflineMapMetadata> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

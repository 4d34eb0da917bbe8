package com.aldanex.tak;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Shape {
  private Shape() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class TakShape extends GeneratedMessageLite<TakShape, TakShape.Builder> implements TakShapeOrBuilder {
    private TakShape() {
    }

    public static final int LATITUDES_FIELD_NUMBER = 1;
    public static final int LONGITUDES_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int UID_MSB_FIELD_NUMBER = 4;
    public static final int UID_LSB_FIELD_NUMBER = 5;
    public static final int COLOR_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 7;
    public static final int WORKSPACE_ID_FIELD_NUMBER = 8;
    public static final int TIMESTAMP_FIELD_NUMBER = 9;
    public static final int ICON_FIELD_NUMBER = 10;
    public static final int RADIUS_FIELD_NUMBER = 11;
    public static final int REMARKS_FIELD_NUMBER = 12;
    public static final int TARGET_USER_IDS_FIELD_NUMBER = 13;
    public static final int SUB_TYPE_FIELD_NUMBER = 14;
    public static final int UID_TEXT_FIELD_NUMBER = 15;
    public static final int GEOFENCE_FIELD_NUMBER = 16;
    private int bitField0_;
    private int latitudesMemoizedSerializedSize = -1;
    private Internal.IntList latitudes_ = emptyIntList();

    private void ensureLatitudesIsMutable() {
      if (!latitudes_.isModifiable()) {
        latitudes_ = mutableCopy(latitudes_);
      }
    }

    private void setLatitudes(int index, int value) {
      ensureLatitudesIsMutable();
      latitudes_.setInt(index, value);
    }

    private void addLatitudes(int value) {
      ensureLatitudesIsMutable();
      latitudes_.addInt(value);
    }

    private void addAllLatitudes(Iterable<? extends Integer> values) {
      ensureLatitudesIsMutable();
      AbstractMessageLite.addAll(values, latitudes_);
    }

    private void clearLatitudes() {
      latitudes_ = emptyIntList();
    }

    private int longitudesMemoizedSerializedSize = -1;
    private Internal.IntList longitudes_ = emptyIntList();

    private void ensureLongitudesIsMutable() {
      if (!longitudes_.isModifiable()) {
        longitudes_ = mutableCopy(longitudes_);
      }
    }

    private void setLongitudes(int index, int value) {
      ensureLongitudesIsMutable();
      longitudes_.setInt(index, value);
    }

    private void addLongitudes(int value) {
      ensureLongitudesIsMutable();
      longitudes_.addInt(value);
    }

    private void addAllLongitudes(Iterable<? extends Integer> values) {
      ensureLongitudesIsMutable();
      AbstractMessageLite.addAll(values, longitudes_);
    }

    private void clearLongitudes() {
      longitudes_ = emptyIntList();
    }

    private String name_ = "";

    private void setName(String value) {
      value.getClass();
      name_ = value;
    }

    private void clearName() {
      name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    private long uidMsb_;

    private void setUidMsb(long value) {
      uidMsb_ = value;
    }

    private void clearUidMsb() {
      uidMsb_ = 0L;
    }

    private long uidLsb_;

    private void setUidLsb(long value) {
      uidLsb_ = value;
    }

    private void clearUidLsb() {
      uidLsb_ = 0L;
    }

    private int color_;

    private void setColor(int value) {
      color_ = value;
    }

    private void clearColor() {
      color_ = 0;
    }

    private int type_;

    private void setTypeValue(int value) {
      type_ = value;
    }

    private void setType(Type value) {
      type_ = value.getNumber();
    }

    private void clearType() {
      type_ = 0;
    }

    private long workspaceId_;

    private void setWorkspaceId(long value) {
      workspaceId_ = value;
    }

    private void clearWorkspaceId() {
      workspaceId_ = 0L;
    }

    private long timestamp_;

    private void setTimestamp(long value) {
      timestamp_ = value;
    }

    private void clearTimestamp() {
      timestamp_ = 0L;
    }

    private String icon_ = "";

    private void setIcon(String value) {
      value.getClass();
      icon_ = value;
    }

    private void clearIcon() {
      icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      icon_ = value.toStringUtf8();
    }

    private int radius_;

    private void setRadius(int value) {
      radius_ = value;
    }

    private void clearRadius() {
      radius_ = 0;
    }

    private String remarks_ = "";

    private void setRemarks(String value) {
      value.getClass();
      remarks_ = value;
    }

    private void clearRemarks() {
      remarks_ = getDefaultInstance().getRemarks();
    }

    private void setRemarksBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      remarks_ = value.toStringUtf8();
    }

    private int targetUserIdsMemoizedSerializedSize = -1;
    private Internal.LongList targetUserIds_ = emptyLongList();

    private void ensureTargetUserIdsIsMutable() {
      if (!targetUserIds_.isModifiable()) {
        targetUserIds_ = mutableCopy(targetUserIds_);
      }
    }

    private void setTargetUserIds(int index, long value) {
      ensureTargetUserIdsIsMutable();
      targetUserIds_.setLong(index, value);
    }

    private void addTargetUserIds(long value) {
      ensureTargetUserIdsIsMutable();
      targetUserIds_.addLong(value);
    }

    private void addAllTargetUserIds(Iterable<? extends Long> values) {
      ensureTargetUserIdsIsMutable();
      AbstractMessageLite.addAll(values, targetUserIds_);
    }

    private void clearTargetUserIds() {
      targetUserIds_ = emptyLongList();
    }

    private String subType_ = "";

    private void setSubType(String value) {
      value.getClass();
      subType_ = value;
    }

    private void clearSubType() {
      subType_ = getDefaultInstance().getSubType();
    }

    private void setSubTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      subType_ = value.toStringUtf8();
    }

    private String uidText_ = "";

    private void setUidText(String value) {
      value.getClass();
      uidText_ = value;
    }

    private void clearUidText() {
      uidText_ = getDefaultInstance().getUidText();
    }

    private void setUidTextBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      uidText_ = value.toStringUtf8();
    }

    private TakShape.Geofence geofence_;

    private void setGeofence(TakShape.Geofence value) {
      value.getClass();
      geofence_ = value;
      bitField0_ |= 0x00000001;
    }

    private void mergeGeofence(TakShape.Geofence value) {
      value.getClass();
      if (geofence_ != null && geofence_ != TakShape.Geofence.getDefaultInstance()) {
        geofence_ = TakShape.Geofence.newBuilder(geofence_).mergeFrom(value).buildPartial();
      } else {
        geofence_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearGeofence() {
      geofence_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    @Override
    public List<Integer> getLatitudesList() {
      return latitudes_;
    }

    @Override
    public int getLatitudesCount() {
      return latitudes_.size();
    }

    @Override
    public int getLatitudes(int index) {
      return latitudes_.getInt(index);
    }

    @Override
    public List<Integer> getLongitudesList() {
      return longitudes_;
    }

    @Override
    public int getLongitudesCount() {
      return longitudes_.size();
    }

    @Override
    public int getLongitudes(int index) {
      return longitudes_.getInt(index);
    }

    @Override
    public String getName() {
      return name_;
    }

    @Override
    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    @Override
    public long getUidMsb() {
      return uidMsb_;
    }

    @Override
    public long getUidLsb() {
      return uidLsb_;
    }

    @Override
    public int getColor() {
      return color_;
    }

    @Override
    public int getTypeValue() {
      return type_;
    }

    @Override
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }

    @Override
    public long getWorkspaceId() {
      return workspaceId_;
    }

    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    @Override
    public String getIcon() {
      return icon_;
    }

    @Override
    public ByteString getIconBytes() {
      return ByteString.copyFromUtf8(icon_);
    }

    @Override
    public int getRadius() {
      return radius_;
    }

    @Override
    public String getRemarks() {
      return remarks_;
    }

    @Override
    public ByteString getRemarksBytes() {
      return ByteString.copyFromUtf8(remarks_);
    }

    @Override
    public List<Long> getTargetUserIdsList() {
      return targetUserIds_;
    }

    @Override
    public int getTargetUserIdsCount() {
      return targetUserIds_.size();
    }

    @Override
    public long getTargetUserIds(int index) {
      return targetUserIds_.getLong(index);
    }

    @Override
    public String getSubType() {
      return subType_;
    }

    @Override
    public ByteString getSubTypeBytes() {
      return ByteString.copyFromUtf8(subType_);
    }

    @Override
    public String getUidText() {
      return uidText_;
    }

    @Override
    public ByteString getUidTextBytes() {
      return ByteString.copyFromUtf8(uidText_);
    }

    @Override
    public boolean hasGeofence() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public TakShape.Geofence getGeofence() {
      return geofence_ == null ? TakShape.Geofence.getDefaultInstance() : geofence_;
    }

    public static TakShape parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TakShape parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TakShape parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TakShape parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TakShape parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TakShape parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TakShape parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TakShape parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TakShape parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TakShape parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TakShape parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TakShape parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TakShape prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TakShape, Builder> implements TakShapeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public List<Integer> getLatitudesList() {
        return Collections.unmodifiableList(instance.getLatitudesList());
      }

      @Override
      public int getLatitudesCount() {
        return instance.getLatitudesCount();
      }

      @Override
      public int getLatitudes(int index) {
        return instance.getLatitudes(index);
      }

      public Builder addAllLatitudes(Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLatitudes(values);
        return this;
      }

      public Builder clearLatitudes() {
        copyOnWrite();
        instance.clearLatitudes();
        return this;
      }

      public Builder addLatitudes(int value) {
        copyOnWrite();
        instance.addLatitudes(value);
        return this;
      }

      public Builder setLatitudes(int index, int value) {
        copyOnWrite();
        instance.setLatitudes(index, value);
        return this;
      }

      @Override
      public List<Integer> getLongitudesList() {
        return Collections.unmodifiableList(instance.getLongitudesList());
      }

      @Override
      public int getLongitudesCount() {
        return instance.getLongitudesCount();
      }

      @Override
      public int getLongitudes(int index) {
        return instance.getLongitudes(index);
      }

      public Builder addAllLongitudes(Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLongitudes(values);
        return this;
      }

      public Builder clearLongitudes() {
        copyOnWrite();
        instance.clearLongitudes();
        return this;
      }

      public Builder addLongitudes(int value) {
        copyOnWrite();
        instance.addLongitudes(value);
        return this;
      }

      public Builder setLongitudes(int index, int value) {
        copyOnWrite();
        instance.setLongitudes(index, value);
        return this;
      }

      @Override
      public String getName() {
        return instance.getName();
      }

      @Override
      public ByteString getNameBytes() {
        return instance.getNameBytes();
      }

      public Builder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }

      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }

      public Builder setNameBytes(ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public long getUidMsb() {
        return instance.getUidMsb();
      }

      public Builder setUidMsb(long value) {
        copyOnWrite();
        instance.setUidMsb(value);
        return this;
      }

      public Builder clearUidMsb() {
        copyOnWrite();
        instance.clearUidMsb();
        return this;
      }

      @Override
      public long getUidLsb() {
        return instance.getUidLsb();
      }

      public Builder setUidLsb(long value) {
        copyOnWrite();
        instance.setUidLsb(value);
        return this;
      }

      public Builder clearUidLsb() {
        copyOnWrite();
        instance.clearUidLsb();
        return this;
      }

      @Override
      public int getColor() {
        return instance.getColor();
      }

      public Builder setColor(int value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
      }

      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }

      @Override
      public Type getType() {
        return instance.getType();
      }

      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }

      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }

      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @Override
      public long getWorkspaceId() {
        return instance.getWorkspaceId();
      }

      public Builder setWorkspaceId(long value) {
        copyOnWrite();
        instance.setWorkspaceId(value);
        return this;
      }

      public Builder clearWorkspaceId() {
        copyOnWrite();
        instance.clearWorkspaceId();
        return this;
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @Override
      public String getIcon() {
        return instance.getIcon();
      }

      @Override
      public ByteString getIconBytes() {
        return instance.getIconBytes();
      }

      public Builder setIcon(String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }

      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }

      public Builder setIconBytes(ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      @Override
      public int getRadius() {
        return instance.getRadius();
      }

      public Builder setRadius(int value) {
        copyOnWrite();
        instance.setRadius(value);
        return this;
      }

      public Builder clearRadius() {
        copyOnWrite();
        instance.clearRadius();
        return this;
      }

      @Override
      public String getRemarks() {
        return instance.getRemarks();
      }

      @Override
      public ByteString getRemarksBytes() {
        return instance.getRemarksBytes();
      }

      public Builder setRemarks(String value) {
        copyOnWrite();
        instance.setRemarks(value);
        return this;
      }

      public Builder clearRemarks() {
        copyOnWrite();
        instance.clearRemarks();
        return this;
      }

      public Builder setRemarksBytes(ByteString value) {
        copyOnWrite();
        instance.setRemarksBytes(value);
        return this;
      }

      @Override
      public List<Long> getTargetUserIdsList() {
        return Collections.unmodifiableList(instance.getTargetUserIdsList());
      }

      @Override
      public int getTargetUserIdsCount() {
        return instance.getTargetUserIdsCount();
      }

      @Override
      public long getTargetUserIds(int index) {
        return instance.getTargetUserIds(index);
      }

      public Builder addAllTargetUserIds(Iterable<? extends Long> values) {
        copyOnWrite();
        instance.addAllTargetUserIds(values);
        return this;
      }

      public Builder clearTargetUserIds() {
        copyOnWrite();
        instance.clearTargetUserIds();
        return this;
      }

      public Builder addTargetUserIds(long value) {
        copyOnWrite();
        instance.addTargetUserIds(value);
        return this;
      }

      public Builder setTargetUserIds(int index, long value) {
        copyOnWrite();
        instance.setTargetUserIds(index, value);
        return this;
      }

      @Override
      public String getSubType() {
        return instance.getSubType();
      }

      @Override
      public ByteString getSubTypeBytes() {
        return instance.getSubTypeBytes();
      }

      public Builder setSubType(String value) {
        copyOnWrite();
        instance.setSubType(value);
        return this;
      }

      public Builder clearSubType() {
        copyOnWrite();
        instance.clearSubType();
        return this;
      }

      public Builder setSubTypeBytes(ByteString value) {
        copyOnWrite();
        instance.setSubTypeBytes(value);
        return this;
      }

      @Override
      public String getUidText() {
        return instance.getUidText();
      }

      @Override
      public ByteString getUidTextBytes() {
        return instance.getUidTextBytes();
      }

      public Builder setUidText(String value) {
        copyOnWrite();
        instance.setUidText(value);
        return this;
      }

      public Builder clearUidText() {
        copyOnWrite();
        instance.clearUidText();
        return this;
      }

      public Builder setUidTextBytes(ByteString value) {
        copyOnWrite();
        instance.setUidTextBytes(value);
        return this;
      }

      @Override
      public boolean hasGeofence() {
        return instance.hasGeofence();
      }

      @Override
      public TakShape.Geofence getGeofence() {
        return instance.getGeofence();
      }

      public Builder setGeofence(TakShape.Geofence value) {
        copyOnWrite();
        instance.setGeofence(value);
        return this;
      }

      public Builder setGeofence(TakShape.Geofence.Builder builderForValue) {
        copyOnWrite();
        instance.setGeofence(builderForValue.build());
        return this;
      }

      public Builder mergeGeofence(TakShape.Geofence value) {
        copyOnWrite();
        instance.mergeGeofence(value);
        return this;
      }

      public Builder clearGeofence() {
        copyOnWrite();
        instance.clearGeofence();
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TakShape();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{
            "bitField0_",
            "latitudes_",
            "longitudes_",
            "name_",
            "uidMsb_",
            "uidLsb_",
            "color_",
            "type_",
            "workspaceId_",
            "timestamp_",
            "icon_",
            "radius_",
            "remarks_",
            "targetUserIds_",
            "subType_",
            "uidText_",
            "geofence_",
          };
          String info =
              "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0003\u0000\u0001/\u0002/\u0003" +
              "\u0208\u0004\u0003\u0005\u0003\u0006\u0006\u0007\f\b\u0003\t\u0003\n\u0208\u000b" +
              "\u000b\f\u0208\r&\u000e\u0208\u000f\u0208\u0010\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {

          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TakShape> parser = PARSER;
          if (parser == null) {
            synchronized (TakShape.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<TakShape>(DEFAULT_INSTANCE);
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

    public static final class Geofence extends GeneratedMessageLite<Geofence, Geofence.Builder> implements GeofenceOrBuilder {
      private Geofence() {
      }

      public static final int TRACKING_FIELD_NUMBER = 1;
      public static final int TRIGGER_FIELD_NUMBER = 2;
      public static final int MONITOR_FIELD_NUMBER = 3;
      public static final int ELEVATION_MONITORED_FIELD_NUMBER = 4;
      public static final int MIN_ELEVATION_FIELD_NUMBER = 5;
      public static final int MAX_ELEVATION_FIELD_NUMBER = 6;
      private boolean tracking_;

      private void setTracking(boolean value) {
        tracking_ = value;
      }

      private void clearTracking() {
        tracking_ = false;
      }

      private int trigger_;

      private void setTriggerValue(int value) {
        trigger_ = value;
      }

      private void setTrigger(Trigger value) {
        trigger_ = value.getNumber();
      }

      private void clearTrigger() {
        trigger_ = 0;
      }

      private int monitor_;

      private void setMonitorValue(int value) {
        monitor_ = value;
      }

      private void setMonitor(TakShape.Geofence.Monitor value) {
        monitor_ = value.getNumber();
      }

      private void clearMonitor() {
        monitor_ = 0;
      }

      private boolean elevationMonitored_;

      private void setElevationMonitored(boolean value) {
        elevationMonitored_ = value;
      }

      private void clearElevationMonitored() {
        elevationMonitored_ = false;
      }

      private long minElevation_;

      private void setMinElevation(long value) {
        minElevation_ = value;
      }

      private void clearMinElevation() {
        minElevation_ = 0L;
      }

      private long maxElevation_;

      private void setMaxElevation(long value) {
        maxElevation_ = value;
      }

      private void clearMaxElevation() {
        maxElevation_ = 0L;
      }

      @Override
      public boolean getTracking() {
        return tracking_;
      }

      @Override
      public int getTriggerValue() {
        return trigger_;
      }

      @Override
      public Trigger getTrigger() {
        Trigger result = Trigger.forNumber(trigger_);
        return result == null ? Trigger.UNRECOGNIZED : result;
      }

      @Override
      public int getMonitorValue() {
        return monitor_;
      }

      @Override
      public TakShape.Geofence.Monitor getMonitor() {
        TakShape.Geofence.Monitor result = TakShape.Geofence.Monitor.forNumber(monitor_);
        return result == null ? TakShape.Geofence.Monitor.UNRECOGNIZED : result;
      }

      @Override
      public boolean getElevationMonitored() {
        return elevationMonitored_;
      }

      @Override
      public long getMinElevation() {
        return minElevation_;
      }

      @Override
      public long getMaxElevation() {
        return maxElevation_;
      }

      public static TakShape.Geofence parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TakShape.Geofence parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TakShape.Geofence parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TakShape.Geofence parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TakShape.Geofence parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TakShape.Geofence parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TakShape.Geofence parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TakShape.Geofence parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TakShape.Geofence parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static TakShape.Geofence parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TakShape.Geofence parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TakShape.Geofence parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(TakShape.Geofence prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public enum Trigger implements Internal.EnumLite {
        /**
         * <code>Entry = 0;</code>
         */
        Entry(0),
        /**
         * <code>Exit = 1;</code>
         */
        Exit(1),
        /**
         * <code>Both = 2;</code>
         */
        Both(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Entry = 0;</code>
         */
        public static final int Entry_VALUE = 0;
        /**
         * <code>Exit = 1;</code>
         */
        public static final int Exit_VALUE = 1;
        /**
         * <code>Both = 2;</code>
         */
        public static final int Both_VALUE = 2;


        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Trigger valueOf(int value) {
          return forNumber(value);
        }

        public static Trigger forNumber(int value) {
          switch (value) {
            case 0: return Entry;
            case 1: return Exit;
            case 2: return Both;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Trigger>
            internalGetValueMap() {
          return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
            Trigger> internalValueMap =
              new Internal.EnumLiteMap<Trigger>() {
                public Trigger findValueByNumber(int number) {
                  return Trigger.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return TriggerVerifier.INSTANCE;
        }

        private static final class TriggerVerifier implements 
                 Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new TriggerVerifier();
            public boolean isInRange(int number) {
              return Trigger.forNumber(number) != null;
            }
          };

        private final int value;

        private Trigger(int value) {
          this.value = value;
        }
      }

      public enum Monitor implements Internal.EnumLite {
        /**
         * <code>All = 0;</code>
         */
        All(0),
        /**
         * <code>TakUsers = 1;</code>
         */
        TakUsers(1),
        /**
         * <code>Friendly = 2;</code>
         */
        Friendly(2),
        /**
         * <code>Reds = 3;</code>
         */
        Reds(3),
        /**
         * <code>Custom = 4;</code>
         */
        Custom(4),
        /**
         * <code>Hostile = 5;</code>
         */
        Hostile(5),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>All = 0;</code>
         */
        public static final int All_VALUE = 0;
        /**
         * <code>TakUsers = 1;</code>
         */
        public static final int TakUsers_VALUE = 1;
        /**
         * <code>Friendly = 2;</code>
         */
        public static final int Friendly_VALUE = 2;
        /**
         * <code>Reds = 3;</code>
         */
        public static final int Reds_VALUE = 3;
        /**
         * <code>Custom = 4;</code>
         */
        public static final int Custom_VALUE = 4;
        /**
         * <code>Hostile = 5;</code>
         */
        public static final int Hostile_VALUE = 5;


        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Monitor valueOf(int value) {
          return forNumber(value);
        }

        public static Monitor forNumber(int value) {
          switch (value) {
            case 0: return All;
            case 1: return TakUsers;
            case 2: return Friendly;
            case 3: return Reds;
            case 4: return Custom;
            case 5: return Hostile;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Monitor>
            internalGetValueMap() {
          return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
            Monitor> internalValueMap =
              new Internal.EnumLiteMap<Monitor>() {
                public Monitor findValueByNumber(int number) {
                  return Monitor.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return MonitorVerifier.INSTANCE;
        }

        private static final class MonitorVerifier implements 
                 Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new MonitorVerifier();
            public boolean isInRange(int number) {
              return Monitor.forNumber(number) != null;
            }
          };

        private final int value;

        private Monitor(int value) {
          this.value = value;
        }
      }

      public static final class Builder extends GeneratedMessageLite.Builder<TakShape.Geofence, TakShape.Geofence.Builder> implements TakShape.GeofenceOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean getTracking() {
          return instance.getTracking();
        }

        public Builder setTracking(boolean value) {
          copyOnWrite();
          instance.setTracking(value);
          return this;
        }

        public Builder clearTracking() {
          copyOnWrite();
          instance.clearTracking();
          return this;
        }

        @Override
        public int getTriggerValue() {
          return instance.getTriggerValue();
        }

        @Override
        public Trigger getTrigger() {
          return instance.getTrigger();
        }

        public Builder setTriggerValue(int value) {
          copyOnWrite();
          instance.setTriggerValue(value);
          return this;
        }

        public Builder setTrigger(Trigger value) {
          copyOnWrite();
          instance.setTrigger(value);
          return this;
        }

        public Builder clearTrigger() {
          copyOnWrite();
          instance.clearTrigger();
          return this;
        }

        @Override
        public int getMonitorValue() {
          return instance.getMonitorValue();
        }

        @Override
        public TakShape.Geofence.Monitor getMonitor() {
          return instance.getMonitor();
        }

        public Builder setMonitorValue(int value) {
          copyOnWrite();
          instance.setMonitorValue(value);
          return this;
        }

        public Builder setMonitor(TakShape.Geofence.Monitor value) {
          copyOnWrite();
          instance.setMonitor(value);
          return this;
        }

        public Builder clearMonitor() {
          copyOnWrite();
          instance.clearMonitor();
          return this;
        }

        @Override
        public boolean getElevationMonitored() {
          return instance.getElevationMonitored();
        }

        public Builder setElevationMonitored(boolean value) {
          copyOnWrite();
          instance.setElevationMonitored(value);
          return this;
        }

        public Builder clearElevationMonitored() {
          copyOnWrite();
          instance.clearElevationMonitored();
          return this;
        }

        @Override
        public long getMinElevation() {
          return instance.getMinElevation();
        }

        public Builder setMinElevation(long value) {
          copyOnWrite();
          instance.setMinElevation(value);
          return this;
        }

        public Builder clearMinElevation() {
          copyOnWrite();
          instance.clearMinElevation();
          return this;
        }

        @Override
        public long getMaxElevation() {
          return instance.getMaxElevation();
        }

        public Builder setMaxElevation(long value) {
          copyOnWrite();
          instance.setMaxElevation(value);
          return this;
        }

        public Builder clearMaxElevation() {
          copyOnWrite();
          instance.clearMaxElevation();
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TakShape.Geofence();
          }
          case NEW_BUILDER: {
            return new TakShape.Geofence.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[]{
              "tracking_",
              "trigger_",
              "monitor_",
              "elevationMonitored_",
              "minElevation_",
              "maxElevation_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002" +
                "\f\u0003\f\u0004\u0007\u0005\u0003\u0006\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {

            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<TakShape.Geofence> parser = PARSER;
            if (parser == null) {
              synchronized (TakShape.Geofence.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<TakShape.Geofence>(DEFAULT_INSTANCE);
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

      private static final TakShape.Geofence DEFAULT_INSTANCE = new TakShape.Geofence();

      static {
        GeneratedMessageLite.registerDefaultInstance(TakShape.Geofence.class, DEFAULT_INSTANCE);
      }

      public static TakShape.Geofence getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<TakShape.Geofence> PARSER;

      public static Parser<TakShape.Geofence> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface GeofenceOrBuilder extends
        MessageLiteOrBuilder {

      boolean getTracking();

      int getTriggerValue();
      TakShape.Geofence.Trigger getTrigger();

      int getMonitorValue();
      TakShape.Geofence.Monitor getMonitor();

      boolean getElevationMonitored();

      long getMinElevation();

      long getMaxElevation();
    }

    private static volatile Parser<TakShape> PARSER;

    private static final TakShape DEFAULT_INSTANCE = new TakShape();

    static {
      GeneratedMessageLite.registerDefaultInstance(TakShape.class, DEFAULT_INSTANCE);
    }

    public static TakShape getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public enum Type implements Internal.EnumLite {
      /**
       * <code>Polyline = 0;</code>
       */
      Polyline(0),
      /**
       * <code>Rectangle = 1;</code>
       */
      Rectangle(1),
      /**
       * <code>Circle = 2;</code>
       */
      Circle(2),
      /**
       * <code>Marker = 3;</code>
       */
      Marker(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Polyline = 0;</code>
       */
      public static final int Polyline_VALUE = 0;
      /**
       * <code>Rectangle = 1;</code>
       */
      public static final int Rectangle_VALUE = 1;
      /**
       * <code>Circle = 2;</code>
       */
      public static final int Circle_VALUE = 2;
      /**
       * <code>Marker = 3;</code>
       */
      public static final int Marker_VALUE = 3;


      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      public static Type forNumber(int value) {
        switch (value) {
          case 0: return Polyline;
          case 1: return Rectangle;
          case 2: return Circle;
          case 3: return Marker;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }

      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }

      private static final class TypeVerifier implements 
               Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new TypeVerifier();
          public boolean isInRange(int number) {
            return Type.forNumber(number) != null;
          }
        };

      private final int value;

      private Type(int value) {
        this.value = value;
      }
    }

    public static Parser<TakShape> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TakShapeOrBuilder extends
      MessageLiteOrBuilder {

    List<Integer> getLatitudesList();

    int getLatitudesCount();

    int getLatitudes(int index);

    List<Integer> getLongitudesList();

    int getLongitudesCount();

    int getLongitudes(int index);

    String getName();

    ByteString getNameBytes();

    long getUidMsb();

    long getUidLsb();

    int getColor();

    int getTypeValue();
    TakShape.Type getType();

    long getWorkspaceId();

    long getTimestamp();

    String getIcon();

    ByteString getIconBytes();

    int getRadius();

    String getRemarks();

    ByteString getRemarksBytes();

    List<Long> getTargetUserIdsList();

    int getTargetUserIdsCount();

    long getTargetUserIds(int index);

    String getSubType();

    ByteString getSubTypeBytes();

    String getUidText();

    ByteString getUidTextBytes();

    boolean hasGeofence();
    TakShape.Geofence getGeofence();
  }
}

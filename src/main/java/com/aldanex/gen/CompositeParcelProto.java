package com.aldanex.gen;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class CompositeParcelProto {
  private CompositeParcelProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface CompositeParcelOrBuilder extends
      MessageLiteOrBuilder {

    int getOriginalParcelId();

    int getCompositePackageId();

    boolean hasLastSuccess();
    TimestampProto.Timestamp getLastSuccess();

    java.util.List<CommandPublicProto.Parcel>
        getParcelPartsList();
    CommandPublicProto.Parcel getParcelParts(int index);
    int getParcelPartsCount();
  }
  public static final class CompositeParcel extends
      GeneratedMessageLite<
          CompositeParcel, CompositeParcel.Builder> implements
      CompositeParcelOrBuilder {
    private CompositeParcel() {
      parcelParts_ = emptyProtobufList();
    }
    public static final int ORIGINALPARCELID_FIELD_NUMBER = 1;
    @java.lang.Override
    public int getOriginalParcelId() {
      return originalParcelId_;
    }
    private void setOriginalParcelId(int value) {

      originalParcelId_ = value;
    }
    private void clearOriginalParcelId() {

      originalParcelId_ = 0;
    }

    public static final int COMPOSITEPACKAGEID_FIELD_NUMBER = 2;
    @java.lang.Override
    public int getCompositePackageId() {
      return compositePackageId_;
    }
    private void setCompositePackageId(int value) {

      compositePackageId_ = value;
    }
    private void clearCompositePackageId() {

      compositePackageId_ = 0;
    }

    public static final int LASTSUCCESS_FIELD_NUMBER = 3;
    private TimestampProto.Timestamp lastSuccess_;
    @java.lang.Override
    public boolean hasLastSuccess() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public TimestampProto.Timestamp getLastSuccess() {
      return lastSuccess_ == null ? TimestampProto.Timestamp.getDefaultInstance() : lastSuccess_;
    }
    private void setLastSuccess(TimestampProto.Timestamp value) {
      value.getClass();
  lastSuccess_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeLastSuccess(TimestampProto.Timestamp value) {
      value.getClass();
  if (lastSuccess_ != null &&
        lastSuccess_ != TimestampProto.Timestamp.getDefaultInstance()) {
      lastSuccess_ =
        TimestampProto.Timestamp.newBuilder(lastSuccess_).mergeFrom(value).buildPartial();
    } else {
      lastSuccess_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private void clearLastSuccess() {  lastSuccess_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PARCELPARTS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<CommandPublicProto.Parcel> parcelParts_;
    @java.lang.Override
    public java.util.List<CommandPublicProto.Parcel> getParcelPartsList() {
      return parcelParts_;
    }
    public java.util.List<? extends CommandPublicProto.ParcelOrBuilder>
        getParcelPartsOrBuilderList() {
      return parcelParts_;
    }
    @java.lang.Override
    public int getParcelPartsCount() {
      return parcelParts_.size();
    }
    @java.lang.Override
    public CommandPublicProto.Parcel getParcelParts(int index) {
      return parcelParts_.get(index);
    }
    public CommandPublicProto.ParcelOrBuilder getParcelPartsOrBuilder(
        int index) {
      return parcelParts_.get(index);
    }
    private void ensureParcelPartsIsMutable() {
      Internal.ProtobufList<CommandPublicProto.Parcel> tmp = parcelParts_;
      if (!tmp.isModifiable()) {
        parcelParts_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setParcelParts(
        int index, CommandPublicProto.Parcel value) {
      value.getClass();
  ensureParcelPartsIsMutable();
      parcelParts_.set(index, value);
    }
    private void addParcelParts(CommandPublicProto.Parcel value) {
      value.getClass();
  ensureParcelPartsIsMutable();
      parcelParts_.add(value);
    }
    private void addParcelParts(
        int index, CommandPublicProto.Parcel value) {
      value.getClass();
  ensureParcelPartsIsMutable();
      parcelParts_.add(index, value);
    }
    private void addAllParcelParts(
        Iterable<? extends CommandPublicProto.Parcel> values) {
      ensureParcelPartsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, parcelParts_);
    }
    private void clearParcelParts() {
      parcelParts_ = emptyProtobufList();
    }
    private void removeParcelParts(int index) {
      ensureParcelPartsIsMutable();
      parcelParts_.remove(index);
    }

    public static CompositeParcel parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CompositeParcel parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CompositeParcel parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CompositeParcel parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CompositeParcel parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CompositeParcel parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CompositeParcel parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CompositeParcel parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CompositeParcel parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CompositeParcel parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CompositeParcel parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CompositeParcel parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CompositeParcel prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CompositeParcel, Builder> implements
        CompositeParcelOrBuilder {
      // Construct using com.aldanex.gen.CompositeParcelProto.CompositeParcel.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getOriginalParcelId() {
        return instance.getOriginalParcelId();
      }
      public Builder setOriginalParcelId(int value) {
        copyOnWrite();
        instance.setOriginalParcelId(value);
        return this;
      }
      public Builder clearOriginalParcelId() {
        copyOnWrite();
        instance.clearOriginalParcelId();
        return this;
      }

      @java.lang.Override
      public int getCompositePackageId() {
        return instance.getCompositePackageId();
      }
      public Builder setCompositePackageId(int value) {
        copyOnWrite();
        instance.setCompositePackageId(value);
        return this;
      }
      public Builder clearCompositePackageId() {
        copyOnWrite();
        instance.clearCompositePackageId();
        return this;
      }

      @java.lang.Override
      public boolean hasLastSuccess() {
        return instance.hasLastSuccess();
      }
      @java.lang.Override
      public TimestampProto.Timestamp getLastSuccess() {
        return instance.getLastSuccess();
      }
      public Builder setLastSuccess(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setLastSuccess(value);
        return this;
        }
      public Builder setLastSuccess(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setLastSuccess(builderForValue.build());
        return this;
      }
      public Builder mergeLastSuccess(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeLastSuccess(value);
        return this;
      }
      public Builder clearLastSuccess() {  copyOnWrite();
        instance.clearLastSuccess();
        return this;
      }

      @java.lang.Override
      public java.util.List<CommandPublicProto.Parcel> getParcelPartsList() {
        return java.util.Collections.unmodifiableList(
            instance.getParcelPartsList());
      }
      @java.lang.Override
      public int getParcelPartsCount() {
        return instance.getParcelPartsCount();
      }
      @java.lang.Override
      public CommandPublicProto.Parcel getParcelParts(int index) {
        return instance.getParcelParts(index);
      }
      public Builder setParcelParts(
          int index, CommandPublicProto.Parcel value) {
        copyOnWrite();
        instance.setParcelParts(index, value);
        return this;
      }
      public Builder setParcelParts(
          int index, CommandPublicProto.Parcel.Builder builderForValue) {
        copyOnWrite();
        instance.setParcelParts(index, builderForValue.build());
        return this;
      }
      public Builder addParcelParts(CommandPublicProto.Parcel value) {
        copyOnWrite();
        instance.addParcelParts(value);
        return this;
      }
      public Builder addParcelParts(
          int index, CommandPublicProto.Parcel value) {
        copyOnWrite();
        instance.addParcelParts(index, value);
        return this;
      }
      public Builder addParcelParts(
          CommandPublicProto.Parcel.Builder builderForValue) {
        copyOnWrite();
        instance.addParcelParts(builderForValue.build());
        return this;
      }
      public Builder addParcelParts(
          int index, CommandPublicProto.Parcel.Builder builderForValue) {
        copyOnWrite();
        instance.addParcelParts(index, builderForValue.build());
        return this;
      }
      public Builder addAllParcelParts(
          Iterable<? extends CommandPublicProto.Parcel> values) {
        copyOnWrite();
        instance.addAllParcelParts(values);
        return this;
      }
      public Builder clearParcelParts() {
        copyOnWrite();
        instance.clearParcelParts();
        return this;
      }
      public Builder removeParcelParts(int index) {
        copyOnWrite();
        instance.removeParcelParts(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CompositeParcel();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "originalParcelId_",
              "compositePackageId_",
              "lastSuccess_",
              "parcelParts_",
              CommandPublicProto.Parcel.class,
            };
            String info =
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u1009\u0000\u0004\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CompositeParcel> parser = PARSER;
          if (parser == null) {
            synchronized (CompositeParcel.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CompositeParcel>(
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


    private int bitField0_;
    private int originalParcelId_;
    private int compositePackageId_;
    private static final CompositeParcel DEFAULT_INSTANCE;

    static {
      CompositeParcel defaultInstance = new CompositeParcel();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CompositeParcel.class, defaultInstance);
    }

    public static CompositeParcel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CompositeParcel> PARSER;

    public static com.google.protobuf.Parser<CompositeParcel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CompositeParcelMapOrBuilder extends
      MessageLiteOrBuilder {

    int getCompositesCount();
    boolean containsComposites(
        int key);
    /**
     * Use {@link #getCompositesMap()} instead.
     */
    @Deprecated
    java.util.Map<Integer, CompositeParcel>
    getComposites();
    java.util.Map<Integer, CompositeParcel>
    getCompositesMap();

    /* nullable */
CompositeParcel getCompositesOrDefault(
        int key,
        /* nullable */
CompositeParcel defaultValue);

    CompositeParcel getCompositesOrThrow(
        int key);
  }
  public static final class CompositeParcelMap extends
      GeneratedMessageLite<
          CompositeParcelMap, CompositeParcelMap.Builder> implements
      CompositeParcelMapOrBuilder {
    private CompositeParcelMap() {
    }
    public static final int COMPOSITES_FIELD_NUMBER = 1;
    private static final class CompositesDefaultEntryHolder {
      static final MapEntryLite<
          Integer, CompositeParcel> defaultEntry =
              MapEntryLite
              .<Integer, CompositeParcel>newDefaultInstance(
                  WireFormat.FieldType.UINT32,
                  0,
                  WireFormat.FieldType.MESSAGE,
                  CompositeParcel.getDefaultInstance());
    }
    private MapFieldLite<
        Integer, CompositeParcel> composites_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<Integer, CompositeParcel>
    internalGetComposites() {
      return composites_;
    }
    private MapFieldLite<Integer, CompositeParcel>
    internalGetMutableComposites() {
      if (!composites_.isMutable()) {
        composites_ = composites_.mutableCopy();
      }
      return composites_;
    }
    @java.lang.Override
    public int getCompositesCount() {
      return internalGetComposites().size();
    }
    @java.lang.Override
    public boolean containsComposites(
        int key) {
      return internalGetComposites().containsKey(key);
    }
    /**
     * Use {@link #getCompositesMap()} instead.
     */
    @java.lang.Override
    @Deprecated
    public Map<Integer, CompositeParcel> getComposites() {
      return getCompositesMap();
    }
    @java.lang.Override
    public Map<Integer, CompositeParcel> getCompositesMap() {
      return Collections.unmodifiableMap(
          internalGetComposites());
    }
    @java.lang.Override
    public CompositeParcel getCompositesOrDefault(
        int key,
        /* nullable */
CompositeParcel defaultValue) {
      Map<Integer, CompositeParcel> map =
          internalGetComposites();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override
    public CompositeParcel getCompositesOrThrow(
        int key) {
      Map<Integer, CompositeParcel> map =
          internalGetComposites();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<Integer, CompositeParcel> getMutableCompositesMap() {
      return internalGetMutableComposites();
    }

    public static CompositeParcelMap parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CompositeParcelMap parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CompositeParcelMap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CompositeParcelMap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CompositeParcelMap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CompositeParcelMap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CompositeParcelMap parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CompositeParcelMap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CompositeParcelMap parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CompositeParcelMap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CompositeParcelMap parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CompositeParcelMap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CompositeParcelMap prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CompositeParcelMap, Builder> implements
        CompositeParcelMapOrBuilder {
      // Construct using com.aldanex.gen.CompositeParcelProto.CompositeParcelMap.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getCompositesCount() {
        return instance.getCompositesMap().size();
      }
      @java.lang.Override

      public boolean containsComposites(
          int key) {

        return instance.getCompositesMap().containsKey(key);
      }
      /**
       * Use {@link #getCompositesMap()} instead.
       */
      @java.lang.Override
      @Deprecated
      public java.util.Map<Integer, CompositeParcel> getComposites() {
        return getCompositesMap();
      }
      @java.lang.Override

      public java.util.Map<Integer, CompositeParcel> getCompositesMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getCompositesMap());
      }

      @java.lang.Override
      public CompositeParcel getCompositesOrDefault(
          int key,
          /* nullable */
CompositeParcel defaultValue) {


        java.util.Map<Integer, CompositeParcel> map =
            instance.getCompositesMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      @java.lang.Override
      public CompositeParcel getCompositesOrThrow(
          int key) {

        java.util.Map<Integer, CompositeParcel> map =
            instance.getCompositesMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      public Builder clearComposites() {
        copyOnWrite();
        instance.getMutableCompositesMap()
            .clear();
        return this;
      }

      public Builder removeComposites(
          int key) {

        copyOnWrite();
        instance.getMutableCompositesMap()
            .remove(key);
        return this;
      }
      public Builder putComposites(
          int key,
          CompositeParcel value) {

        value.getClass();
copyOnWrite();
        instance.getMutableCompositesMap()
            .put(key, value);
        return this;
      }

      public Builder putAllComposites(
          java.util.Map<Integer, CompositeParcel> values) {
        copyOnWrite();
        instance.getMutableCompositesMap()
            .putAll(values);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CompositeParcelMap();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "composites_",
              CompositesDefaultEntryHolder.defaultEntry,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CompositeParcelMap> parser = PARSER;
          if (parser == null) {
            synchronized (CompositeParcelMap.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CompositeParcelMap>(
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


    private static final CompositeParcelMap DEFAULT_INSTANCE;

    static {
      CompositeParcelMap defaultInstance = new CompositeParcelMap();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CompositeParcelMap.class, defaultInstance);
    }

    public static CompositeParcelMap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CompositeParcelMap> PARSER;

    public static com.google.protobuf.Parser<CompositeParcelMap> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

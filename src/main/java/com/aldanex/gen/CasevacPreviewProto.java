package com.aldanex.gen;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CasevacPreviewProto {
  private CasevacPreviewProto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface CasevacPreviewOrBuilder extends
      MessageLiteOrBuilder {

    long getUidMsb();

    long getUidLsb();

    int getLatitudeDdMultiplied();

    int getLongitudeDdMultiplied();

    int getTimestamp();

    String getTitle();
    ByteString
        getTitleBytes();
  }
  public static final class CasevacPreview extends
      GeneratedMessageLite<
          CasevacPreview, CasevacPreview.Builder> implements
      CasevacPreviewOrBuilder {
    private CasevacPreview() {
      title_ = "";
    }
    public static final int UIDMSB_FIELD_NUMBER = 1;
    private long uidMsb_;
    @Override
    public long getUidMsb() {
      return uidMsb_;
    }
    private void setUidMsb(long value) {

      uidMsb_ = value;
    }
    private void clearUidMsb() {

      uidMsb_ = 0L;
    }

    public static final int UIDLSB_FIELD_NUMBER = 2;
    private long uidLsb_;
    @Override
    public long getUidLsb() {
      return uidLsb_;
    }
    private void setUidLsb(long value) {

      uidLsb_ = value;
    }
    private void clearUidLsb() {

      uidLsb_ = 0L;
    }

    public static final int LATITUDEDDMULTIPLIED_FIELD_NUMBER = 3;
    private int latitudeDdMultiplied_;
    @Override
    public int getLatitudeDdMultiplied() {
      return latitudeDdMultiplied_;
    }
    private void setLatitudeDdMultiplied(int value) {

      latitudeDdMultiplied_ = value;
    }
    private void clearLatitudeDdMultiplied() {

      latitudeDdMultiplied_ = 0;
    }

    public static final int LONGITUDEDDMULTIPLIED_FIELD_NUMBER = 4;
    private int longitudeDdMultiplied_;
    @Override
    public int getLongitudeDdMultiplied() {
      return longitudeDdMultiplied_;
    }
    private void setLongitudeDdMultiplied(int value) {

      longitudeDdMultiplied_ = value;
    }
    private void clearLongitudeDdMultiplied() {

      longitudeDdMultiplied_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private int timestamp_;
    @Override
    public int getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(int value) {

      timestamp_ = value;
    }
    private void clearTimestamp() {

      timestamp_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 6;
    private String title_;
    @Override
    public String getTitle() {
      return title_;
    }
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(
        String value) {
      value.getClass();

      title_ = value;
    }
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }

    public static CasevacPreview parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CasevacPreview parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CasevacPreview parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CasevacPreview parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CasevacPreview parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CasevacPreview parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CasevacPreview parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CasevacPreview parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CasevacPreview parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CasevacPreview parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CasevacPreview parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CasevacPreview parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CasevacPreview prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CasevacPreview, Builder> implements
        CasevacPreviewOrBuilder {
      // Construct using com.aldanex.gen.CasevacPreviewProto.CasevacPreview.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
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
      public int getLatitudeDdMultiplied() {
        return instance.getLatitudeDdMultiplied();
      }
      public Builder setLatitudeDdMultiplied(int value) {
        copyOnWrite();
        instance.setLatitudeDdMultiplied(value);
        return this;
      }
      public Builder clearLatitudeDdMultiplied() {
        copyOnWrite();
        instance.clearLatitudeDdMultiplied();
        return this;
      }

      @Override
      public int getLongitudeDdMultiplied() {
        return instance.getLongitudeDdMultiplied();
      }
      public Builder setLongitudeDdMultiplied(int value) {
        copyOnWrite();
        instance.setLongitudeDdMultiplied(value);
        return this;
      }
      public Builder clearLongitudeDdMultiplied() {
        copyOnWrite();
        instance.clearLongitudeDdMultiplied();
        return this;
      }

      @Override
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(int value) {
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
      public String getTitle() {
        return instance.getTitle();
      }
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CasevacPreview();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in field-number order, as laid out by the info string
            Object[] objects = new Object[] {
              "uidMsb_",
              "uidLsb_",
              "latitudeDdMultiplied_",
              "longitudeDdMultiplied_",
              "timestamp_",
              "title_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002"
  +
                "\u0003\u0003\u000f\u0004\u000f\u0005\u0006\u0006\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CasevacPreview> parser = PARSER;
          if (parser == null) {
            synchronized (CasevacPreview.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CasevacPreview>(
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


    private static final CasevacPreview DEFAULT_INSTANCE;
    static {
      CasevacPreview defaultInstance = new CasevacPreview();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CasevacPreview.class, defaultInstance);
    }

    public static CasevacPreview getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CasevacPreview> PARSER;

    public static Parser<CasevacPreview> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

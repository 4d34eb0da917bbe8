package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetDeviceUsageResponse extends
        GeneratedMessageLite<
                GetDeviceUsageResponse, GetDeviceUsageResponse.Builder> implements
        GetDeviceUsageResponseOrBuilder {
    private GetDeviceUsageResponse() {
        serial_ = "";
    }
    public static final int SERIAL_FIELD_NUMBER = 1;
    private String serial_;

    @Override
    public String getSerial() {
        return serial_;
    }

    @Override
    public ByteString
    getSerialBytes() {
        return ByteString.copyFromUtf8(serial_);
    }

    private void setSerial(
            String value) {
        value.getClass();
        serial_ = value;
    }

    private void clearSerial() {
        serial_ = getDefaultInstance().getSerial();
    }

    private void setSerialBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        serial_ = value.toStringUtf8();

    }

    public static final int BYTES_USED_FIELD_NUMBER = 2;
    private long bytesUsed_;

    @Override
    public long getBytesUsed() {
        return bytesUsed_;
    }

    private void setBytesUsed(long value) {

        bytesUsed_ = value;
    }

    private void clearBytesUsed() {

        bytesUsed_ = 0L;
    }

    public static final int BYTES_INCLUDED_FIELD_NUMBER = 3;
    private int bytesIncluded_;

    @Override
    public int getBytesIncluded() {
        return bytesIncluded_;
    }

    private void setBytesIncluded(int value) {

        bytesIncluded_ = value;
    }

    private void clearBytesIncluded() {

        bytesIncluded_ = 0;
    }

    public static GetDeviceUsageResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDeviceUsageResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDeviceUsageResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDeviceUsageResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDeviceUsageResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDeviceUsageResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDeviceUsageResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDeviceUsageResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDeviceUsageResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDeviceUsageResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDeviceUsageResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDeviceUsageResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetDeviceUsageResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetDeviceUsageResponse, Builder> implements
            GetDeviceUsageResponseOrBuilder {
        // Construct using com.aldanex.api.v1.GetDeviceUsageResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getSerial() {
            return instance.getSerial();
        }

        @Override
        public ByteString
        getSerialBytes() {
            return instance.getSerialBytes();
        }

        public Builder setSerial(
                String value) {
            copyOnWrite();
            instance.setSerial(value);
            return this;
        }

        public Builder clearSerial() {
            copyOnWrite();
            instance.clearSerial();
            return this;
        }

        public Builder setSerialBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSerialBytes(value);
            return this;
        }

        @Override
        public long getBytesUsed() {
            return instance.getBytesUsed();
        }

        public Builder setBytesUsed(long value) {
            copyOnWrite();
            instance.setBytesUsed(value);
            return this;
        }

        public Builder clearBytesUsed() {
            copyOnWrite();
            instance.clearBytesUsed();
            return this;
        }

        @Override
        public int getBytesIncluded() {
            return instance.getBytesIncluded();
        }

        public Builder setBytesIncluded(int value) {
            copyOnWrite();
            instance.setBytesIncluded(value);
            return this;
        }

        public Builder clearBytesIncluded() {
            copyOnWrite();
            instance.clearBytesIncluded();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetDeviceUsageResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "serial_",
                        "bytesUsed_",
                        "bytesIncluded_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0003\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetDeviceUsageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetDeviceUsageResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetDeviceUsageResponse>(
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


    private static final GetDeviceUsageResponse DEFAULT_INSTANCE;
    static {
        GetDeviceUsageResponse defaultInstance = new GetDeviceUsageResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetDeviceUsageResponse.class, defaultInstance);
    }

    public static GetDeviceUsageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetDeviceUsageResponse> PARSER;

    public static Parser<GetDeviceUsageResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

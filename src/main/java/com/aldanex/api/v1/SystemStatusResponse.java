package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SystemStatusResponse extends
        GeneratedMessageLite<SystemStatusResponse, SystemStatusResponse.Builder> implements
        SystemStatusResponseOrBuilder {
    private SystemStatusResponse() {
    }

    public enum ServingStatus
            implements Internal.EnumLite {
        /**
         * <code>Unknown = 0;</code>
         */
        Unknown(0),
        /**
         * <code>Up = 1;</code>
         */
        Up(1),
        /**
         * <code>Down = 2;</code>
         */
        Down(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Unknown = 0;</code>
         */
        public static final int Unknown_VALUE = 0;
        /**
         * <code>Up = 1;</code>
         */
        public static final int Up_VALUE = 1;
        /**
         * <code>Down = 2;</code>
         */
        public static final int Down_VALUE = 2;


        @Override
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
        public static ServingStatus valueOf(int value) {
            return forNumber(value);
        }

        public static ServingStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return Up;
                case 2:
                    return Down;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ServingStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                ServingStatus> internalValueMap =
                new Internal.EnumLiteMap<ServingStatus>() {
                    @Override
                    public ServingStatus findValueByNumber(int number) {
                        return ServingStatus.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ServingStatusVerifier.INSTANCE;
        }

        private static final class ServingStatusVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ServingStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return ServingStatus.forNumber(number) != null;
            }
        }

        private final int value;

        private ServingStatus(int value) {
            this.value = value;
        }
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    /**
     * <code>ServingStatus status = 1;</code>
     *
     * @return The status.
     */
    @Override
    public com.aldanex.api.v1.SystemStatusResponse.ServingStatus getStatus() {
        com.aldanex.api.v1.SystemStatusResponse.ServingStatus result = com.aldanex.api.v1.SystemStatusResponse.ServingStatus.forNumber(status_);
        return result == null ? com.aldanex.api.v1.SystemStatusResponse.ServingStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>ServingStatus status = 1;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <code>ServingStatus status = 1;</code>
     *
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }

    /**
     * <code>ServingStatus status = 1;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(com.aldanex.api.v1.SystemStatusResponse.ServingStatus value) {
        status_ = value.getNumber();

    }

    /**
     * <code>ServingStatus status = 1;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static com.aldanex.api.v1.SystemStatusResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SystemStatusResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemStatusResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SystemStatusResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemStatusResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SystemStatusResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemStatusResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.aldanex.api.v1.SystemStatusResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.aldanex.api.v1.SystemStatusResponse parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.aldanex.api.v1.SystemStatusResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.aldanex.api.v1.SystemStatusResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.aldanex.api.v1.SystemStatusResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.aldanex.api.v1.SystemStatusResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.aldanex.api.v1.SystemStatusResponse, Builder> implements
            com.aldanex.api.v1.SystemStatusResponseOrBuilder {
        // Construct using com.aldanex.api.v1.SystemStatusResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>ServingStatus status = 1;</code>
         *
         * @return The status.
         */
        @Override
        public com.aldanex.api.v1.SystemStatusResponse.ServingStatus getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>ServingStatus status = 1;</code>
         *
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        /**
         * <code>ServingStatus status = 1;</code>
         *
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <code>ServingStatus status = 1;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(com.aldanex.api.v1.SystemStatusResponse.ServingStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>ServingStatus status = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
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
                return new com.aldanex.api.v1.SystemStatusResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "status_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.aldanex.api.v1.SystemStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.aldanex.api.v1.SystemStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.aldanex.api.v1.SystemStatusResponse>(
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


    private static final com.aldanex.api.v1.SystemStatusResponse DEFAULT_INSTANCE;

    static {
        SystemStatusResponse defaultInstance = new SystemStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SystemStatusResponse.class, defaultInstance);
    }

    public static com.aldanex.api.v1.SystemStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.aldanex.api.v1.SystemStatusResponse> PARSER;

    public static com.google.protobuf.Parser<com.aldanex.api.v1.SystemStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.aldanex.gen.TimestampProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceUsageEventResponse extends GeneratedMessageLite<DeviceUsageEventResponse, DeviceUsageEventResponse.Builder> implements DeviceUsageEventResponseOrBuilder {
    public enum EventType implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>HIGH_USAGE = 1;</code>
         */
        HIGH_USAGE(1),
        /**
         * <code>EXCEEDED_USAGE_LIMIT = 2;</code>
         */
        EXCEEDED_USAGE_LIMIT(2),
        UNRECOGNIZED(-1);

        public static final int EXCEEDED_USAGE_LIMIT_VALUE = 2;
        public static final int HIGH_USAGE_VALUE = 1;
        public static final int UNKNOWN_VALUE = 0;
        private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
            @Override
            public EventType findValueByNumber(int number) {
                return EventType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        @Deprecated
        public static EventType valueOf(int value) {
            return forNumber(value);
        }

        public static EventType forNumber(int value) {
            if (value == 0) {
                return UNKNOWN;
            }
            if (value == 1) {
                return HIGH_USAGE;
            }
            if (value != 2) {
                return null;
            }
            return EXCEEDED_USAGE_LIMIT;
        }

        public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EventTypeVerifier.INSTANCE;
        }

        private static final class EventTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

            private EventTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return EventType.forNumber(number) != null;
            }
        }

        EventType(int value) {
            this.value = value;
        }
    }

    private DeviceUsageEventResponse() {
    }

    public static final int EVENT_TYPE_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<DeviceUsageEventResponse> PARSER;
    public static final int SERIAL_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private static final DeviceUsageEventResponse DEFAULT_INSTANCE;
    private int bitField0_;
    private int eventType_;
    private TimestampProto.Timestamp timestamp_;
    private String id_ = "";
    private String serial_ = "";

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        return this.id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    /**
     * <code>string serial = 2;</code>
     * @return The serial.
     */
    @Override
    public String getSerial() {
        return this.serial_;
    }
    /**
     * <code>string serial = 2;</code>
     * @return The bytes for serial.
     */
    @Override
    public ByteString getSerialBytes() {
        return ByteString.copyFromUtf8(this.serial_);
    }
    /**
     * <code>string serial = 2;</code>
     * @param value The serial to set.
     */
    private void setSerial(String value) {
        value.getClass();
        this.serial_ = value;
    }
    /**
     * <code>string serial = 2;</code>
     */
    private void clearSerial() {
        this.serial_ = getDefaultInstance().getSerial();
    }
    /**
     * <code>string serial = 2;</code>
     * @param value The bytes for serial to set.
     */
    private void setSerialBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.serial_ = value.toStringUtf8();
    }

    /**
     * <code>.com.aldanex.gen.Timestamp timestamp = 3;</code>
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }
    /**
     * <code>.com.aldanex.gen.Timestamp timestamp = 3;</code>
     * @return The timestamp.
     */
    @Override
    public TimestampProto.Timestamp getTimestamp() {
        TimestampProto.Timestamp timestamp = this.timestamp_;
        return timestamp == null ? TimestampProto.Timestamp.getDefaultInstance() : timestamp;
    }
    /**
     * <code>.com.aldanex.gen.Timestamp timestamp = 3;</code>
     * @param timestamp The timestamp to set.
     */
    private void setTimestamp(TimestampProto.Timestamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
        this.bitField0_ |= 1;
    }
    /**
     * <code>.com.aldanex.gen.Timestamp timestamp = 3;</code>
     */
    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= -2;
    }
    /**
     * <code>.com.aldanex.gen.Timestamp timestamp = 3;</code>
     */
    private void mergeTimestamp(TimestampProto.Timestamp timestamp) {
        timestamp.getClass();
        TimestampProto.Timestamp timestamp2 = this.timestamp_;
        if (timestamp2 == null || timestamp2 == TimestampProto.Timestamp.getDefaultInstance()) {
            this.timestamp_ = timestamp;
        } else {
            this.timestamp_ = TimestampProto.Timestamp.newBuilder(this.timestamp_).mergeFrom(timestamp).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    /**
     * <code>.com.aldanex.api.v1.DeviceUsageEventResponse.EventType event_type = 4;</code>
     * @return The enum numeric value on the wire for eventType.
     */
    @Override
    public int getEventTypeValue() {
        return this.eventType_;
    }
    /**
     * <code>.com.aldanex.api.v1.DeviceUsageEventResponse.EventType event_type = 4;</code>
     * @return The eventType.
     */
    @Override
    public EventType getEventType() {
        EventType result = EventType.forNumber(this.eventType_);
        return result == null ? EventType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.aldanex.api.v1.DeviceUsageEventResponse.EventType event_type = 4;</code>
     * @param value The enum numeric value on the wire for eventType to set.
     */
    private void setEventTypeValue(int value) {
        this.eventType_ = value;
    }
    /**
     * <code>.com.aldanex.api.v1.DeviceUsageEventResponse.EventType event_type = 4;</code>
     * @param value The eventType to set.
     */
    private void setEventType(EventType value) {
        this.eventType_ = value.getNumber();
    }
    /**
     * <code>.com.aldanex.api.v1.DeviceUsageEventResponse.EventType event_type = 4;</code>
     */
    private void clearEventType() {
        this.eventType_ = 0;
    }

    public static DeviceUsageEventResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceUsageEventResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceUsageEventResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceUsageEventResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceUsageEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceUsageEventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceUsageEventResponse parseFrom(InputStream input) throws IOException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceUsageEventResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceUsageEventResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceUsageEventResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceUsageEventResponse parseFrom(CodedInputStream input) throws IOException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceUsageEventResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeviceUsageEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceUsageEventResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceUsageEventResponse, Builder> implements DeviceUsageEventResponseOrBuilder {
        private Builder() {
            super(DeviceUsageEventResponse.DEFAULT_INSTANCE);
        }

        @Override
        public String getId() {
            return ((DeviceUsageEventResponse) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((DeviceUsageEventResponse) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setIdBytes(value);
            return this;
        }

        @Override
        public String getSerial() {
            return ((DeviceUsageEventResponse) this.instance).getSerial();
        }

        @Override
        public ByteString getSerialBytes() {
            return ((DeviceUsageEventResponse) this.instance).getSerialBytes();
        }

        public Builder setSerial(String value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setSerial(value);
            return this;
        }

        public Builder clearSerial() {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).clearSerial();
            return this;
        }

        public Builder setSerialBytes(ByteString value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setSerialBytes(value);
            return this;
        }

        @Override
        public boolean hasTimestamp() {
            return ((DeviceUsageEventResponse) this.instance).hasTimestamp();
        }

        @Override
        public TimestampProto.Timestamp getTimestamp() {
            return ((DeviceUsageEventResponse) this.instance).getTimestamp();
        }

        public Builder setTimestamp(TimestampProto.Timestamp value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setTimestamp(value);
            return this;
        }

        public Builder setTimestamp(TimestampProto.Timestamp.Builder builderForValue) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setTimestamp(builderForValue.build());
            return this;
        }

        public Builder mergeTimestamp(TimestampProto.Timestamp value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).mergeTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).clearTimestamp();
            return this;
        }

        @Override
        public int getEventTypeValue() {
            return ((DeviceUsageEventResponse) this.instance).getEventTypeValue();
        }

        public Builder setEventTypeValue(int value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setEventTypeValue(value);
            return this;
        }

        @Override
        public EventType getEventType() {
            return ((DeviceUsageEventResponse) this.instance).getEventType();
        }

        public Builder setEventType(EventType value) {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).setEventType(value);
            return this;
        }

        public Builder clearEventType() {
            copyOnWrite();
            ((DeviceUsageEventResponse) this.instance).clearEventType();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceUsageEventResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\f", new Object[]{"bitField0_", "id_", "serial_", "timestamp_", "eventType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceUsageEventResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceUsageEventResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DeviceUsageEventResponse defaultInstance = new DeviceUsageEventResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceUsageEventResponse.class, defaultInstance);
    }

    public static DeviceUsageEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceUsageEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

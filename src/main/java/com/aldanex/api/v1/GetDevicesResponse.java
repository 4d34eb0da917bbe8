package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.aldanex.gen.DeviceRecordProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetDevicesResponse extends
        GeneratedMessageLite<
                GetDevicesResponse, GetDevicesResponse.Builder> implements
        GetDevicesResponseOrBuilder {
    private GetDevicesResponse() {
        device_ = emptyProtobufList();
    }
    public static final int DEVICE_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DeviceRecordProto.DeviceRecord> device_;

    @Override
    public List<DeviceRecordProto.DeviceRecord> getDeviceList() {
        return device_;
    }

    public List<? extends DeviceRecordProto.DeviceRecordOrBuilder>
    getDeviceOrBuilderList() {
        return device_;
    }

    @Override
    public int getDeviceCount() {
        return device_.size();
    }

    @Override
    public DeviceRecordProto.DeviceRecord getDevice(int index) {
        return device_.get(index);
    }

    public DeviceRecordProto.DeviceRecordOrBuilder getDeviceOrBuilder(
            int index) {
        return device_.get(index);
    }
    private void ensureDeviceIsMutable() {
        Internal.ProtobufList<DeviceRecordProto.DeviceRecord> tmp = device_;
        if (!tmp.isModifiable()) {
            device_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDevice(
            int index, DeviceRecordProto.DeviceRecord value) {
        value.getClass();  ensureDeviceIsMutable();
        device_.set(index, value);
    }

    private void addDevice(DeviceRecordProto.DeviceRecord value) {
        value.getClass();  ensureDeviceIsMutable();
        device_.add(value);
    }

    private void addDevice(
            int index, DeviceRecordProto.DeviceRecord value) {
        value.getClass();  ensureDeviceIsMutable();
        device_.add(index, value);
    }

    private void addAllDevice(
            Iterable<? extends DeviceRecordProto.DeviceRecord> values) {
        ensureDeviceIsMutable();
        AbstractMessageLite.addAll(
                values, device_);
    }

    private void clearDevice() {
        device_ = emptyProtobufList();
    }

    private void removeDevice(int index) {
        ensureDeviceIsMutable();
        device_.remove(index);
    }

    public static GetDevicesResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDevicesResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDevicesResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDevicesResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDevicesResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetDevicesResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetDevicesResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDevicesResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDevicesResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDevicesResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetDevicesResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetDevicesResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetDevicesResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetDevicesResponse, Builder> implements
            GetDevicesResponseOrBuilder {
        // Construct using com.aldanex.api.v1.GetDevicesResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<DeviceRecordProto.DeviceRecord> getDeviceList() {
            return Collections.unmodifiableList(
                    instance.getDeviceList());
        }

        @Override
        public int getDeviceCount() {
            return instance.getDeviceCount();
        }

        @Override
        public DeviceRecordProto.DeviceRecord getDevice(int index) {
            return instance.getDevice(index);
        }

        public Builder setDevice(
                int index, DeviceRecordProto.DeviceRecord value) {
            copyOnWrite();
            instance.setDevice(index, value);
            return this;
        }

        public Builder setDevice(
                int index, DeviceRecordProto.DeviceRecord.Builder builderForValue) {
            copyOnWrite();
            instance.setDevice(index, builderForValue.build());
            return this;
        }

        public Builder addDevice(DeviceRecordProto.DeviceRecord value) {
            copyOnWrite();
            instance.addDevice(value);
            return this;
        }

        public Builder addDevice(
                int index, DeviceRecordProto.DeviceRecord value) {
            copyOnWrite();
            instance.addDevice(index, value);
            return this;
        }

        public Builder addDevice(
                DeviceRecordProto.DeviceRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addDevice(builderForValue.build());
            return this;
        }

        public Builder addDevice(
                int index, DeviceRecordProto.DeviceRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addDevice(index, builderForValue.build());
            return this;
        }

        public Builder addAllDevice(
                Iterable<? extends DeviceRecordProto.DeviceRecord> values) {
            copyOnWrite();
            instance.addAllDevice(values);
            return this;
        }

        public Builder clearDevice() {
            copyOnWrite();
            instance.clearDevice();
            return this;
        }

        public Builder removeDevice(int index) {
            copyOnWrite();
            instance.removeDevice(index);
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
                return new GetDevicesResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "device_",
                        DeviceRecordProto.DeviceRecord.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetDevicesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetDevicesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetDevicesResponse>(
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


    private static final GetDevicesResponse DEFAULT_INSTANCE;
    static {
        GetDevicesResponse defaultInstance = new GetDevicesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetDevicesResponse.class, defaultInstance);
    }

    public static GetDevicesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetDevicesResponse> PARSER;

    public static Parser<GetDevicesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

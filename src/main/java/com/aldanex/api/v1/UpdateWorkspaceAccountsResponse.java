package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.aldanex.gen.UserProto.UserResponseList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdateWorkspaceAccountsResponse extends
        GeneratedMessageLite<UpdateWorkspaceAccountsResponse, UpdateWorkspaceAccountsResponse.Builder> implements
        UpdateWorkspaceAccountsResponseOrBuilder {

    private UpdateWorkspaceAccountsResponse() {
    }

    public static final int UPDATED_USER_ACCOUNTS_FIELD_NUMBER = 1;
    private static final UpdateWorkspaceAccountsResponse DEFAULT_INSTANCE;
    private static volatile Parser<UpdateWorkspaceAccountsResponse> PARSER;

    static {
        UpdateWorkspaceAccountsResponse defaultInstance = new UpdateWorkspaceAccountsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateWorkspaceAccountsResponse.class, defaultInstance);
    }

    private int bitField0_;
    private UserResponseList updatedUserAccounts_;

    static void clearAccountsOf(UpdateWorkspaceAccountsResponse instance) {
        instance.clearUpdatedUserAccounts();
    }

    private void clearUpdatedUserAccounts() {
        updatedUserAccounts_ = null;
        bitField0_ &= ~0x00000001;
    }

    static void mergeAccountsInto(UpdateWorkspaceAccountsResponse instance, UserResponseList values) {
        instance.mergeUpdatedUserAccounts(values);
    }

    private void mergeUpdatedUserAccounts(UserResponseList value) {
        value.getClass();
        UserResponseList updatedUserAccounts_ = this.updatedUserAccounts_;
        if (updatedUserAccounts_ != null && updatedUserAccounts_ != UserResponseList.getDefaultInstance()) {
            this.updatedUserAccounts_ =
                    UserResponseList.newBuilder(this.updatedUserAccounts_).mergeFrom(value).buildPartial();
        } else {
            this.updatedUserAccounts_ = value;
        }

        bitField0_ |= 0x00000001;
    }

    static void assignAccounts(UpdateWorkspaceAccountsResponse instance, UserResponseList value) {
        instance.setUpdatedUserAccounts(value);
    }

    private void setUpdatedUserAccounts(UserResponseList value) {
        value.getClass();
        updatedUserAccounts_ = value;
        bitField0_ |= 0x00000001;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            UpdateWorkspaceAccountsResponse, UpdateWorkspaceAccountsResponse.Builder> implements
            UpdateWorkspaceAccountsResponseOrBuilder {
        // Construct using com.aldanex.api.v1.UpdateWorkspaceAccountsResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public UserResponseList getUpdatedUserAccounts() {
            return instance.getUpdatedUserAccounts();
        }

        @Override
        public boolean hasUpdatedUserAccounts() {
            return instance.hasUpdatedUserAccounts();
        }

        public Builder setUpdatedUserAccounts(UserResponseList value) {
            copyOnWrite();
            UpdateWorkspaceAccountsResponse.assignAccounts(instance, value);
            return this;
        }

        public Builder setUpdatedUserAccounts(UserResponseList.Builder value) {
            copyOnWrite();
            UpdateWorkspaceAccountsResponse.assignAccounts(instance, value.build());
            return this;
        }

        public Builder mergeUpdatedUserAccounts(UserResponseList value) {
            copyOnWrite();
            UpdateWorkspaceAccountsResponse.mergeAccountsInto(instance, value);
            return this;
        }

        public Builder clearUpdatedUserAccounts() {
            copyOnWrite();
            UpdateWorkspaceAccountsResponse.clearAccountsOf(instance);
            return this;
        }
    }

    public static UpdateWorkspaceAccountsResponse.Builder newBuilder() {
        return (UpdateWorkspaceAccountsResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateWorkspaceAccountsResponse.Builder newBuilder(UpdateWorkspaceAccountsResponse prototype) {
        return (UpdateWorkspaceAccountsResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateWorkspaceAccountsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateWorkspaceAccountsResponse parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateWorkspaceAccountsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateWorkspaceAccountsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateWorkspaceAccountsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateWorkspaceAccountsResponse();
            }
            case NEW_BUILDER: {
                return new UpdateWorkspaceAccountsResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                    "bitField0_",
                    "updatedUserAccounts_",
                };
                String info =
                    "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateWorkspaceAccountsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateWorkspaceAccountsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public UserResponseList getUpdatedUserAccounts() {
        UserResponseList result = updatedUserAccounts_;
        return result == null ? UserResponseList.getDefaultInstance() : result;
    }

    @Override
    public boolean hasUpdatedUserAccounts() {
        return (bitField0_ & 0x00000001) != 0;
    }
}

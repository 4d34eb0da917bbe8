package com.aldanex.api.v1;

import com.aldanex.gen.UserProto;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ArchiveMembersResponse extends
        com.google.protobuf.GeneratedMessageLite<
                ArchiveMembersResponse, ArchiveMembersResponse.Builder> implements
        ArchiveMembersResponseOrBuilder {
    private ArchiveMembersResponse() {
        users_ = emptyProtobufList();
    }

    public static final int USERS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<UserProto.UserResponse> users_;

    @Override
    public List<UserProto.UserResponse> getUsersList() {
        return users_;
    }

    public List<? extends UserProto.UserResponseOrBuilder> getUsersOrBuilderList() {
        return users_;
    }

    @Override
    public int getUsersCount() {
        return users_.size();
    }

    @Override
    public UserProto.UserResponse getUsers(int index) {
        return users_.get(index);
    }

    public UserProto.UserResponseOrBuilder getUsersOrBuilder(int index) {
        return users_.get(index);
    }

    // Replaces a shared immutable list with a mutable copy before modification.
    private void ensureUsersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<UserProto.UserResponse> tmp =
                users_;
        if (!tmp.isModifiable()) {
            users_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUsers(
            int index,
            UserProto.UserResponse value) {
        value.getClass();
        ensureUsersIsMutable();
        this.users_.set(index, value);
    }

    private void addUsers(UserProto.UserResponse value) {
        value.getClass();
        ensureUsersIsMutable();
        this.users_.add(value);
    }

    private void addUsers(
            int index, UserProto.UserResponse value) {
        value.getClass();
        ensureUsersIsMutable();
        this.users_.add(index, value);
    }

    private void addAllUsers(
            Iterable<? extends UserProto.UserResponse> values) {
        ensureUsersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, users_);
    }

    private void clearUsers() {
        users_ = emptyProtobufList();
    }

    private void removeUsers(int index) {
        ensureUsersIsMutable();
        users_.remove(index);
    }

    public static ArchiveMembersResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ArchiveMembersResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ArchiveMembersResponse parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ArchiveMembersResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ArchiveMembersResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ArchiveMembersResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ArchiveMembersResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ArchiveMembersResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ArchiveMembersResponse parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ArchiveMembersResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ArchiveMembersResponse parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ArchiveMembersResponse parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static ArchiveMembersResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static com.aldanex.api.v1.ArchiveMembersResponse.Builder newBuilder() {
        return ((com.aldanex.api.v1.ArchiveMembersResponse.Builder)DEFAULT_INSTANCE.createBuilder());
    }

    public static ArchiveMembersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.aldanex.api.v1.ArchiveMembersResponse.Builder newBuilder(com.aldanex.api.v1.ArchiveMembersResponse other) {
        return ((com.aldanex.api.v1.ArchiveMembersResponse.Builder)DEFAULT_INSTANCE.createBuilder(other));
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ArchiveMembersResponse, com.aldanex.api.v1.ArchiveMembersResponse.Builder> implements
            com.aldanex.api.v1.ArchiveMembersResponseOrBuilder {
        private Builder() {
            super(ArchiveMembersResponse.defaultInstanceForBuilder());
        }

        @Override
        public List<UserProto.UserResponse> getUsersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUsersList());
        }

        @Override
        public int getUsersCount() {
            return instance.getUsersCount();
        }

        @Override
        public UserProto.UserResponse getUsers(int index) {
            return instance.getUsers(index);
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder setUsers(
                int index, UserProto.UserResponse value) {
            copyOnWrite();
            instance.setUsers(index, value);
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder setUsers(
                int index, UserProto.UserResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setUsers(index, builderForValue.build());
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder addUsers(UserProto.UserResponse value) {
            copyOnWrite();
            instance.addUsers(value);
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder addUsers(
                int index, UserProto.UserResponse value) {
            copyOnWrite();
            instance.addUsers(index, value);
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder addUsers(
                UserProto.UserResponse.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(builderForValue.build());
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder addUsers(
                int index, UserProto.UserResponse.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(index, builderForValue.build());
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder addAllUsers(
                Iterable<? extends UserProto.UserResponse> values) {
            copyOnWrite();
            instance.addAllUsers(values);
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder clearUsers() {
            copyOnWrite();
            instance.clearUsers();
            return this;
        }

        public com.aldanex.api.v1.ArchiveMembersResponse.Builder removeUsers(int index) {
            copyOnWrite();
            instance.removeUsers(index);
            return this;
        }
    }

    private static final ArchiveMembersResponse DEFAULT_INSTANCE;

    static {
        ArchiveMembersResponse defaultInstance = new ArchiveMembersResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ArchiveMembersResponse.class, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ArchiveMembersResponse();
            }
            case NEW_BUILDER: {
                return new com.aldanex.api.v1.ArchiveMembersResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "users_",
                        UserProto.UserResponse.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ArchiveMembersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ArchiveMembersResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ArchiveMembersResponse>(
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


    private static volatile com.google.protobuf.Parser<ArchiveMembersResponse> PARSER;

    public static com.google.protobuf.Parser<ArchiveMembersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.aldanex.api.v1;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ArchiveWorkspaceRequest extends
        com.google.protobuf.GeneratedMessageLite<
                ArchiveWorkspaceRequest, ArchiveWorkspaceRequest.Builder> implements
        ArchiveWorkspaceRequestOrBuilder {
    private ArchiveWorkspaceRequest() {
        id_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    private void setId(
            String value) {
        value.getClass();
        id_ = value;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static ArchiveWorkspaceRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ArchiveWorkspaceRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ArchiveWorkspaceRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ArchiveWorkspaceRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ArchiveWorkspaceRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ArchiveWorkspaceRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ArchiveWorkspaceRequest parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ArchiveWorkspaceRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ArchiveWorkspaceRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ArchiveWorkspaceRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ArchiveWorkspaceRequest parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ArchiveWorkspaceRequest parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static ArchiveWorkspaceRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder newBuilder() {
        return ((com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder)DEFAULT_INSTANCE.createBuilder());
    }

    public static ArchiveWorkspaceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder newBuilder(com.aldanex.api.v1.ArchiveWorkspaceRequest other) {
        return ((com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder)DEFAULT_INSTANCE.createBuilder(other));
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ArchiveWorkspaceRequest, com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder> implements
            com.aldanex.api.v1.ArchiveWorkspaceRequestOrBuilder {
        private Builder() {
            super(ArchiveWorkspaceRequest.defaultInstanceForBuilder());
        }

        @Override
        public String getId() {
            return instance.getId();
        }

        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }

        public com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }
    }

    private static final ArchiveWorkspaceRequest DEFAULT_INSTANCE;

    static {
        ArchiveWorkspaceRequest defaultInstance = new ArchiveWorkspaceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ArchiveWorkspaceRequest.class, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ArchiveWorkspaceRequest();
            }
            case NEW_BUILDER: {
                return new com.aldanex.api.v1.ArchiveWorkspaceRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ArchiveWorkspaceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ArchiveWorkspaceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ArchiveWorkspaceRequest>(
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


    private static volatile com.google.protobuf.Parser<ArchiveWorkspaceRequest> PARSER;

    public static com.google.protobuf.Parser<ArchiveWorkspaceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

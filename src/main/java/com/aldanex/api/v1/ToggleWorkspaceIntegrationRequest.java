package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ToggleWorkspaceIntegrationRequest extends
        GeneratedMessageLite<
                ToggleWorkspaceIntegrationRequest, ToggleWorkspaceIntegrationRequest.Builder> implements
        ToggleWorkspaceIntegrationRequestOrBuilder {
    private ToggleWorkspaceIntegrationRequest() {
        workspaceId_ = "";
        identityId_ = "";
    }

    public static final int WORKSPACE_ID_FIELD_NUMBER = 1;
    private String workspaceId_;

    /**
     * <code>string workspace_id = 1;</code>
     *
     * @return The workspaceId.
     */
    @Override
    public String getWorkspaceId() {
        return workspaceId_;
    }

    /**
     * <code>string workspace_id = 1;</code>
     *
     * @return The bytes for workspaceId.
     */
    @Override
    public com.google.protobuf.ByteString
    getWorkspaceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(workspaceId_);
    }

    /**
     * <code>string workspace_id = 1;</code>
     *
     * @param value The workspaceId to set.
     */
    private void setWorkspaceId(
            String value) {
        value.getClass();

        workspaceId_ = value;
    }

    /**
     * <code>string workspace_id = 1;</code>
     */
    private void clearWorkspaceId() {

        workspaceId_ = getDefaultInstance().getWorkspaceId();
    }

    /**
     * <code>string workspace_id = 1;</code>
     *
     * @param value The bytes for workspaceId to set.
     */
    private void setWorkspaceIdBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        workspaceId_ = value.toStringUtf8();

    }

    public static final int IDENTITY_ID_FIELD_NUMBER = 2;
    private String identityId_;

    /**
     * <code>string identity_id = 2;</code>
     *
     * @return The identityId.
     */
    @Override
    public String getIdentityId() {
        return identityId_;
    }

    /**
     * <code>string identity_id = 2;</code>
     *
     * @return The bytes for identityId.
     */
    @Override
    public com.google.protobuf.ByteString
    getIdentityIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(identityId_);
    }

    /**
     * <code>string identity_id = 2;</code>
     *
     * @param value The identityId to set.
     */
    private void setIdentityId(
            String value) {
        value.getClass();

        identityId_ = value;
    }

    /**
     * <code>string identity_id = 2;</code>
     */
    private void clearIdentityId() {

        identityId_ = getDefaultInstance().getIdentityId();
    }

    /**
     * <code>string identity_id = 2;</code>
     *
     * @param value The bytes for identityId to set.
     */
    private void setIdentityIdBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        identityId_ = value.toStringUtf8();

    }

    public static final int ENABLE_INTEGRATION_FIELD_NUMBER = 3;
    private boolean enableIntegration_;

    /**
     * <code>bool enable_integration = 3;</code>
     *
     * @return The enableIntegration.
     */
    @Override
    public boolean getEnableIntegration() {
        return enableIntegration_;
    }

    /**
     * <code>bool enable_integration = 3;</code>
     *
     * @param value The enableIntegration to set.
     */
    private void setEnableIntegration(boolean value) {

        enableIntegration_ = value;
    }

    /**
     * <code>bool enable_integration = 3;</code>
     */
    private void clearEnableIntegration() {

        enableIntegration_ = false;
    }

    public static com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ToggleWorkspaceIntegrationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToggleWorkspaceIntegrationRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ToggleWorkspaceIntegrationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToggleWorkspaceIntegrationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ToggleWorkspaceIntegrationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToggleWorkspaceIntegrationRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest, Builder> implements
            com.aldanex.api.v1.ToggleWorkspaceIntegrationRequestOrBuilder {
        // Construct using com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string workspace_id = 1;</code>
         *
         * @return The workspaceId.
         */
        @Override
        public String getWorkspaceId() {
            return instance.getWorkspaceId();
        }

        /**
         * <code>string workspace_id = 1;</code>
         *
         * @return The bytes for workspaceId.
         */
        @Override
        public com.google.protobuf.ByteString
        getWorkspaceIdBytes() {
            return instance.getWorkspaceIdBytes();
        }

        /**
         * <code>string workspace_id = 1;</code>
         *
         * @param value The workspaceId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkspaceId(
                String value) {
            copyOnWrite();
            instance.setWorkspaceId(value);
            return this;
        }

        /**
         * <code>string workspace_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWorkspaceId() {
            copyOnWrite();
            instance.clearWorkspaceId();
            return this;
        }

        /**
         * <code>string workspace_id = 1;</code>
         *
         * @param value The bytes for workspaceId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkspaceIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setWorkspaceIdBytes(value);
            return this;
        }

        /**
         * <code>string identity_id = 2;</code>
         *
         * @return The identityId.
         */
        @Override
        public String getIdentityId() {
            return instance.getIdentityId();
        }

        /**
         * <code>string identity_id = 2;</code>
         *
         * @return The bytes for identityId.
         */
        @Override
        public com.google.protobuf.ByteString
        getIdentityIdBytes() {
            return instance.getIdentityIdBytes();
        }

        /**
         * <code>string identity_id = 2;</code>
         *
         * @param value The identityId to set.
         * @return This builder for chaining.
         */
        public Builder setIdentityId(
                String value) {
            copyOnWrite();
            instance.setIdentityId(value);
            return this;
        }

        /**
         * <code>string identity_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIdentityId() {
            copyOnWrite();
            instance.clearIdentityId();
            return this;
        }

        /**
         * <code>string identity_id = 2;</code>
         *
         * @param value The bytes for identityId to set.
         * @return This builder for chaining.
         */
        public Builder setIdentityIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdentityIdBytes(value);
            return this;
        }

        /**
         * <code>bool enable_integration = 3;</code>
         *
         * @return The enableIntegration.
         */
        @Override
        public boolean getEnableIntegration() {
            return instance.getEnableIntegration();
        }

        /**
         * <code>bool enable_integration = 3;</code>
         *
         * @param value The enableIntegration to set.
         * @return This builder for chaining.
         */
        public Builder setEnableIntegration(boolean value) {
            copyOnWrite();
            instance.setEnableIntegration(value);
            return this;
        }

        /**
         * <code>bool enable_integration = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnableIntegration() {
            copyOnWrite();
            instance.clearEnableIntegration();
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
                return new com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "workspaceId_",
                        "identityId_",
                        "enableIntegration_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest>(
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


    private static final com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest DEFAULT_INSTANCE;

    static {
        ToggleWorkspaceIntegrationRequest defaultInstance = new ToggleWorkspaceIntegrationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ToggleWorkspaceIntegrationRequest.class, defaultInstance);
    }

    public static com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest> PARSER;

    public static com.google.protobuf.Parser<com.aldanex.api.v1.ToggleWorkspaceIntegrationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.aldanex.gen;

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
import java.util.Objects;

public final class AccountRecordProto {
    private AccountRecordProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface AccountRecordOrBuilder extends MessageLiteOrBuilder {
        String getArchivedIdentityId();

        ByteString getArchivedIdentityIdBytes();

        String getFullName();

        ByteString getFullNameBytes();

        String getId();

        ByteString getIdBytes();

        String getIdentityId();

        ByteString getIdentityIdBytes();

        boolean getIsHidden();

        String getLocalId();

        ByteString getLocalIdBytes();

        String getWorkspaceId();

        ByteString getWorkspaceIdBytes();

        WorkspaceRoleProto.WorkspaceRole getWorkspaceRole();

        int getWorkspaceRoleValue();
    }

    public static final class AccountRecord extends GeneratedMessageLite<AccountRecord, AccountRecord.Builder> implements AccountRecordOrBuilder {
        public static final int ARCHIVED_IDENTITY_ID_FIELD_NUMBER = 6;
        public static final int FULL_NAME_FIELD_NUMBER = 4;
        private static final AccountRecord DEFAULT_INSTANCE;
        public static final int IDENTITY_ID_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IS_HIDDEN_FIELD_NUMBER = 7;
        public static final int LOCAL_ID_FIELD_NUMBER = 8;
        private static volatile Parser<AccountRecord> PARSER = null;
        public static final int WORKSPACE_ID_FIELD_NUMBER = 3;
        public static final int WORKSPACE_ROLE_FIELD_NUMBER = 5;
        private String id_ = "";
        private String identityId_ = "";
        private String workspaceId_ = "";
        private String fullName_ = "";
        private int workspaceRole_;
        private String archivedIdentityId_ = "";
        private boolean isHidden_;
        private String localId_ = "";

        private AccountRecord() {
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        private void setId(String value) {
            Objects.requireNonNull(value);
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        public String getIdentityId() {
            return this.identityId_;
        }

        public ByteString getIdentityIdBytes() {
            return ByteString.copyFromUtf8(this.identityId_);
        }

        private void setIdentityId(String value) {
            Objects.requireNonNull(value);
            this.identityId_ = value;
        }

        private void clearIdentityId() {
            this.identityId_ = getDefaultInstance().getIdentityId();
        }

        private void setIdentityIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.identityId_ = value.toStringUtf8();
        }

        public String getWorkspaceId() {
            return this.workspaceId_;
        }

        public ByteString getWorkspaceIdBytes() {
            return ByteString.copyFromUtf8(this.workspaceId_);
        }

        private void setWorkspaceId(String value) {
            Objects.requireNonNull(value);
            this.workspaceId_ = value;
        }

        private void clearWorkspaceId() {
            this.workspaceId_ = getDefaultInstance().getWorkspaceId();
        }

        private void setWorkspaceIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.workspaceId_ = value.toStringUtf8();
        }

        public String getFullName() {
            return this.fullName_;
        }

        public ByteString getFullNameBytes() {
            return ByteString.copyFromUtf8(this.fullName_);
        }

        private void setFullName(String value) {
            Objects.requireNonNull(value);
            this.fullName_ = value;
        }

        private void clearFullName() {
            this.fullName_ = getDefaultInstance().getFullName();
        }

        private void setFullNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.fullName_ = value.toStringUtf8();
        }

        public int getWorkspaceRoleValue() {
            return this.workspaceRole_;
        }

        public WorkspaceRoleProto.WorkspaceRole getWorkspaceRole() {
            WorkspaceRoleProto.WorkspaceRole result = WorkspaceRoleProto.WorkspaceRole.forNumber(this.workspaceRole_);
            return result == null ? WorkspaceRoleProto.WorkspaceRole.UNRECOGNIZED : result;
        }

        private void setWorkspaceRoleValue(int value) {
            this.workspaceRole_ = value;
        }

        private void setWorkspaceRole(WorkspaceRoleProto.WorkspaceRole value) {
            this.workspaceRole_ = value.getNumber();
        }

        private void clearWorkspaceRole() {
            this.workspaceRole_ = 0;
        }

        public String getArchivedIdentityId() {
            return this.archivedIdentityId_;
        }

        public ByteString getArchivedIdentityIdBytes() {
            return ByteString.copyFromUtf8(this.archivedIdentityId_);
        }

        private void setArchivedIdentityId(String value) {
            Objects.requireNonNull(value);
            this.archivedIdentityId_ = value;
        }

        private void clearArchivedIdentityId() {
            this.archivedIdentityId_ = getDefaultInstance().getArchivedIdentityId();
        }

        private void setArchivedIdentityIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.archivedIdentityId_ = value.toStringUtf8();
        }

        public boolean getIsHidden() {
            return this.isHidden_;
        }

        private void setIsHidden(boolean value) {
            this.isHidden_ = value;
        }

        private void clearIsHidden() {
            this.isHidden_ = false;
        }

        public String getLocalId() {
            return this.localId_;
        }

        public ByteString getLocalIdBytes() {
            return ByteString.copyFromUtf8(this.localId_);
        }

        private void setLocalId(String value) {
            Objects.requireNonNull(value);
            this.localId_ = value;
        }

        private void clearLocalId() {
            this.localId_ = getDefaultInstance().getLocalId();
        }

        private void setLocalIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.localId_ = value.toStringUtf8();
        }

        public static AccountRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountRecord parseFrom(InputStream input) throws IOException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountRecord parseDelimitedFrom(InputStream input) throws IOException {
            return (AccountRecord) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AccountRecord) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountRecord parseFrom(CodedInputStream input) throws IOException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AccountRecord) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AccountRecord prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AccountRecord, Builder> implements AccountRecordOrBuilder {
            private Builder() {
                super(AccountRecord.DEFAULT_INSTANCE);
            }

            public String getId() {
                return ((AccountRecord) this.instance).getId();
            }

            public ByteString getIdBytes() {
                return ((AccountRecord) this.instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearId();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setIdBytes(value);
                return this;
            }

            public String getIdentityId() {
                return ((AccountRecord) this.instance).getIdentityId();
            }

            public ByteString getIdentityIdBytes() {
                return ((AccountRecord) this.instance).getIdentityIdBytes();
            }

            public Builder setIdentityId(String value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setIdentityId(value);
                return this;
            }

            public Builder clearIdentityId() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearIdentityId();
                return this;
            }

            public Builder setIdentityIdBytes(ByteString value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setIdentityIdBytes(value);
                return this;
            }

            public String getWorkspaceId() {
                return ((AccountRecord) this.instance).getWorkspaceId();
            }

            public ByteString getWorkspaceIdBytes() {
                return ((AccountRecord) this.instance).getWorkspaceIdBytes();
            }

            public Builder setWorkspaceId(String value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setWorkspaceId(value);
                return this;
            }

            public Builder clearWorkspaceId() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearWorkspaceId();
                return this;
            }

            public Builder setWorkspaceIdBytes(ByteString value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setWorkspaceIdBytes(value);
                return this;
            }

            public String getFullName() {
                return ((AccountRecord) this.instance).getFullName();
            }

            public ByteString getFullNameBytes() {
                return ((AccountRecord) this.instance).getFullNameBytes();
            }

            public Builder setFullName(String value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setFullName(value);
                return this;
            }

            public Builder clearFullName() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearFullName();
                return this;
            }

            public Builder setFullNameBytes(ByteString value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setFullNameBytes(value);
                return this;
            }

            public int getWorkspaceRoleValue() {
                return ((AccountRecord) this.instance).getWorkspaceRoleValue();
            }

            public Builder setWorkspaceRoleValue(int value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setWorkspaceRoleValue(value);
                return this;
            }

            public WorkspaceRoleProto.WorkspaceRole getWorkspaceRole() {
                return ((AccountRecord) this.instance).getWorkspaceRole();
            }

            public Builder setWorkspaceRole(WorkspaceRoleProto.WorkspaceRole value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setWorkspaceRole(value);
                return this;
            }

            public Builder clearWorkspaceRole() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearWorkspaceRole();
                return this;
            }

            public String getArchivedIdentityId() {
                return ((AccountRecord) this.instance).getArchivedIdentityId();
            }

            public ByteString getArchivedIdentityIdBytes() {
                return ((AccountRecord) this.instance).getArchivedIdentityIdBytes();
            }

            public Builder setArchivedIdentityId(String value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setArchivedIdentityId(value);
                return this;
            }

            public Builder clearArchivedIdentityId() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearArchivedIdentityId();
                return this;
            }

            public Builder setArchivedIdentityIdBytes(ByteString value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setArchivedIdentityIdBytes(value);
                return this;
            }

            public boolean getIsHidden() {
                return ((AccountRecord) this.instance).getIsHidden();
            }

            public Builder setIsHidden(boolean value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setIsHidden(value);
                return this;
            }

            public Builder clearIsHidden() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearIsHidden();
                return this;
            }

            public String getLocalId() {
                return ((AccountRecord) this.instance).getLocalId();
            }

            public ByteString getLocalIdBytes() {
                return ((AccountRecord) this.instance).getLocalIdBytes();
            }

            public Builder setLocalId(String value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setLocalId(value);
                return this;
            }

            public Builder clearLocalId() {
                copyOnWrite();
                ((AccountRecord) this.instance).clearLocalId();
                return this;
            }

            public Builder setLocalIdBytes(ByteString value) {
                copyOnWrite();
                ((AccountRecord) this.instance).setLocalIdBytes(value);
                return this;
            }
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountRecord();
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\f\u0006Ȉ\u0007\u0007\bȈ", new Object[]{"id_", "identityId_", "workspaceId_", "fullName_", "workspaceRole_", "archivedIdentityId_", "isHidden_", "localId_"});
                case NEW_BUILDER:
                    return new Builder();
                case GET_PARSER:
                    Parser<AccountRecord> parser = PARSER;
                    if (parser == null) {
                        synchronized (AccountRecord.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AccountRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AccountRecord> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            AccountRecord defaultInstance = new AccountRecord();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AccountRecord.class, defaultInstance);
        }
    }
}

package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UpdateWorkspaceAccountList extends
        GeneratedMessageLite<UpdateWorkspaceAccountList, UpdateWorkspaceAccountList.Builder> implements
        UpdateWorkspaceAccountListOrBuilder {

    private UpdateWorkspaceAccountList() {
        this.updates_ = emptyProtobufList();
    }

    public static final int UPDATES_FIELD_NUMBER = 1;
    private static final UpdateWorkspaceAccountList DEFAULT_INSTANCE;
    private static volatile Parser<UpdateWorkspaceAccountList> PARSER;

    static {
        UpdateWorkspaceAccountList defaultInstance = new UpdateWorkspaceAccountList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateWorkspaceAccountList.class, defaultInstance);
    }

    private Internal.ProtobufList<UpdateWorkspaceAccount> updates_;

    static void addUpdates(UpdateWorkspaceAccountList instance, Iterable<? extends UpdateWorkspaceAccount> values) {
        instance.addAllUpdates(values);
    }

    private void addAllUpdates(Iterable<? extends UpdateWorkspaceAccount> values) {
        ensureUpdatesIsMutable();
        AbstractMessageLite.addAll(values, updates_);
    }

    static void addUpdates(UpdateWorkspaceAccountList instance, int index, UpdateWorkspaceAccount value) {
        instance.addUpdates(index, value);
    }

    static void addUpdates(UpdateWorkspaceAccountList instance, UpdateWorkspaceAccount value) {
        instance.addUpdates(value);
    }

    private void addUpdates(UpdateWorkspaceAccount value) {
        value.getClass();
        ensureUpdatesIsMutable();
        updates_.add(value);
    }

    private void addUpdates(int index, UpdateWorkspaceAccount value) {
        value.getClass();
        ensureUpdatesIsMutable();
        updates_.add(index, value);
    }

    static void clearUpdates(UpdateWorkspaceAccountList instance) {
        instance.clearUpdates();
    }

    private void clearUpdates() {
        updates_ = emptyProtobufList();
    }

    private void ensureUpdatesIsMutable() {
        Internal.ProtobufList<UpdateWorkspaceAccount> updates_ = this.updates_;
        if (!updates_.isModifiable()) {
            this.updates_ = GeneratedMessageLite.mutableCopy(updates_);
        }
    }

    static void removeUpdates(UpdateWorkspaceAccountList instance, int index) {
        instance.removeUpdates(index);
    }

    private void removeUpdates(int index) {
        ensureUpdatesIsMutable();
        updates_.remove(index);
    }

    static void setUpdates(UpdateWorkspaceAccountList instance, int index, UpdateWorkspaceAccount value) {
        instance.setUpdates(index, value);
    }

    private void setUpdates(int index, UpdateWorkspaceAccount value) {
        value.getClass();
        ensureUpdatesIsMutable();
        updates_.set(index, value);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<UpdateWorkspaceAccountList, UpdateWorkspaceAccountList.Builder> implements
            UpdateWorkspaceAccountListOrBuilder {
        // Construct using com.aldanex.api.v1.UpdateWorkspaceAccountList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public UpdateWorkspaceAccount getUpdates(int index) {
            return instance.getUpdates(index);
        }

        @Override
        public int getUpdatesCount() {
            return instance.getUpdatesCount();
        }

        @Override
        public List<UpdateWorkspaceAccount> getUpdatesList() {
            return Collections.unmodifiableList(instance.getUpdatesList());
        }

        public Builder setUpdates(int index, UpdateWorkspaceAccount value) {
            copyOnWrite();
            UpdateWorkspaceAccountList.setUpdates(instance, index, value);
            return this;
        }

        public Builder setUpdates(int index, UpdateWorkspaceAccount.Builder value) {
            copyOnWrite();
            UpdateWorkspaceAccountList.setUpdates(instance, index, value.build());
            return this;
        }

        public Builder addUpdates(UpdateWorkspaceAccount value) {
            copyOnWrite();
            UpdateWorkspaceAccountList.addUpdates(instance, value);
            return this;
        }

        public Builder addUpdates(int index, UpdateWorkspaceAccount value) {
            copyOnWrite();
            UpdateWorkspaceAccountList.addUpdates(instance, index, value);
            return this;
        }

        public Builder addUpdates(UpdateWorkspaceAccount.Builder value) {
            copyOnWrite();
            UpdateWorkspaceAccountList.addUpdates(instance, value.build());
            return this;
        }

        public Builder addUpdates(int index, UpdateWorkspaceAccount.Builder value) {
            copyOnWrite();
            UpdateWorkspaceAccountList.addUpdates(instance, index, value.build());
            return this;
        }

        public Builder addAllUpdates(Iterable<? extends UpdateWorkspaceAccount> values) {
            copyOnWrite();
            UpdateWorkspaceAccountList.addUpdates(instance, values);
            return this;
        }

        public Builder clearUpdates() {
            copyOnWrite();
            UpdateWorkspaceAccountList.clearUpdates(instance);
            return this;
        }

        public Builder removeUpdates(int index) {
            copyOnWrite();
            UpdateWorkspaceAccountList.removeUpdates(instance, index);
            return this;
        }
    }

    public static UpdateWorkspaceAccountList.Builder newBuilder() {
        return (UpdateWorkspaceAccountList.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateWorkspaceAccountList.Builder newBuilder(UpdateWorkspaceAccountList prototype) {
        return (UpdateWorkspaceAccountList.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateWorkspaceAccountList parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateWorkspaceAccountList parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateWorkspaceAccountList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateWorkspaceAccountList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateWorkspaceAccountList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateWorkspaceAccountList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateWorkspaceAccountList parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateWorkspaceAccountList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateWorkspaceAccountList parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateWorkspaceAccountList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateWorkspaceAccountList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateWorkspaceAccountList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateWorkspaceAccountList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateWorkspaceAccountList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateWorkspaceAccountList();
            }
            case NEW_BUILDER: {
                return new UpdateWorkspaceAccountList.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                    "updates_",
                    UpdateWorkspaceAccount.class,
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateWorkspaceAccountList> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateWorkspaceAccountList.class) {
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
    public UpdateWorkspaceAccount getUpdates(int index) {
        return updates_.get(index);
    }

    @Override
    public int getUpdatesCount() {
        return updates_.size();
    }

    @Override
    public List<UpdateWorkspaceAccount> getUpdatesList() {
        return updates_;
    }

    public UpdateWorkspaceAccountOrBuilder getUpdatesOrBuilder(int index) {
        return updates_.get(index);
    }

    public List<? extends UpdateWorkspaceAccountOrBuilder> getUpdatesOrBuilderList() {
        return updates_;
    }
}

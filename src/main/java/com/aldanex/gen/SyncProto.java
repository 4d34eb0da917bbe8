package com.aldanex.gen;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.aldanex.gen.ConversationProto.ConversationResponse;
import com.aldanex.gen.ConversationProto.ConversationResponseOrBuilder;
import com.aldanex.gen.MessageProto.MessageResponse;
import com.aldanex.gen.MessageProto.MessageResponseOrBuilder;
import com.aldanex.gen.TrackingSessionProto.TrackingViewerDto;
import com.aldanex.gen.TrackingSessionProto.TrackingViewerDtoOrBuilder;
import com.aldanex.gen.UserProto.UserResponse;
import com.aldanex.gen.UserProto.UserResponseOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SyncProto {

    private SyncProto() {
    }

    public interface ConversationSyncResponseOrBuilder extends MessageLiteOrBuilder {

        public ConversationResponse getConversations(int i);

        public int getConversationsCount();

        public List<ConversationResponse> getConversationsList();

        public UserResponse getContacts(int i);

        public int getContactsCount();

        public List<UserResponse> getContactsList();

        public MessageResponse getMessages(int i);

        public int getMessagesCount();

        public List<MessageResponse> getMessagesList();

        public boolean getHasMore();

        public String getNextCursor();

        public ByteString getNextCursorBytes();
    }

    public interface ConversationSyncRequestOrBuilder extends MessageLiteOrBuilder {

        public UserResponse getUnidentifiedContacts(int i);

        public int getUnidentifiedContactsCount();

        public List<UserResponse> getUnidentifiedContactsList();
    }

    public interface TrackingSyncRequestOrBuilder extends MessageLiteOrBuilder {

        public TrackingViewerDto getUnidentifiedViewers(int i);

        public int getUnidentifiedViewersCount();

        public List<TrackingViewerDto> getUnidentifiedViewersList();
    }

    public static void registerAllExtensions(ExtensionRegistryLite ExtensionRegistryLite) {
    }

    public static final class ConversationSyncResponse extends GeneratedMessageLite<ConversationSyncResponse, ConversationSyncResponse.Builder> implements ConversationSyncResponseOrBuilder {
        public static final int CONTACTS_FIELD_NUMBER = 1;
        public static final int CONVERSATIONS_FIELD_NUMBER = 2;
        private static final ConversationSyncResponse DEFAULT_INSTANCE = new ConversationSyncResponse();
        public static final int HASMORE_FIELD_NUMBER = 5;
        private static volatile Parser<ConversationSyncResponse> PARSER = null;
        public static final int MESSAGES_FIELD_NUMBER = 3;
        public static final int NEXTCURSOR_FIELD_NUMBER = 4;
        private Internal.ProtobufList<UserResponse> contacts_ = emptyProtobufList();
        private Internal.ProtobufList<ConversationResponse> conversations_ = emptyProtobufList();
        private boolean hasMore_;
        private Internal.ProtobufList<MessageResponse> messages_ = emptyProtobufList();
        private String nextCursor_ = "";

        private ConversationSyncResponse() {
        }

        private void addAllContacts(Iterable<? extends UserResponse> iterable) {
            ensureContactsIsMutable();
            AbstractMessageLite.addAll(iterable, this.contacts_);
        }

        private void addAllConversations(Iterable<? extends ConversationResponse> iterable) {
            ensureConversationsIsMutable();
            AbstractMessageLite.addAll(iterable, this.conversations_);
        }

        private void addAllMessages(Iterable<? extends MessageResponse> iterable) {
            ensureMessagesIsMutable();
            AbstractMessageLite.addAll(iterable, this.messages_);
        }

        private void addContacts(UserResponse userResponse) {
            userResponse.getClass();
            ensureContactsIsMutable();
            this.contacts_.add(userResponse);
        }

        private void addContacts(int i, UserResponse userResponse) {
            userResponse.getClass();
            ensureContactsIsMutable();
            this.contacts_.add(i, userResponse);
        }

        private void addConversations(ConversationResponse conversationResponse) {
            conversationResponse.getClass();
            ensureConversationsIsMutable();
            this.conversations_.add(conversationResponse);
        }

        private void addConversations(int i, ConversationResponse conversationResponse) {
            conversationResponse.getClass();
            ensureConversationsIsMutable();
            this.conversations_.add(i, conversationResponse);
        }

        private void addMessages(MessageResponse messageResponse) {
            messageResponse.getClass();
            ensureMessagesIsMutable();
            this.messages_.add(messageResponse);
        }

        private void addMessages(int i, MessageResponse messageResponse) {
            messageResponse.getClass();
            ensureMessagesIsMutable();
            this.messages_.add(i, messageResponse);
        }

        private void clearContacts() {
            this.contacts_ = emptyProtobufList();
        }

        private void clearConversations() {
            this.conversations_ = emptyProtobufList();
        }

        private void clearHasMore() {
            this.hasMore_ = false;
        }

        private void clearMessages() {
            this.messages_ = emptyProtobufList();
        }

        private void clearNextCursor() {
            this.nextCursor_ = getDefaultInstance().getNextCursor();
        }

        private void ensureContactsIsMutable() {
            Internal.ProtobufList<UserResponse> protobufList = this.contacts_;
            if (!protobufList.isModifiable()) {
                this.contacts_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureConversationsIsMutable() {
            Internal.ProtobufList<ConversationResponse> protobufList = this.conversations_;
            if (!protobufList.isModifiable()) {
                this.conversations_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureMessagesIsMutable() {
            Internal.ProtobufList<MessageResponse> protobufList = this.messages_;
            if (!protobufList.isModifiable()) {
                this.messages_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static ConversationSyncResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConversationSyncResponse conversationSyncResponse) {
            return DEFAULT_INSTANCE.createBuilder(conversationSyncResponse);
        }

        public static ConversationSyncResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ConversationSyncResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ConversationSyncResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ConversationSyncResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ConversationSyncResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ConversationSyncResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ConversationSyncResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ConversationSyncResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static ConversationSyncResponse parseFrom(InputStream inputStream) throws IOException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ConversationSyncResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ConversationSyncResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ConversationSyncResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConversationSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<ConversationSyncResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeContacts(int i) {
            ensureContactsIsMutable();
            this.contacts_.remove(i);
        }

        private void removeConversations(int i) {
            ensureConversationsIsMutable();
            this.conversations_.remove(i);
        }

        private void removeMessages(int i) {
            ensureMessagesIsMutable();
            this.messages_.remove(i);
        }

        private void setContacts(int i, UserResponse userResponse) {
            userResponse.getClass();
            ensureContactsIsMutable();
            this.contacts_.set(i, userResponse);
        }

        private void setConversations(int i, ConversationResponse conversationResponse) {
            conversationResponse.getClass();
            ensureConversationsIsMutable();
            this.conversations_.set(i, conversationResponse);
        }

        private void setHasMore(boolean z) {
            this.hasMore_ = z;
        }

        private void setMessages(int i, MessageResponse messageResponse) {
            messageResponse.getClass();
            ensureMessagesIsMutable();
            this.messages_.set(i, messageResponse);
        }

        private void setNextCursor(String str) {
            str.getClass();
            this.nextCursor_ = str;
        }

        private void setNextCursorBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.nextCursor_ = byteString.toStringUtf8();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConversationSyncResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"contacts_", UserResponse.class, "conversations_", ConversationResponse.class, "messages_", MessageResponse.class, "nextCursor_", "hasMore_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u0208\u0005\u0007", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ConversationSyncResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConversationSyncResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public UserResponse getContacts(int i) {
            return (UserResponse) this.contacts_.get(i);
        }

        @Override
        public int getContactsCount() {
            return this.contacts_.size();
        }

        @Override
        public List<UserResponse> getContactsList() {
            return this.contacts_;
        }

        public UserResponseOrBuilder getContactsOrBuilder(int i) {
            return (UserResponseOrBuilder) this.contacts_.get(i);
        }

        public List<? extends UserResponseOrBuilder> getContactsOrBuilderList() {
            return this.contacts_;
        }

        @Override
        public ConversationResponse getConversations(int i) {
            return (ConversationResponse) this.conversations_.get(i);
        }

        @Override
        public int getConversationsCount() {
            return this.conversations_.size();
        }

        @Override
        public List<ConversationResponse> getConversationsList() {
            return this.conversations_;
        }

        public ConversationResponseOrBuilder getConversationsOrBuilder(int i) {
            return (ConversationResponseOrBuilder) this.conversations_.get(i);
        }

        public List<? extends ConversationResponseOrBuilder> getConversationsOrBuilderList() {
            return this.conversations_;
        }

        @Override
        public boolean getHasMore() {
            return this.hasMore_;
        }

        @Override
        public MessageResponse getMessages(int i) {
            return (MessageResponse) this.messages_.get(i);
        }

        @Override
        public int getMessagesCount() {
            return this.messages_.size();
        }

        @Override
        public List<MessageResponse> getMessagesList() {
            return this.messages_;
        }

        public MessageResponseOrBuilder getMessagesOrBuilder(int i) {
            return (MessageResponseOrBuilder) this.messages_.get(i);
        }

        public List<? extends MessageResponseOrBuilder> getMessagesOrBuilderList() {
            return this.messages_;
        }

        @Override
        public String getNextCursor() {
            return this.nextCursor_;
        }

        @Override
        public ByteString getNextCursorBytes() {
            return ByteString.copyFromUtf8(this.nextCursor_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ConversationSyncResponse, Builder> implements ConversationSyncResponseOrBuilder {
            private Builder() {
                super(ConversationSyncResponse.defaultInstance());
            }

            public Builder addAllContacts(Iterable<? extends UserResponse> iterable) {
                copyOnWrite();
                ConversationSyncResponse.appendAllContacts((ConversationSyncResponse) this.instance, iterable);
                return this;
            }

            public Builder addAllConversations(Iterable<? extends ConversationResponse> iterable) {
                copyOnWrite();
                ConversationSyncResponse.appendAllConversations((ConversationSyncResponse) this.instance, iterable);
                return this;
            }

            public Builder addAllMessages(Iterable<? extends MessageResponse> iterable) {
                copyOnWrite();
                ConversationSyncResponse.appendAllMessages((ConversationSyncResponse) this.instance, iterable);
                return this;
            }

            public Builder addContacts(UserResponse userResponse) {
                copyOnWrite();
                ConversationSyncResponse.appendContact((ConversationSyncResponse) this.instance, userResponse);
                return this;
            }

            public Builder addContacts(int i, UserResponse userResponse) {
                copyOnWrite();
                ConversationSyncResponse.insertContactAt((ConversationSyncResponse) this.instance, i, userResponse);
                return this;
            }

            public Builder addContacts(UserResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.appendContact((ConversationSyncResponse) this.instance, builder.build());
                return this;
            }

            public Builder addContacts(int i, UserResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.insertContactAt((ConversationSyncResponse) this.instance, i, builder.build());
                return this;
            }

            public Builder addConversations(ConversationResponse conversationResponse) {
                copyOnWrite();
                ConversationSyncResponse.appendConversation((ConversationSyncResponse) this.instance, conversationResponse);
                return this;
            }

            public Builder addConversations(int i, ConversationResponse conversationResponse) {
                copyOnWrite();
                ConversationSyncResponse.insertConversationAt((ConversationSyncResponse) this.instance, i, conversationResponse);
                return this;
            }

            public Builder addConversations(ConversationResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.appendConversation((ConversationSyncResponse) this.instance, builder.build());
                return this;
            }

            public Builder addConversations(int i, ConversationResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.insertConversationAt((ConversationSyncResponse) this.instance, i, builder.build());
                return this;
            }

            public Builder addMessages(MessageResponse messageResponse) {
                copyOnWrite();
                ConversationSyncResponse.appendMessage((ConversationSyncResponse) this.instance, messageResponse);
                return this;
            }

            public Builder addMessages(int i, MessageResponse messageResponse) {
                copyOnWrite();
                ConversationSyncResponse.insertMessageAt((ConversationSyncResponse) this.instance, i, messageResponse);
                return this;
            }

            public Builder addMessages(MessageResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.appendMessage((ConversationSyncResponse) this.instance, builder.build());
                return this;
            }

            public Builder addMessages(int i, MessageResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.insertMessageAt((ConversationSyncResponse) this.instance, i, builder.build());
                return this;
            }

            public Builder clearContacts() {
                copyOnWrite();
                ConversationSyncResponse.clearContactList((ConversationSyncResponse) this.instance);
                return this;
            }

            public Builder clearConversations() {
                copyOnWrite();
                ConversationSyncResponse.clearConversationList((ConversationSyncResponse) this.instance);
                return this;
            }

            public Builder clearHasMore() {
                copyOnWrite();
                ConversationSyncResponse.resetHasMore((ConversationSyncResponse) this.instance);
                return this;
            }

            public Builder clearMessages() {
                copyOnWrite();
                ConversationSyncResponse.clearMessageList((ConversationSyncResponse) this.instance);
                return this;
            }

            public Builder clearNextCursor() {
                copyOnWrite();
                ConversationSyncResponse.resetNextCursor((ConversationSyncResponse) this.instance);
                return this;
            }

            @Override
            public UserResponse getContacts(int i) {
                return ((ConversationSyncResponse) this.instance).getContacts(i);
            }

            @Override
            public int getContactsCount() {
                return ((ConversationSyncResponse) this.instance).getContactsCount();
            }

            @Override
            public List<UserResponse> getContactsList() {
                return Collections.unmodifiableList(((ConversationSyncResponse) this.instance).getContactsList());
            }

            @Override
            public ConversationResponse getConversations(int i) {
                return ((ConversationSyncResponse) this.instance).getConversations(i);
            }

            @Override
            public int getConversationsCount() {
                return ((ConversationSyncResponse) this.instance).getConversationsCount();
            }

            @Override
            public List<ConversationResponse> getConversationsList() {
                return Collections.unmodifiableList(((ConversationSyncResponse) this.instance).getConversationsList());
            }

            @Override
            public boolean getHasMore() {
                return ((ConversationSyncResponse) this.instance).getHasMore();
            }

            @Override
            public MessageResponse getMessages(int i) {
                return ((ConversationSyncResponse) this.instance).getMessages(i);
            }

            @Override
            public int getMessagesCount() {
                return ((ConversationSyncResponse) this.instance).getMessagesCount();
            }

            @Override
            public List<MessageResponse> getMessagesList() {
                return Collections.unmodifiableList(((ConversationSyncResponse) this.instance).getMessagesList());
            }

            @Override
            public String getNextCursor() {
                return ((ConversationSyncResponse) this.instance).getNextCursor();
            }

            @Override
            public ByteString getNextCursorBytes() {
                return ((ConversationSyncResponse) this.instance).getNextCursorBytes();
            }

            public Builder removeContacts(int i) {
                copyOnWrite();
                ConversationSyncResponse.removeContactAt((ConversationSyncResponse) this.instance, i);
                return this;
            }

            public Builder removeConversations(int i) {
                copyOnWrite();
                ConversationSyncResponse.removeConversationAt((ConversationSyncResponse) this.instance, i);
                return this;
            }

            public Builder removeMessages(int i) {
                copyOnWrite();
                ConversationSyncResponse.removeMessageAt((ConversationSyncResponse) this.instance, i);
                return this;
            }

            public Builder setContacts(int i, UserResponse userResponse) {
                copyOnWrite();
                ConversationSyncResponse.replaceContactAt((ConversationSyncResponse) this.instance, i, userResponse);
                return this;
            }

            public Builder setContacts(int i, UserResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.replaceContactAt((ConversationSyncResponse) this.instance, i, builder.build());
                return this;
            }

            public Builder setConversations(int i, ConversationResponse conversationResponse) {
                copyOnWrite();
                ConversationSyncResponse.replaceConversationAt((ConversationSyncResponse) this.instance, i, conversationResponse);
                return this;
            }

            public Builder setConversations(int i, ConversationResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.replaceConversationAt((ConversationSyncResponse) this.instance, i, builder.build());
                return this;
            }

            public Builder setHasMore(boolean z) {
                copyOnWrite();
                ConversationSyncResponse.setHasMoreFlag((ConversationSyncResponse) this.instance, z);
                return this;
            }

            public Builder setMessages(int i, MessageResponse messageResponse) {
                copyOnWrite();
                ConversationSyncResponse.replaceMessageAt((ConversationSyncResponse) this.instance, i, messageResponse);
                return this;
            }

            public Builder setMessages(int i, MessageResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncResponse.replaceMessageAt((ConversationSyncResponse) this.instance, i, builder.build());
                return this;
            }

            public Builder setNextCursor(String str) {
                copyOnWrite();
                ConversationSyncResponse.setNextCursorValue((ConversationSyncResponse) this.instance, str);
                return this;
            }

            public Builder setNextCursorBytes(ByteString byteString) {
                copyOnWrite();
                ConversationSyncResponse.setNextCursorBytesValue((ConversationSyncResponse) this.instance, byteString);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ConversationSyncResponse.class, DEFAULT_INSTANCE);
        }

        static ConversationSyncResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void appendAllContacts(ConversationSyncResponse conversationSyncResponse, Iterable iterable) {
            conversationSyncResponse.addAllContacts(iterable);
        }

        static void appendAllConversations(ConversationSyncResponse conversationSyncResponse, Iterable iterable) {
            conversationSyncResponse.addAllConversations(iterable);
        }

        static void appendAllMessages(ConversationSyncResponse conversationSyncResponse, Iterable iterable) {
            conversationSyncResponse.addAllMessages(iterable);
        }

        static void appendContact(ConversationSyncResponse conversationSyncResponse, UserResponse userResponse) {
            conversationSyncResponse.addContacts(userResponse);
        }

        static void appendConversation(ConversationSyncResponse conversationSyncResponse, ConversationResponse conversationResponse) {
            conversationSyncResponse.addConversations(conversationResponse);
        }

        static void appendMessage(ConversationSyncResponse conversationSyncResponse, MessageResponse messageResponse) {
            conversationSyncResponse.addMessages(messageResponse);
        }

        static void clearContactList(ConversationSyncResponse conversationSyncResponse) {
            conversationSyncResponse.clearContacts();
        }

        static void clearConversationList(ConversationSyncResponse conversationSyncResponse) {
            conversationSyncResponse.clearConversations();
        }

        static void clearMessageList(ConversationSyncResponse conversationSyncResponse) {
            conversationSyncResponse.clearMessages();
        }

        static void insertContactAt(ConversationSyncResponse conversationSyncResponse, int i, UserResponse userResponse) {
            conversationSyncResponse.addContacts(i, userResponse);
        }

        static void insertConversationAt(ConversationSyncResponse conversationSyncResponse, int i, ConversationResponse conversationResponse) {
            conversationSyncResponse.addConversations(i, conversationResponse);
        }

        static void insertMessageAt(ConversationSyncResponse conversationSyncResponse, int i, MessageResponse messageResponse) {
            conversationSyncResponse.addMessages(i, messageResponse);
        }

        static void removeContactAt(ConversationSyncResponse conversationSyncResponse, int i) {
            conversationSyncResponse.removeContacts(i);
        }

        static void removeConversationAt(ConversationSyncResponse conversationSyncResponse, int i) {
            conversationSyncResponse.removeConversations(i);
        }

        static void removeMessageAt(ConversationSyncResponse conversationSyncResponse, int i) {
            conversationSyncResponse.removeMessages(i);
        }

        static void replaceContactAt(ConversationSyncResponse conversationSyncResponse, int i, UserResponse userResponse) {
            conversationSyncResponse.setContacts(i, userResponse);
        }

        static void replaceConversationAt(ConversationSyncResponse conversationSyncResponse, int i, ConversationResponse conversationResponse) {
            conversationSyncResponse.setConversations(i, conversationResponse);
        }

        static void replaceMessageAt(ConversationSyncResponse conversationSyncResponse, int i, MessageResponse messageResponse) {
            conversationSyncResponse.setMessages(i, messageResponse);
        }

        static void resetHasMore(ConversationSyncResponse conversationSyncResponse) {
            conversationSyncResponse.clearHasMore();
        }

        static void resetNextCursor(ConversationSyncResponse conversationSyncResponse) {
            conversationSyncResponse.clearNextCursor();
        }

        static void setHasMoreFlag(ConversationSyncResponse conversationSyncResponse, boolean z) {
            conversationSyncResponse.setHasMore(z);
        }

        static void setNextCursorBytesValue(ConversationSyncResponse conversationSyncResponse, ByteString byteString) {
            conversationSyncResponse.setNextCursorBytes(byteString);
        }

        static void setNextCursorValue(ConversationSyncResponse conversationSyncResponse, String str) {
            conversationSyncResponse.setNextCursor(str);
        }
    }

    public static final class ConversationSyncRequest extends GeneratedMessageLite<ConversationSyncRequest, ConversationSyncRequest.Builder> implements ConversationSyncRequestOrBuilder {
        private static final ConversationSyncRequest DEFAULT_INSTANCE = new ConversationSyncRequest();
        private static volatile Parser<ConversationSyncRequest> PARSER = null;
        public static final int UNIDENTIFIEDCONTACTS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<UserResponse> unidentifiedContacts_ = emptyProtobufList();

        private ConversationSyncRequest() {
        }

        private void addAllUnidentifiedContacts(Iterable<? extends UserResponse> iterable) {
            ensureUnidentifiedContactsIsMutable();
            AbstractMessageLite.addAll(iterable, this.unidentifiedContacts_);
        }

        private void addUnidentifiedContacts(UserResponse userResponse) {
            userResponse.getClass();
            ensureUnidentifiedContactsIsMutable();
            this.unidentifiedContacts_.add(userResponse);
        }

        private void addUnidentifiedContacts(int i, UserResponse userResponse) {
            userResponse.getClass();
            ensureUnidentifiedContactsIsMutable();
            this.unidentifiedContacts_.add(i, userResponse);
        }

        private void clearUnidentifiedContacts() {
            this.unidentifiedContacts_ = emptyProtobufList();
        }

        private void ensureUnidentifiedContactsIsMutable() {
            Internal.ProtobufList<UserResponse> protobufList = this.unidentifiedContacts_;
            if (!protobufList.isModifiable()) {
                this.unidentifiedContacts_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static ConversationSyncRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConversationSyncRequest conversationSyncRequest) {
            return DEFAULT_INSTANCE.createBuilder(conversationSyncRequest);
        }

        public static ConversationSyncRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ConversationSyncRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ConversationSyncRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ConversationSyncRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ConversationSyncRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ConversationSyncRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ConversationSyncRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ConversationSyncRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static ConversationSyncRequest parseFrom(InputStream inputStream) throws IOException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ConversationSyncRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ConversationSyncRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ConversationSyncRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ConversationSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<ConversationSyncRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeUnidentifiedContacts(int i) {
            ensureUnidentifiedContactsIsMutable();
            this.unidentifiedContacts_.remove(i);
        }

        private void setUnidentifiedContacts(int i, UserResponse userResponse) {
            userResponse.getClass();
            ensureUnidentifiedContactsIsMutable();
            this.unidentifiedContacts_.set(i, userResponse);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConversationSyncRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"unidentifiedContacts_", UserResponse.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ConversationSyncRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConversationSyncRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public UserResponse getUnidentifiedContacts(int i) {
            return (UserResponse) this.unidentifiedContacts_.get(i);
        }

        @Override
        public int getUnidentifiedContactsCount() {
            return this.unidentifiedContacts_.size();
        }

        @Override
        public List<UserResponse> getUnidentifiedContactsList() {
            return this.unidentifiedContacts_;
        }

        public UserResponseOrBuilder getUnidentifiedContactsOrBuilder(int i) {
            return (UserResponseOrBuilder) this.unidentifiedContacts_.get(i);
        }

        public List<? extends UserResponseOrBuilder> getUnidentifiedContactsOrBuilderList() {
            return this.unidentifiedContacts_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ConversationSyncRequest, Builder> implements ConversationSyncRequestOrBuilder {
            private Builder() {
                super(ConversationSyncRequest.defaultInstance());
            }

            public Builder addAllUnidentifiedContacts(Iterable<? extends UserResponse> iterable) {
                copyOnWrite();
                ConversationSyncRequest.addAllContacts2((ConversationSyncRequest) this.instance, iterable);
                return this;
            }

            public Builder addUnidentifiedContacts(UserResponse userResponse) {
                copyOnWrite();
                ConversationSyncRequest.addContact((ConversationSyncRequest) this.instance, userResponse);
                return this;
            }

            public Builder addUnidentifiedContacts(int i, UserResponse userResponse) {
                copyOnWrite();
                ConversationSyncRequest.addContactAt((ConversationSyncRequest) this.instance, i, userResponse);
                return this;
            }

            public Builder addUnidentifiedContacts(UserResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncRequest.addContact((ConversationSyncRequest) this.instance, builder.build());
                return this;
            }

            public Builder addUnidentifiedContacts(int i, UserResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncRequest.addContactAt((ConversationSyncRequest) this.instance, i, builder.build());
                return this;
            }

            public Builder clearUnidentifiedContacts() {
                copyOnWrite();
                ConversationSyncRequest.clearContacts2((ConversationSyncRequest) this.instance);
                return this;
            }

            @Override
            public UserResponse getUnidentifiedContacts(int i) {
                return ((ConversationSyncRequest) this.instance).getUnidentifiedContacts(i);
            }

            @Override
            public int getUnidentifiedContactsCount() {
                return ((ConversationSyncRequest) this.instance).getUnidentifiedContactsCount();
            }

            @Override
            public List<UserResponse> getUnidentifiedContactsList() {
                return Collections.unmodifiableList(((ConversationSyncRequest) this.instance).getUnidentifiedContactsList());
            }

            public Builder removeUnidentifiedContacts(int i) {
                copyOnWrite();
                ConversationSyncRequest.removeContactAt((ConversationSyncRequest) this.instance, i);
                return this;
            }

            public Builder setUnidentifiedContacts(int i, UserResponse.Builder builder) {
                copyOnWrite();
                ConversationSyncRequest.replaceContactAt((ConversationSyncRequest) this.instance, i, builder.build());
                return this;
            }

            public Builder setUnidentifiedContacts(int i, UserResponse userResponse) {
                copyOnWrite();
                ConversationSyncRequest.replaceContactAt((ConversationSyncRequest) this.instance, i, userResponse);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ConversationSyncRequest.class, DEFAULT_INSTANCE);
        }

        static ConversationSyncRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void addAllContacts2(ConversationSyncRequest conversationSyncRequest, Iterable iterable) {
            conversationSyncRequest.addAllUnidentifiedContacts(iterable);
        }

        static void clearContacts2(ConversationSyncRequest conversationSyncRequest) {
            conversationSyncRequest.clearUnidentifiedContacts();
        }

        static void addContactAt(ConversationSyncRequest conversationSyncRequest, int i, UserResponse userResponse) {
            conversationSyncRequest.addUnidentifiedContacts(i, userResponse);
        }

        static void addContact(ConversationSyncRequest conversationSyncRequest, UserResponse userResponse) {
            conversationSyncRequest.addUnidentifiedContacts(userResponse);
        }

        static void replaceContactAt(ConversationSyncRequest conversationSyncRequest, int i, UserResponse userResponse) {
            conversationSyncRequest.setUnidentifiedContacts(i, userResponse);
        }

        static void removeContactAt(ConversationSyncRequest conversationSyncRequest, int i) {
            conversationSyncRequest.removeUnidentifiedContacts(i);
        }
    }

    public static final class TrackingSyncRequest extends GeneratedMessageLite<TrackingSyncRequest, TrackingSyncRequest.Builder> implements TrackingSyncRequestOrBuilder {
        private static final TrackingSyncRequest DEFAULT_INSTANCE = new TrackingSyncRequest();
        private static volatile Parser<TrackingSyncRequest> PARSER = null;
        public static final int UNIDENTIFIEDVIEWERS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<TrackingViewerDto> unidentifiedViewers_ = emptyProtobufList();

        private TrackingSyncRequest() {
        }

        private void addAllUnidentifiedViewers(Iterable<? extends TrackingViewerDto> iterable) {
            ensureUnidentifiedViewersIsMutable();
            AbstractMessageLite.addAll(iterable, this.unidentifiedViewers_);
        }

        private void addUnidentifiedViewers(TrackingViewerDto trackingViewerDto) {
            trackingViewerDto.getClass();
            ensureUnidentifiedViewersIsMutable();
            this.unidentifiedViewers_.add(trackingViewerDto);
        }

        private void addUnidentifiedViewers(int i, TrackingViewerDto trackingViewerDto) {
            trackingViewerDto.getClass();
            ensureUnidentifiedViewersIsMutable();
            this.unidentifiedViewers_.add(i, trackingViewerDto);
        }

        private void clearUnidentifiedViewers() {
            this.unidentifiedViewers_ = emptyProtobufList();
        }

        private void ensureUnidentifiedViewersIsMutable() {
            Internal.ProtobufList<TrackingViewerDto> protobufList = this.unidentifiedViewers_;
            if (!protobufList.isModifiable()) {
                this.unidentifiedViewers_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static TrackingSyncRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingSyncRequest trackingSyncRequest) {
            return DEFAULT_INSTANCE.createBuilder(trackingSyncRequest);
        }

        public static TrackingSyncRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TrackingSyncRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TrackingSyncRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TrackingSyncRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static TrackingSyncRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TrackingSyncRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static TrackingSyncRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TrackingSyncRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static TrackingSyncRequest parseFrom(InputStream inputStream) throws IOException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TrackingSyncRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TrackingSyncRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TrackingSyncRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<TrackingSyncRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeUnidentifiedViewers(int i) {
            ensureUnidentifiedViewersIsMutable();
            this.unidentifiedViewers_.remove(i);
        }

        private void setUnidentifiedViewers(int i, TrackingViewerDto trackingViewerDto) {
            trackingViewerDto.getClass();
            ensureUnidentifiedViewersIsMutable();
            this.unidentifiedViewers_.set(i, trackingViewerDto);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingSyncRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"unidentifiedViewers_", TrackingViewerDto.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingSyncRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingSyncRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public TrackingViewerDto getUnidentifiedViewers(int i) {
            return (TrackingViewerDto) this.unidentifiedViewers_.get(i);
        }

        @Override
        public int getUnidentifiedViewersCount() {
            return this.unidentifiedViewers_.size();
        }

        @Override
        public List<TrackingViewerDto> getUnidentifiedViewersList() {
            return this.unidentifiedViewers_;
        }

        public TrackingViewerDtoOrBuilder getUnidentifiedViewersOrBuilder(int i) {
            return (TrackingViewerDtoOrBuilder) this.unidentifiedViewers_.get(i);
        }

        public List<? extends TrackingViewerDtoOrBuilder> getUnidentifiedViewersOrBuilderList() {
            return this.unidentifiedViewers_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingSyncRequest, Builder> implements TrackingSyncRequestOrBuilder {
            private Builder() {
                super(TrackingSyncRequest.defaultInstance());
            }

            public Builder addAllUnidentifiedViewers(Iterable<? extends TrackingViewerDto> iterable) {
                copyOnWrite();
                TrackingSyncRequest.addAllViewers((TrackingSyncRequest) this.instance, iterable);
                return this;
            }

            public Builder addUnidentifiedViewers(TrackingViewerDto trackingViewerDto) {
                copyOnWrite();
                TrackingSyncRequest.addViewer((TrackingSyncRequest) this.instance, trackingViewerDto);
                return this;
            }

            public Builder addUnidentifiedViewers(int i, TrackingViewerDto trackingViewerDto) {
                copyOnWrite();
                TrackingSyncRequest.addViewerAt((TrackingSyncRequest) this.instance, i, trackingViewerDto);
                return this;
            }

            public Builder addUnidentifiedViewers(TrackingViewerDto.Builder builder) {
                copyOnWrite();
                TrackingSyncRequest.addViewer((TrackingSyncRequest) this.instance, builder.build());
                return this;
            }

            public Builder addUnidentifiedViewers(int i, TrackingViewerDto.Builder builder) {
                copyOnWrite();
                TrackingSyncRequest.addViewerAt((TrackingSyncRequest) this.instance, i, builder.build());
                return this;
            }

            public Builder clearUnidentifiedViewers() {
                copyOnWrite();
                TrackingSyncRequest.clearViewers((TrackingSyncRequest) this.instance);
                return this;
            }

            @Override
            public TrackingViewerDto getUnidentifiedViewers(int i) {
                return ((TrackingSyncRequest) this.instance).getUnidentifiedViewers(i);
            }

            @Override
            public int getUnidentifiedViewersCount() {
                return ((TrackingSyncRequest) this.instance).getUnidentifiedViewersCount();
            }

            @Override
            public List<TrackingViewerDto> getUnidentifiedViewersList() {
                return Collections.unmodifiableList(((TrackingSyncRequest) this.instance).getUnidentifiedViewersList());
            }

            public Builder removeUnidentifiedViewers(int i) {
                copyOnWrite();
                TrackingSyncRequest.removeViewerAt((TrackingSyncRequest) this.instance, i);
                return this;
            }

            public Builder setUnidentifiedViewers(int i, TrackingViewerDto trackingViewerDto) {
                copyOnWrite();
                TrackingSyncRequest.replaceViewerAt((TrackingSyncRequest) this.instance, i, trackingViewerDto);
                return this;
            }

            public Builder setUnidentifiedViewers(int i, TrackingViewerDto.Builder builder) {
                copyOnWrite();
                TrackingSyncRequest.replaceViewerAt((TrackingSyncRequest) this.instance, i, builder.build());
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TrackingSyncRequest.class, DEFAULT_INSTANCE);
        }

        static TrackingSyncRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void addAllViewers(TrackingSyncRequest trackingSyncRequest, Iterable iterable) {
            trackingSyncRequest.addAllUnidentifiedViewers(iterable);
        }

        static void clearViewers(TrackingSyncRequest trackingSyncRequest) {
            trackingSyncRequest.clearUnidentifiedViewers();
        }

        static void addViewerAt(TrackingSyncRequest trackingSyncRequest, int i, TrackingViewerDto trackingViewerDto) {
            trackingSyncRequest.addUnidentifiedViewers(i, trackingViewerDto);
        }

        static void addViewer(TrackingSyncRequest trackingSyncRequest, TrackingViewerDto trackingViewerDto) {
            trackingSyncRequest.addUnidentifiedViewers(trackingViewerDto);
        }

        static void replaceViewerAt(TrackingSyncRequest trackingSyncRequest, int i, TrackingViewerDto trackingViewerDto) {
            trackingSyncRequest.setUnidentifiedViewers(i, trackingViewerDto);
        }

        static void removeViewerAt(TrackingSyncRequest trackingSyncRequest, int i) {
            trackingSyncRequest.removeUnidentifiedViewers(i);
        }
    }
}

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Util {
    private Util() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class ByteArrayList extends GeneratedMessageLite<ByteArrayList, ByteArrayList.Builder> implements ByteArrayListOrBuilder {
        public static final int DATA_FIELD_NUMBER = 1;
        private static final ByteArrayList DEFAULT_INSTANCE;
        private static volatile Parser<ByteArrayList> PARSER;
        private Internal.ProtobufList<ByteString> data_ = GeneratedMessageLite.emptyProtobufList();

        static {
            ByteArrayList byteArrayList = new ByteArrayList();
            DEFAULT_INSTANCE = byteArrayList;
            GeneratedMessageLite.registerDefaultInstance(ByteArrayList.class, byteArrayList);
        }

        private ByteArrayList() {
        }

        @Override
        public List<ByteString> getDataList() {
            return this.data_;
        }

        @Override
        public int getDataCount() {
            return this.data_.size();
        }

        @Override
        public ByteString getData(int i) {
            return this.data_.get(i);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ByteArrayList, Builder> implements ByteArrayListOrBuilder {
            private Builder() {
                super(ByteArrayList.DEFAULT_INSTANCE);
            }

            @Override
            public List<ByteString> getDataList() {
                return Collections.unmodifiableList(((ByteArrayList) this.instance).getDataList());
            }

            @Override
            public int getDataCount() {
                return this.instance.getDataCount();
            }

            @Override
            public ByteString getData(int i) {
                return this.instance.getData(i);
            }

            public Builder setData(int i, ByteString byteString) {
                copyOnWrite();
                ByteArrayList.setDataAt(this.instance, i, byteString);
                return this;
            }

            public Builder addData(ByteString byteString) {
                copyOnWrite();
                ByteArrayList.addDataTo(this.instance, byteString);
                return this;
            }

            public Builder addAllData(Iterable<? extends ByteString> iterable) {
                copyOnWrite();
                ByteArrayList.addAllDataTo(this.instance, iterable);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                ByteArrayList.clearDataOf(this.instance);
                return this;
            }
        }

        static void setDataAt(ByteArrayList byteArrayList, int i, ByteString byteString) {
            byteArrayList.setData(i, byteString);
        }

        private void setData(int i, ByteString byteString) {
            byteString.getClass();
            ensureDataIsMutable();
            this.data_.set(i, byteString);
        }

        static void addDataTo(ByteArrayList byteArrayList, ByteString byteString) {
            byteArrayList.addData(byteString);
        }

        private void addData(ByteString byteString) {
            byteString.getClass();
            ensureDataIsMutable();
            this.data_.add(byteString);
        }

        static void addAllDataTo(ByteArrayList byteArrayList, Iterable iterable) {
            byteArrayList.addAllData(iterable);
        }

        private void addAllData(Iterable<? extends ByteString> iterable) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(iterable, this.data_);
        }

        static void clearDataOf(ByteArrayList byteArrayList) {
            byteArrayList.clearData();
        }

        private void clearData() {
            this.data_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureDataIsMutable() {
            Internal.ProtobufList<ByteString> protobufList = this.data_;
            if (!protobufList.isModifiable()) {
                this.data_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static ByteArrayList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ByteArrayList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ByteArrayList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001c", new Object[]{"data_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ByteArrayList> parser = PARSER;
                    if (parser == null) {
                        synchronized (ByteArrayList.class) {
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ByteArrayList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ByteArrayList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ByteArrayList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ByteArrayList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ByteArrayList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ByteArrayList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ByteArrayList parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ByteArrayList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ByteArrayList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ByteArrayList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ByteArrayList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ByteArrayList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder(ByteArrayList byteArrayList) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(byteArrayList);
        }
    }

    public interface ByteArrayListOrBuilder extends MessageLiteOrBuilder {
        ByteString getData(int i);

        int getDataCount();

        List<ByteString> getDataList();
    }
}

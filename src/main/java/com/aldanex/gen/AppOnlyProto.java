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

public final class AppOnlyProto {
    private AppOnlyProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class IntervalIntent extends GeneratedMessageLite<IntervalIntent, IntervalIntent.Builder> implements IntervalIntentOrBuilder {
        public static final int GPSINTERVALSEC_FIELD_NUMBER = 1;
        private static final IntervalIntent DEFAULT_INSTANCE = new IntervalIntent();
        public static final int SEPARATEPHONEINTERVALSEC_FIELD_NUMBER = 4;
        public static final int SENDINTERVALSEC_FIELD_NUMBER = 2;
        private static volatile Parser<IntervalIntent> PARSER;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private int gpsIntervalSec_;
        private int sendIntervalSec_;
        private int separatePhoneIntervalSec_;
        private int timestamp_;

        private IntervalIntent() {
        }

        // Static forwarders let the Builder reach the private mutators.
        static void clearGpsIntervalSecOn(IntervalIntent intervalIntent) {
            intervalIntent.clearGpsIntervalSec();
        }

        static void clearSendIntervalSecOn(IntervalIntent intervalIntent) {
            intervalIntent.clearSendIntervalSec();
        }

        static void clearSeparatePhoneIntervalSecOn(IntervalIntent intervalIntent) {
            intervalIntent.clearSeparatePhoneIntervalSec();
        }

        private void clearGpsIntervalSec() {
            this.gpsIntervalSec_ = 0;
        }

        private void clearSendIntervalSec() {
            this.sendIntervalSec_ = 0;
        }

        private void clearSeparatePhoneIntervalSec() {
            this.separatePhoneIntervalSec_ = 0;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        static void clearTimestampOn(IntervalIntent intervalIntent) {
            intervalIntent.clearTimestamp();
        }

        static void setGpsIntervalSecOn(IntervalIntent intervalIntent, int i) {
            intervalIntent.setGpsIntervalSec(i);
        }

        static void setSendIntervalSecOn(IntervalIntent intervalIntent, int i) {
            intervalIntent.setSendIntervalSec(i);
        }

        static void setSeparatePhoneIntervalSecOn(IntervalIntent intervalIntent, int i) {
            intervalIntent.setSeparatePhoneIntervalSec(i);
        }

        public static IntervalIntent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void setTimestampOn(IntervalIntent intervalIntent, int i) {
            intervalIntent.setTimestamp(i);
        }

        static IntervalIntent defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static IntervalIntent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static IntervalIntent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static IntervalIntent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static IntervalIntent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static IntervalIntent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static IntervalIntent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static IntervalIntent parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IntervalIntent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static IntervalIntent parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static IntervalIntent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Parser<IntervalIntent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGpsIntervalSec(int i) {
            this.gpsIntervalSec_ = i;
        }

        private void setSendIntervalSec(int i) {
            this.sendIntervalSec_ = i;
        }

        private void setSeparatePhoneIntervalSec(int i) {
            this.separatePhoneIntervalSec_ = i;
        }

        private void setTimestamp(int i) {
            this.timestamp_ = i;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new IntervalIntent();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0006\u0004\u000b", new Object[]{"gpsIntervalSec_", "sendIntervalSec_", "timestamp_", "separatePhoneIntervalSec_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<IntervalIntent> parser = PARSER;
                    if (parser == null) {
                        synchronized (IntervalIntent.class) {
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
        public int getGpsIntervalSec() {
            return this.gpsIntervalSec_;
        }

        @Override
        public int getSendIntervalSec() {
            return this.sendIntervalSec_;
        }

        @Override
        public int getSeparatePhoneIntervalSec() {
            return this.separatePhoneIntervalSec_;
        }

        @Override
        public int getTimestamp() {
            return this.timestamp_;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(IntervalIntent.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IntervalIntent intervalIntent) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(intervalIntent);
        }

        public static IntervalIntent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IntervalIntent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IntervalIntent, Builder> implements IntervalIntentOrBuilder {
            private Builder() {
                super(IntervalIntent.defaultInstanceForBuilder());
            }

            public Builder setGpsIntervalSec(int i) {
                copyOnWrite();
                IntervalIntent.setGpsIntervalSecOn(this.instance, i);
                return this;
            }

            public Builder clearGpsIntervalSec() {
                copyOnWrite();
                IntervalIntent.clearGpsIntervalSecOn(this.instance);
                return this;
            }

            public Builder setSendIntervalSec(int i) {
                copyOnWrite();
                IntervalIntent.setSendIntervalSecOn(this.instance, i);
                return this;
            }

            public Builder clearSendIntervalSec() {
                copyOnWrite();
                IntervalIntent.clearSendIntervalSecOn(this.instance);
                return this;
            }

            public Builder setTimestamp(int i) {
                copyOnWrite();
                IntervalIntent.setTimestampOn(this.instance, i);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                IntervalIntent.clearTimestampOn(this.instance);
                return this;
            }

            @Override
            public int getGpsIntervalSec() {
                return this.instance.getGpsIntervalSec();
            }

            @Override
            public int getSendIntervalSec() {
                return this.instance.getSendIntervalSec();
            }

            @Override
            public int getTimestamp() {
                return this.instance.getTimestamp();
            }

            @Override
            public int getSeparatePhoneIntervalSec() {
                return this.instance.getSeparatePhoneIntervalSec();
            }

            public Builder setSeparatePhoneIntervalSec(int i) {
                copyOnWrite();
                IntervalIntent.setSeparatePhoneIntervalSecOn(this.instance, i);
                return this;
            }

            public Builder clearSeparatePhoneIntervalSec() {
                copyOnWrite();
                IntervalIntent.clearSeparatePhoneIntervalSecOn(this.instance);
                return this;
            }
        }
    }

    public interface IntervalIntentOrBuilder extends MessageLiteOrBuilder {
        int getGpsIntervalSec();

        int getSendIntervalSec();

        int getSeparatePhoneIntervalSec();

        int getTimestamp();
    }

    public static final class MapFilters extends GeneratedMessageLite<MapFilters, MapFilters.Builder> implements MapFiltersOrBuilder {
        private static final MapFilters DEFAULT_INSTANCE = new MapFilters();
        private static volatile Parser<MapFilters> PARSER = null;
        public static final int RECENCYFILTER_FIELD_NUMBER = 1;
        private Internal.ProtobufList<String> recencyFilter_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new MapFilters();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"recencyFilter_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MapFilters> parser = PARSER;
                    if (parser == null) {
                        synchronized (MapFilters.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapFilters, Builder> implements MapFiltersOrBuilder {
            private Builder() {
                super(MapFilters.defaultInstanceForBuilder());
            }

            @Override
            public List<String> getRecencyFilterList() {
                return Collections.unmodifiableList(((MapFilters) this.instance).getRecencyFilterList());
            }

            @Override
            public int getRecencyFilterCount() {
                return this.instance.getRecencyFilterCount();
            }

            @Override
            public String getRecencyFilter(int i) {
                return this.instance.getRecencyFilter(i);
            }

            @Override
            public ByteString getRecencyFilterBytes(int i) {
                return this.instance.getRecencyFilterBytes(i);
            }

            public Builder setRecencyFilter(int i, String str) {
                copyOnWrite();
                MapFilters.setRecencyFilterOn(this.instance, i, str);
                return this;
            }

            public Builder addRecencyFilter(String str) {
                copyOnWrite();
                MapFilters.addRecencyFilterOn(this.instance, str);
                return this;
            }

            public Builder addAllRecencyFilter(Iterable<String> iterable) {
                copyOnWrite();
                MapFilters.addAllRecencyFilterOn(this.instance, iterable);
                return this;
            }

            public Builder clearRecencyFilter() {
                copyOnWrite();
                MapFilters.clearRecencyFilterOn(this.instance);
                return this;
            }

            public Builder addRecencyFilterBytes(ByteString byteString) {
                copyOnWrite();
                MapFilters.addRecencyFilterBytesOn(this.instance, byteString);
                return this;
            }
        }

        private MapFilters() {
        }

        @Override
        public List<String> getRecencyFilterList() {
            return this.recencyFilter_;
        }

        @Override
        public int getRecencyFilterCount() {
            return this.recencyFilter_.size();
        }

        @Override
        public String getRecencyFilter(int i) {
            return this.recencyFilter_.get(i);
        }

        @Override
        public ByteString getRecencyFilterBytes(int i) {
            return ByteString.copyFromUtf8(this.recencyFilter_.get(i));
        }

        private void setRecencyFilter(int i, String str) {
            str.getClass();
            ensureRecencyFilterIsMutable();
            this.recencyFilter_.set(i, str);
        }

        private void addRecencyFilter(String str) {
            str.getClass();
            ensureRecencyFilterIsMutable();
            this.recencyFilter_.add(str);
        }

        private void addAllRecencyFilter(Iterable<String> iterable) {
            ensureRecencyFilterIsMutable();
            AbstractMessageLite.addAll(iterable, this.recencyFilter_);
        }

        private void clearRecencyFilter() {
            this.recencyFilter_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addRecencyFilterBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureRecencyFilterIsMutable();
            this.recencyFilter_.add(byteString.toStringUtf8());
        }

        private void ensureRecencyFilterIsMutable() {
            Internal.ProtobufList<String> protobufList = this.recencyFilter_;
            if (!protobufList.isModifiable()) {
                this.recencyFilter_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(MapFilters.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MapFilters mapFilters) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(mapFilters);
        }

        public static MapFilters parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MapFilters parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MapFilters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MapFilters parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static MapFilters parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static MapFilters parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MapFilters parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MapFilters parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MapFilters parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static MapFilters parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MapFilters parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MapFilters parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MapFilters parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Parser<MapFilters> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static forwarders let the Builder reach the private mutators.
        static MapFilters defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        static void setRecencyFilterOn(MapFilters mapFilters, int i, String str) {
            mapFilters.setRecencyFilter(i, str);
        }

        static void addRecencyFilterOn(MapFilters mapFilters, String str) {
            mapFilters.addRecencyFilter(str);
        }

        static void addAllRecencyFilterOn(MapFilters mapFilters, Iterable iterable) {
            mapFilters.addAllRecencyFilter(iterable);
        }

        static void clearRecencyFilterOn(MapFilters mapFilters) {
            mapFilters.clearRecencyFilter();
        }

        static void addRecencyFilterBytesOn(MapFilters mapFilters, ByteString byteString) {
            mapFilters.addRecencyFilterBytes(byteString);
        }
    }

    public interface MapFiltersOrBuilder extends MessageLiteOrBuilder {
        String getRecencyFilter(int i);

        ByteString getRecencyFilterBytes(int i);

        int getRecencyFilterCount();

        List<String> getRecencyFilterList();
    }

    public static final class PttButtonInfo extends GeneratedMessageLite<PttButtonInfo, PttButtonInfo.Builder> implements PttButtonInfoOrBuilder {
        public static final int ADDRESS_FIELD_NUMBER = 1;
        public static final int CONNECTTIME_FIELD_NUMBER = 2;
        private static final PttButtonInfo DEFAULT_INSTANCE = new PttButtonInfo();
        private static volatile Parser<PttButtonInfo> PARSER;
        private String address_ = "";
        private int bitField0_;
        private TimestampProto.Timestamp connectTime_;

        private PttButtonInfo() {
        }

        // Static forwarders let the Builder reach the private mutators.
        static void clearAddressOn(PttButtonInfo pttButtonInfo) {
            pttButtonInfo.clearAddress();
        }

        static void clearConnectTimeOn(PttButtonInfo pttButtonInfo) {
            pttButtonInfo.clearConnectTime();
        }

        static void mergeConnectTimeOn(PttButtonInfo pttButtonInfo, TimestampProto.Timestamp timestamp) {
            pttButtonInfo.mergeConnectTime(timestamp);
        }

        private void clearAddress() {
            this.address_ = getDefaultInstance().getAddress();
        }

        private void clearConnectTime() {
            this.connectTime_ = null;
            this.bitField0_ &= -2;
        }

        static void setAddressOn(PttButtonInfo pttButtonInfo, String str) {
            pttButtonInfo.setAddress(str);
        }

        static void setAddressBytesOn(PttButtonInfo pttButtonInfo, ByteString byteString) {
            pttButtonInfo.setAddressBytes(byteString);
        }

        static void setConnectTimeOn(PttButtonInfo pttButtonInfo, TimestampProto.Timestamp timestamp) {
            pttButtonInfo.setConnectTime(timestamp);
        }

        static PttButtonInfo defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static PttButtonInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeConnectTime(TimestampProto.Timestamp timestamp) {
            timestamp.getClass();
            TimestampProto.Timestamp timestamp2 = this.connectTime_;
            if (timestamp2 == null || timestamp2 == TimestampProto.Timestamp.getDefaultInstance()) {
                this.connectTime_ = timestamp;
            } else {
                this.connectTime_ = TimestampProto.Timestamp.newBuilder(this.connectTime_).mergeFrom(timestamp).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static PttButtonInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PttButtonInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PttButtonInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PttButtonInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PttButtonInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PttButtonInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PttButtonInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PttButtonInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PttButtonInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PttButtonInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Parser<PttButtonInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAddress(String str) {
            str.getClass();
            this.address_ = str;
        }

        private void setAddressBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.address_ = byteString.toStringUtf8();
        }

        private void setConnectTime(TimestampProto.Timestamp timestamp) {
            timestamp.getClass();
            this.connectTime_ = timestamp;
            this.bitField0_ |= 1;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new PttButtonInfo();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "address_", "connectTime_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PttButtonInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PttButtonInfo.class) {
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
        public String getAddress() {
            return this.address_;
        }

        @Override
        public ByteString getAddressBytes() {
            return ByteString.copyFromUtf8(this.address_);
        }

        @Override
        public TimestampProto.Timestamp getConnectTime() {
            TimestampProto.Timestamp timestamp = this.connectTime_;
            return timestamp == null ? TimestampProto.Timestamp.getDefaultInstance() : timestamp;
        }

        @Override
        public boolean hasConnectTime() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PttButtonInfo.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PttButtonInfo pttButtonInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(pttButtonInfo);
        }

        public static PttButtonInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PttButtonInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PttButtonInfo, Builder> implements PttButtonInfoOrBuilder {
            private Builder() {
                super(PttButtonInfo.defaultInstanceForBuilder());
            }

            @Override
            public String getAddress() {
                return this.instance.getAddress();
            }

            @Override
            public ByteString getAddressBytes() {
                return this.instance.getAddressBytes();
            }

            public Builder setAddress(String str) {
                copyOnWrite();
                PttButtonInfo.setAddressOn(this.instance, str);
                return this;
            }

            public Builder clearAddress() {
                copyOnWrite();
                PttButtonInfo.clearAddressOn(this.instance);
                return this;
            }

            public Builder setAddressBytes(ByteString byteString) {
                copyOnWrite();
                PttButtonInfo.setAddressBytesOn(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasConnectTime() {
                return this.instance.hasConnectTime();
            }

            @Override
            public TimestampProto.Timestamp getConnectTime() {
                return this.instance.getConnectTime();
            }

            public Builder setConnectTime(TimestampProto.Timestamp timestamp) {
                copyOnWrite();
                PttButtonInfo.setConnectTimeOn(this.instance, timestamp);
                return this;
            }

            public Builder clearConnectTime() {
                copyOnWrite();
                PttButtonInfo.clearConnectTimeOn(this.instance);
                return this;
            }

            public Builder setConnectTime(TimestampProto.Timestamp.Builder builder) {
                copyOnWrite();
                PttButtonInfo.setConnectTimeOn(this.instance, builder.build());
                return this;
            }

            public Builder mergeConnectTime(TimestampProto.Timestamp timestamp) {
                copyOnWrite();
                PttButtonInfo.mergeConnectTimeOn(this.instance, timestamp);
                return this;
            }
        }
    }

    public interface PttButtonInfoOrBuilder extends MessageLiteOrBuilder {
        String getAddress();

        ByteString getAddressBytes();

        TimestampProto.Timestamp getConnectTime();

        boolean hasConnectTime();
    }
}

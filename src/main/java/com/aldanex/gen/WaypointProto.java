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

public final class WaypointProto {
    private WaypointProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class CreateWaypoint extends GeneratedMessageLite<CreateWaypoint, CreateWaypoint.Builder> implements CreateWaypointOrBuilder {
        public static final int LONGITUDE_FIELD_NUMBER = 1;
        private int longitude_;
        public static final int LATITUDE_FIELD_NUMBER = 2;
        private int latitude_;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private int timestamp_;
        public static final int NAME_FIELD_NUMBER = 4;
        private String name_;
        public static final int VIEWER_IDS_FIELD_NUMBER = 5;
        private Internal.LongList viewerIds_;
        private int viewerIdsMemoizedSerializedSize;
        public static final int VIEWER_EMAILS_FIELD_NUMBER = 6;
        private Internal.ProtobufList<String> viewerEmails_;
        public static final int VIEWER_PHONE_NUMBERS_FIELD_NUMBER = 7;
        private Internal.ProtobufList<String> viewerPhoneNumbers_;
        public static final int NOTES_FIELD_NUMBER = 8;
        private String notes_;
        public static final int WORKSPACE_IDS_FIELD_NUMBER = 9;
        private Internal.LongList workspaceIds_;
        private int workspaceIdsMemoizedSerializedSize;
        public static final int AFFILIATION_FIELD_NUMBER = 10;
        private int affiliation_;
        public static final int DIMENSION_FIELD_NUMBER = 11;
        private int dimension_;

        private CreateWaypoint() {
            viewerIdsMemoizedSerializedSize = -1;
            workspaceIdsMemoizedSerializedSize = -1;
            name_ = "";
            viewerIds_ = emptyLongList();
            viewerEmails_ = emptyProtobufList();
            viewerPhoneNumbers_ = emptyProtobufList();
            notes_ = "";
            workspaceIds_ = emptyLongList();
        }

        @Override
        public int getLongitude() {
            return this.longitude_;
        }

        private void setLongitude(int value) {
            this.longitude_ = value;
        }

        private void clearLongitude() {
            this.longitude_ = 0;
        }

        @Override
        public int getLatitude() {
            return this.latitude_;
        }

        private void setLatitude(int value) {
            this.latitude_ = value;
        }

        private void clearLatitude() {
            this.latitude_ = 0;
        }

        @Override
        public int getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(int value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        @Override
        public List<Long> getViewerIdsList() {
            return this.viewerIds_;
        }

        @Override
        public int getViewerIdsCount() {
            return this.viewerIds_.size();
        }

        @Override
        public long getViewerIds(int index) {
            return this.viewerIds_.getLong(index);
        }

        private void ensureViewerIdsIsMutable() {
            Internal.LongList tmp = this.viewerIds_;
            if (!tmp.isModifiable()) {
                this.viewerIds_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setViewerIds(int index, long value) {
            ensureViewerIdsIsMutable();
            this.viewerIds_.setLong(
                    index,
                    value
            );
        }

        private void addViewerIds(long value) {
            ensureViewerIdsIsMutable();
            this.viewerIds_.addLong(value);
        }

        private void addAllViewerIds(Iterable<? extends Long> values) {
            ensureViewerIdsIsMutable();
            AbstractMessageLite.addAll(
                    values,
                    this.viewerIds_
            );
        }

        private void clearViewerIds() {
            this.viewerIds_ = emptyLongList();
        }

        @Override
        public List<String> getViewerEmailsList() {
            return this.viewerEmails_;
        }

        @Override
        public int getViewerEmailsCount() {
            return this.viewerEmails_.size();
        }

        @Override
        public String getViewerEmails(int index) {
            return this.viewerEmails_.get(index);
        }

        @Override
        public ByteString getViewerEmailsBytes(int index) {
            return ByteString.copyFromUtf8(this.viewerEmails_.get(index));
        }

        private void ensureViewerEmailsIsMutable() {
            Internal.ProtobufList<String> tmp = this.viewerEmails_;
            if (!tmp.isModifiable()) {
                this.viewerEmails_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setViewerEmails(int index, String value) {
            value.getClass();
            ensureViewerEmailsIsMutable();
            this.viewerEmails_.set(
                    index,
                    value
            );
        }

        private void addViewerEmails(String value) {
            value.getClass();
            ensureViewerEmailsIsMutable();
            this.viewerEmails_.add(value);
        }

        private void addViewerEmailsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureViewerEmailsIsMutable();
            this.viewerEmails_.add(value.toStringUtf8());
        }

        private void addAllViewerEmails(Iterable<String> values) {
            ensureViewerEmailsIsMutable();
            AbstractMessageLite.addAll(
                    values,
                    this.viewerEmails_
            );
        }

        private void clearViewerEmails() {
            this.viewerEmails_ = emptyProtobufList();
        }

        @Override
        public List<String> getViewerPhoneNumbersList() {
            return this.viewerPhoneNumbers_;
        }

        @Override
        public int getViewerPhoneNumbersCount() {
            return this.viewerPhoneNumbers_.size();
        }

        @Override
        public String getViewerPhoneNumbers(int index) {
            return this.viewerPhoneNumbers_.get(index);
        }

        @Override
        public ByteString getViewerPhoneNumbersBytes(int index) {
            return ByteString.copyFromUtf8(this.viewerPhoneNumbers_.get(index));
        }

        private void ensureViewerPhoneNumbersIsMutable() {
            Internal.ProtobufList<String> tmp = this.viewerPhoneNumbers_;
            if (!tmp.isModifiable()) {
                this.viewerPhoneNumbers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setViewerPhoneNumbers(int index, String value) {
            value.getClass();
            ensureViewerPhoneNumbersIsMutable();
            this.viewerPhoneNumbers_.set(
                    index,
                    value
            );
        }

        private void addViewerPhoneNumbers(String value) {
            value.getClass();
            ensureViewerPhoneNumbersIsMutable();
            this.viewerPhoneNumbers_.add(value);
        }

        private void addViewerPhoneNumbersBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureViewerPhoneNumbersIsMutable();
            this.viewerPhoneNumbers_.add(value.toStringUtf8());
        }

        private void addAllViewerPhoneNumbers(Iterable<String> values) {
            ensureViewerPhoneNumbersIsMutable();
            AbstractMessageLite.addAll(
                    values,
                    this.viewerPhoneNumbers_
            );
        }

        private void clearViewerPhoneNumbers() {
            this.viewerPhoneNumbers_ = emptyProtobufList();
        }

        @Override
        public String getNotes() {
            return this.notes_;
        }

        @Override
        public ByteString getNotesBytes() {
            return ByteString.copyFromUtf8(this.notes_);
        }

        private void setNotes(String value) {
            value.getClass();
            this.notes_ = value;
        }

        private void clearNotes() {
            this.notes_ = getDefaultInstance().getNotes();
        }

        private void setNotesBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.notes_ = value.toStringUtf8();
        }

        @Override
        public List<Long> getWorkspaceIdsList() {
            return this.workspaceIds_;
        }

        @Override
        public int getWorkspaceIdsCount() {
            return this.workspaceIds_.size();
        }

        @Override
        public long getWorkspaceIds(int index) {
            return this.workspaceIds_.getLong(index);
        }

        private void ensureWorkspaceIdsIsMutable() {
            Internal.LongList tmp = this.workspaceIds_;
            if (!tmp.isModifiable()) {
                this.workspaceIds_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setWorkspaceIds(int index, long value) {
            ensureWorkspaceIdsIsMutable();
            this.workspaceIds_.setLong(
                    index,
                    value
            );
        }

        private void addWorkspaceIds(long value) {
            ensureWorkspaceIdsIsMutable();
            this.workspaceIds_.addLong(value);
        }

        private void addAllWorkspaceIds(Iterable<? extends Long> values) {
            ensureWorkspaceIdsIsMutable();
            AbstractMessageLite.addAll(
                    values,
                    this.workspaceIds_
            );
        }

        private void clearWorkspaceIds() {
            this.workspaceIds_ = emptyLongList();
        }

        @Override
        public StyleProto.StyleSettings.Affiliation getAffiliation() {
            StyleProto.StyleSettings.Affiliation result = StyleProto.StyleSettings.Affiliation.forNumber(this.affiliation_);
            return result == null ? StyleProto.StyleSettings.Affiliation.UNRECOGNIZED : result;
        }

        @Override
        public int getAffiliationValue() {
            return this.affiliation_;
        }

        private void setAffiliation(StyleProto.StyleSettings.Affiliation value) {
            this.affiliation_ = value.getNumber();
        }

        private void setAffiliationValue(int value) {
            this.affiliation_ = value;
        }

        private void clearAffiliation() {
            this.affiliation_ = 0;
        }

        @Override
        public StyleProto.StyleSettings.Dimension getDimension() {
            StyleProto.StyleSettings.Dimension result = StyleProto.StyleSettings.Dimension.forNumber(this.dimension_);
            return result == null ? StyleProto.StyleSettings.Dimension.UNRECOGNIZED : result;
        }

        @Override
        public int getDimensionValue() {
            return this.dimension_;
        }

        private void setDimension(StyleProto.StyleSettings.Dimension value) {
            this.dimension_ = value.getNumber();
        }

        private void setDimensionValue(int value) {
            this.dimension_ = value;
        }

        private void clearDimension() {
            this.dimension_ = 0;
        }

        public static CreateWaypoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    data
            ));
        }

        public static CreateWaypoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    data,
                    extensionRegistry
            ));
        }

        public static CreateWaypoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    data
            ));
        }

        public static CreateWaypoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    data,
                    extensionRegistry
            ));
        }

        public static CreateWaypoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    data
            ));
        }

        public static CreateWaypoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    data,
                    extensionRegistry
            ));
        }

        public static CreateWaypoint parseFrom(InputStream input) throws IOException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    input
            ));
        }

        public static CreateWaypoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    input,
                    extensionRegistry
            ));
        }

        public static CreateWaypoint parseDelimitedFrom(InputStream input) throws IOException {
            return ((CreateWaypoint) parseDelimitedFrom(
                    DEFAULT_INSTANCE,
                    input
            ));
        }

        public static CreateWaypoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((CreateWaypoint) parseDelimitedFrom(
                    DEFAULT_INSTANCE,
                    input,
                    extensionRegistry
            ));
        }

        public static CreateWaypoint parseFrom(CodedInputStream input) throws IOException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    input
            ));
        }

        public static CreateWaypoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((CreateWaypoint) parseFrom(
                    DEFAULT_INSTANCE,
                    input,
                    extensionRegistry
            ));
        }

        public static CreateWaypoint.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static CreateWaypoint.Builder newBuilder(CreateWaypoint prototype) {
            return ((CreateWaypoint.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static CreateWaypoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CreateWaypoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CreateWaypoint();
                case NEW_BUILDER:
                    return new CreateWaypoint.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"longitude_", "latitude_", "timestamp_", "name_", "viewerIds_", "viewerEmails_", "viewerPhoneNumbers_", "notes_", "workspaceIds_", "affiliation_", "dimension_"};
                    // Encoded field layout read by the protobuf runtime
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\0\u000b\0\0\u0001\u000b\u000b\0\u0004\0\u0001\u000f\u0002\u000f\u0003\u0006\u0004\u0208\u0005&\u0006\u021a\u0007\u021a\b\u0208\t&\n\f\u000b\f",
                            objects
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CreateWaypoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (CreateWaypoint.class) {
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

        private static volatile Parser<CreateWaypoint> PARSER;
        private static final CreateWaypoint DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CreateWaypoint();
            GeneratedMessageLite.registerDefaultInstance(
                    CreateWaypoint.class,
                    DEFAULT_INSTANCE
            );
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CreateWaypoint, Builder> implements CreateWaypointOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getLongitude() {
                return ((CreateWaypoint) this.instance).getLongitude();
            }

            public CreateWaypoint.Builder setLongitude(int value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setLongitude(value);
                return this;
            }

            public CreateWaypoint.Builder clearLongitude() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearLongitude();
                return this;
            }

            @Override
            public int getLatitude() {
                return ((CreateWaypoint) this.instance).getLatitude();
            }

            public CreateWaypoint.Builder setLatitude(int value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setLatitude(value);
                return this;
            }

            public CreateWaypoint.Builder clearLatitude() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearLatitude();
                return this;
            }

            @Override
            public int getTimestamp() {
                return ((CreateWaypoint) this.instance).getTimestamp();
            }

            public CreateWaypoint.Builder setTimestamp(int value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setTimestamp(value);
                return this;
            }

            public CreateWaypoint.Builder clearTimestamp() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public String getName() {
                return ((CreateWaypoint) this.instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((CreateWaypoint) this.instance).getNameBytes();
            }

            public CreateWaypoint.Builder setName(String value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setName(value);
                return this;
            }

            public CreateWaypoint.Builder setNameBytes(ByteString value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setNameBytes(value);
                return this;
            }

            public CreateWaypoint.Builder clearName() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearName();
                return this;
            }

            @Override
            public List<Long> getViewerIdsList() {
                return Collections.unmodifiableList(((CreateWaypoint) this.instance).getViewerIdsList());
            }

            @Override
            public int getViewerIdsCount() {
                return ((CreateWaypoint) this.instance).getViewerIdsCount();
            }

            @Override
            public long getViewerIds(int index) {
                return ((CreateWaypoint) this.instance).getViewerIds(index);
            }

            public CreateWaypoint.Builder setViewerIds(int index, long value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setViewerIds(
                        index,
                        value
                );
                return this;
            }

            public CreateWaypoint.Builder addViewerIds(long value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addViewerIds(value);
                return this;
            }

            public CreateWaypoint.Builder addAllViewerIds(Iterable<? extends Long> values) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addAllViewerIds(values);
                return this;
            }

            public CreateWaypoint.Builder clearViewerIds() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearViewerIds();
                return this;
            }

            @Override
            public List<String> getViewerEmailsList() {
                return Collections.unmodifiableList(((CreateWaypoint) this.instance).getViewerEmailsList());
            }

            @Override
            public int getViewerEmailsCount() {
                return ((CreateWaypoint) this.instance).getViewerEmailsCount();
            }

            @Override
            public String getViewerEmails(int index) {
                return ((CreateWaypoint) this.instance).getViewerEmails(index);
            }

            @Override
            public ByteString getViewerEmailsBytes(int index) {
                return ((CreateWaypoint) this.instance).getViewerEmailsBytes(index);
            }

            public CreateWaypoint.Builder setViewerEmails(int index, String value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setViewerEmails(
                        index,
                        value
                );
                return this;
            }

            public CreateWaypoint.Builder addViewerEmails(String value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addViewerEmails(value);
                return this;
            }

            public CreateWaypoint.Builder addViewerEmailsBytes(ByteString value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addViewerEmailsBytes(value);
                return this;
            }

            public CreateWaypoint.Builder addAllViewerEmails(Iterable<String> values) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addAllViewerEmails(values);
                return this;
            }

            public CreateWaypoint.Builder clearViewerEmails() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearViewerEmails();
                return this;
            }

            @Override
            public List<String> getViewerPhoneNumbersList() {
                return Collections.unmodifiableList(((CreateWaypoint) this.instance).getViewerPhoneNumbersList());
            }

            @Override
            public int getViewerPhoneNumbersCount() {
                return ((CreateWaypoint) this.instance).getViewerPhoneNumbersCount();
            }

            @Override
            public String getViewerPhoneNumbers(int index) {
                return ((CreateWaypoint) this.instance).getViewerPhoneNumbers(index);
            }

            @Override
            public ByteString getViewerPhoneNumbersBytes(int index) {
                return ((CreateWaypoint) this.instance).getViewerPhoneNumbersBytes(index);
            }

            public CreateWaypoint.Builder setViewerPhoneNumbers(int index, String value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setViewerPhoneNumbers(
                        index,
                        value
                );
                return this;
            }

            public CreateWaypoint.Builder addViewerPhoneNumbers(String value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addViewerPhoneNumbers(value);
                return this;
            }

            public CreateWaypoint.Builder addViewerPhoneNumbersBytes(ByteString value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addViewerPhoneNumbersBytes(value);
                return this;
            }

            public CreateWaypoint.Builder addAllViewerPhoneNumbers(Iterable<String> values) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addAllViewerPhoneNumbers(values);
                return this;
            }

            public CreateWaypoint.Builder clearViewerPhoneNumbers() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearViewerPhoneNumbers();
                return this;
            }

            @Override
            public String getNotes() {
                return ((CreateWaypoint) this.instance).getNotes();
            }

            @Override
            public ByteString getNotesBytes() {
                return ((CreateWaypoint) this.instance).getNotesBytes();
            }

            public CreateWaypoint.Builder setNotes(String value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setNotes(value);
                return this;
            }

            public CreateWaypoint.Builder setNotesBytes(ByteString value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setNotesBytes(value);
                return this;
            }

            public CreateWaypoint.Builder clearNotes() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearNotes();
                return this;
            }

            @Override
            public List<Long> getWorkspaceIdsList() {
                return Collections.unmodifiableList(((CreateWaypoint) this.instance).getWorkspaceIdsList());
            }

            @Override
            public int getWorkspaceIdsCount() {
                return ((CreateWaypoint) this.instance).getWorkspaceIdsCount();
            }

            @Override
            public long getWorkspaceIds(int index) {
                return ((CreateWaypoint) this.instance).getWorkspaceIds(index);
            }

            public CreateWaypoint.Builder setWorkspaceIds(int index, long value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setWorkspaceIds(
                        index,
                        value
                );
                return this;
            }

            public CreateWaypoint.Builder addWorkspaceIds(long value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addWorkspaceIds(value);
                return this;
            }

            public CreateWaypoint.Builder addAllWorkspaceIds(Iterable<? extends Long> values) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).addAllWorkspaceIds(values);
                return this;
            }

            public CreateWaypoint.Builder clearWorkspaceIds() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearWorkspaceIds();
                return this;
            }

            @Override
            public StyleProto.StyleSettings.Affiliation getAffiliation() {
                return ((CreateWaypoint) this.instance).getAffiliation();
            }

            @Override
            public int getAffiliationValue() {
                return ((CreateWaypoint) this.instance).getAffiliationValue();
            }

            public CreateWaypoint.Builder setAffiliation(StyleProto.StyleSettings.Affiliation value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setAffiliation(value);
                return this;
            }

            public CreateWaypoint.Builder setAffiliationValue(int value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setAffiliationValue(value);
                return this;
            }

            public CreateWaypoint.Builder clearAffiliation() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearAffiliation();
                return this;
            }

            @Override
            public StyleProto.StyleSettings.Dimension getDimension() {
                return ((CreateWaypoint) this.instance).getDimension();
            }

            @Override
            public int getDimensionValue() {
                return ((CreateWaypoint) this.instance).getDimensionValue();
            }

            public CreateWaypoint.Builder setDimension(StyleProto.StyleSettings.Dimension value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setDimension(value);
                return this;
            }

            public CreateWaypoint.Builder setDimensionValue(int value) {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).setDimensionValue(value);
                return this;
            }

            public CreateWaypoint.Builder clearDimension() {
                this.copyOnWrite();
                ((CreateWaypoint) this.instance).clearDimension();
                return this;
            }
        }
    }

    public interface CreateWaypointOrBuilder extends MessageLiteOrBuilder {
        int getLongitude();

        int getLatitude();

        int getTimestamp();

        String getName();

        ByteString getNameBytes();

        List<Long> getViewerIdsList();

        int getViewerIdsCount();

        long getViewerIds(int index);

        List<String> getViewerEmailsList();

        int getViewerEmailsCount();

        String getViewerEmails(int index);

        ByteString getViewerEmailsBytes(int index);

        List<String> getViewerPhoneNumbersList();

        int getViewerPhoneNumbersCount();

        String getViewerPhoneNumbers(int index);

        ByteString getViewerPhoneNumbersBytes(int index);

        String getNotes();

        ByteString getNotesBytes();

        List<Long> getWorkspaceIdsList();

        int getWorkspaceIdsCount();

        long getWorkspaceIds(int index);

        StyleProto.StyleSettings.Affiliation getAffiliation();

        int getAffiliationValue();

        StyleProto.StyleSettings.Dimension getDimension();

        int getDimensionValue();
    }

    public interface WaypointDtoOrBuilder extends MessageLiteOrBuilder {
        int getLongitude();

        int getLatitude();

        int getTimestamp();

        String getName();

        ByteString getNameBytes();

        List<Long> getWorkspaceIdsList();

        int getWorkspaceIdsCount();

        long getWorkspaceIds(int index);

        long getOwnerId();

        String getOwnerEmail();

        ByteString getOwnerEmailBytes();

        String getOwnerPhone();

        ByteString getOwnerPhoneBytes();

        String getNotes();

        ByteString getNotesBytes();
    }

    public static final class WaypointDto extends GeneratedMessageLite<WaypointDto, WaypointDto.Builder> implements WaypointDtoOrBuilder {
        public static final int LONGITUDE_FIELD_NUMBER = 1;
        private int longitude_;
        public static final int LATITUDE_FIELD_NUMBER = 2;
        private int latitude_;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private int timestamp_;
        public static final int NAME_FIELD_NUMBER = 4;
        private String name_;
        public static final int OWNER_ID_FIELD_NUMBER = 5;
        private long ownerId_;
        public static final int OWNER_EMAIL_FIELD_NUMBER = 6;
        private String ownerEmail_;
        public static final int OWNER_PHONE_FIELD_NUMBER = 7;
        private String ownerPhone_;
        public static final int NOTES_FIELD_NUMBER = 8;
        private String notes_;
        public static final int WORKSPACE_IDS_FIELD_NUMBER = 9;
        private Internal.LongList workspaceIds_;
        private int workspaceIdsMemoizedSerializedSize;
        private static volatile Parser<WaypointDto> PARSER;
        private static final WaypointDto DEFAULT_INSTANCE;

        private WaypointDto() {
            workspaceIdsMemoizedSerializedSize = -1;
            name_ = "";
            ownerEmail_ = "";
            ownerPhone_ = "";
            notes_ = "";
            workspaceIds_ = emptyLongList();
        }

        @Override
        public int getLongitude() {
            return this.longitude_;
        }

        private void setLongitude(int value) {
            this.longitude_ = value;
        }

        private void clearLongitude() {
            this.longitude_ = 0;
        }

        @Override
        public int getLatitude() {
            return this.latitude_;
        }

        private void setLatitude(int value) {
            this.latitude_ = value;
        }

        private void clearLatitude() {
            this.latitude_ = 0;
        }

        @Override
        public int getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(int value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        @Override
        public List<Long> getWorkspaceIdsList() {
            return this.workspaceIds_;
        }

        @Override
        public int getWorkspaceIdsCount() {
            return this.workspaceIds_.size();
        }

        @Override
        public long getWorkspaceIds(int index) {
            return this.workspaceIds_.getLong(index);
        }

        private void ensureWorkspaceIdsIsMutable() {
            Internal.LongList tmp = this.workspaceIds_;
            if (!tmp.isModifiable()) {
                this.workspaceIds_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setWorkspaceIds(int index, long value) {
            ensureWorkspaceIdsIsMutable();
            this.workspaceIds_.setLong(
                    index,
                    value
            );
        }

        private void addAllWorkspaceIds(Iterable<? extends Long> values) {
            ensureWorkspaceIdsIsMutable();
            AbstractMessageLite.addAll(
                    values,
                    this.workspaceIds_
            );
        }

        private void addWorkspaceIds(long value) {
            ensureWorkspaceIdsIsMutable();
            this.workspaceIds_.addLong(value);
        }

        private void clearWorkspaceIds() {
            this.workspaceIds_ = emptyLongList();
        }

        @Override
        public long getOwnerId() {
            return this.ownerId_;
        }

        private void setOwnerId(long value) {
            this.ownerId_ = value;
        }

        private void clearOwnerId() {
            this.ownerId_ = 0L;
        }

        @Override
        public String getOwnerEmail() {
            return this.ownerEmail_;
        }

        @Override
        public ByteString getOwnerEmailBytes() {
            return ByteString.copyFromUtf8(this.ownerEmail_);
        }

        private void setOwnerEmail(String value) {
            value.getClass();
            this.ownerEmail_ = value;
        }

        private void clearOwnerEmail() {
            this.ownerEmail_ = getDefaultInstance().getOwnerEmail();
        }

        private void setOwnerEmailBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ownerEmail_ = value.toStringUtf8();
        }

        @Override
        public String getOwnerPhone() {
            return this.ownerPhone_;
        }

        @Override
        public ByteString getOwnerPhoneBytes() {
            return ByteString.copyFromUtf8(this.ownerPhone_);
        }

        private void setOwnerPhone(String value) {
            value.getClass();
            this.ownerPhone_ = value;
        }

        private void clearOwnerPhone() {
            this.ownerPhone_ = getDefaultInstance().getOwnerPhone();
        }

        private void setOwnerPhoneBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ownerPhone_ = value.toStringUtf8();
        }

        @Override
        public String getNotes() {
            return this.notes_;
        }

        @Override
        public ByteString getNotesBytes() {
            return ByteString.copyFromUtf8(this.notes_);
        }

        private void setNotes(String value) {
            value.getClass();
            this.notes_ = value;
        }

        private void clearNotes() {
            this.notes_ = getDefaultInstance().getNotes();
        }

        private void setNotesBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.notes_ = value.toStringUtf8();
        }

        public static WaypointDto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    data
            ));
        }

        public static WaypointDto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    data,
                    extensionRegistry
            ));
        }

        public static WaypointDto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    data
            ));
        }

        public static WaypointDto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    data,
                    extensionRegistry
            ));
        }

        public static WaypointDto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    data
            ));
        }

        public static WaypointDto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    data,
                    extensionRegistry
            ));
        }

        public static WaypointDto parseFrom(InputStream input) throws IOException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    input
            ));
        }

        public static WaypointDto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    input,
                    extensionRegistry
            ));
        }

        public static WaypointDto parseDelimitedFrom(InputStream input) throws IOException {
            return ((WaypointDto) parseDelimitedFrom(
                    DEFAULT_INSTANCE,
                    input
            ));
        }

        public static WaypointDto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((WaypointDto) parseDelimitedFrom(
                    DEFAULT_INSTANCE,
                    input,
                    extensionRegistry
            ));
        }

        public static WaypointDto parseFrom(CodedInputStream input) throws IOException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    input
            ));
        }

        public static WaypointDto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((WaypointDto) parseFrom(
                    DEFAULT_INSTANCE,
                    input,
                    extensionRegistry
            ));
        }

        public static WaypointDto.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static WaypointDto.Builder newBuilder(WaypointDto prototype) {
            return ((WaypointDto.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static WaypointDto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WaypointDto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WaypointDto();
                case NEW_BUILDER:
                    return new WaypointDto.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"longitude_", "latitude_", "timestamp_", "name_", "ownerId_", "ownerEmail_", "ownerPhone_", "notes_", "workspaceIds_"};
                    // Encoded field layout read by the protobuf runtime
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\0\t\0\0\u0001\t\t\0\u0001\0\u0001\u000f\u0002\u000f\u0003\u0006\u0004\u0208\u0005\u0003\u0006\u0208\u0007\u0208\b\u0208\t&",
                            objects
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WaypointDto> parser = PARSER;
                    if (parser == null) {
                        synchronized (WaypointDto.class) {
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

        static {
            DEFAULT_INSTANCE = new WaypointDto();
            GeneratedMessageLite.registerDefaultInstance(
                    WaypointDto.class,
                    DEFAULT_INSTANCE
            );
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WaypointDto, WaypointDto.Builder> implements WaypointDtoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getLongitude() {
                return ((WaypointDto) this.instance).getLongitude();
            }

            public WaypointDto.Builder setLongitude(int value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setLongitude(value);
                return this;
            }

            public WaypointDto.Builder clearLongitude() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearLongitude();
                return this;
            }

            @Override
            public int getLatitude() {
                return ((WaypointDto) this.instance).getLatitude();
            }

            public WaypointDto.Builder setLatitude(int value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setLatitude(value);
                return this;
            }

            public WaypointDto.Builder clearLatitude() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearLatitude();
                return this;
            }

            @Override
            public int getTimestamp() {
                return ((WaypointDto) this.instance).getTimestamp();
            }

            public WaypointDto.Builder setTimestamp(int value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setTimestamp(value);
                return this;
            }

            public WaypointDto.Builder clearTimestamp() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public String getName() {
                return ((WaypointDto) this.instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((WaypointDto) this.instance).getNameBytes();
            }

            public WaypointDto.Builder setName(String value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setName(value);
                return this;
            }

            public WaypointDto.Builder clearName() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearName();
                return this;
            }

            public WaypointDto.Builder setNameBytes(ByteString value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setNameBytes(value);
                return this;
            }

            @Override
            public List<Long> getWorkspaceIdsList() {
                return Collections.unmodifiableList(((WaypointDto) this.instance).getWorkspaceIdsList());
            }

            @Override
            public int getWorkspaceIdsCount() {
                return ((WaypointDto) this.instance).getWorkspaceIdsCount();
            }

            @Override
            public long getWorkspaceIds(int index) {
                return ((WaypointDto) this.instance).getWorkspaceIds(index);
            }

            public WaypointDto.Builder setWorkspaceIds(int index, long value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setWorkspaceIds(
                        index,
                        value
                );
                return this;
            }

            public WaypointDto.Builder addAllWorkspaceIds(Iterable<? extends Long> values) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).addAllWorkspaceIds(values);
                return this;
            }

            public WaypointDto.Builder addWorkspaceIds(long value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).addWorkspaceIds(value);
                return this;
            }

            public WaypointDto.Builder clearWorkspaceIds() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearWorkspaceIds();
                return this;
            }

            @Override
            public long getOwnerId() {
                return ((WaypointDto) this.instance).getOwnerId();
            }

            public WaypointDto.Builder setOwnerId(long value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setOwnerId(value);
                return this;
            }

            public WaypointDto.Builder clearOwnerId() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearOwnerId();
                return this;
            }

            @Override
            public String getOwnerEmail() {
                return ((WaypointDto) this.instance).getOwnerEmail();
            }

            @Override
            public ByteString getOwnerEmailBytes() {
                return ((WaypointDto) this.instance).getOwnerEmailBytes();
            }

            public WaypointDto.Builder setOwnerEmail(String value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setOwnerEmail(value);
                return this;
            }

            public WaypointDto.Builder clearOwnerEmail() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearOwnerEmail();
                return this;
            }

            public WaypointDto.Builder setOwnerEmailBytes(ByteString value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setOwnerEmailBytes(value);
                return this;
            }

            @Override
            public String getOwnerPhone() {
                return ((WaypointDto) this.instance).getOwnerPhone();
            }

            @Override
            public ByteString getOwnerPhoneBytes() {
                return ((WaypointDto) this.instance).getOwnerPhoneBytes();
            }

            public WaypointDto.Builder setOwnerPhone(String value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setOwnerPhone(value);
                return this;
            }

            public WaypointDto.Builder clearOwnerPhone() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearOwnerPhone();
                return this;
            }

            public WaypointDto.Builder setOwnerPhoneBytes(ByteString value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setOwnerPhoneBytes(value);
                return this;
            }

            @Override
            public String getNotes() {
                return ((WaypointDto) this.instance).getNotes();
            }

            @Override
            public ByteString getNotesBytes() {
                return ((WaypointDto) this.instance).getNotesBytes();
            }

            public WaypointDto.Builder setNotes(String value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setNotes(value);
                return this;
            }

            public WaypointDto.Builder clearNotes() {
                this.copyOnWrite();
                ((WaypointDto) this.instance).clearNotes();
                return this;
            }

            public WaypointDto.Builder setNotesBytes(ByteString value) {
                this.copyOnWrite();
                ((WaypointDto) this.instance).setNotesBytes(value);
                return this;
            }
        }
    }
}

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

public final class FeatureProto {
    private FeatureProto() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {}

    public interface IdentityCapabilityOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasCapability();

        Capability getCapability();

        String getIdentityId();

        ByteString getIdentityIdBytes();
    }

    public static final class IdentityCapability extends
            GeneratedMessageLite<
                    IdentityCapability, IdentityCapability.Builder> implements
            IdentityCapabilityOrBuilder {
        private IdentityCapability() {
            identityId_ = "";
        }
        private int bitField0_;
        public static final int CAPABILITY_FIELD_NUMBER = 1;
        private com.aldanex.gen.FeatureProto.Capability capability_;

        @Override
        public boolean hasCapability() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public com.aldanex.gen.FeatureProto.Capability getCapability() {
            return capability_ == null ?
                    com.aldanex.gen.FeatureProto.Capability.getDefaultInstance() : capability_;
        }

        private void setCapability(com.aldanex.gen.FeatureProto.Capability value) {
            value.getClass();
            capability_ = value;
            bitField0_ |= 0x00000001;
        }

        private void mergeCapability(
                com.aldanex.gen.FeatureProto.Capability value) {
            value.getClass();
            if (capability_ != null &&
                    capability_ != com.aldanex.gen.FeatureProto.Capability.getDefaultInstance()) {
                capability_ =
                        com.aldanex.gen.FeatureProto.Capability.newBuilder(capability_).mergeFrom(value).buildPartial();
            } else {
                capability_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearCapability() {  capability_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int IDENTITY_ID_FIELD_NUMBER = 3;
        private String identityId_;

        @Override
        public String getIdentityId() {
            return identityId_;
        }

        @Override
        public ByteString
        getIdentityIdBytes() {
            return ByteString.copyFromUtf8(identityId_);
        }

        private void setIdentityId(
                String value) {
            value.getClass();
            identityId_ = value;
        }

        private void clearIdentityId() {

            identityId_ = getDefaultInstance().getIdentityId();
        }

        private void setIdentityIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            identityId_ = value.toStringUtf8();
        }

        public static IdentityCapability parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IdentityCapability parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IdentityCapability parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdentityCapability parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdentityCapability parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IdentityCapability parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IdentityCapability parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IdentityCapability parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IdentityCapability parseFrom(
                InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IdentityCapability parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IdentityCapability parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IdentityCapability parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(IdentityCapability prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IdentityCapability();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "capability_",
                            "identityId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009" +
                                    "\u0000\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IdentityCapability> parser = PARSER;
                    if (parser == null) {
                        synchronized (IdentityCapability.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IdentityCapability>(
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

        private static final IdentityCapability DEFAULT_INSTANCE;
        static {
            IdentityCapability defaultInstance = new IdentityCapability();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    IdentityCapability.class, defaultInstance);
        }

        public static IdentityCapability getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IdentityCapability> PARSER;
        public static Parser<IdentityCapability> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IdentityCapability, Builder> implements
                IdentityCapabilityOrBuilder {
            // Construct using com.aldanex.gen.FeatureProto.IdentityCapability.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasCapability() {
                return instance.hasCapability();
            }

            @Override
            public com.aldanex.gen.FeatureProto.Capability getCapability() {
                return instance.getCapability();
            }

            public Builder setCapability(com.aldanex.gen.FeatureProto.Capability value) {
                copyOnWrite();
                instance.setCapability(value);
                return this;
            }

            public Builder setCapability(
                    com.aldanex.gen.FeatureProto.Capability.Builder builderForValue) {
                copyOnWrite();
                instance.setCapability(builderForValue.build());
                return this;
            }

            public Builder mergeCapability(com.aldanex.gen.FeatureProto.Capability value) {
                copyOnWrite();
                instance.mergeCapability(value);
                return this;
            }

            public Builder clearCapability() {  copyOnWrite();
                instance.clearCapability();
                return this;
            }

            @Override
            public String getIdentityId() {
                return instance.getIdentityId();
            }

            @Override
            public ByteString
            getIdentityIdBytes() {
                return instance.getIdentityIdBytes();
            }

            public Builder setIdentityId(
                    String value) {
                copyOnWrite();
                instance.setIdentityId(value);
                return this;
            }

            public Builder clearIdentityId() {
                copyOnWrite();
                instance.clearIdentityId();
                return this;
            }

            public Builder setIdentityIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIdentityIdBytes(value);
                return this;
            }
        }

    }
    public interface OrganizationCapabilityOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasCapability();

        Capability getCapability();

        String getOrganizationId();

        ByteString getOrganizationIdBytes();
    }

    public static final class OrganizationCapability extends
            GeneratedMessageLite<
                    OrganizationCapability, OrganizationCapability.Builder> implements
            OrganizationCapabilityOrBuilder {
        private OrganizationCapability() {
            organizationId_ = "";
        }
        private int bitField0_;
        public static final int CAPABILITY_FIELD_NUMBER = 1;
        private com.aldanex.gen.FeatureProto.Capability capability_;

        @Override
        public boolean hasCapability() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public com.aldanex.gen.FeatureProto.Capability getCapability() {
            return capability_ == null ?
                    com.aldanex.gen.FeatureProto.Capability.getDefaultInstance() : capability_;
        }

        private void setCapability(com.aldanex.gen.FeatureProto.Capability value) {
            value.getClass();
            capability_ = value;
            bitField0_ |= 0x00000001;
        }

        private void mergeCapability(
                com.aldanex.gen.FeatureProto.Capability value) {
            value.getClass();
            if (capability_ != null &&
                    capability_ != com.aldanex.gen.FeatureProto.Capability.getDefaultInstance()) {
                capability_ =
                        com.aldanex.gen.FeatureProto.Capability.newBuilder(capability_).mergeFrom(value).buildPartial();
            } else {
                capability_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearCapability() {  capability_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ORGANIZATION_ID_FIELD_NUMBER = 2;
        private String organizationId_;

        @Override
        public String getOrganizationId() {
            return organizationId_;
        }

        @Override
        public ByteString
        getOrganizationIdBytes() {
            return ByteString.copyFromUtf8(organizationId_);
        }

        private void setOrganizationId(
                String value) {
            value.getClass();
            organizationId_ = value;
        }

        private void clearOrganizationId() {

            organizationId_ = getDefaultInstance().getOrganizationId();
        }

        private void setOrganizationIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            organizationId_ = value.toStringUtf8();
        }

        public static OrganizationCapability parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static OrganizationCapability parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OrganizationCapability parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OrganizationCapability parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OrganizationCapability parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OrganizationCapability parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static OrganizationCapability parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static OrganizationCapability parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OrganizationCapability parseFrom(
                InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static OrganizationCapability parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OrganizationCapability parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static OrganizationCapability parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(OrganizationCapability prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OrganizationCapability();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "capability_",
                            "organizationId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                                    "\u0000\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<OrganizationCapability> parser = PARSER;
                    if (parser == null) {
                        synchronized (OrganizationCapability.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<OrganizationCapability>(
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

        private static final OrganizationCapability DEFAULT_INSTANCE;
        static {
            OrganizationCapability defaultInstance = new OrganizationCapability();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    OrganizationCapability.class, defaultInstance);
        }

        public static OrganizationCapability getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<OrganizationCapability> PARSER;
        public static Parser<OrganizationCapability> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OrganizationCapability, Builder> implements
                OrganizationCapabilityOrBuilder {
            // Construct using com.aldanex.gen.FeatureProto.OrganizationCapability.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasCapability() {
                return instance.hasCapability();
            }

            @Override
            public com.aldanex.gen.FeatureProto.Capability getCapability() {
                return instance.getCapability();
            }

            public Builder setCapability(com.aldanex.gen.FeatureProto.Capability value) {
                copyOnWrite();
                instance.setCapability(value);
                return this;
            }

            public Builder setCapability(
                    com.aldanex.gen.FeatureProto.Capability.Builder builderForValue) {
                copyOnWrite();
                instance.setCapability(builderForValue.build());
                return this;
            }

            public Builder mergeCapability(com.aldanex.gen.FeatureProto.Capability value) {
                copyOnWrite();
                instance.mergeCapability(value);
                return this;
            }

            public Builder clearCapability() {  copyOnWrite();
                instance.clearCapability();
                return this;
            }

            @Override
            public String getOrganizationId() {
                return instance.getOrganizationId();
            }

            @Override
            public ByteString
            getOrganizationIdBytes() {
                return instance.getOrganizationIdBytes();
            }

            public Builder setOrganizationId(
                    String value) {
                copyOnWrite();
                instance.setOrganizationId(value);
                return this;
            }

            public Builder clearOrganizationId() {
                copyOnWrite();
                instance.clearOrganizationId();
                return this;
            }

            public Builder setOrganizationIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOrganizationIdBytes(value);
                return this;
            }
        }

    }
    public interface CapabilityOrBuilder extends
            MessageLiteOrBuilder {

        String getName();

        ByteString getNameBytes();

        String getDescription();

        ByteString getDescriptionBytes();

        String getDisplayName();

        ByteString getDisplayNameBytes();

        String getPath();

        ByteString getPathBytes();

        Capability.Visibility getVisibility();

        Capability.Status getStatus();

        List<String>
        getTagsList();

        int getTagsCount();

        String getTags(int index);

        ByteString
        getTagsBytes(int index);

        boolean hasLastUpdated();

        TimestampProto.Timestamp getLastUpdated();

        String getOwner();

        ByteString getOwnerBytes();

        int getVisibilityValue();
        int getStatusValue();
    }

    public static final class Capability extends
            GeneratedMessageLite<
                    Capability, Capability.Builder> implements
            CapabilityOrBuilder {
        private Capability() {
            name_ = "";
            description_ = "";
            displayName_ = "";
            path_ = "";
            tags_ = emptyProtobufList();
            owner_ = "";
        }
        private int bitField0_;
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;

        @Override
        public String getName() {
            return name_;
        }

        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();
            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        private String description_;

        @Override
        public String getDescription() {
            return description_;
        }

        @Override
        public ByteString
        getDescriptionBytes() {
            return ByteString.copyFromUtf8(description_);
        }

        private void setDescription(
                String value) {
            value.getClass();
            description_ = value;
        }

        private void clearDescription() {

            description_ = getDefaultInstance().getDescription();
        }

        private void setDescriptionBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            description_ = value.toStringUtf8();
        }

        public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
        private String displayName_;

        @Override
        public String getDisplayName() {
            return displayName_;
        }

        @Override
        public ByteString
        getDisplayNameBytes() {
            return ByteString.copyFromUtf8(displayName_);
        }

        private void setDisplayName(
                String value) {
            value.getClass();
            displayName_ = value;
        }

        private void clearDisplayName() {

            displayName_ = getDefaultInstance().getDisplayName();
        }

        private void setDisplayNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            displayName_ = value.toStringUtf8();
        }

        public static final int PATH_FIELD_NUMBER = 4;
        private String path_;

        @Override
        public String getPath() {
            return path_;
        }

        @Override
        public ByteString
        getPathBytes() {
            return ByteString.copyFromUtf8(path_);
        }

        private void setPath(
                String value) {
            value.getClass();
            path_ = value;
        }

        private void clearPath() {

            path_ = getDefaultInstance().getPath();
        }

        private void setPathBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            path_ = value.toStringUtf8();
        }

        public static final int VISIBILITY_FIELD_NUMBER = 5;
        private int visibility_;

        @Override
        public Visibility getVisibility() {
            Visibility result = Visibility.forNumber(visibility_);
            return result == null ? Visibility.UNRECOGNIZED : result;
        }

        private void setVisibility(Visibility value) {
            this.visibility_ = value.getNumber();
        }

        private void clearVisibility() {
            visibility_ = 0;
        }

        @Override
        public int getVisibilityValue() {
            return visibility_;
        }

        private void setVisibilityValue(int value) {
            this.visibility_ = value;
        }
        public enum Visibility implements com.google.protobuf.Internal.EnumLite {
            VisibilityNone(0),
            VisibilityHidden(1),
            VisibilityInternal(2),
            VisibilityPrivate(3),
            VisibilityPublic(4),
            UNRECOGNIZED(-1),
            ;

            public static final int VisibilityNone_VALUE = 0;
            public static final int VisibilityHidden_VALUE = 1;
            public static final int VisibilityInternal_VALUE = 2;
            public static final int VisibilityPrivate_VALUE = 3;
            public static final int VisibilityPublic_VALUE = 4;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Visibility valueOf(int value) {
                return forNumber(value);
            }

            public static Visibility forNumber(int value) {
                switch (value) {
                    case 0: return VisibilityNone;
                    case 1: return VisibilityHidden;
                    case 2: return VisibilityInternal;
                    case 3: return VisibilityPrivate;
                    case 4: return VisibilityPublic;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Visibility>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Visibility> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Visibility>() {
                        @Override
                        public Visibility findValueByNumber(int number) {
                            return Visibility.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                return VisibilityVerifier.INSTANCE;
            }

            private static final class VisibilityVerifier implements com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new VisibilityVerifier();
                @Override
                public boolean isInRange(int number) {
                    return Visibility.forNumber(number) != null;
                }
            };

            private final int value;

            private Visibility(int value) {
                this.value = value;
            }


        }


        public static final int STATUS_FIELD_NUMBER = 6;
        private int status_;

        @Override
        public Status getStatus() {
            Status result = Status.forNumber(status_);
            return result == null ? Status.UNRECOGNIZED : result;
        }

        private void setStatus(Status value) {
            this.status_ = value.getNumber();
        }

        private void clearStatus() {
            status_ = 0;
        }

        @Override
        public int getStatusValue() {
            return status_;
        }

        private void setStatusValue(int value) {
            this.status_ = value;
        }
        public enum Status implements com.google.protobuf.Internal.EnumLite {
            StatusNone(0),
            StatusDevelopment(1),
            StatusInternal(2),
            StatusBeta(3),
            StatusRamping(4),
            StatusReleased(5),
            StatusRemoved(6),
            UNRECOGNIZED(-1),
            ;

            public static final int StatusNone_VALUE = 0;
            public static final int StatusDevelopment_VALUE = 1;
            public static final int StatusInternal_VALUE = 2;
            public static final int StatusBeta_VALUE = 3;
            public static final int StatusRamping_VALUE = 4;
            public static final int StatusReleased_VALUE = 5;
            public static final int StatusRemoved_VALUE = 6;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            public static Status forNumber(int value) {
                switch (value) {
                    case 0: return StatusNone;
                    case 1: return StatusDevelopment;
                    case 2: return StatusInternal;
                    case 3: return StatusBeta;
                    case 4: return StatusRamping;
                    case 5: return StatusReleased;
                    case 6: return StatusRemoved;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Status>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Status> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                return StatusVerifier.INSTANCE;
            }

            private static final class StatusVerifier implements com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new StatusVerifier();
                @Override
                public boolean isInRange(int number) {
                    return Status.forNumber(number) != null;
                }
            };

            private final int value;

            private Status(int value) {
                this.value = value;
            }


        }


        public static final int TAGS_FIELD_NUMBER = 7;
        private Internal.ProtobufList<String> tags_;

        @Override
        public List<String>
        getTagsList() {
            return tags_;
        }

        @Override
        public int getTagsCount() {
            return tags_.size();
        }

        @Override
        public String getTags(int index) {
            return tags_.get(index);
        }

        @Override
        public ByteString
        getTagsBytes(int index) {
            return ByteString.copyFromUtf8(
                    tags_.get(index));
        }
        private void ensureTagsIsMutable() {
            Internal.ProtobufList<String> tmp = tags_;
            if (!tmp.isModifiable()) {
                tags_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTags(
                int index, String value) {
            value.getClass();
            ensureTagsIsMutable();
            tags_.set(index, value);
        }

        private void addTags(
                String value) {
            value.getClass();
            ensureTagsIsMutable();
            tags_.add(value);
        }

        private void addAllTags(
                Iterable<String> values) {
            ensureTagsIsMutable();
            AbstractMessageLite.addAll(
                    values, tags_);
        }

        private void clearTags() {
            tags_ = emptyProtobufList();
        }

        private void addTagsBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            ensureTagsIsMutable();
            tags_.add(value.toStringUtf8());
        }

        public static final int LAST_UPDATED_FIELD_NUMBER = 8;
        private TimestampProto.Timestamp lastUpdated_;

        @Override
        public boolean hasLastUpdated() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public TimestampProto.Timestamp getLastUpdated() {
            return lastUpdated_ == null ? TimestampProto.Timestamp.getDefaultInstance() : lastUpdated_;
        }

        private void setLastUpdated(TimestampProto.Timestamp value) {
            value.getClass();
            lastUpdated_ = value;
            bitField0_ |= 0x00000001;
        }

        private void mergeLastUpdated(
                TimestampProto.Timestamp value) {
            value.getClass();
            if (lastUpdated_ != null &&
                    lastUpdated_ != TimestampProto.Timestamp.getDefaultInstance()) {
                lastUpdated_ =
                        TimestampProto.Timestamp.newBuilder(lastUpdated_).mergeFrom(value).buildPartial();
            } else {
                lastUpdated_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearLastUpdated() {  lastUpdated_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int OWNER_FIELD_NUMBER = 9;
        private String owner_;

        @Override
        public String getOwner() {
            return owner_;
        }

        @Override
        public ByteString
        getOwnerBytes() {
            return ByteString.copyFromUtf8(owner_);
        }

        private void setOwner(
                String value) {
            value.getClass();
            owner_ = value;
        }

        private void clearOwner() {

            owner_ = getDefaultInstance().getOwner();
        }

        private void setOwnerBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            owner_ = value.toStringUtf8();
        }

        public static Capability parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Capability parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Capability parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Capability parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Capability parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Capability parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Capability parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Capability parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Capability parseFrom(
                InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Capability parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Capability parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Capability parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Capability prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Capability();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "name_",
                            "description_",
                            "displayName_",
                            "path_",
                            "visibility_",
                            "status_",
                            "tags_",
                            "lastUpdated_",
                            "owner_",
                    };
                    String info =
                            "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
                                    "\u0003\u0208\u0004\u0208\u0005\u000c\u0006\u000c\u0007\u021a\u0008\u1009" +
                                    "\u0000\t\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Capability> parser = PARSER;
                    if (parser == null) {
                        synchronized (Capability.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Capability>(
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

        private static final Capability DEFAULT_INSTANCE;
        static {
            Capability defaultInstance = new Capability();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Capability.class, defaultInstance);
        }

        public static Capability getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Capability> PARSER;
        public static Parser<Capability> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Capability, Builder> implements
                CapabilityOrBuilder {
            // Construct using com.aldanex.gen.FeatureProto.Capability.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            @Override
            public String getDescription() {
                return instance.getDescription();
            }

            @Override
            public ByteString
            getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }

            public Builder setDescription(
                    String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }

            public Builder setDescriptionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }

            @Override
            public String getDisplayName() {
                return instance.getDisplayName();
            }

            @Override
            public ByteString
            getDisplayNameBytes() {
                return instance.getDisplayNameBytes();
            }

            public Builder setDisplayName(
                    String value) {
                copyOnWrite();
                instance.setDisplayName(value);
                return this;
            }

            public Builder clearDisplayName() {
                copyOnWrite();
                instance.clearDisplayName();
                return this;
            }

            public Builder setDisplayNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDisplayNameBytes(value);
                return this;
            }

            @Override
            public String getPath() {
                return instance.getPath();
            }

            @Override
            public ByteString
            getPathBytes() {
                return instance.getPathBytes();
            }

            public Builder setPath(
                    String value) {
                copyOnWrite();
                instance.setPath(value);
                return this;
            }

            public Builder clearPath() {
                copyOnWrite();
                instance.clearPath();
                return this;
            }

            public Builder setPathBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPathBytes(value);
                return this;
            }

            @Override
            public Visibility getVisibility() {
                return instance.getVisibility();
            }

            public Builder setVisibility(com.aldanex.gen.FeatureProto.Capability.Visibility value) {
                copyOnWrite();
                instance.setVisibility(value);
                return this;
            }

            public Builder clearVisibility() {
                copyOnWrite();
                instance.clearVisibility();
                return this;
            }

            @Override
            public int getVisibilityValue() {
                return instance.getVisibilityValue();
            }

            public Builder setVisibilityValue(int value) {
                copyOnWrite();
                instance.setVisibilityValue(value);
                return this;
            }

            @Override
            public Status getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(com.aldanex.gen.FeatureProto.Capability.Status value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }

            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }

            @Override
            public List<String>
            getTagsList() {
                return Collections.unmodifiableList(
                        instance.getTagsList());
            }

            @Override
            public int getTagsCount() {
                return instance.getTagsCount();
            }

            @Override
            public String getTags(int index) {
                return instance.getTags(index);
            }

            @Override
            public ByteString
            getTagsBytes(int index) {
                return instance.getTagsBytes(index);
            }

            public Builder setTags(
                    int index, String value) {
                copyOnWrite();
                instance.setTags(index, value);
                return this;
            }

            public Builder addTags(
                    String value) {
                copyOnWrite();
                instance.addTags(value);
                return this;
            }

            public Builder addAllTags(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllTags(values);
                return this;
            }

            public Builder clearTags() {
                copyOnWrite();
                instance.clearTags();
                return this;
            }

            public Builder addTagsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addTagsBytes(value);
                return this;
            }

            @Override
            public boolean hasLastUpdated() {
                return instance.hasLastUpdated();
            }

            @Override
            public TimestampProto.Timestamp getLastUpdated() {
                return instance.getLastUpdated();
            }

            public Builder setLastUpdated(TimestampProto.Timestamp value) {
                copyOnWrite();
                instance.setLastUpdated(value);
                return this;
            }

            public Builder setLastUpdated(
                    TimestampProto.Timestamp.Builder builderForValue) {
                copyOnWrite();
                instance.setLastUpdated(builderForValue.build());
                return this;
            }

            public Builder mergeLastUpdated(TimestampProto.Timestamp value) {
                copyOnWrite();
                instance.mergeLastUpdated(value);
                return this;
            }

            public Builder clearLastUpdated() {  copyOnWrite();
                instance.clearLastUpdated();
                return this;
            }

            @Override
            public String getOwner() {
                return instance.getOwner();
            }

            @Override
            public ByteString
            getOwnerBytes() {
                return instance.getOwnerBytes();
            }

            public Builder setOwner(
                    String value) {
                copyOnWrite();
                instance.setOwner(value);
                return this;
            }

            public Builder clearOwner() {
                copyOnWrite();
                instance.clearOwner();
                return this;
            }

            public Builder setOwnerBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOwnerBytes(value);
                return this;
            }
        }

    }
    public interface FeatureInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasName();

        int getNameValue();

        FeatureInfo.FeatureName getName();

        boolean hasTreatmentBoolean();

        boolean getTreatmentBoolean();

        String getNameText();

        ByteString
        getNameTextBytes();

        String getDisplayName();

        ByteString
        getDisplayNameBytes();

        FeatureInfo.FeatureNameCase getFeatureNameCase();

        FeatureInfo.TreatmentCase getTreatmentCase();
    }

    public static final class FeatureInfo extends
            GeneratedMessageLite<
                    FeatureInfo, FeatureInfo.Builder> implements
            FeatureInfoOrBuilder {
        private FeatureInfo() {
            featureNameCase_ = 0;
            treatmentCase_ = 0;
            nameText_ = "";
            displayName_ = "";
        }
        private int featureNameCase_ = 0;
        private Object featureName_;
        public enum FeatureNameCase {
            NAME(1),
            FEATURENAME_NOT_SET(0);
            private final int value;
            private FeatureNameCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static FeatureNameCase valueOf(int value) {
                return forNumber(value);
            }

            public static FeatureNameCase forNumber(int value) {
                switch (value) {
                    case 1: return NAME;
                    case 0: return FEATURENAME_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public FeatureNameCase
        getFeatureNameCase() {
            return FeatureNameCase.forNumber(
                    featureNameCase_);
        }

        private void clearFeatureName() {
            featureNameCase_ = 0;
            featureName_ = null;
        }

        private int treatmentCase_ = 0;
        private Object treatment_;
        public enum TreatmentCase {
            TREATMENTBOOLEAN(2),
            TREATMENT_NOT_SET(0);
            private final int value;
            private TreatmentCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TreatmentCase valueOf(int value) {
                return forNumber(value);
            }

            public static TreatmentCase forNumber(int value) {
                switch (value) {
                    case 2: return TREATMENTBOOLEAN;
                    case 0: return TREATMENT_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public TreatmentCase
        getTreatmentCase() {
            return TreatmentCase.forNumber(
                    treatmentCase_);
        }

        private void clearTreatment() {
            treatmentCase_ = 0;
            treatment_ = null;
        }

        public enum FeatureName implements Internal.EnumLite {
            None(0),
            MediaOverSat(1),
            SosSandbox(2),
            AutoDeviceIdentity(3),
            Internal(4),
            Radio(5),
            @Deprecated
            MobileUsb(6),
            @Deprecated
            FilterTrackingHistory(7),
            MobileCellTracking(8),
            OrganizationInternalSos(9),
            MobileUsbProd(10),
            web_diyOrganization(11),
            web_organizationRemoveMember(12),
            web_organizationRemoveWorkspace(13),
            web_takServer(14),
            web_waypointSymbols(15),
            web_workspaceRemoveMember(16),
            StealthProfile(17),
            web_createShape(18),
            web_mapToolbar(19),
            web_mapWorkspaceMessages(20),
            Nfc(21),
            MobileFirmwareDebugging(22),
            OrgPasswordReset(23),
            AllowAndroidProxy(24),
            web_enableBackhaulOtaSetting(25),
            web_enableSelfServeApiKeys(26),
            DatadogAllowed(27),
            web_federatedTakServer(28),
            MobileDisableCellular(29),
            web_organizationDeviceActivationState(30),
            UNRECOGNIZED(-1),
            ;

            public static final int None_VALUE = 0;
            public static final int MediaOverSat_VALUE = 1;
            public static final int SosSandbox_VALUE = 2;
            public static final int AutoDeviceIdentity_VALUE = 3;
            public static final int Internal_VALUE = 4;
            public static final int Radio_VALUE = 5;
            @Deprecated
            public static final int MobileUsb_VALUE = 6;
            @Deprecated
            public static final int FilterTrackingHistory_VALUE = 7;
            public static final int MobileCellTracking_VALUE = 8;
            public static final int OrganizationInternalSos_VALUE = 9;
            public static final int MobileUsbProd_VALUE = 10;
            public static final int web_diyOrganization_VALUE = 11;
            public static final int web_organizationRemoveMember_VALUE = 12;
            public static final int web_organizationRemoveWorkspace_VALUE = 13;
            public static final int web_takServer_VALUE = 14;
            public static final int web_waypointSymbols_VALUE = 15;
            public static final int web_workspaceRemoveMember_VALUE = 16;
            public static final int StealthProfile_VALUE = 17;
            public static final int web_createShape_VALUE = 18;
            public static final int web_mapToolbar_VALUE = 19;
            public static final int web_mapWorkspaceMessages_VALUE = 20;
            public static final int Nfc_VALUE = 21;
            public static final int MobileFirmwareDebugging_VALUE = 22;
            public static final int OrgPasswordReset_VALUE = 23;
            public static final int AllowAndroidProxy_VALUE = 24;
            public static final int web_enableBackhaulOtaSetting_VALUE = 25;
            public static final int web_enableSelfServeApiKeys_VALUE = 26;
            public static final int DatadogAllowed_VALUE = 27;
            public static final int web_federatedTakServer_VALUE = 28;
            public static final int MobileDisableCellular_VALUE = 29;
            public static final int web_organizationDeviceActivationState_VALUE = 30;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static FeatureName valueOf(int value) {
                return forNumber(value);
            }

            public static FeatureName forNumber(int value) {
                switch (value) {
                    case 0: return None;
                    case 1: return MediaOverSat;
                    case 2: return SosSandbox;
                    case 3: return AutoDeviceIdentity;
                    case 4: return Internal;
                    case 5: return Radio;
                    case 6: return MobileUsb;
                    case 7: return FilterTrackingHistory;
                    case 8: return MobileCellTracking;
                    case 9: return OrganizationInternalSos;
                    case 10: return MobileUsbProd;
                    case 11: return web_diyOrganization;
                    case 12: return web_organizationRemoveMember;
                    case 13: return web_organizationRemoveWorkspace;
                    case 14: return web_takServer;
                    case 15: return web_waypointSymbols;
                    case 16: return web_workspaceRemoveMember;
                    case 17: return StealthProfile;
                    case 18: return web_createShape;
                    case 19: return web_mapToolbar;
                    case 20: return web_mapWorkspaceMessages;
                    case 21: return Nfc;
                    case 22: return MobileFirmwareDebugging;
                    case 23: return OrgPasswordReset;
                    case 24: return AllowAndroidProxy;
                    case 25: return web_enableBackhaulOtaSetting;
                    case 26: return web_enableSelfServeApiKeys;
                    case 27: return DatadogAllowed;
                    case 28: return web_federatedTakServer;
                    case 29: return MobileDisableCellular;
                    case 30: return web_organizationDeviceActivationState;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<FeatureName>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    FeatureName> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<FeatureName>() {
                        @Override
                        public FeatureName findValueByNumber(int number) {
                            return FeatureName.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                return FeatureNameVerifier.INSTANCE;
            }

            private static final class FeatureNameVerifier implements com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new FeatureNameVerifier();
                @Override
                public boolean isInRange(int number) {
                    return FeatureName.forNumber(number) != null;
                }
            };

            private final int value;

            private FeatureName(int value) {
                this.value = value;
            }


        }


        public static final int NAME_FIELD_NUMBER = 1;

        @Override
        public boolean hasName() {
            return featureNameCase_ == 1;
        }

        @Override
        public int getNameValue() {
            if (featureNameCase_ == 1) {
                return (Integer) featureName_;
            }
            return 0;
        }

        @Override
        public FeatureName getName() {
            if (featureNameCase_ == 1) {
                FeatureName result = FeatureName.forNumber(
                        (Integer) featureName_);
                return result == null ? FeatureName.UNRECOGNIZED : result;
            }
            return FeatureName.None;
        }

        private void setNameValue(int value) {
            featureNameCase_ = 1;
            featureName_ = value;
        }

        private void setName(FeatureName value) {
            featureName_ = value.getNumber();
            featureNameCase_ = 1;
        }

        private void clearName() {
            if (featureNameCase_ == 1) {
                featureNameCase_ = 0;
                featureName_ = null;
            }
        }

        public static final int TREATMENTBOOLEAN_FIELD_NUMBER = 2;

        @Override
        public boolean hasTreatmentBoolean() {
            return treatmentCase_ == 2;
        }

        @Override
        public boolean getTreatmentBoolean() {
            if (treatmentCase_ == 2) {
                return (Boolean) treatment_;
            }
            return false;
        }

        private void setTreatmentBoolean(boolean value) {
            treatmentCase_ = 2;
            treatment_ = value;
        }

        private void clearTreatmentBoolean() {
            if (treatmentCase_ == 2) {
                treatmentCase_ = 0;
                treatment_ = null;
            }
        }

        public static final int NAME_TEXT_FIELD_NUMBER = 3;
        private String nameText_;

        @Override
        public String getNameText() {
            return nameText_;
        }

        @Override
        public ByteString
        getNameTextBytes() {
            return ByteString.copyFromUtf8(nameText_);
        }

        private void setNameText(
                String value) {
            value.getClass();
            nameText_ = value;
        }

        private void clearNameText() {

            nameText_ = getDefaultInstance().getNameText();
        }

        private void setNameTextBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            nameText_ = value.toStringUtf8();
        }

        public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
        private String displayName_;

        @Override
        public String getDisplayName() {
            return displayName_;
        }

        @Override
        public ByteString
        getDisplayNameBytes() {
            return ByteString.copyFromUtf8(displayName_);
        }

        private void setDisplayName(
                String value) {
            value.getClass();
            displayName_ = value;
        }

        private void clearDisplayName() {

            displayName_ = getDefaultInstance().getDisplayName();
        }

        private void setDisplayNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            displayName_ = value.toStringUtf8();
        }

        public static FeatureInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static FeatureInfo parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static FeatureInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FeatureInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeatureInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FeatureInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static FeatureInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static FeatureInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FeatureInfo parseFrom(
                InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static FeatureInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FeatureInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static FeatureInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(FeatureInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FeatureInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "featureName_",
                            "featureNameCase_",
                            "treatment_",
                            "treatmentCase_",
                            "nameText_",
                            "displayName_",
                    };
                    String info =
                            "\u0000\u0004\u0002\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001?\u0000" +
                                    "\u0002:\u0001\u0003\u0208\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<FeatureInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (FeatureInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<FeatureInfo>(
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

        private static final FeatureInfo DEFAULT_INSTANCE;
        static {
            FeatureInfo defaultInstance = new FeatureInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    FeatureInfo.class, defaultInstance);
        }

        public static FeatureInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<FeatureInfo> PARSER;
        public static Parser<FeatureInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FeatureInfo, Builder> implements
                FeatureInfoOrBuilder {
            // Construct using com.aldanex.gen.FeatureProto.FeatureInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public FeatureNameCase
            getFeatureNameCase() {
                return instance.getFeatureNameCase();
            }

            public Builder clearFeatureName() {
                copyOnWrite();
                instance.clearFeatureName();
                return this;
            }

            @Override
            public TreatmentCase
            getTreatmentCase() {
                return instance.getTreatmentCase();
            }

            public Builder clearTreatment() {
                copyOnWrite();
                instance.clearTreatment();
                return this;
            }

            @Override
            public boolean hasName() {
                return instance.hasName();
            }

            @Override
            public int getNameValue() {
                return instance.getNameValue();
            }

            public Builder setNameValue(int value) {
                copyOnWrite();
                instance.setNameValue(value);
                return this;
            }

            @Override
            public FeatureName getName() {
                return instance.getName();
            }

            public Builder setName(com.aldanex.gen.FeatureProto.FeatureInfo.FeatureName value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            @Override
            public boolean hasTreatmentBoolean() {
                return instance.hasTreatmentBoolean();
            }

            @Override
            public boolean getTreatmentBoolean() {
                return instance.getTreatmentBoolean();
            }

            public Builder setTreatmentBoolean(boolean value) {
                copyOnWrite();
                instance.setTreatmentBoolean(value);
                return this;
            }

            public Builder clearTreatmentBoolean() {
                copyOnWrite();
                instance.clearTreatmentBoolean();
                return this;
            }

            @Override
            public String getNameText() {
                return instance.getNameText();
            }

            @Override
            public ByteString
            getNameTextBytes() {
                return instance.getNameTextBytes();
            }

            public Builder setNameText(
                    String value) {
                copyOnWrite();
                instance.setNameText(value);
                return this;
            }

            public Builder clearNameText() {
                copyOnWrite();
                instance.clearNameText();
                return this;
            }

            public Builder setNameTextBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameTextBytes(value);
                return this;
            }

            @Override
            public String getDisplayName() {
                return instance.getDisplayName();
            }

            @Override
            public ByteString
            getDisplayNameBytes() {
                return instance.getDisplayNameBytes();
            }

            public Builder setDisplayName(
                    String value) {
                copyOnWrite();
                instance.setDisplayName(value);
                return this;
            }

            public Builder clearDisplayName() {
                copyOnWrite();
                instance.clearDisplayName();
                return this;
            }

            public Builder setDisplayNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDisplayNameBytes(value);
                return this;
            }
        }

    }

}

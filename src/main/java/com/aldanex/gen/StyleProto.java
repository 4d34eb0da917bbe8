package com.aldanex.gen;

public final class StyleProto {
    private StyleProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    // 스타일 설정을 업데이트 해달라고 합니다.
    public static final class UpdateStyleSettingsRequest extends
                            com.google.protobuf.GeneratedMessageLite<
                              UpdateStyleSettingsRequest, UpdateStyleSettingsRequest.Builder> implements
                            UpdateStyleSettingsRequestOrBuilder {
        private UpdateStyleSettingsRequest() {
            entityId_ = "";
        }

        private int bitField0_;
        public static final int ENTITY_ID_FIELD_NUMBER = 1;
        private java.lang.String entityId_;
        /**
        *
        * 스타일 정보를 업데이트 할 Entity의 ID입니다.
        * 
        *
        * <code>string entity_id = 1;</code>
        * @return The entityId.
        */
        @java.lang.Override
        public java.lang.String getEntityId() {
            return entityId_;
        }
        /**
        *
        * 스타일 정보를 업데이트 할 Entity의 ID입니다.
        * 
        *
        * <code>string entity_id = 1;</code>
        * @return The bytes for entityId.
        */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getEntityIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(entityId_);
        }
        private void setEntityId(
            java.lang.String value) {
            value.getClass();
            entityId_ = value;
        }
        private void setEntityIdBytes(
            com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            entityId_ = value.toStringUtf8();
        }
        private void clearEntityId() {

            entityId_ = getDefaultInstance().getEntityId();
        }

        public static final int STYLE_SETTINGS_FIELD_NUMBER = 2;
        private com.aldanex.gen.StyleProto.StyleSettings styleSettings_;
        /**
        *
        * 아래의 항목들을 설정할 수 있습니다.
        * 
        *
        * <code>StyleSettings style_settings = 2;</code>
        * @return Whether the styleSettings field is set.
        */
        @java.lang.Override
        public boolean hasStyleSettings() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
        *
        * 아래의 항목들을 설정할 수 있습니다.
        * 
        *
        * <code>StyleSettings style_settings = 2;</code>
        * @return The styleSettings.
        */
        @java.lang.Override
        public com.aldanex.gen.StyleProto.StyleSettings getStyleSettings() {
            return styleSettings_ == null ? com.aldanex.gen.StyleProto.StyleSettings.getDefaultInstance() : styleSettings_;
        }
        /**
        *
        * 아래의 항목들을 설정할 수 있습니다.
        * 
        *
        * <code>StyleSettings style_settings = 2;</code>
        */
        private void setStyleSettings(com.aldanex.gen.StyleProto.StyleSettings value) {
            value.getClass();
        styleSettings_ = value;
            bitField0_ |= 0x00000001;
            }
        /**
        *
        * 아래의 항목들을 설정할 수 있습니다.
        * 
        *
        * <code>StyleSettings style_settings = 2;</code>
        */
        @SuppressWarnings("ReferenceEquality")
        private void mergeStyleSettings(com.aldanex.gen.StyleProto.StyleSettings value) {
            value.getClass();
        if (styleSettings_ != null &&
                styleSettings_ != com.aldanex.gen.StyleProto.StyleSettings.getDefaultInstance()) {
                styleSettings_ =
                com.aldanex.gen.StyleProto.StyleSettings.newBuilder(styleSettings_).mergeFrom(value).buildPartial();
            } else {
                styleSettings_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
        *
        * 아래의 항목들을 설정할 수 있습니다.
        * 
        *
        * <code>StyleSettings style_settings = 2;</code>
        */
        private void clearStyleSettings() {  styleSettings_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
        *<pre>
        * 스타일 설정을 업데이트 해달라고 합니다.
        *</pre>
        */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest, Builder> implements
                com.aldanex.gen.StyleProto.UpdateStyleSettingsRequestOrBuilder {
            // Construct using UpdateStyleSettingsRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
            *
            * 스타일 정보를 업데이트 할 Entity의 ID입니다.
            * 
            *
            * <code>string entity_id = 1;</code>
            * @return The entityId.
            */
            @java.lang.Override
            public java.lang.String getEntityId() {
                return instance.getEntityId();
            }
            /**
            *
            * 스타일 정보를 업데이트 할 Entity의 ID입니다.
            * 
            *
            * <code>string entity_id = 1;</code>
            * @return The bytes for entityId.
            */
            @java.lang.Override
            public com.google.protobuf.ByteString
                getEntityIdBytes() {
                return instance.getEntityIdBytes();
            }
            /**
            *
            * 스타일 정보를 업데이트 할 Entity의 ID입니다.
            * 
            *
            * <code>string entity_id = 1;</code>
            * @param value The entityId to set.
            * @return This builder for chaining.
            */
            public Builder setEntityId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setEntityId(value);
                return this;
            }
            /**
            *
            * 스타일 정보를 업데이트 할 Entity의 ID입니다.
            * 
            *
            * <code>string entity_id = 1;</code>
            * @return This builder for chaining.
            */
            public Builder clearEntityId() {
                copyOnWrite();
                instance.clearEntityId();
                return this;
            }
            /**
            *
            * 스타일 정보를 업데이트 할 Entity의 ID입니다.
            * 
            *
            * <code>string entity_id = 1;</code>
            * @param value The bytes for entityId to set.
            * @return This builder for chaining.
            */
            public Builder setEntityIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEntityIdBytes(value);
                return this;
            }

            /**
            *
            * 아래의 항목들을 설정할 수 있습니다.
            * 
            *
            * <code>StyleSettings style_settings = 2;</code>
            * @return Whether the styleSettings field is set.
            */
            @java.lang.Override
            public boolean hasStyleSettings() {
                return instance.hasStyleSettings();
            }
            /**
            *
            * 아래의 항목들을 설정할 수 있습니다.
            * 
            *
            * <code>StyleSettings style_settings = 2;</code>
            * @return The styleSettings.
            */
            @java.lang.Override
            public com.aldanex.gen.StyleProto.StyleSettings getStyleSettings() {
                return instance.getStyleSettings();
            }
            /**
            *
            * 아래의 항목들을 설정할 수 있습니다.
            * 
            *
            * <code>StyleSettings style_settings = 2;</code>
            */
            public Builder setStyleSettings(com.aldanex.gen.StyleProto.StyleSettings value) {
                copyOnWrite();
                instance.setStyleSettings(value);
                return this;
                }
            /**
            *
            * 아래의 항목들을 설정할 수 있습니다.
            * 
            *
            * <code>StyleSettings style_settings = 2;</code>
            */
            public Builder setStyleSettings(
                    com.aldanex.gen.StyleProto.StyleSettings.Builder builderForValue) {
                copyOnWrite();
                instance.setStyleSettings(builderForValue.build());
                return this;
            }
            /**
            *
            * 아래의 항목들을 설정할 수 있습니다.
            * 
            *
            * <code>StyleSettings style_settings = 2;</code>
            */
            public Builder mergeStyleSettings(com.aldanex.gen.StyleProto.StyleSettings value) {
                copyOnWrite();
                instance.mergeStyleSettings(value);
                return this;
            }
            /**
            *
            * 아래의 항목들을 설정할 수 있습니다.
            * 
            *
            * <code>StyleSettings style_settings = 2;</code>
            */
            public Builder clearStyleSettings() {  copyOnWrite();
                instance.clearStyleSettings();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "entityId_",
                        "styleSettings_",
                    };
                    java.lang.String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                        "\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest>(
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


        private static final com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest DEFAULT_INSTANCE;
        static {
            UpdateStyleSettingsRequest defaultInstance = new UpdateStyleSettingsRequest();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UpdateStyleSettingsRequest.class, defaultInstance);
        }

        public static com.aldanex.gen.StyleProto.UpdateStyleSettingsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<UpdateStyleSettingsRequest> PARSER;

        public static com.google.protobuf.Parser<UpdateStyleSettingsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UpdateStyleSettingsRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         *
         * 스타일 정보를 업데이트 할 Entity의 ID입니다.
         * 
         *
         * <code>string entity_id = 1;</code>
         * @return The entityId.
         */
        java.lang.String getEntityId();
        /**
         *
         * 스타일 정보를 업데이트 할 Entity의 ID입니다.
         * 
         *
         * <code>string entity_id = 1;</code>
         * @return The bytes for entityId.
         */
        com.google.protobuf.ByteString
        getEntityIdBytes();

        /**
         *
         * 아래의 항목들을 설정할 수 있습니다.
         * 
         *
         * <code>StyleSettings style_settings = 2;</code>
         * @return Whether the styleSettings field is set.
         */
        boolean hasStyleSettings();
        /**
         *
         * 아래의 항목들을 설정할 수 있습니다.
         * 
         *
         * <code>StyleSettings style_settings = 2;</code>
         * @return The styleSettings.
         */
        com.aldanex.gen.StyleProto.StyleSettings getStyleSettings();
    }
    public static final class StyleSettings extends
                            com.google.protobuf.GeneratedMessageLite<
                              StyleSettings, StyleSettings.Builder> implements
                            StyleSettingsOrBuilder {
        private StyleSettings() {

            colorCase_ = 0;
        }
        public enum Affiliation
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>AffiliationNone = 0;</code>
             */
            AffiliationNone(0),
            /**
             * <code>AffiliationUnknown = 1;</code>
             */
            AffiliationUnknown(1),
            /**
             * <code>AffiliationFriend = 2;</code>
             */
            AffiliationFriend(2),
            /**
             * <code>AffiliationHostile = 3;</code>
             */
            AffiliationHostile(3),
            /**
             * <code>AffiliationNeutral = 4;</code>
             */
            AffiliationNeutral(4),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>AffiliationNone = 0;</code>
             */
            public static final int AffiliationNone_VALUE = 0;
            /**
             * <code>AffiliationUnknown = 1;</code>
             */
            public static final int AffiliationUnknown_VALUE = 1;
            /**
             * <code>AffiliationFriend = 2;</code>
             */
            public static final int AffiliationFriend_VALUE = 2;
            /**
             * <code>AffiliationHostile = 3;</code>
             */
            public static final int AffiliationHostile_VALUE = 3;
            /**
             * <code>AffiliationNeutral = 4;</code>
             */
            public static final int AffiliationNeutral_VALUE = 4;


            @java.lang.Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static Affiliation valueOf(int value) {
                return forNumber(value);
            }

            public static Affiliation forNumber(int value) {
                switch (value) {
                    case 0: return AffiliationNone;
                    case 1: return AffiliationUnknown;
                    case 2: return AffiliationFriend;
                    case 3: return AffiliationHostile;
                    case 4: return AffiliationNeutral;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Affiliation>
                internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Affiliation> internalValueMap =
                      new com.google.protobuf.Internal.EnumLiteMap<Affiliation>() {
                        @java.lang.Override
                        public Affiliation findValueByNumber(int number) {
                          return Affiliation.forNumber(number);
                        }
                      };

            public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
                return AffiliationVerifier.INSTANCE;
            }

            private static final class AffiliationVerifier implements
                     com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new AffiliationVerifier();
                @java.lang.Override
                public boolean isInRange(int number) {
                    return Affiliation.forNumber(number) != null;
                }
            };

            private final int value;

            private Affiliation(int value) {
                this.value = value;
            }
        }

        public enum Icon
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>IconNone = 0;</code>
             */
            IconNone(0),
            /**
             * <code>IconGroundPerson = 1;</code>
             */
            IconGroundPerson(1),
            /**
             * <code>IconGroundAutomobile = 2;</code>
             */
            IconGroundAutomobile(2),
            /**
             * <code>IconAirFixedWing = 3;</code>
             */
            IconAirFixedWing(3),
            /**
             * <code>IconAirRotaryWing = 4;</code>
             */
            IconAirRotaryWing(4),
            /**
             * <code>IconSeaVessel = 5;</code>
             */
            IconSeaVessel(5),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>IconNone = 0;</code>
             */
            public static final int IconNone_VALUE = 0;
            /**
             * <code>IconGroundPerson = 1;</code>
             */
            public static final int IconGroundPerson_VALUE = 1;
            /**
             * <code>IconGroundAutomobile = 2;</code>
             */
            public static final int IconGroundAutomobile_VALUE = 2;
            /**
             * <code>IconAirFixedWing = 3;</code>
             */
            public static final int IconAirFixedWing_VALUE = 3;
            /**
             * <code>IconAirRotaryWing = 4;</code>
             */
            public static final int IconAirRotaryWing_VALUE = 4;
            /**
             * <code>IconSeaVessel = 5;</code>
             */
            public static final int IconSeaVessel_VALUE = 5;


            @java.lang.Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static Icon valueOf(int value) {
                return forNumber(value);
            }

            public static Icon forNumber(int value) {
                switch (value) {
                    case 0: return IconNone;
                    case 1: return IconGroundPerson;
                    case 2: return IconGroundAutomobile;
                    case 3: return IconAirFixedWing;
                    case 4: return IconAirRotaryWing;
                    case 5: return IconSeaVessel;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Icon>
                internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Icon> internalValueMap =
                      new com.google.protobuf.Internal.EnumLiteMap<Icon>() {
                        @java.lang.Override
                        public Icon findValueByNumber(int number) {
                          return Icon.forNumber(number);
                        }
                      };

            public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
                return IconVerifier.INSTANCE;
            }

            private static final class IconVerifier implements
                     com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new IconVerifier();
                @java.lang.Override
                public boolean isInRange(int number) {
                    return Icon.forNumber(number) != null;
                }
            };

            private final int value;

            private Icon(int value) {
                this.value = value;
            }
        }

        public enum Color
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <pre>
             * 없음
             * </pre>
             *
             * <code>ColorNone = 0;</code>
             */
            ColorNone(0),
            /**
             * <code>ColorRed = 1;</code>
             */
            ColorRed(1),
            /**
             * <code>ColorRedOrange = 2;</code>
             */
            ColorRedOrange(2),
            /**
             * <code>ColorOrange = 3;</code>
             */
            ColorOrange(3),
            /**
             * <code>ColorYellowOrange = 4;</code>
             */
            ColorYellowOrange(4),
            /**
             * <code>ColorYellow = 5;</code>
             */
            ColorYellow(5),
            /**
             * <code>ColorYellowGreen = 6;</code>
             */
            ColorYellowGreen(6),
            /**
             * <code>ColorGreen = 7;</code>
             */
            ColorGreen(7),
            /**
             * <code>ColorGreenBlue = 8;</code>
             */
            ColorGreenBlue(8),
            /**
             * <code>ColorBlue = 9;</code>
             */
            ColorBlue(9),
            /**
             * <code>ColorBlueViolet = 10;</code>
             */
            ColorBlueViolet(10),
            /**
             * <code>ColorViolet = 11;</code>
             */
            ColorViolet(11),
            /**
             * <code>ColorRedViolet = 12;</code>
             */
            ColorRedViolet(12),
            UNRECOGNIZED(-1),
            ;

            /**
             * <pre>
             * 없음
             * </pre>
             *
             * <code>ColorNone = 0;</code>
             */
            public static final int ColorNone_VALUE = 0;
            /**
             * <code>ColorRed = 1;</code>
             */
            public static final int ColorRed_VALUE = 1;
            /**
             * <code>ColorRedOrange = 2;</code>
             */
            public static final int ColorRedOrange_VALUE = 2;
            /**
             * <code>ColorOrange = 3;</code>
             */
            public static final int ColorOrange_VALUE = 3;
            /**
             * <code>ColorYellowOrange = 4;</code>
             */
            public static final int ColorYellowOrange_VALUE = 4;
            /**
             * <code>ColorYellow = 5;</code>
             */
            public static final int ColorYellow_VALUE = 5;
            /**
             * <code>ColorYellowGreen = 6;</code>
             */
            public static final int ColorYellowGreen_VALUE = 6;
            /**
             * <code>ColorGreen = 7;</code>
             */
            public static final int ColorGreen_VALUE = 7;
            /**
             * <code>ColorGreenBlue = 8;</code>
             */
            public static final int ColorGreenBlue_VALUE = 8;
            /**
             * <code>ColorBlue = 9;</code>
             */
            public static final int ColorBlue_VALUE = 9;
            /**
             * <code>ColorBlueViolet = 10;</code>
             */
            public static final int ColorBlueViolet_VALUE = 10;
            /**
             * <code>ColorViolet = 11;</code>
             */
            public static final int ColorViolet_VALUE = 11;
            /**
             * <code>ColorRedViolet = 12;</code>
             */
            public static final int ColorRedViolet_VALUE = 12;


            @java.lang.Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static Color valueOf(int value) {
                return forNumber(value);
            }

            public static Color forNumber(int value) {
                switch (value) {
                    case 0: return ColorNone;
                    case 1: return ColorRed;
                    case 2: return ColorRedOrange;
                    case 3: return ColorOrange;
                    case 4: return ColorYellowOrange;
                    case 5: return ColorYellow;
                    case 6: return ColorYellowGreen;
                    case 7: return ColorGreen;
                    case 8: return ColorGreenBlue;
                    case 9: return ColorBlue;
                    case 10: return ColorBlueViolet;
                    case 11: return ColorViolet;
                    case 12: return ColorRedViolet;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Color>
                internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Color> internalValueMap =
                      new com.google.protobuf.Internal.EnumLiteMap<Color>() {
                        @java.lang.Override
                        public Color findValueByNumber(int number) {
                          return Color.forNumber(number);
                        }
                      };

            public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
                return ColorVerifier.INSTANCE;
            }

            private static final class ColorVerifier implements
                     com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new ColorVerifier();
                @java.lang.Override
                public boolean isInRange(int number) {
                    return Color.forNumber(number) != null;
                }
            };

            private final int value;

            private Color(int value) {
                this.value = value;
            }
        }

        public enum Dimension
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>DimensionNone = 0;</code>
             */
            DimensionNone(0),
            /**
             * <code>DimensionSeaSubsurface = 2;</code>
             */
            DimensionSeaSubsurface(2),
            /**
             * <code>DimensionGround = 3;</code>
             */
            DimensionGround(3),
            /**
             * <code>DimensionAir = 4;</code>
             */
            DimensionAir(4),
            /**
             * <code>DimensionSpace = 5;</code>
             */
            DimensionSpace(5),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>DimensionNone = 0;</code>
             */
            public static final int DimensionNone_VALUE = 0;
            /**
             * <code>DimensionSeaSubsurface = 2;</code>
             */
            public static final int DimensionSeaSubsurface_VALUE = 2;
            /**
             * <code>DimensionGround = 3;</code>
             */
            public static final int DimensionGround_VALUE = 3;
            /**
             * <code>DimensionAir = 4;</code>
             */
            public static final int DimensionAir_VALUE = 4;
            /**
             * <code>DimensionSpace = 5;</code>
             */
            public static final int DimensionSpace_VALUE = 5;


            @java.lang.Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static Dimension valueOf(int value) {
                return forNumber(value);
            }

            public static Dimension forNumber(int value) {
                switch (value) {
                    case 0: return DimensionNone;
                    case 2: return DimensionSeaSubsurface;
                    case 3: return DimensionGround;
                    case 4: return DimensionAir;
                    case 5: return DimensionSpace;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Dimension>
                internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Dimension> internalValueMap =
                      new com.google.protobuf.Internal.EnumLiteMap<Dimension>() {
                        @java.lang.Override
                        public Dimension findValueByNumber(int number) {
                          return Dimension.forNumber(number);
                        }
                      };

            public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
                return DimensionVerifier.INSTANCE;
            }

            private static final class DimensionVerifier implements
                     com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new DimensionVerifier();
                @java.lang.Override
                public boolean isInRange(int number) {
                    return Dimension.forNumber(number) != null;
                }
            };

            private final int value;

            private Dimension(int value) {
                this.value = value;
            }
        }

        public static final int AFFILIATION_FIELD_NUMBER = 1;
        private int affiliation_;
        /**
        *
        * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
        * 
        *
        * <code>Affiliation affiliation = 1;</code>
        * @return The affiliation.
        */
        @java.lang.Override
        public com.aldanex.gen.StyleProto.StyleSettings.Affiliation getAffiliation() {
            com.aldanex.gen.StyleProto.StyleSettings.Affiliation result = com.aldanex.gen.StyleProto.StyleSettings.Affiliation.forNumber(affiliation_);
            return result == null ? com.aldanex.gen.StyleProto.StyleSettings.Affiliation.UNRECOGNIZED : result;
        }
        /**
        *
        * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
        * 
        *
        * <code>Affiliation affiliation = 1;</code>
        * @return The enum numeric value on the wire for affiliation.
        */
        @java.lang.Override
        public int getAffiliationValue() {
            return affiliation_;
        }
        /**
        *
        * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
        * 
        *
        * <code>Affiliation affiliation = 1;</code>
        * @param value The affiliation to set.
        */
        private void setAffiliation(com.aldanex.gen.StyleProto.StyleSettings.Affiliation value) {
            affiliation_ = value.getNumber();

        }
        /**
        *
        * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
        * 
        *
        * <code>Affiliation affiliation = 1;</code>
        * @param value The enum numeric value on the wire for affiliation to set.
        */
        private void setAffiliationValue(int value) {
            affiliation_ = value;
        }
        /**
        *
        * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
        * 
        *
        * <code>Affiliation affiliation = 1;</code>
        */
        private void clearAffiliation() {

            affiliation_ = 0;
        }

        public static final int DIMENSION_FIELD_NUMBER = 2;
        private int dimension_;
        /**
        *
        * 영역 설정입니다.
        * 
        *
        * <code>Dimension dimension = 2;</code>
        * @return The dimension.
        */
        @java.lang.Override
        public com.aldanex.gen.StyleProto.StyleSettings.Dimension getDimension() {
            com.aldanex.gen.StyleProto.StyleSettings.Dimension result = com.aldanex.gen.StyleProto.StyleSettings.Dimension.forNumber(dimension_);
            return result == null ? com.aldanex.gen.StyleProto.StyleSettings.Dimension.UNRECOGNIZED : result;
        }
        /**
        *
        * 영역 설정입니다.
        * 
        *
        * <code>Dimension dimension = 2;</code>
        * @return The enum numeric value on the wire for dimension.
        */
        @java.lang.Override
        public int getDimensionValue() {
            return dimension_;
        }
        /**
        *
        * 영역 설정입니다.
        * 
        *
        * <code>Dimension dimension = 2;</code>
        * @param value The dimension to set.
        */
        private void setDimension(com.aldanex.gen.StyleProto.StyleSettings.Dimension value) {
            dimension_ = value.getNumber();

        }
        /**
        *
        * 영역 설정입니다.
        * 
        *
        * <code>Dimension dimension = 2;</code>
        * @param value The enum numeric value on the wire for dimension to set.
        */
        private void setDimensionValue(int value) {
            dimension_ = value;
        }
        /**
        *
        * 영역 설정입니다.
        * 
        *
        * <code>Dimension dimension = 2;</code>
        */
        private void clearDimension() {

            dimension_ = 0;
        }

        public static final int STANDARD_ICON_FIELD_NUMBER = 3;
        private int standardIcon_;
        /**
        *
        * 단말에 표시될 아이콘입니다.
        * 
        *
        * <code>Icon standard_icon = 3;</code>
        * @return The standardIcon.
        */
        @java.lang.Override
        public com.aldanex.gen.StyleProto.StyleSettings.Icon getStandardIcon() {
            com.aldanex.gen.StyleProto.StyleSettings.Icon result = com.aldanex.gen.StyleProto.StyleSettings.Icon.forNumber(standardIcon_);
            return result == null ? com.aldanex.gen.StyleProto.StyleSettings.Icon.UNRECOGNIZED : result;
        }
        /**
        *
        * 단말에 표시될 아이콘입니다.
        * 
        *
        * <code>Icon standard_icon = 3;</code>
        * @return The enum numeric value on the wire for standardIcon.
        */
        @java.lang.Override
        public int getStandardIconValue() {
            return standardIcon_;
        }
        /**
        *
        * 단말에 표시될 아이콘입니다.
        * 
        *
        * <code>Icon standard_icon = 3;</code>
        * @param value The standardIcon to set.
        */
        private void setStandardIcon(com.aldanex.gen.StyleProto.StyleSettings.Icon value) {
            standardIcon_ = value.getNumber();

        }
        /**
        *
        * 단말에 표시될 아이콘입니다.
        * 
        *
        * <code>Icon standard_icon = 3;</code>
        * @param value The enum numeric value on the wire for standardIcon to set.
        */
        private void setStandardIconValue(int value) {
            standardIcon_ = value;
        }
        /**
        *
        * 단말에 표시될 아이콘입니다.
        * 
        *
        * <code>Icon standard_icon = 3;</code>
        */
        private void clearStandardIcon() {

            standardIcon_ = 0;
        }

        public static final int STANDARD_COLOR_FIELD_NUMBER = 4;
        /**
        *
        * 단말에 표시될 아이콘 색상입니다.
        * 
        *
        * <code>Color standard_color = 4;</code>
        * @return Whether the standardColor field is set.
        */
        @java.lang.Override
        public boolean hasStandardColor() {
            return colorCase_ == 4;
        }
        /**
        *
        * 단말에 표시될 아이콘 색상입니다.
        * 
        *
        * <code>Color standard_color = 4;</code>
        * @return The standardColor.
        */
        @java.lang.Override
        public com.aldanex.gen.StyleProto.StyleSettings.Color getStandardColor() {
            if (colorCase_ == 4) {
                com.aldanex.gen.StyleProto.StyleSettings.Color result = com.aldanex.gen.StyleProto.StyleSettings.Color.forNumber((java.lang.Integer) color_);
                return result == null ? com.aldanex.gen.StyleProto.StyleSettings.Color.UNRECOGNIZED : result;
            }
            return com.aldanex.gen.StyleProto.StyleSettings.Color.ColorNone;
        }
        /**
        *
        * 단말에 표시될 아이콘 색상입니다.
        * 
        *
        * <code>Color standard_color = 4;</code>
        * @return The enum numeric value on the wire for standardColor.
        */
        @java.lang.Override
        public int getStandardColorValue() {
            if (colorCase_ == 4) {
                return ((java.lang.Integer) color_).intValue();
            }
            return 0;
        }
        /**
        *
        * 단말에 표시될 아이콘 색상입니다.
        * 
        *
        * <code>Color standard_color = 4;</code>
        * @param value The standardColor to set.
        */
        private void setStandardColor(com.aldanex.gen.StyleProto.StyleSettings.Color value) {
            color_ = value.getNumber();
            colorCase_ = 4;
        }
        /**
        *
        * 단말에 표시될 아이콘 색상입니다.
        * 
        *
        * <code>Color standard_color = 4;</code>
        * @param value The enum numeric value on the wire for standardColor to set.
        */
        private void setStandardColorValue(
                int value) {
            colorCase_ = 4;
            color_ = value;
        }
        /**
        *
        * 단말에 표시될 아이콘 색상입니다.
        * 
        *
        * <code>Color standard_color = 4;</code>
        */
        private void clearStandardColor() {
            if (colorCase_ == 4) {
                colorCase_ = 0;
                color_ = null;
            }
        }

        public static final int CUSTOM_COLOR_FIELD_NUMBER = 5;
        /**
        *
        * 단말에 표시될 아이콘의 색상입니다.
        * 
        *
        * <code>fixed32 custom_color = 5;</code>
        * @return Whether the customColor field is set.
        */
        @java.lang.Override
        public boolean hasCustomColor() {
            return colorCase_ == 5;
        }
        /**
        *
        * 단말에 표시될 아이콘의 색상입니다.
        * 
        *
        * <code>fixed32 custom_color = 5;</code>
        * @return The customColor.
        */
        @java.lang.Override
        public int getCustomColor() {
            if (colorCase_ == 5) {
                return (java.lang.Integer) color_;
            }
            return 0;
        }
        /**
        *
        * 단말에 표시될 아이콘의 색상입니다.
        * 
        *
        * <code>fixed32 custom_color = 5;</code>
        * @param value The customColor to set.
        */
        private void setCustomColor(int value) {
            colorCase_ = 5;
            color_ = value;
        }
        /**
        *
        * 단말에 표시될 아이콘의 색상입니다.
        * 
        *
        * <code>fixed32 custom_color = 5;</code>
        */
        private void clearCustomColor() {
            if (colorCase_ == 5) {
                colorCase_ = 0;
                color_ = null;
            }
        }

        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.aldanex.gen.StyleProto.StyleSettings parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.aldanex.gen.StyleProto.StyleSettings prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.aldanex.gen.StyleProto.StyleSettings, Builder> implements
                com.aldanex.gen.StyleProto.StyleSettingsOrBuilder {
            // Construct using StyleSettings.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
            *
            * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
            * 
            *
            * <code>Affiliation affiliation = 1;</code>
            * @return The affiliation.
            */
            @java.lang.Override
            public com.aldanex.gen.StyleProto.StyleSettings.Affiliation getAffiliation() {
                return instance.getAffiliation();
            }
            /**
            *
            * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
            * 
            *
            * <code>Affiliation affiliation = 1;</code>
            * @return The enum numeric value on the wire for affiliation.
            */
            @java.lang.Override
            public int getAffiliationValue() {
                return instance.getAffiliationValue();
            }
            /**
            *
            * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
            * 
            *
            * <code>Affiliation affiliation = 1;</code>
            * @param value The enum numeric value on the wire for affiliation to set.
            * @return This builder for chaining.
            */
            public Builder setAffiliationValue(int value) {
                copyOnWrite();
                instance.setAffiliationValue(value);
                return this;
            }
            /**
            *
            * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
            * 
            *
            * <code>Affiliation affiliation = 1;</code>
            * @param value The affiliation to set.
            * @return This builder for chaining.
            */
            public Builder setAffiliation(com.aldanex.gen.StyleProto.StyleSettings.Affiliation value) {
                copyOnWrite();
                instance.setAffiliation(value);
                return this;
            }
            /**
            *
            * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
            * 
            *
            * <code>Affiliation affiliation = 1;</code>
            * @return This builder for chaining.
            */
            public Builder clearAffiliation() {
                copyOnWrite();
                instance.clearAffiliation();
                return this;
            }

            /**
            *
            * 영역 설정입니다.
            * 
            *
            * <code>Dimension dimension = 2;</code>
            * @return The dimension.
            */
            @java.lang.Override
            public com.aldanex.gen.StyleProto.StyleSettings.Dimension getDimension() {
                return instance.getDimension();
            }
            /**
            *
            * 영역 설정입니다.
            * 
            *
            * <code>Dimension dimension = 2;</code>
            * @return The enum numeric value on the wire for dimension.
            */
            @java.lang.Override
            public int getDimensionValue() {
                return instance.getDimensionValue();
            }
            /**
            *
            * 영역 설정입니다.
            * 
            *
            * <code>Dimension dimension = 2;</code>
            * @param value The enum numeric value on the wire for dimension to set.
            * @return This builder for chaining.
            */
            public Builder setDimensionValue(int value) {
                copyOnWrite();
                instance.setDimensionValue(value);
                return this;
            }
            /**
            *
            * 영역 설정입니다.
            * 
            *
            * <code>Dimension dimension = 2;</code>
            * @param value The dimension to set.
            * @return This builder for chaining.
            */
            public Builder setDimension(com.aldanex.gen.StyleProto.StyleSettings.Dimension value) {
                copyOnWrite();
                instance.setDimension(value);
                return this;
            }
            /**
            *
            * 영역 설정입니다.
            * 
            *
            * <code>Dimension dimension = 2;</code>
            * @return This builder for chaining.
            */
            public Builder clearDimension() {
                copyOnWrite();
                instance.clearDimension();
                return this;
            }

            /**
            *
            * 단말에 표시될 아이콘입니다.
            * 
            *
            * <code>Icon standard_icon = 3;</code>
            * @return The standardIcon.
            */
            @java.lang.Override
            public com.aldanex.gen.StyleProto.StyleSettings.Icon getStandardIcon() {
                return instance.getStandardIcon();
            }
            /**
            *
            * 단말에 표시될 아이콘입니다.
            * 
            *
            * <code>Icon standard_icon = 3;</code>
            * @return The enum numeric value on the wire for standardIcon.
            */
            @java.lang.Override
            public int getStandardIconValue() {
                return instance.getStandardIconValue();
            }
            /**
            *
            * 단말에 표시될 아이콘입니다.
            * 
            *
            * <code>Icon standard_icon = 3;</code>
            * @param value The enum numeric value on the wire for standardIcon to set.
            * @return This builder for chaining.
            */
            public Builder setStandardIconValue(int value) {
                copyOnWrite();
                instance.setStandardIconValue(value);
                return this;
            }
            /**
            *
            * 단말에 표시될 아이콘입니다.
            * 
            *
            * <code>Icon standard_icon = 3;</code>
            * @param value The standardIcon to set.
            * @return This builder for chaining.
            */
            public Builder setStandardIcon(com.aldanex.gen.StyleProto.StyleSettings.Icon value) {
                copyOnWrite();
                instance.setStandardIcon(value);
                return this;
            }
            /**
            *
            * 단말에 표시될 아이콘입니다.
            * 
            *
            * <code>Icon standard_icon = 3;</code>
            * @return This builder for chaining.
            */
            public Builder clearStandardIcon() {
                copyOnWrite();
                instance.clearStandardIcon();
                return this;
            }

            /**
            *
            * 단말에 표시될 아이콘 색상입니다.
            * 
            *
            * <code>Color standard_color = 4;</code>
            * @return Whether the standardColor field is set.
            */
            @java.lang.Override
            public boolean hasStandardColor() {
                return instance.hasStandardColor();
            }
            /**
            *
            * 단말에 표시될 아이콘 색상입니다.
            * 
            *
            * <code>Color standard_color = 4;</code>
            * @return The standardColor.
            */
            @java.lang.Override
            public com.aldanex.gen.StyleProto.StyleSettings.Color getStandardColor() {
                return instance.getStandardColor();
            }
            /**
            *
            * 단말에 표시될 아이콘 색상입니다.
            * 
            *
            * <code>Color standard_color = 4;</code>
            * @return The enum numeric value on the wire for standardColor.
            */
            @java.lang.Override
            public int getStandardColorValue() {
                return instance.getStandardColorValue();
            }
            /**
            *
            * 단말에 표시될 아이콘 색상입니다.
            * 
            *
            * <code>Color standard_color = 4;</code>
            * @param value The enum numeric value on the wire for standardColor to set.
            * @return This builder for chaining.
            */
            public Builder setStandardColorValue(int value) {
                copyOnWrite();
                instance.setStandardColorValue(value);
                return this;
            }
            /**
            *
            * 단말에 표시될 아이콘 색상입니다.
            * 
            *
            * <code>Color standard_color = 4;</code>
            * @param value The standardColor to set.
            * @return This builder for chaining.
            */
            public Builder setStandardColor(com.aldanex.gen.StyleProto.StyleSettings.Color value) {
                copyOnWrite();
                instance.setStandardColor(value);
                return this;
            }
            /**
            *
            * 단말에 표시될 아이콘 색상입니다.
            * 
            *
            * <code>Color standard_color = 4;</code>
            * @return This builder for chaining.
            */
            public Builder clearStandardColor() {
                copyOnWrite();
                instance.clearStandardColor();
                return this;
            }

            /**
            *
            * 단말에 표시될 아이콘의 색상입니다.
            * 
            *
            * <code>fixed32 custom_color = 5;</code>
            * @return Whether the customColor field is set.
            */
            @java.lang.Override
            public boolean hasCustomColor() {
                return instance.hasCustomColor();
            }
            /**
            *
            * 단말에 표시될 아이콘의 색상입니다.
            * 
            *
            * <code>fixed32 custom_color = 5;</code>
            * @return The customColor.
            */
            @java.lang.Override
            public int getCustomColor() {
                return instance.getCustomColor();
            }
            /**
            *
            * 단말에 표시될 아이콘의 색상입니다.
            * 
            *
            * <code>fixed32 custom_color = 5;</code>
            * @param value The customColor to set.
            * @return This builder for chaining.
            */
            public Builder setCustomColor(int value) {
                copyOnWrite();
                instance.setCustomColor(value);
                return this;
            }
            /**
            *
            * 단말에 표시될 아이콘의 색상입니다.
            * 
            *
            * <code>fixed32 custom_color = 5;</code>
            * @return This builder for chaining.
            */
            public Builder clearCustomColor() {
                copyOnWrite();
                instance.clearCustomColor();
                return this;
            }

            @Override
            public com.aldanex.gen.StyleProto.StyleSettings.ColorCase
            getColorCase() {
                return instance.getColorCase();
            }

            public Builder clearColor() {
                copyOnWrite();
                instance.clearColor();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.aldanex.gen.StyleProto.StyleSettings();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "color_",
                        "colorCase_",
                        "affiliation_",
                        "dimension_",
                        "standardIcon_",
                    };
                    java.lang.String info =
                        "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
                        "\f\u0004?\u0000\u00059\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.aldanex.gen.StyleProto.StyleSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.aldanex.gen.StyleProto.StyleSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<com.aldanex.gen.StyleProto.StyleSettings>(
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


        private int colorCase_ = 0;
        private java.lang.Object color_;
        public enum ColorCase {
            STANDARD_COLOR(4),
            CUSTOM_COLOR(5),
            COLOR_NOT_SET(0);
            private final int value;
            private ColorCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static ColorCase valueOf(int value) {
                return forNumber(value);
            }

            public static ColorCase forNumber(int value) {
                switch (value) {
                    case 4: return STANDARD_COLOR;
                    case 5: return CUSTOM_COLOR;
                    case 0: return COLOR_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public ColorCase
        getColorCase() {
            return ColorCase.forNumber(
                    colorCase_);
        }

        private void clearColor() {
            colorCase_ = 0;
            color_ = null;
        }


        private static final com.aldanex.gen.StyleProto.StyleSettings DEFAULT_INSTANCE;
        static {
            StyleSettings defaultInstance = new StyleSettings();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                StyleSettings.class, defaultInstance);
        }

        public static com.aldanex.gen.StyleProto.StyleSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<StyleSettings> PARSER;

        public static com.google.protobuf.Parser<StyleSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface StyleSettingsOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         *
         * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
         * 
         *
         * <code>Affiliation affiliation = 1;</code>
         * @return The affiliation.
         */
        com.aldanex.gen.StyleProto.StyleSettings.Affiliation getAffiliation();
        /**
         *
         * 아군, 중립, 미확인 / 친구, 무관, 적 등의 소속 중립성 설정입니다.
         * 
         *
         * <code>Affiliation affiliation = 1;</code>
         * @return The enum numeric value on the wire for affiliation.
         */
        int getAffiliationValue();

        /**
         *
         * 영역 설정입니다.
         * 
         *
         * <code>Dimension dimension = 2;</code>
         * @return The dimension.
         */
        com.aldanex.gen.StyleProto.StyleSettings.Dimension getDimension();
        /**
         *
         * 영역 설정입니다.
         * 
         *
         * <code>Dimension dimension = 2;</code>
         * @return The enum numeric value on the wire for dimension.
         */
        int getDimensionValue();

        /**
         *
         * 단말에 표시될 아이콘입니다.
         * 
         *
         * <code>Icon standard_icon = 3;</code>
         * @return The standardIcon.
         */
        com.aldanex.gen.StyleProto.StyleSettings.Icon getStandardIcon();
        /**
         *
         * 단말에 표시될 아이콘입니다.
         * 
         *
         * <code>Icon standard_icon = 3;</code>
         * @return The enum numeric value on the wire for standardIcon.
         */
        int getStandardIconValue();

        /**
         *
         * 단말에 표시될 아이콘 색상입니다.
         * 
         *
         * <code>Color standard_color = 4;</code>
         * @return Whether the standardColor field is set.
         */
        boolean hasStandardColor();
        /**
         *
         * 단말에 표시될 아이콘 색상입니다.
         * 
         *
         * <code>Color standard_color = 4;</code>
         * @return The standardColor.
         */
        com.aldanex.gen.StyleProto.StyleSettings.Color getStandardColor();
        /**
         *
         * 단말에 표시될 아이콘 색상입니다.
         * 
         *
         * <code>Color standard_color = 4;</code>
         * @return The enum numeric value on the wire for standardColor.
         */
        int getStandardColorValue();

        /**
         *
         * 단말에 표시될 아이콘의 색상입니다.
         * 
         *
         * <code>fixed32 custom_color = 5;</code>
         * @return Whether the customColor field is set.
         */
        boolean hasCustomColor();
        /**
         *
         * 단말에 표시될 아이콘의 색상입니다.
         * 
         *
         * <code>fixed32 custom_color = 5;</code>
         * @return The customColor.
         */
        int getCustomColor();

        public com.aldanex.gen.StyleProto.StyleSettings.ColorCase getColorCase();
    }
}

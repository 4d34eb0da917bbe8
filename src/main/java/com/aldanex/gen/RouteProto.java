package com.aldanex.gen;

public final class RouteProto {
    private RouteProto() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface RouteResponseListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        java.util.List<RouteResponse> getRoutesList();

        RouteResponse getRoutes(int index);

        int getRoutesCount();
    }

    public interface DeleteRouteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        long getId();

        int getTimestamp();
    }

    public static final class RouteResponseList extends
            com.google.protobuf.GeneratedMessageLite<RouteResponseList, RouteResponseList.Builder> implements RouteResponseListOrBuilder {
        private static final RouteResponseList DEFAULT_INSTANCE = new RouteResponseList();
        private static volatile com.google.protobuf.Parser<RouteResponseList> PARSER;
        public static final int ROUTES_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<RouteResponse> routes_ = emptyProtobufList();

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RouteResponseList.class, DEFAULT_INSTANCE);
        }

        private RouteResponseList() {
        }

        public static RouteResponseList parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResponseList parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResponseList parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResponseList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResponseList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResponseList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResponseList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResponseList parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteResponseList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResponseList parseDelimitedFrom(
                java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteResponseList parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResponseList parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RouteResponseList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RouteResponseList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<RouteResponseList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public java.util.List<RouteResponse> getRoutesList() {
            return routes_;
        }

        public java.util.List<? extends RouteResponseOrBuilder>
        getRoutesOrBuilderList() {
            return routes_;
        }

        @Override
        public int getRoutesCount() {
            return routes_.size();
        }

        @Override
        public RouteResponse getRoutes(int index) {
            return routes_.get(index);
        }

        public RouteResponseOrBuilder getRoutesOrBuilder(
                int index) {
            return routes_.get(index);
        }

        private void ensureRoutesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<RouteResponse> tmp = routes_;
            if (!tmp.isModifiable()) {
                routes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRoutes(
                int index, RouteResponse value) {
            value.getClass();
            ensureRoutesIsMutable();
            routes_.set(index, value);
        }

        private void addRoutes(RouteResponse value) {
            value.getClass();
            ensureRoutesIsMutable();
            routes_.add(value);
        }

        private void addRoutes(
                int index, RouteResponse value) {
            value.getClass();
            ensureRoutesIsMutable();
            routes_.add(index, value);
        }

        private void addAllRoutes(
                Iterable<? extends RouteResponse> values) {
            ensureRoutesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, routes_);
        }

        private void clearRoutes() {
            routes_ = emptyProtobufList();
        }

        private void removeRoutes(int index) {
            ensureRoutesIsMutable();
            routes_.remove(index);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RouteResponseList();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "routes_",
                            RouteResponse.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RouteResponseList> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteResponseList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RouteResponseList>(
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

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        RouteResponseList, Builder> implements RouteResponseListOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.util.List<RouteResponse> getRoutesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getRoutesList());
            }

            @Override
            public int getRoutesCount() {
                return instance.getRoutesCount();
            }

            @Override
            public RouteResponse getRoutes(int index) {
                return instance.getRoutes(index);
            }

            public Builder setRoutes(
                    int index, RouteResponse value) {
                copyOnWrite();
                instance.setRoutes(index, value);
                return this;
            }

            public Builder setRoutes(
                    int index, RouteResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setRoutes(index,
                        builderForValue.build());
                return this;
            }

            public Builder addRoutes(RouteResponse value) {
                copyOnWrite();
                instance.addRoutes(value);
                return this;
            }

            public Builder addRoutes(
                    int index, RouteResponse value) {
                copyOnWrite();
                instance.addRoutes(index, value);
                return this;
            }

            public Builder addRoutes(
                    RouteResponse.Builder builderForValue) {
                copyOnWrite();
                instance.addRoutes(builderForValue.build());
                return this;
            }

            public Builder addRoutes(
                    int index, RouteResponse.Builder builderForValue) {
                copyOnWrite();
                instance.addRoutes(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllRoutes(
                    Iterable<? extends RouteResponse> values) {
                copyOnWrite();
                instance.addAllRoutes(values);
                return this;
            }

            public Builder clearRoutes() {
                copyOnWrite();
                instance.clearRoutes();
                return this;
            }

            public Builder removeRoutes(int index) {
                copyOnWrite();
                instance.removeRoutes(index);
                return this;
            }
        }
    }

    public static final class RouteResponse extends
            com.google.protobuf.GeneratedMessageLite<RouteResponse, RouteResponse.Builder> implements RouteResponseOrBuilder {
        private static final RouteResponse DEFAULT_INSTANCE = new RouteResponse();
        private static volatile com.google.protobuf.Parser<RouteResponse> PARSER;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int OWNER_ID_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int VIEWERS_FIELD_NUMBER = 5;
        public static final int LOCATION_FIELD_NUMBER = 6;
        public static final int IS_SELF_FIELD_NUMBER = 7;
        public static final int OWNER_FIELD_NUMBER = 8;
        public static final int NOTES_FIELD_NUMBER = 9;
        public static final int WORKSPACE_IDS_FIELD_NUMBER = 10;
        public static final int METADATA_FIELD_NUMBER = 11;
        private int bitField0_;
        private String id_ = "";
        private String ownerId_ = "";
        private int type_;
        private String name_ = "";
        private com.google.protobuf.Internal.ProtobufList<UserProto.UserResponse> viewers_ = emptyProtobufList();
        private LocationProto.LocationResponse location_;
        private boolean isSelf_;
        private String notes_ = "";
        private com.google.protobuf.Internal.ProtobufList<String> workspaceIds_ = emptyProtobufList();
        private UserProto.UserResponse owner_;
        private StyleProto.StyleSettings metadata_;

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RouteResponse.class, DEFAULT_INSTANCE);
        }

        private RouteResponse() {
        }

        public static RouteResponse parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResponse parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResponse parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResponse parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResponse parseDelimitedFrom(
                java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RouteResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RouteResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<RouteResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getId() {
            return id_;
        }

        @Override
        public com.google.protobuf.ByteString getIdBytes() {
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

        @Override
        @Deprecated
        public String getOwnerId() {
            return ownerId_;
        }

        @Override
        @Deprecated
        public com.google.protobuf.ByteString getOwnerIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(ownerId_);
        }

        private void setOwnerId(
                String value) {
            value.getClass();
            ownerId_ = value;
        }

        private void clearOwnerId() {
            ownerId_ = getDefaultInstance().getOwnerId();
        }

        private void setOwnerIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            ownerId_ = value.toStringUtf8();
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        private void setType(Type value) {
            type_ = value.getNumber();
        }

        private void clearType() {
            type_ = 0;
        }

        @Override
        public String getName() {
            return name_;
        }

        @Override
        public com.google.protobuf.ByteString getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }

        private void setName(
                String value) {
            value.getClass();
            name_ = value;
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        @Override
        public java.util.List<UserProto.UserResponse> getViewersList() {
            return viewers_;
        }

        public java.util.List<? extends UserProto.UserResponseOrBuilder>
        getViewersOrBuilderList() {
            return viewers_;
        }

        @Override
        public int getViewersCount() {
            return viewers_.size();
        }

        @Override
        public UserProto.UserResponse getViewers(int index) {
            return viewers_.get(index);
        }

        public UserProto.UserResponseOrBuilder getViewersOrBuilder(
                int index) {
            return viewers_.get(index);
        }

        private void ensureViewersIsMutable() {
            com.google.protobuf.Internal.ProtobufList<UserProto.UserResponse> tmp = viewers_;
            if (!tmp.isModifiable()) {
                viewers_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setViewers(
                int index, UserProto.UserResponse value) {
            value.getClass();
            ensureViewersIsMutable();
            viewers_.set(index, value);
        }

        private void addViewers(UserProto.UserResponse value) {
            value.getClass();
            ensureViewersIsMutable();
            viewers_.add(value);
        }

        private void addViewers(
                int index, UserProto.UserResponse value) {
            value.getClass();
            ensureViewersIsMutable();
            viewers_.add(index, value);
        }

        private void addAllViewers(
                Iterable<? extends UserProto.UserResponse> values) {
            ensureViewersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, viewers_);
        }

        private void clearViewers() {
            viewers_ = emptyProtobufList();
        }

        private void removeViewers(int index) {
            ensureViewersIsMutable();
            viewers_.remove(index);
        }

        @Override
        public boolean hasLocation() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public LocationProto.LocationResponse getLocation() {
            return location_ == null ? LocationProto.LocationResponse.getDefaultInstance() : location_;
        }

        private void setLocation(LocationProto.LocationResponse value) {
            value.getClass();
            location_ = value;
            bitField0_ |= 0x00000001;
        }

        private void mergeLocation(LocationProto.LocationResponse value) {
            value.getClass();
            if (location_ != null &&
                    location_ != LocationProto.LocationResponse.getDefaultInstance()) {
                location_ =
                        LocationProto.LocationResponse.newBuilder(location_).mergeFrom(value).buildPartial();
            } else {
                location_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearLocation() {
            location_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @Override
        public boolean getIsSelf() {
            return isSelf_;
        }

        private void setIsSelf(boolean value) {
            isSelf_ = value;
        }

        private void clearIsSelf() {
            isSelf_ = false;
        }

        @Override
        public boolean hasOwner() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public UserProto.UserResponse getOwner() {
            return owner_ == null ? UserProto.UserResponse.getDefaultInstance() : owner_;
        }

        private void setOwner(UserProto.UserResponse value) {
            value.getClass();
            owner_ = value;
            bitField0_ |= 0x00000002;
        }

        private void mergeOwner(UserProto.UserResponse value) {
            value.getClass();
            if (owner_ != null &&
                    owner_ != UserProto.UserResponse.getDefaultInstance()) {
                owner_ =
                        UserProto.UserResponse.newBuilder(owner_).mergeFrom(value).buildPartial();
            } else {
                owner_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearOwner() {
            owner_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public String getNotes() {
            return notes_;
        }

        @Override
        public com.google.protobuf.ByteString getNotesBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(notes_);
        }

        private void setNotes(
                String value) {
            value.getClass();
            notes_ = value;
        }

        private void clearNotes() {
            notes_ = getDefaultInstance().getNotes();
        }

        private void setNotesBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            notes_ = value.toStringUtf8();
        }

        @Override
        public java.util.List<String>
        getWorkspaceIdsList() {
            return workspaceIds_;
        }

        @Override
        public int getWorkspaceIdsCount() {
            return workspaceIds_.size();
        }

        @Override
        public String getWorkspaceIds(int index) {
            return workspaceIds_.get(index);
        }

        @Override
        public com.google.protobuf.ByteString
        getWorkspaceIdsBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    workspaceIds_.get(index));
        }

        private void ensureWorkspaceIdsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<String> tmp = workspaceIds_;
            if (!tmp.isModifiable()) {
                workspaceIds_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setWorkspaceIds(
                int index, String value) {
            value.getClass();
            ensureWorkspaceIdsIsMutable();
            workspaceIds_.set(index, value);
        }

        private void addWorkspaceIds(
                String value) {
            value.getClass();
            ensureWorkspaceIdsIsMutable();
            workspaceIds_.add(value);
        }

        private void addAllWorkspaceIds(
                Iterable<String> values) {
            ensureWorkspaceIdsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, workspaceIds_);
        }

        private void clearWorkspaceIds() {
            workspaceIds_ = emptyProtobufList();
        }

        private void addWorkspaceIdsBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            ensureWorkspaceIdsIsMutable();
            workspaceIds_.add(value.toStringUtf8());
        }

        @Override
        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public StyleProto.StyleSettings getMetadata() {
            return metadata_ == null ? StyleProto.StyleSettings.getDefaultInstance() : metadata_;
        }

        private void setMetadata(StyleProto.StyleSettings value) {
            value.getClass();
            metadata_ = value;
            bitField0_ |= 0x00000004;
        }

        private void mergeMetadata(StyleProto.StyleSettings value) {
            value.getClass();
            if (metadata_ != null &&
                    metadata_ != StyleProto.StyleSettings.getDefaultInstance()) {
                metadata_ =
                        StyleProto.StyleSettings.newBuilder(metadata_).mergeFrom(value).buildPartial();
            } else {
                metadata_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearMetadata() {
            metadata_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RouteResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "id_",
                            "ownerId_",
                            "type_",
                            "name_",
                            "viewers_",
                            UserProto.UserResponse.class,
                            "location_",
                            "isSelf_",
                            "owner_",
                            "notes_",
                            "workspaceIds_",
                            "metadata_",
                    };
                    String info =
                            "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208\u0005\u001b\u0006\u1009\u0000\u0007\u0007\u0008\u1009\u0001\t\u0208\n\u021a\u000b\u1009\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RouteResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RouteResponse>(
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

        public enum Type
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>Tracking = 0;</code>
             */
            Tracking(0),
            /**
             * <code>Waypoint = 1;</code>
             */
            Waypoint(1),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>Tracking = 0;</code>
             */
            public static final int Tracking_VALUE = 0;
            /**
             * <code>Waypoint = 1;</code>
             */
            public static final int Waypoint_VALUE = 1;

            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return Tracking;
                    case 1:
                        return Waypoint;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return TypeVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            private static final class TypeVerifier
                    implements com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new TypeVerifier();

                private TypeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Type.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        RouteResponse, Builder> implements RouteResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getId() {
                return instance.getId();
            }

            @Override
            public com.google.protobuf.ByteString getIdBytes() {
                return instance.getIdBytes();
            }

            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            @Override
            @Deprecated
            public String getOwnerId() {
                return instance.getOwnerId();
            }

            @Override
            @Deprecated
            public com.google.protobuf.ByteString getOwnerIdBytes() {
                return instance.getOwnerIdBytes();
            }

            @Deprecated
            public Builder setOwnerId(
                    String value) {
                copyOnWrite();
                instance.setOwnerId(value);
                return this;
            }

            @Deprecated
            public Builder clearOwnerId() {
                copyOnWrite();
                instance.clearOwnerId();
                return this;
            }

            @Deprecated
            public Builder setOwnerIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOwnerIdBytes(value);
                return this;
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            @Override
            public Type getType() {
                return instance.getType();
            }

            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public com.google.protobuf.ByteString getNameBytes() {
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
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            @Override
            public java.util.List<UserProto.UserResponse> getViewersList() {
                return java.util.Collections.unmodifiableList(
                        instance.getViewersList());
            }

            @Override
            public int getViewersCount() {
                return instance.getViewersCount();
            }

            @Override
            public UserProto.UserResponse getViewers(int index) {
                return instance.getViewers(index);
            }

            public Builder setViewers(
                    int index, UserProto.UserResponse value) {
                copyOnWrite();
                instance.setViewers(index, value);
                return this;
            }

            public Builder setViewers(
                    int index, UserProto.UserResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setViewers(index,
                        builderForValue.build());
                return this;
            }

            public Builder addViewers(UserProto.UserResponse value) {
                copyOnWrite();
                instance.addViewers(value);
                return this;
            }

            public Builder addViewers(
                    int index, UserProto.UserResponse value) {
                copyOnWrite();
                instance.addViewers(index, value);
                return this;
            }

            public Builder addViewers(
                    UserProto.UserResponse.Builder builderForValue) {
                copyOnWrite();
                instance.addViewers(builderForValue.build());
                return this;
            }

            public Builder addViewers(
                    int index, UserProto.UserResponse.Builder builderForValue) {
                copyOnWrite();
                instance.addViewers(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllViewers(
                    Iterable<? extends UserProto.UserResponse> values) {
                copyOnWrite();
                instance.addAllViewers(values);
                return this;
            }

            public Builder clearViewers() {
                copyOnWrite();
                instance.clearViewers();
                return this;
            }

            public Builder removeViewers(int index) {
                copyOnWrite();
                instance.removeViewers(index);
                return this;
            }

            @Override
            public boolean hasLocation() {
                return instance.hasLocation();
            }

            @Override
            public LocationProto.LocationResponse getLocation() {
                return instance.getLocation();
            }

            public Builder setLocation(LocationProto.LocationResponse value) {
                copyOnWrite();
                instance.setLocation(value);
                return this;
            }

            public Builder setLocation(
                    LocationProto.LocationResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setLocation(builderForValue.build());
                return this;
            }

            public Builder mergeLocation(LocationProto.LocationResponse value) {
                copyOnWrite();
                instance.mergeLocation(value);
                return this;
            }

            public Builder clearLocation() {
                copyOnWrite();
                instance.clearLocation();
                return this;
            }

            @Override
            public boolean getIsSelf() {
                return instance.getIsSelf();
            }

            public Builder setIsSelf(boolean value) {
                copyOnWrite();
                instance.setIsSelf(value);
                return this;
            }

            public Builder clearIsSelf() {
                copyOnWrite();
                instance.clearIsSelf();
                return this;
            }

            @Override
            public boolean hasOwner() {
                return instance.hasOwner();
            }

            @Override
            public UserProto.UserResponse getOwner() {
                return instance.getOwner();
            }

            public Builder setOwner(UserProto.UserResponse value) {
                copyOnWrite();
                instance.setOwner(value);
                return this;
            }

            public Builder setOwner(
                    UserProto.UserResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setOwner(builderForValue.build());
                return this;
            }

            public Builder mergeOwner(UserProto.UserResponse value) {
                copyOnWrite();
                instance.mergeOwner(value);
                return this;
            }

            public Builder clearOwner() {
                copyOnWrite();
                instance.clearOwner();
                return this;
            }

            @Override
            public String getNotes() {
                return instance.getNotes();
            }

            @Override
            public com.google.protobuf.ByteString getNotesBytes() {
                return instance.getNotesBytes();
            }

            public Builder setNotes(
                    String value) {
                copyOnWrite();
                instance.setNotes(value);
                return this;
            }

            public Builder clearNotes() {
                copyOnWrite();
                instance.clearNotes();
                return this;
            }

            public Builder setNotesBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNotesBytes(value);
                return this;
            }

            @Override
            public java.util.List<String>
            getWorkspaceIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getWorkspaceIdsList());
            }

            @Override
            public int getWorkspaceIdsCount() {
                return instance.getWorkspaceIdsCount();
            }

            @Override
            public String getWorkspaceIds(int index) {
                return instance.getWorkspaceIds(index);
            }

            @Override
            public com.google.protobuf.ByteString
            getWorkspaceIdsBytes(int index) {
                return instance.getWorkspaceIdsBytes(index);
            }

            public Builder setWorkspaceIds(
                    int index, String value) {
                copyOnWrite();
                instance.setWorkspaceIds(index, value);
                return this;
            }

            public Builder addWorkspaceIds(
                    String value) {
                copyOnWrite();
                instance.addWorkspaceIds(value);
                return this;
            }

            public Builder addAllWorkspaceIds(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllWorkspaceIds(values);
                return this;
            }

            public Builder clearWorkspaceIds() {
                copyOnWrite();
                instance.clearWorkspaceIds();
                return this;
            }

            public Builder addWorkspaceIdsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addWorkspaceIdsBytes(value);
                return this;
            }

            @Override
            public boolean hasMetadata() {
                return instance.hasMetadata();
            }

            @Override
            public StyleProto.StyleSettings getMetadata() {
                return instance.getMetadata();
            }

            public Builder setMetadata(StyleProto.StyleSettings value) {
                copyOnWrite();
                instance.setMetadata(value);
                return this;
            }

            public Builder setMetadata(
                    StyleProto.StyleSettings.Builder builderForValue) {
                copyOnWrite();
                instance.setMetadata(builderForValue.build());
                return this;
            }

            public Builder mergeMetadata(StyleProto.StyleSettings value) {
                copyOnWrite();
                instance.mergeMetadata(value);
                return this;
            }

            public Builder clearMetadata() {
                copyOnWrite();
                instance.clearMetadata();
                return this;
            }
        }
    }

    public interface RouteResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        String getId();

        com.google.protobuf.ByteString getIdBytes();

        boolean getIsSelf();

        LocationProto.LocationResponse getLocation();

        StyleProto.StyleSettings getMetadata();

        String getName();

        com.google.protobuf.ByteString getNameBytes();

        String getNotes();

        com.google.protobuf.ByteString getNotesBytes();

        UserProto.UserResponse getOwner();

        @Deprecated
        String getOwnerId();

        @Deprecated
        com.google.protobuf.ByteString getOwnerIdBytes();

        RouteResponse.Type getType();

        int getTypeValue();

        UserProto.UserResponse getViewers(int index);

        int getViewersCount();

        java.util.List<UserProto.UserResponse> getViewersList();

        String getWorkspaceIds(int index);

        com.google.protobuf.ByteString getWorkspaceIdsBytes(int index);

        int getWorkspaceIdsCount();

        java.util.List<String> getWorkspaceIdsList();

        boolean hasLocation();

        boolean hasMetadata();

        boolean hasOwner();
    }

    public static final class DeleteRoute extends
            com.google.protobuf.GeneratedMessageLite<DeleteRoute, DeleteRoute.Builder> implements DeleteRouteOrBuilder {
        private static final DeleteRoute DEFAULT_INSTANCE = new DeleteRoute();
        private static volatile com.google.protobuf.Parser<DeleteRoute> PARSER;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long id_;
        private int timestamp_;

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeleteRoute.class, DEFAULT_INSTANCE);
        }

        private DeleteRoute() {
        }

        public static DeleteRoute parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeleteRoute parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeleteRoute parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeleteRoute parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeleteRoute parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeleteRoute parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeleteRoute parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeleteRoute parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeleteRoute parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeleteRoute parseDelimitedFrom(
                java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeleteRoute parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeleteRoute parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DeleteRoute prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DeleteRoute getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<DeleteRoute> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {
            id_ = value;
        }

        private void clearId() {
            id_ = 0L;
        }

        @Override
        public int getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(int value) {
            timestamp_ = value;
        }

        private void clearTimestamp() {
            timestamp_ = 0;
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeleteRoute();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "timestamp_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0006";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DeleteRoute> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeleteRoute.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DeleteRoute>(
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

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        DeleteRoute, Builder> implements DeleteRouteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public int getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(int value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }
    }
}

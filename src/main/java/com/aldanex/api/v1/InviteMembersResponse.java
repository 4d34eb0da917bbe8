package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.aldanex.gen.UserProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class InviteMembersResponse extends GeneratedMessageLite<InviteMembersResponse, InviteMembersResponse.Builder> implements InviteMembersResponseOrBuilder {
   private static volatile Parser<InviteMembersResponse> PARSER;
   public static final int USERS_FIELD_NUMBER = 1;

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case GET_MEMOIZED_IS_INITIALIZED:
         byte initialized = 1;
         return Byte.valueOf(initialized);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_MUTABLE_INSTANCE:
         return new InviteMembersResponse();
      case NEW_BUILDER:
         return new InviteMembersResponse.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"users_", UserProto.UserResponse.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<InviteMembersResponse> parser = PARSER;
         if(parser == null) {
            synchronized(InviteMembersResponse.class) {
               parser = PARSER;
               if(parser == null) {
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

   public static InviteMembersResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InviteMembersResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static InviteMembersResponse.Builder newBuilder() {
      return (InviteMembersResponse.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static InviteMembersResponse.Builder newBuilder(InviteMembersResponse prototype) {
      return (InviteMembersResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static InviteMembersResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static InviteMembersResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static InviteMembersResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static InviteMembersResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static InviteMembersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InviteMembersResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static InviteMembersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InviteMembersResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static InviteMembersResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static InviteMembersResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static InviteMembersResponse parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static InviteMembersResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   private static final InviteMembersResponse DEFAULT_INSTANCE;
   private Internal.ProtobufList<UserProto.UserResponse> users_;

   private void addAllUsers(Iterable<? extends UserProto.UserResponse> values) {
      this.ensureUsersIsMutable();
      AbstractMessageLite.addAll(values, this.users_);
   }

   static void appendAllUsersTo(InviteMembersResponse response, Iterable<? extends UserProto.UserResponse> values) {
      response.addAllUsers(values);
   }

   private void addUsers(int index, UserProto.UserResponse user) {
      if(user != null) {
         this.ensureUsersIsMutable();
         this.users_.add(index, user);
      } else {
         throw new NullPointerException();
      }
   }

   static void insertUserAt(InviteMembersResponse response, int index, UserProto.UserResponse user) {
      response.addUsers(index, user);
   }

   private void addUsers(UserProto.UserResponse user) {
      if(user != null) {
         this.ensureUsersIsMutable();
         this.users_.add(user);
      } else {
         throw new NullPointerException();
      }
   }

   static void appendUserTo(InviteMembersResponse response, UserProto.UserResponse user) {
      response.addUsers(user);
   }

   private void clearUsers() {
      this.users_ = GeneratedMessageLite.emptyProtobufList();
   }

   static void clearAllUsers(InviteMembersResponse response) {
      response.clearUsers();
   }

   private void ensureUsersIsMutable() {
      Internal.ProtobufList<UserProto.UserResponse> users = this.users_;
      if(!users.isModifiable()) {
         this.users_ = GeneratedMessageLite.mutableCopy(users);
      }

   }

   static InviteMembersResponse defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public UserProto.UserResponse getUsers(int index) {
      return this.users_.get(index);
   }

   @Override
   public int getUsersCount() {
      return this.users_.size();
   }

   @Override
   public List<UserProto.UserResponse> getUsersList() {
      return this.users_;
   }

   public UserProto.UserResponseOrBuilder getUsersOrBuilder(int index) {
      return this.users_.get(index);
   }

   public List<? extends UserProto.UserResponseOrBuilder> getUsersOrBuilderList() {
      return this.users_;
   }

   private void removeUsers(int index) {
      this.ensureUsersIsMutable();
      this.users_.remove(index);
   }

   static void removeUserAt(InviteMembersResponse response, int index) {
      response.removeUsers(index);
   }

   private void setUsers(int index, UserProto.UserResponse user) {
      if(user != null) {
         this.ensureUsersIsMutable();
         this.users_.set(index, user);
      } else {
         throw new NullPointerException();
      }
   }

   static void replaceUserAt(InviteMembersResponse response, int index, UserProto.UserResponse user) {
      response.setUsers(index, user);
   }

   static {
      InviteMembersResponse instance = new InviteMembersResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(InviteMembersResponse.class, instance);
   }

   private InviteMembersResponse() {
      this.users_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<InviteMembersResponse, InviteMembersResponse.Builder> implements InviteMembersResponseOrBuilder {
      private Builder() {
         super(InviteMembersResponse.defaultInstanceForBuilder());
      }

      public InviteMembersResponse.Builder addAllUsers(Iterable<? extends UserProto.UserResponse> values) {
         this.copyOnWrite();
         InviteMembersResponse.appendAllUsersTo((InviteMembersResponse)this.instance, values);
         return this;
      }

      public InviteMembersResponse.Builder addUsers(int index, UserProto.UserResponse user) {
         this.copyOnWrite();
         InviteMembersResponse.insertUserAt((InviteMembersResponse)this.instance, index, user);
         return this;
      }

      public InviteMembersResponse.Builder addUsers(UserProto.UserResponse user) {
         this.copyOnWrite();
         InviteMembersResponse.appendUserTo((InviteMembersResponse)this.instance, user);
         return this;
      }

      public InviteMembersResponse.Builder addUsers(int index, UserProto.UserResponse.Builder builder) {
         this.copyOnWrite();
         InviteMembersResponse.insertUserAt((InviteMembersResponse)this.instance, index, builder.build());
         return this;
      }

      public InviteMembersResponse.Builder addUsers(UserProto.UserResponse.Builder builder) {
         this.copyOnWrite();
         InviteMembersResponse.appendUserTo((InviteMembersResponse)this.instance, builder.build());
         return this;
      }

      public InviteMembersResponse.Builder clearUsers() {
         this.copyOnWrite();
         InviteMembersResponse.clearAllUsers((InviteMembersResponse)this.instance);
         return this;
      }

      @Override
      public UserProto.UserResponse getUsers(int index) {
         return ((InviteMembersResponse)this.instance).getUsers(index);
      }

      @Override
      public int getUsersCount() {
         return ((InviteMembersResponse)this.instance).getUsersCount();
      }

      @Override
      public List<UserProto.UserResponse> getUsersList() {
         return Collections.unmodifiableList(((InviteMembersResponse)this.instance).getUsersList());
      }

      public InviteMembersResponse.Builder removeUsers(int index) {
         this.copyOnWrite();
         InviteMembersResponse.removeUserAt((InviteMembersResponse)this.instance, index);
         return this;
      }

      public InviteMembersResponse.Builder setUsers(int index, UserProto.UserResponse user) {
         this.copyOnWrite();
         InviteMembersResponse.replaceUserAt((InviteMembersResponse)this.instance, index, user);
         return this;
      }

      public InviteMembersResponse.Builder setUsers(int index, UserProto.UserResponse.Builder builder) {
         this.copyOnWrite();
         InviteMembersResponse.replaceUserAt((InviteMembersResponse)this.instance, index, builder.build());
         return this;
      }
   }
}

package com.aldanex.api.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IssueWorkspaceInviteTokenRequest extends GeneratedMessageLite<IssueWorkspaceInviteTokenRequest, IssueWorkspaceInviteTokenRequest.Builder> implements IssueWorkspaceInviteTokenRequestOrBuilder {
   private static volatile Parser<IssueWorkspaceInviteTokenRequest> PARSER;
   public static final int WORKSPACE_ID_FIELD_NUMBER = 1;

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case GET_MEMOIZED_IS_INITIALIZED:
         byte initialized = 1;
         return Byte.valueOf(initialized);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_MUTABLE_INSTANCE:
         return new IssueWorkspaceInviteTokenRequest();
      case NEW_BUILDER:
         return new IssueWorkspaceInviteTokenRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"workspaceId_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<IssueWorkspaceInviteTokenRequest> parser = PARSER;
         if(parser == null) {
            synchronized(IssueWorkspaceInviteTokenRequest.class) {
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

   public static IssueWorkspaceInviteTokenRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<IssueWorkspaceInviteTokenRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static IssueWorkspaceInviteTokenRequest.Builder newBuilder() {
      return (IssueWorkspaceInviteTokenRequest.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static IssueWorkspaceInviteTokenRequest.Builder newBuilder(IssueWorkspaceInviteTokenRequest prototype) {
      return (IssueWorkspaceInviteTokenRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static IssueWorkspaceInviteTokenRequest parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static IssueWorkspaceInviteTokenRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static IssueWorkspaceInviteTokenRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   private static final IssueWorkspaceInviteTokenRequest DEFAULT_INSTANCE;
   private String workspaceId_;

   private void clearWorkspaceId() {
      this.workspaceId_ = getDefaultInstance().getWorkspaceId();
   }

   static void resetWorkspaceId(IssueWorkspaceInviteTokenRequest request) {
      request.clearWorkspaceId();
   }

   static IssueWorkspaceInviteTokenRequest defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public String getWorkspaceId() {
      return this.workspaceId_;
   }

   @Override
   public ByteString getWorkspaceIdBytes() {
      return ByteString.copyFromUtf8(this.workspaceId_);
   }

   static void assignWorkspaceId(IssueWorkspaceInviteTokenRequest request, String value) {
      request.setWorkspaceId(value);
   }

   private void setWorkspaceId(String value) {
      value.getClass();
      this.workspaceId_ = value;
   }

   static void assignWorkspaceIdBytes(IssueWorkspaceInviteTokenRequest request, ByteString value) {
      request.setWorkspaceIdBytes(value);
   }

   private void setWorkspaceIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.workspaceId_ = value.toStringUtf8();
   }

   static {
      IssueWorkspaceInviteTokenRequest instance = new IssueWorkspaceInviteTokenRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(IssueWorkspaceInviteTokenRequest.class, instance);
   }

   private IssueWorkspaceInviteTokenRequest() {
      this.workspaceId_ = "";
   }

   public static final class Builder extends GeneratedMessageLite.Builder<IssueWorkspaceInviteTokenRequest, IssueWorkspaceInviteTokenRequest.Builder> implements IssueWorkspaceInviteTokenRequestOrBuilder {
      private Builder() {
         super(IssueWorkspaceInviteTokenRequest.defaultInstanceForBuilder());
      }

      public IssueWorkspaceInviteTokenRequest.Builder clearWorkspaceId() {
         this.copyOnWrite();
         IssueWorkspaceInviteTokenRequest.resetWorkspaceId((IssueWorkspaceInviteTokenRequest)this.instance);
         return this;
      }

      @Override
      public String getWorkspaceId() {
         return ((IssueWorkspaceInviteTokenRequest)this.instance).getWorkspaceId();
      }

      @Override
      public ByteString getWorkspaceIdBytes() {
         return ((IssueWorkspaceInviteTokenRequest)this.instance).getWorkspaceIdBytes();
      }

      public IssueWorkspaceInviteTokenRequest.Builder setWorkspaceId(String value) {
         this.copyOnWrite();
         IssueWorkspaceInviteTokenRequest.assignWorkspaceId((IssueWorkspaceInviteTokenRequest)this.instance, value);
         return this;
      }

      public IssueWorkspaceInviteTokenRequest.Builder setWorkspaceIdBytes(ByteString value) {
         this.copyOnWrite();
         IssueWorkspaceInviteTokenRequest.assignWorkspaceIdBytes((IssueWorkspaceInviteTokenRequest)this.instance, value);
         return this;
      }
   }
}

package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IssueWorkspaceInviteTokenResponse extends
    GeneratedMessageLite<
        IssueWorkspaceInviteTokenResponse, IssueWorkspaceInviteTokenResponse.Builder> implements
    IssueWorkspaceInviteTokenResponseOrBuilder {
  private IssueWorkspaceInviteTokenResponse() {
    token_ = "";
    workspaceName_ = "";
    url_ = "";
  }
  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_;
  /**
   * <code>string token = 1;</code>
   * @return The token.
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 1;</code>
   * @return The bytes for token.
   */
  @Override
  public ByteString
      getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 1;</code>
   * @param value The token to set.
   */
  private void setToken(
      String value) {
    value.getClass();
  
    token_ = value;
  }
  /**
   * <code>string token = 1;</code>
   */
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 1;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();

  }

  public static final int WORKSPACE_NAME_FIELD_NUMBER = 2;
  private String workspaceName_;
  /**
   * <code>string workspace_name = 2;</code>
   * @return The workspaceName.
   */
  @Override
  public String getWorkspaceName() {
    return workspaceName_;
  }
  /**
   * <code>string workspace_name = 2;</code>
   * @return The bytes for workspaceName.
   */
  @Override
  public ByteString
      getWorkspaceNameBytes() {
    return ByteString.copyFromUtf8(workspaceName_);
  }
  /**
   * <code>string workspace_name = 2;</code>
   * @param value The workspaceName to set.
   */
  private void setWorkspaceName(
      String value) {
    value.getClass();
  
    workspaceName_ = value;
  }
  /**
   * <code>string workspace_name = 2;</code>
   */
  private void clearWorkspaceName() {

    workspaceName_ = getDefaultInstance().getWorkspaceName();
  }
  /**
   * <code>string workspace_name = 2;</code>
   * @param value The bytes for workspaceName to set.
   */
  private void setWorkspaceNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    workspaceName_ = value.toStringUtf8();

  }

  public static final int URL_FIELD_NUMBER = 3;
  private String url_;
  /**
   * <code>string url = 3;</code>
   * @return The url.
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 3;</code>
   * @return The bytes for url.
   */
  @Override
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 3;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    value.getClass();
  
    url_ = value;
  }
  /**
   * <code>string url = 3;</code>
   */
  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 3;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();

  }

  public static IssueWorkspaceInviteTokenResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IssueWorkspaceInviteTokenResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IssueWorkspaceInviteTokenResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IssueWorkspaceInviteTokenResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IssueWorkspaceInviteTokenResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          IssueWorkspaceInviteTokenResponse, Builder> implements
      IssueWorkspaceInviteTokenResponseOrBuilder {
    // Construct using com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string token = 1;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 1;</code>
     * @return The bytes for token.
     */
    @Override
    public ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 1;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 1;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>string workspace_name = 2;</code>
     * @return The workspaceName.
     */
    @Override
    public String getWorkspaceName() {
      return instance.getWorkspaceName();
    }
    /**
     * <code>string workspace_name = 2;</code>
     * @return The bytes for workspaceName.
     */
    @Override
    public ByteString
        getWorkspaceNameBytes() {
      return instance.getWorkspaceNameBytes();
    }
    /**
     * <code>string workspace_name = 2;</code>
     * @param value The workspaceName to set.
     * @return This builder for chaining.
     */
    public Builder setWorkspaceName(
        String value) {
      copyOnWrite();
      instance.setWorkspaceName(value);
      return this;
    }
    /**
     * <code>string workspace_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorkspaceName() {
      copyOnWrite();
      instance.clearWorkspaceName();
      return this;
    }
    /**
     * <code>string workspace_name = 2;</code>
     * @param value The bytes for workspaceName to set.
     * @return This builder for chaining.
     */
    public Builder setWorkspaceNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWorkspaceNameBytes(value);
      return this;
    }

    /**
     * <code>string url = 3;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 3;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 3;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 3;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IssueWorkspaceInviteTokenResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "token_",
            "workspaceName_",
            "url_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IssueWorkspaceInviteTokenResponse> parser = PARSER;
        if (parser == null) {
          synchronized (IssueWorkspaceInviteTokenResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final IssueWorkspaceInviteTokenResponse DEFAULT_INSTANCE;
  static {
    IssueWorkspaceInviteTokenResponse defaultInstance = new IssueWorkspaceInviteTokenResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      IssueWorkspaceInviteTokenResponse.class, defaultInstance);
  }

  public static IssueWorkspaceInviteTokenResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IssueWorkspaceInviteTokenResponse> PARSER;

  public static com.google.protobuf.Parser<IssueWorkspaceInviteTokenResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

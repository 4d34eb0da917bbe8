package com.aldanex.api.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class DevicePlanResponse extends
    GeneratedMessageLite<
        DevicePlanResponse, DevicePlanResponse.Builder> implements
    DevicePlanResponseOrBuilder {
  private DevicePlanResponse() {
    serial_ = "";
    sbdPlan_ = "";
    iridiumAccountCode_ = "";
    subscriptionCode_ = "";
  }
  private int bitField0_;
  public static final int SERIAL_FIELD_NUMBER = 1;
  private java.lang.String serial_;
  /**
   * @return The serial.
   */
  public java.lang.String getSerial() {
    return serial_;
  }
  /**
   * @return The bytes for serial.
   */
  public com.google.protobuf.ByteString
      getSerialBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serial_);
  }
  /**
   * @param value The serial to set.
   */
  private void setSerial(
      java.lang.String value) {
    value.getClass();
  
    serial_ = value;
  }
  private void clearSerial() {
    
    serial_ = getDefaultInstance().getSerial();
  }
  /**
   * @param value The bytes for serial to set.
   */
  private void setSerialBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serial_ = value.toStringUtf8();
    
  }

  public static final int SUBSCRIPTION_PLAN_FIELD_NUMBER = 2;
  private int subscriptionPlan_;
  /**
   * @return The enum numeric value on the wire for subscriptionPlan.
   */
  @java.lang.Override
  public int getSubscriptionPlanValue() {
    return subscriptionPlan_;
  }
  /**
   * @return The subscriptionPlan.
   */
  @java.lang.Override
  public com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan getSubscriptionPlan() {
    com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan result = com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan.forNumber(subscriptionPlan_);
    return result == null ? com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for subscriptionPlan to set.
   */
  private void setSubscriptionPlanValue(int value) {
      subscriptionPlan_ = value;
  }
  /**
   * @param value The subscriptionPlan to set.
   */
  private void setSubscriptionPlan(com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan value) {
    subscriptionPlan_ = value.getNumber();
    
  }
  private void clearSubscriptionPlan() {
    
    subscriptionPlan_ = 0;
  }

  public static final int SBD_PLAN_FIELD_NUMBER = 3;
  private java.lang.String sbdPlan_;
  /**
   * @return The sbdPlan.
   */
  public java.lang.String getSbdPlan() {
    return sbdPlan_;
  }
  /**
   * @return The bytes for sbdPlan.
   */
  public com.google.protobuf.ByteString
      getSbdPlanBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sbdPlan_);
  }
  /**
   * @param value The sbdPlan to set.
   */
  private void setSbdPlan(
      java.lang.String value) {
    value.getClass();
  
    sbdPlan_ = value;
  }
  private void clearSbdPlan() {
    
    sbdPlan_ = getDefaultInstance().getSbdPlan();
  }
  /**
   * @param value The bytes for sbdPlan to set.
   */
  private void setSbdPlanBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sbdPlan_ = value.toStringUtf8();
    
  }

  public static final int SUBSCRIPTION_STATUS_FIELD_NUMBER = 4;
  private int subscriptionStatus_;
  /**
   * @return The enum numeric value on the wire for subscriptionStatus.
   */
  @java.lang.Override
  public int getSubscriptionStatusValue() {
    return subscriptionStatus_;
  }
  /**
   * @return The subscriptionStatus.
   */
  @java.lang.Override
  public com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status getSubscriptionStatus() {
    com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status result = com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status.forNumber(subscriptionStatus_);
    return result == null ? com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for subscriptionStatus to set.
   */
  private void setSubscriptionStatusValue(int value) {
      subscriptionStatus_ = value;
  }
  /**
   * @param value The subscriptionStatus to set.
   */
  private void setSubscriptionStatus(com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status value) {
    subscriptionStatus_ = value.getNumber();
    
  }
  private void clearSubscriptionStatus() {
    
    subscriptionStatus_ = 0;
  }

  public static final int IRIDIUM_STATUS_FIELD_NUMBER = 5;
  private int iridiumStatus_;
  /**
   * @return The enum numeric value on the wire for iridiumStatus.
   */
  @java.lang.Override
  public int getIridiumStatusValue() {
    return iridiumStatus_;
  }
  /**
   * @return The iridiumStatus.
   */
  @java.lang.Override
  public com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status getIridiumStatus() {
    com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status result = com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status.forNumber(iridiumStatus_);
    return result == null ? com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for iridiumStatus to set.
   */
  private void setIridiumStatusValue(int value) {
      iridiumStatus_ = value;
  }
  /**
   * @param value The iridiumStatus to set.
   */
  private void setIridiumStatus(com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status value) {
    iridiumStatus_ = value.getNumber();
    
  }
  private void clearIridiumStatus() {
    
    iridiumStatus_ = 0;
  }

  public static final int IRIDIUM_ACCOUNT_CODE_FIELD_NUMBER = 6;
  private java.lang.String iridiumAccountCode_;
  /**
   * @return The iridiumAccountCode.
   */
  @java.lang.Override
  public java.lang.String getIridiumAccountCode() {
    return iridiumAccountCode_;
  }
  /**
   * @return The bytes for iridiumAccountCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIridiumAccountCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iridiumAccountCode_);
  }
  /**
   * @param value The iridiumAccountCode to set.
   */
  private void setIridiumAccountCode(
      java.lang.String value) {
    value.getClass();
  
    iridiumAccountCode_ = value;
  }
  private void clearIridiumAccountCode() {
    
    iridiumAccountCode_ = getDefaultInstance().getIridiumAccountCode();
  }
  /**
   * @param value The bytes for iridiumAccountCode to set.
   */
  private void setIridiumAccountCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    iridiumAccountCode_ = value.toStringUtf8();
    
  }

  public static final int SUBSCRIPTION_CODE_FIELD_NUMBER = 7;
  private java.lang.String subscriptionCode_;
  /**
   * @return The subscriptionCode.
   */
  @java.lang.Override
  public java.lang.String getSubscriptionCode() {
    return subscriptionCode_;
  }
  /**
   * @return The bytes for subscriptionCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSubscriptionCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subscriptionCode_);
  }
  /**
   * @param value The subscriptionCode to set.
   */
  private void setSubscriptionCode(
      java.lang.String value) {
    value.getClass();
  
    subscriptionCode_ = value;
  }
  private void clearSubscriptionCode() {
    
    subscriptionCode_ = getDefaultInstance().getSubscriptionCode();
  }
  /**
   * @param value The bytes for subscriptionCode to set.
   */
  private void setSubscriptionCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subscriptionCode_ = value.toStringUtf8();
    
  }

  public static final int ACTIVATION_STATE_FIELD_NUMBER = 8;
  private int activationState_;
  /**
   * @return Enum value for activationState.
   */
  @java.lang.Override
  public int getActivationStateValue() {
    return activationState_;
  }
  /**
   * @return The enum activationState.
   */
  @java.lang.Override
  public com.aldanex.api.v1.DeviceActivationStateType getActivationState() {
    com.aldanex.api.v1.DeviceActivationStateType result = com.aldanex.api.v1.DeviceActivationStateType.forNumber(activationState_);
    return result == null ? com.aldanex.api.v1.DeviceActivationStateType.UNRECOGNIZED : result;
  }
  /**
   * @param value Enum value for activationState to set.
   */
  private void setActivationStateValue(int value) {
      activationState_ = value;
  }
  /**
   * @param value The enum activationState to set.
   */
  private void setActivationState(com.aldanex.api.v1.DeviceActivationStateType value) {
    activationState_ = value.getNumber();
    
  }
  private void clearActivationState() {
    
    activationState_ = 0;
  }

  public static final int BILLING_PERIOD_ENDING_FIELD_NUMBER = 9;
  private com.aldanex.gen.TimestampProto.Timestamp billingPeriodEnding_;
  @java.lang.Override
  public boolean hasBillingPeriodEnding() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.aldanex.gen.TimestampProto.Timestamp getBillingPeriodEnding() {
    return billingPeriodEnding_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : billingPeriodEnding_;
  }
  private void setBillingPeriodEnding(com.aldanex.gen.TimestampProto.Timestamp value) {
    value.getClass();
  billingPeriodEnding_ = value;
    bitField0_ |= 0x00000001;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBillingPeriodEnding(com.aldanex.gen.TimestampProto.Timestamp value) {
    value.getClass();
  if (billingPeriodEnding_ != null &&
        billingPeriodEnding_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
      billingPeriodEnding_ =
        com.aldanex.gen.TimestampProto.Timestamp.newBuilder(billingPeriodEnding_).mergeFrom(value).buildPartial();
    } else {
      billingPeriodEnding_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearBillingPeriodEnding() {  billingPeriodEnding_ = null;
    bitField0_ &= ~0x00000001;
  }

  public static final int SBD_LAST_MODIFIED_FIELD_NUMBER = 10;
  private com.aldanex.gen.TimestampProto.Timestamp sbdLastModified_;
  @java.lang.Override
  public boolean hasSbdLastModified() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public com.aldanex.gen.TimestampProto.Timestamp getSbdLastModified() {
    return sbdLastModified_ == null ? com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance() : sbdLastModified_;
  }
  private void setSbdLastModified(com.aldanex.gen.TimestampProto.Timestamp value) {
    value.getClass();
  sbdLastModified_ = value;
    bitField0_ |= 0x00000002;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeSbdLastModified(com.aldanex.gen.TimestampProto.Timestamp value) {
    value.getClass();
  if (sbdLastModified_ != null &&
        sbdLastModified_ != com.aldanex.gen.TimestampProto.Timestamp.getDefaultInstance()) {
      sbdLastModified_ =
        com.aldanex.gen.TimestampProto.Timestamp.newBuilder(sbdLastModified_).mergeFrom(value).buildPartial();
    } else {
      sbdLastModified_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearSbdLastModified() {  sbdLastModified_ = null;
    bitField0_ &= ~0x00000002;
  }

  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.aldanex.api.v1.DevicePlanResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.aldanex.api.v1.DevicePlanResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.aldanex.api.v1.DevicePlanResponse, Builder> implements
      com.aldanex.api.v1.DevicePlanResponseOrBuilder {
    // Construct using com.aldanex.api.v1.DevicePlanResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The serial.
     */
    @java.lang.Override
    public java.lang.String getSerial() {
      return instance.getSerial();
    }
    /**
     * @return The bytes for serial.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialBytes() {
      return instance.getSerialBytes();
    }
    /**
     * @param value The serial to set.
     * @return This builder for chaining.
     */
    public Builder setSerial(
        java.lang.String value) {
      copyOnWrite();
      instance.setSerial(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSerial() {      copyOnWrite();
      instance.clearSerial();
      return this;
    }
    /**
     * @param value The bytes for serial to set.
     * @return This builder for chaining.
     */
    public Builder setSerialBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSerialBytes(value);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for subscriptionPlan.
     */
    @java.lang.Override
    public int getSubscriptionPlanValue() {
      return instance.getSubscriptionPlanValue();
    }
    /**
     * @param value The enum numeric value on the wire for subscriptionPlan to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionPlanValue(int value) {
      copyOnWrite();
      instance.setSubscriptionPlanValue(value);
      return this;
    }
    /**
     * @return The subscriptionPlan.
     */
    @java.lang.Override
    public com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan getSubscriptionPlan() {
      return instance.getSubscriptionPlan();
    }
    /**
     * @param value The subscriptionPlan to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionPlan(com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan value) {
      copyOnWrite();
      instance.setSubscriptionPlan(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSubscriptionPlan() {      copyOnWrite();
      instance.clearSubscriptionPlan();
      return this;
    }

    /**
     * @return The sbdPlan.
     */
    @java.lang.Override
    public java.lang.String getSbdPlan() {
      return instance.getSbdPlan();
    }
    /**
     * @return The bytes for sbdPlan.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSbdPlanBytes() {
      return instance.getSbdPlanBytes();
    }
    /**
     * @param value The sbdPlan to set.
     * @return This builder for chaining.
     */
    public Builder setSbdPlan(
        java.lang.String value) {
      copyOnWrite();
      instance.setSbdPlan(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSbdPlan() {      copyOnWrite();
      instance.clearSbdPlan();
      return this;
    }
    /**
     * @param value The bytes for sbdPlan to set.
     * @return This builder for chaining.
     */
    public Builder setSbdPlanBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSbdPlanBytes(value);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for subscriptionStatus.
     */
    @java.lang.Override
    public int getSubscriptionStatusValue() {
      return instance.getSubscriptionStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for subscriptionStatus to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionStatusValue(int value) {
      copyOnWrite();
      instance.setSubscriptionStatusValue(value);
      return this;
    }
    /**
     * @return The subscriptionStatus.
     */
    @java.lang.Override
    public com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status getSubscriptionStatus() {
      return instance.getSubscriptionStatus();
    }
    /**
     * @param value The subscriptionStatus to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionStatus(com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status value) {
      copyOnWrite();
      instance.setSubscriptionStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSubscriptionStatus() {      copyOnWrite();
      instance.clearSubscriptionStatus();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for iridiumStatus.
     */
    @java.lang.Override
    public int getIridiumStatusValue() {
      return instance.getIridiumStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for iridiumStatus to set.
     * @return This builder for chaining.
     */
    public Builder setIridiumStatusValue(int value) {
      copyOnWrite();
      instance.setIridiumStatusValue(value);
      return this;
    }
    /**
     * @return The iridiumStatus.
     */
    @java.lang.Override
    public com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status getIridiumStatus() {
      return instance.getIridiumStatus();
    }
    /**
     * @param value The iridiumStatus to set.
     * @return This builder for chaining.
     */
    public Builder setIridiumStatus(com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status value) {
      copyOnWrite();
      instance.setIridiumStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIridiumStatus() {      copyOnWrite();
      instance.clearIridiumStatus();
      return this;
    }

    /**
     * @return The iridiumAccountCode.
     */
    @java.lang.Override
    public java.lang.String getIridiumAccountCode() {
      return instance.getIridiumAccountCode();
    }
    /**
     * @return The bytes for iridiumAccountCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIridiumAccountCodeBytes() {
      return instance.getIridiumAccountCodeBytes();
    }
    /**
     * @param value The iridiumAccountCode to set.
     * @return This builder for chaining.
     */
    public Builder setIridiumAccountCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setIridiumAccountCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIridiumAccountCode() {      copyOnWrite();
      instance.clearIridiumAccountCode();
      return this;
    }
    /**
     * @param value The bytes for iridiumAccountCode to set.
     * @return This builder for chaining.
     */
    public Builder setIridiumAccountCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIridiumAccountCodeBytes(value);
      return this;
    }

    /**
     * @return The subscriptionCode.
     */
    @java.lang.Override
    public java.lang.String getSubscriptionCode() {
      return instance.getSubscriptionCode();
    }
    /**
     * @return The bytes for subscriptionCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubscriptionCodeBytes() {
      return instance.getSubscriptionCodeBytes();
    }
    /**
     * @param value The subscriptionCode to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setSubscriptionCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSubscriptionCode() {      copyOnWrite();
      instance.clearSubscriptionCode();
      return this;
    }
    /**
     * @param value The bytes for subscriptionCode to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubscriptionCodeBytes(value);
      return this;
    }

    /**
     * @return Enum value for activationState.
     */
    @java.lang.Override
    public int getActivationStateValue() {
      return instance.getActivationStateValue();
    }
    /**
     * @param value Enum value for activationState to set.
     * @return This builder for chaining.
     */
    public Builder setActivationStateValue(int value) {
      copyOnWrite();
      instance.setActivationStateValue(value);
      return this;
    }
    /**
     * @return The enum activationState.
     */
    @java.lang.Override
    public com.aldanex.api.v1.DeviceActivationStateType getActivationState() {
      return instance.getActivationState();
    }
    /**
     * @param value The enum activationState to set.
     * @return This builder for chaining.
     */
    public Builder setActivationState(com.aldanex.api.v1.DeviceActivationStateType value) {
      copyOnWrite();
      instance.setActivationState(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearActivationState() {      copyOnWrite();
      instance.clearActivationState();
      return this;
    }

    @java.lang.Override
    public boolean hasBillingPeriodEnding() {
      return instance.hasBillingPeriodEnding();
    }
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getBillingPeriodEnding() {
      return instance.getBillingPeriodEnding();
    }
    public Builder setBillingPeriodEnding(com.aldanex.gen.TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.setBillingPeriodEnding(value);
      return this;
      }
    public Builder setBillingPeriodEnding(
        com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setBillingPeriodEnding(builderForValue.build());
      return this;
    }
    public Builder mergeBillingPeriodEnding(com.aldanex.gen.TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.mergeBillingPeriodEnding(value);
      return this;
    }
    public Builder clearBillingPeriodEnding() {  copyOnWrite();
      instance.clearBillingPeriodEnding();
      return this;
    }

    @java.lang.Override
    public boolean hasSbdLastModified() {
      return instance.hasSbdLastModified();
    }
    @java.lang.Override
    public com.aldanex.gen.TimestampProto.Timestamp getSbdLastModified() {
      return instance.getSbdLastModified();
    }
    public Builder setSbdLastModified(com.aldanex.gen.TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.setSbdLastModified(value);
      return this;
      }
    public Builder setSbdLastModified(
        com.aldanex.gen.TimestampProto.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setSbdLastModified(builderForValue.build());
      return this;
    }
    public Builder mergeSbdLastModified(com.aldanex.gen.TimestampProto.Timestamp value) {
      copyOnWrite();
      instance.mergeSbdLastModified(value);
      return this;
    }
    public Builder clearSbdLastModified() {  copyOnWrite();
      instance.clearSbdLastModified();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.aldanex.api.v1.DevicePlanResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "serial_",
            "subscriptionPlan_",
            "sbdPlan_",
            "subscriptionStatus_",
            "iridiumStatus_",
            "iridiumAccountCode_",
            "subscriptionCode_",
            "activationState_",
            "billingPeriodEnding_",
            "sbdLastModified_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u0208\u0004\f" +
              "\u0005\f\u0006\u0208\u0007\u0208\b\f\t\u1009\u0000\n\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.aldanex.api.v1.DevicePlanResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.aldanex.api.v1.DevicePlanResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.aldanex.api.v1.DevicePlanResponse>(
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


  private static final com.aldanex.api.v1.DevicePlanResponse DEFAULT_INSTANCE;
  static {
    DevicePlanResponse defaultInstance = new DevicePlanResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DevicePlanResponse.class, defaultInstance);
  }

  public static com.aldanex.api.v1.DevicePlanResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DevicePlanResponse> PARSER;

  public static com.google.protobuf.Parser<DevicePlanResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

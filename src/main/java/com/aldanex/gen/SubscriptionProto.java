package com.aldanex.gen;

public final class SubscriptionProto {
  private SubscriptionProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface SubscriptionRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string subscriptionCode = 1;</code>
     */
    java.lang.String getSubscriptionCode();
    /**
     * <code>string subscriptionCode = 1;</code>
     */
    com.google.protobuf.ByteString
        getSubscriptionCodeBytes();

    /**
     * <code>.SubscriptionRequest.Plan plan = 2;</code>
     */
    int getPlanValue();
    /**
     * <code>.SubscriptionRequest.Plan plan = 2;</code>
     */
    SubscriptionRequest.Plan getPlan();

    /**
     * <code>.Timestamp startDate = 3;</code>
     */
    boolean hasStartDate();
    /**
     * <code>.Timestamp startDate = 3;</code>
     */
    TimestampProto.Timestamp getStartDate();

    /**
     * <code>.SubscriptionRequest.Status status = 4;</code>
     */
    int getStatusValue();
    /**
     * <code>.SubscriptionRequest.Status status = 4;</code>
     */
    SubscriptionRequest.Status getStatus();

    /**
     * <code>.Timestamp endDate = 5;</code>
     */
    boolean hasEndDate();
    /**
     * <code>.Timestamp endDate = 5;</code>
     */
    TimestampProto.Timestamp getEndDate();

    /**
     * <code>.Timestamp currentPeriodStartDate = 6;</code>
     */
    boolean hasCurrentPeriodStartDate();
    /**
     * <code>.Timestamp currentPeriodStartDate = 6;</code>
     */
    TimestampProto.Timestamp getCurrentPeriodStartDate();

    /**
     * <code>.Timestamp currentPeriodEndDate = 7;</code>
     */
    boolean hasCurrentPeriodEndDate();
    /**
     * <code>.Timestamp currentPeriodEndDate = 7;</code>
     */
    TimestampProto.Timestamp getCurrentPeriodEndDate();

    /**
     * <code>string deviceSerial = 8;</code>
     */
    java.lang.String getDeviceSerial();
    /**
     * <code>string deviceSerial = 8;</code>
     */
    com.google.protobuf.ByteString
        getDeviceSerialBytes();

    /**
     * <code>.SubscriptionRequest pendingSubscription = 9;</code>
     */
    boolean hasPendingSubscription();
    /**
     * <code>.SubscriptionRequest pendingSubscription = 9;</code>
     */
    SubscriptionRequest getPendingSubscription();
  }
  /**
   * Protobuf type {@code SubscriptionRequest}
   */
  public static final class SubscriptionRequest extends
      com.google.protobuf.GeneratedMessageLite<
          SubscriptionRequest, SubscriptionRequest.Builder> implements
      SubscriptionRequestOrBuilder {
    private SubscriptionRequest() {
      subscriptionCode_ = "";
      deviceSerial_ = "";
    }
    /**
     * Protobuf enum {@code SubscriptionRequest.Plan}
     */
    public enum Plan
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>None = 0;</code>
       */
      None(0),
      /**
       * <code>Plan1M = 1;</code>
       */
      Plan1M(1),
      /**
       * <code>Plan1Y = 2;</code>
       */
      Plan1Y(2),
      /**
       * <code>Plan2M = 3;</code>
       */
      Plan2M(3),
      /**
       * <code>Plan2Y = 4;</code>
       */
      Plan2Y(4),
      /**
       * <code>Plan3M = 5;</code>
       */
      Plan3M(5),
      /**
       * <code>Plan3Y = 6;</code>
       */
      Plan3Y(6),
      /**
       * <code>Plan4Y = 7;</code>
       */
      Plan4Y(7),
      /**
       * <code>Plan5M = 9;</code>
       */
      Plan5M(9),
      /**
       * <code>Plan5Y = 10;</code>
       */
      Plan5Y(10),
      /**
       * <code>Plan6Y = 11;</code>
       */
      Plan6Y(11),
      /**
       * <code>Plan6M = 12;</code>
       */
      Plan6M(12),
      /**
       * <code>Demo = 13;</code>
       */
      Demo(13),
      /**
       * <code>Plan7M = 14;</code>
       */
      Plan7M(14),
      /**
       * <code>Plan7Y = 15;</code>
       */
      Plan7Y(15),
      /**
       * <code>Plan6Mp = 16;</code>
       */
      Plan6Mp(16),
      /**
       * <code>Plan6Yp = 17;</code>
       */
      Plan6Yp(17),
      /**
       * <code>Plan7Mp = 18;</code>
       */
      Plan7Mp(18),
      /**
       * <code>Plan7Yp = 19;</code>
       */
      Plan7Yp(19),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>None = 0;</code>
       */
      public static final int None_VALUE = 0;
      /**
       * <code>Plan1M = 1;</code>
       */
      public static final int Plan1M_VALUE = 1;
      /**
       * <code>Plan1Y = 2;</code>
       */
      public static final int Plan1Y_VALUE = 2;
      /**
       * <code>Plan2M = 3;</code>
       */
      public static final int Plan2M_VALUE = 3;
      /**
       * <code>Plan2Y = 4;</code>
       */
      public static final int Plan2Y_VALUE = 4;
      /**
       * <code>Plan3M = 5;</code>
       */
      public static final int Plan3M_VALUE = 5;
      /**
       * <code>Plan3Y = 6;</code>
       */
      public static final int Plan3Y_VALUE = 6;
      /**
       * <code>Plan4Y = 7;</code>
       */
      public static final int Plan4Y_VALUE = 7;
      /**
       * <code>Plan5M = 9;</code>
       */
      public static final int Plan5M_VALUE = 9;
      /**
       * <code>Plan5Y = 10;</code>
       */
      public static final int Plan5Y_VALUE = 10;
      /**
       * <code>Plan6Y = 11;</code>
       */
      public static final int Plan6Y_VALUE = 11;
      /**
       * <code>Plan6M = 12;</code>
       */
      public static final int Plan6M_VALUE = 12;
      /**
       * <code>Demo = 13;</code>
       */
      public static final int Demo_VALUE = 13;
      /**
       * <code>Plan7M = 14;</code>
       */
      public static final int Plan7M_VALUE = 14;
      /**
       * <code>Plan7Y = 15;</code>
       */
      public static final int Plan7Y_VALUE = 15;
      /**
       * <code>Plan6Mp = 16;</code>
       */
      public static final int Plan6Mp_VALUE = 16;
      /**
       * <code>Plan6Yp = 17;</code>
       */
      public static final int Plan6Yp_VALUE = 17;
      /**
       * <code>Plan7Mp = 18;</code>
       */
      public static final int Plan7Mp_VALUE = 18;
      /**
       * <code>Plan7Yp = 19;</code>
       */
      public static final int Plan7Yp_VALUE = 19;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Plan valueOf(int value) {
        return forNumber(value);
      }

      public static Plan forNumber(int value) {
        switch (value) {
          case 0: return None;
          case 1: return Plan1M;
          case 2: return Plan1Y;
          case 3: return Plan2M;
          case 4: return Plan2Y;
          case 5: return Plan3M;
          case 6: return Plan3Y;
          case 7: return Plan4Y;
          case 9: return Plan5M;
          case 10: return Plan5Y;
          case 11: return Plan6Y;
          case 12: return Plan6M;
          case 13: return Demo;
          case 14: return Plan7M;
          case 15: return Plan7Y;
          case 16: return Plan6Mp;
          case 17: return Plan6Yp;
          case 18: return Plan7Mp;
          case 19: return Plan7Yp;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Plan>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Plan> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Plan>() {
              public Plan findValueByNumber(int number) {
                return Plan.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PlanVerifier.INSTANCE;
      }

      private static final class PlanVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PlanVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Plan.forNumber(number) != null;
              }
            };

      private final int value;

      private Plan(int value) {
        this.value = value;
      }

    }

    /**
     * Protobuf enum {@code SubscriptionRequest.Status}
     */
    public enum Status
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Canceled = 0;</code>
       */
      Canceled(0),
      /**
       * <code>Expired = 1;</code>
       */
      Expired(1),
      /**
       * <code>Active = 2;</code>
       */
      Active(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Canceled = 0;</code>
       */
      public static final int Canceled_VALUE = 0;
      /**
       * <code>Expired = 1;</code>
       */
      public static final int Expired_VALUE = 1;
      /**
       * <code>Active = 2;</code>
       */
      public static final int Active_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Status valueOf(int value) {
        return forNumber(value);
      }

      public static Status forNumber(int value) {
        switch (value) {
          case 0: return Canceled;
          case 1: return Expired;
          case 2: return Active;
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
              public Status findValueByNumber(int number) {
                return Status.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return StatusVerifier.INSTANCE;
      }

      private static final class StatusVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StatusVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
              }
            };

      private final int value;

      private Status(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    public static final int SUBSCRIPTION_CODE_FIELD_NUMBER = 1;
    private java.lang.String subscriptionCode_;
    /**
     * <code>string subscriptionCode = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getSubscriptionCode() {
      return subscriptionCode_;
    }
    /**
     * <code>string subscriptionCode = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubscriptionCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subscriptionCode_);
    }
    /**
     * <code>string subscriptionCode = 1;</code>
     */
    private void setSubscriptionCode(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      subscriptionCode_ = value;
    }
    /**
     * <code>string subscriptionCode = 1;</code>
     */
    private void setSubscriptionCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      subscriptionCode_ = value.toStringUtf8();
    }
    /**
     * <code>string subscriptionCode = 1;</code>
     */
    private void clearSubscriptionCode() {
      
      subscriptionCode_ = getDefaultInstance().getSubscriptionCode();
    }

    public static final int PLAN_FIELD_NUMBER = 2;
    private int plan_;
    /**
     * <code>.SubscriptionRequest.Plan plan = 2;</code>
     */
    @java.lang.Override
    public int getPlanValue() {
      return plan_;
    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 2;</code>
     */
    @java.lang.Override
    public SubscriptionRequest.Plan getPlan() {
      SubscriptionRequest.Plan result = SubscriptionRequest.Plan.forNumber(plan_);
      return result == null ? SubscriptionRequest.Plan.UNRECOGNIZED : result;
    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 2;</code>
     */
    private void setPlanValue(int value) {
        plan_ = value;
    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 2;</code>
     */
    private void setPlan(SubscriptionRequest.Plan value) {
      plan_ = value.getNumber();

    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 2;</code>
     */
    private void clearPlan() {
      
      plan_ = 0;
    }

    public static final int START_DATE_FIELD_NUMBER = 3;
    private TimestampProto.Timestamp startDate_;
    /**
     * <code>.Timestamp startDate = 3;</code>
     */
    @java.lang.Override
    public boolean hasStartDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.Timestamp startDate = 3;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getStartDate() {
      return startDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : startDate_;
    }
    /**
     * <code>.Timestamp startDate = 3;</code>
     */
    private void setStartDate(TimestampProto.Timestamp value) {
      value.getClass();
  startDate_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.Timestamp startDate = 3;</code>
     */
    private void mergeStartDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (startDate_ != null &&
        startDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      startDate_ =
        TimestampProto.Timestamp.newBuilder(startDate_).mergeFrom(value).buildPartial();
    } else {
      startDate_ = value;
    }
    bitField0_ |= 0x00000001;
      }
    /**
     * <code>.Timestamp startDate = 3;</code>
     */
    private void clearStartDate() {  startDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;
    /**
     * <code>.SubscriptionRequest.Status status = 4;</code>
     */
    @java.lang.Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.SubscriptionRequest.Status status = 4;</code>
     */
    @java.lang.Override
    public SubscriptionRequest.Status getStatus() {
      SubscriptionRequest.Status result = SubscriptionRequest.Status.forNumber(status_);
      return result == null ? SubscriptionRequest.Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.SubscriptionRequest.Status status = 4;</code>
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <code>.SubscriptionRequest.Status status = 4;</code>
     */
    private void setStatus(SubscriptionRequest.Status value) {
      status_ = value.getNumber();

    }
    /**
     * <code>.SubscriptionRequest.Status status = 4;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int END_DATE_FIELD_NUMBER = 5;
    private TimestampProto.Timestamp endDate_;
    /**
     * <code>.Timestamp endDate = 5;</code>
     */
    @java.lang.Override
    public boolean hasEndDate() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.Timestamp endDate = 5;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getEndDate() {
      return endDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : endDate_;
    }
    /**
     * <code>.Timestamp endDate = 5;</code>
     */
    private void setEndDate(TimestampProto.Timestamp value) {
      value.getClass();
  endDate_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.Timestamp endDate = 5;</code>
     */
    private void mergeEndDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (endDate_ != null &&
        endDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      endDate_ =
        TimestampProto.Timestamp.newBuilder(endDate_).mergeFrom(value).buildPartial();
    } else {
      endDate_ = value;
    }
    bitField0_ |= 0x00000002;
      }
    /**
     * <code>.Timestamp endDate = 5;</code>
     */
    private void clearEndDate() {  endDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int CURRENT_PERIOD_START_DATE_FIELD_NUMBER = 6;
    private TimestampProto.Timestamp currentPeriodStartDate_;
    /**
     * <code>.Timestamp currentPeriodStartDate = 6;</code>
     */
    @java.lang.Override
    public boolean hasCurrentPeriodStartDate() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.Timestamp currentPeriodStartDate = 6;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getCurrentPeriodStartDate() {
      return currentPeriodStartDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : currentPeriodStartDate_;
    }
    /**
     * <code>.Timestamp currentPeriodStartDate = 6;</code>
     */
    private void setCurrentPeriodStartDate(TimestampProto.Timestamp value) {
      value.getClass();
  currentPeriodStartDate_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>.Timestamp currentPeriodStartDate = 6;</code>
     */
    private void mergeCurrentPeriodStartDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (currentPeriodStartDate_ != null &&
        currentPeriodStartDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      currentPeriodStartDate_ =
        TimestampProto.Timestamp.newBuilder(currentPeriodStartDate_).mergeFrom(value).buildPartial();
    } else {
      currentPeriodStartDate_ = value;
    }
    bitField0_ |= 0x00000004;
      }
    /**
     * <code>.Timestamp currentPeriodStartDate = 6;</code>
     */
    private void clearCurrentPeriodStartDate() {  currentPeriodStartDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int CURRENT_PERIOD_END_DATE_FIELD_NUMBER = 7;
    private TimestampProto.Timestamp currentPeriodEndDate_;
    /**
     * <code>.Timestamp currentPeriodEndDate = 7;</code>
     */
    @java.lang.Override
    public boolean hasCurrentPeriodEndDate() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.Timestamp currentPeriodEndDate = 7;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getCurrentPeriodEndDate() {
      return currentPeriodEndDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : currentPeriodEndDate_;
    }
    /**
     * <code>.Timestamp currentPeriodEndDate = 7;</code>
     */
    private void setCurrentPeriodEndDate(TimestampProto.Timestamp value) {
      value.getClass();
  currentPeriodEndDate_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * <code>.Timestamp currentPeriodEndDate = 7;</code>
     */
    private void mergeCurrentPeriodEndDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (currentPeriodEndDate_ != null &&
        currentPeriodEndDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      currentPeriodEndDate_ =
        TimestampProto.Timestamp.newBuilder(currentPeriodEndDate_).mergeFrom(value).buildPartial();
    } else {
      currentPeriodEndDate_ = value;
    }
    bitField0_ |= 0x00000008;
      }
    /**
     * <code>.Timestamp currentPeriodEndDate = 7;</code>
     */
    private void clearCurrentPeriodEndDate() {  currentPeriodEndDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int DEVICE_SERIAL_FIELD_NUMBER = 8;
    private java.lang.String deviceSerial_;
    /**
     * <code>string deviceSerial = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getDeviceSerial() {
      return deviceSerial_;
    }
    /**
     * <code>string deviceSerial = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceSerialBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceSerial_);
    }
    /**
     * <code>string deviceSerial = 8;</code>
     */
    private void setDeviceSerial(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      deviceSerial_ = value;
    }
    /**
     * <code>string deviceSerial = 8;</code>
     */
    private void setDeviceSerialBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceSerial_ = value.toStringUtf8();
    }
    /**
     * <code>string deviceSerial = 8;</code>
     */
    private void clearDeviceSerial() {
      
      deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    public static final int PENDING_SUBSCRIPTION_FIELD_NUMBER = 9;
    private SubscriptionRequest pendingSubscription_;
    /**
     * <code>.SubscriptionRequest pendingSubscription = 9;</code>
     */
    @java.lang.Override
    public boolean hasPendingSubscription() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.SubscriptionRequest pendingSubscription = 9;</code>
     */
    @java.lang.Override
    public SubscriptionRequest getPendingSubscription() {
      return pendingSubscription_ == null ? SubscriptionRequest.getDefaultInstance() : pendingSubscription_;
    }
    /**
     * <code>.SubscriptionRequest pendingSubscription = 9;</code>
     */
    private void setPendingSubscription(SubscriptionRequest value) {
      value.getClass();
  pendingSubscription_ = value;
      bitField0_ |= 0x00000010;
      }
    /**
     * <code>.SubscriptionRequest pendingSubscription = 9;</code>
     */
    private void mergePendingSubscription(SubscriptionRequest value) {
      value.getClass();
    if (pendingSubscription_ != null &&
        pendingSubscription_ != SubscriptionRequest.getDefaultInstance()) {
      pendingSubscription_ =
        SubscriptionRequest.newBuilder(pendingSubscription_).mergeFrom(value).buildPartial();
    } else {
      pendingSubscription_ = value;
    }
    bitField0_ |= 0x00000010;
      }
    /**
     * <code>.SubscriptionRequest pendingSubscription = 9;</code>
     */
    private void clearPendingSubscription() {  pendingSubscription_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static SubscriptionRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubscriptionRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SubscriptionRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SubscriptionRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SubscriptionRequest, Builder> implements
        SubscriptionRequestOrBuilder {
      // Construct using SubscriptionProto.SubscriptionRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string subscriptionCode = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getSubscriptionCode() {
        return instance.getSubscriptionCode();
      }
      /**
       * <code>string subscriptionCode = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSubscriptionCodeBytes() {
        return instance.getSubscriptionCodeBytes();
      }
      /**
       * <code>string subscriptionCode = 1;</code>
       */
      public Builder setSubscriptionCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSubscriptionCode(value);
        return this;
      }
      /**
       * <code>string subscriptionCode = 1;</code>
       */
      public Builder setSubscriptionCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubscriptionCodeBytes(value);
        return this;
      }
      /**
       * <code>string subscriptionCode = 1;</code>
       */
      public Builder clearSubscriptionCode() {
        copyOnWrite();
        instance.clearSubscriptionCode();
        return this;
      }

      /**
       * <code>.SubscriptionRequest.Plan plan = 2;</code>
       */
      @java.lang.Override
      public int getPlanValue() {
        return instance.getPlanValue();
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 2;</code>
       */
      public Builder setPlanValue(int value) {
        copyOnWrite();
        instance.setPlanValue(value);
        return this;
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 2;</code>
       */
      @java.lang.Override
      public SubscriptionRequest.Plan getPlan() {
        return instance.getPlan();
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 2;</code>
       */
      public Builder setPlan(SubscriptionRequest.Plan value) {
        copyOnWrite();
        instance.setPlan(value);
        return this;
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 2;</code>
       */
      public Builder clearPlan() {
        copyOnWrite();
        instance.clearPlan();
        return this;
      }

      /**
       * <code>.Timestamp startDate = 3;</code>
       */
      @java.lang.Override
      public boolean hasStartDate() {
        return instance.hasStartDate();
      }
      /**
       * <code>.Timestamp startDate = 3;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getStartDate() {
        return instance.getStartDate();
      }
      /**
       * <code>.Timestamp startDate = 3;</code>
       */
      public Builder setStartDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setStartDate(value);
        return this;
        }
      /**
       * <code>.Timestamp startDate = 3;</code>
       */
      public Builder setStartDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setStartDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp startDate = 3;</code>
       */
      public Builder mergeStartDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeStartDate(value);
        return this;
      }
      /**
       * <code>.Timestamp startDate = 3;</code>
       */
      public Builder clearStartDate() {  copyOnWrite();
        instance.clearStartDate();
        return this;
      }

      /**
       * <code>.SubscriptionRequest.Status status = 4;</code>
       */
      @java.lang.Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.SubscriptionRequest.Status status = 4;</code>
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <code>.SubscriptionRequest.Status status = 4;</code>
       */
      @java.lang.Override
      public SubscriptionRequest.Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.SubscriptionRequest.Status status = 4;</code>
       */
      public Builder setStatus(SubscriptionRequest.Status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>.SubscriptionRequest.Status status = 4;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>.Timestamp endDate = 5;</code>
       */
      @java.lang.Override
      public boolean hasEndDate() {
        return instance.hasEndDate();
      }
      /**
       * <code>.Timestamp endDate = 5;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getEndDate() {
        return instance.getEndDate();
      }
      /**
       * <code>.Timestamp endDate = 5;</code>
       */
      public Builder setEndDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setEndDate(value);
        return this;
        }
      /**
       * <code>.Timestamp endDate = 5;</code>
       */
      public Builder setEndDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setEndDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp endDate = 5;</code>
       */
      public Builder mergeEndDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeEndDate(value);
        return this;
      }
      /**
       * <code>.Timestamp endDate = 5;</code>
       */
      public Builder clearEndDate() {  copyOnWrite();
        instance.clearEndDate();
        return this;
      }

      /**
       * <code>.Timestamp currentPeriodStartDate = 6;</code>
       */
      @java.lang.Override
      public boolean hasCurrentPeriodStartDate() {
        return instance.hasCurrentPeriodStartDate();
      }
      /**
       * <code>.Timestamp currentPeriodStartDate = 6;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getCurrentPeriodStartDate() {
        return instance.getCurrentPeriodStartDate();
      }
      /**
       * <code>.Timestamp currentPeriodStartDate = 6;</code>
       */
      public Builder setCurrentPeriodStartDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setCurrentPeriodStartDate(value);
        return this;
        }
      /**
       * <code>.Timestamp currentPeriodStartDate = 6;</code>
       */
      public Builder setCurrentPeriodStartDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCurrentPeriodStartDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp currentPeriodStartDate = 6;</code>
       */
      public Builder mergeCurrentPeriodStartDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeCurrentPeriodStartDate(value);
        return this;
      }
      /**
       * <code>.Timestamp currentPeriodStartDate = 6;</code>
       */
      public Builder clearCurrentPeriodStartDate() {  copyOnWrite();
        instance.clearCurrentPeriodStartDate();
        return this;
      }

      /**
       * <code>.Timestamp currentPeriodEndDate = 7;</code>
       */
      @java.lang.Override
      public boolean hasCurrentPeriodEndDate() {
        return instance.hasCurrentPeriodEndDate();
      }
      /**
       * <code>.Timestamp currentPeriodEndDate = 7;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getCurrentPeriodEndDate() {
        return instance.getCurrentPeriodEndDate();
      }
      /**
       * <code>.Timestamp currentPeriodEndDate = 7;</code>
       */
      public Builder setCurrentPeriodEndDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setCurrentPeriodEndDate(value);
        return this;
        }
      /**
       * <code>.Timestamp currentPeriodEndDate = 7;</code>
       */
      public Builder setCurrentPeriodEndDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCurrentPeriodEndDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp currentPeriodEndDate = 7;</code>
       */
      public Builder mergeCurrentPeriodEndDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeCurrentPeriodEndDate(value);
        return this;
      }
      /**
       * <code>.Timestamp currentPeriodEndDate = 7;</code>
       */
      public Builder clearCurrentPeriodEndDate() {  copyOnWrite();
        instance.clearCurrentPeriodEndDate();
        return this;
      }

      /**
       * <code>string deviceSerial = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getDeviceSerial() {
        return instance.getDeviceSerial();
      }
      /**
       * <code>string deviceSerial = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceSerialBytes() {
        return instance.getDeviceSerialBytes();
      }
      /**
       * <code>string deviceSerial = 8;</code>
       */
      public Builder setDeviceSerial(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceSerial(value);
        return this;
      }
      /**
       * <code>string deviceSerial = 8;</code>
       */
      public Builder setDeviceSerialBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceSerialBytes(value);
        return this;
      }
      /**
       * <code>string deviceSerial = 8;</code>
       */
      public Builder clearDeviceSerial() {
        copyOnWrite();
        instance.clearDeviceSerial();
        return this;
      }

      /**
       * <code>.SubscriptionRequest pendingSubscription = 9;</code>
       */
      @java.lang.Override
      public boolean hasPendingSubscription() {
        return instance.hasPendingSubscription();
      }
      /**
       * <code>.SubscriptionRequest pendingSubscription = 9;</code>
       */
      @java.lang.Override
      public SubscriptionRequest getPendingSubscription() {
        return instance.getPendingSubscription();
      }
      /**
       * <code>.SubscriptionRequest pendingSubscription = 9;</code>
       */
      public Builder setPendingSubscription(SubscriptionRequest value) {
        copyOnWrite();
        instance.setPendingSubscription(value);
        return this;
        }
      /**
       * <code>.SubscriptionRequest pendingSubscription = 9;</code>
       */
      public Builder setPendingSubscription(
          SubscriptionRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setPendingSubscription(builderForValue.build());
        return this;
      }
      /**
       * <code>.SubscriptionRequest pendingSubscription = 9;</code>
       */
      public Builder mergePendingSubscription(SubscriptionRequest value) {
        copyOnWrite();
        instance.mergePendingSubscription(value);
        return this;
      }
      /**
       * <code>.SubscriptionRequest pendingSubscription = 9;</code>
       */
      public Builder clearPendingSubscription() {  copyOnWrite();
        instance.clearPendingSubscription();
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
          return new SubscriptionRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "subscriptionCode_",
              "plan_",
              "startDate_",
              "status_",
              "endDate_",
              "currentPeriodStartDate_",
              "currentPeriodEndDate_",
              "deviceSerial_",
              "pendingSubscription_",
            };
            java.lang.String info =
                "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u1009" +
                "\u0000\u0004\f\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003\b\u0208\t\u1009" +
                "\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SubscriptionRequest> parser = PARSER;
          if (parser == null) {
            synchronized (SubscriptionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SubscriptionRequest>(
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


    private static final SubscriptionRequest DEFAULT_INSTANCE;
    static {
      SubscriptionRequest defaultInstance = new SubscriptionRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SubscriptionRequest.class, defaultInstance);
    }

    public static SubscriptionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SubscriptionRequest> PARSER;

    public static com.google.protobuf.Parser<SubscriptionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SubscriptionResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    java.util.List<SubscriptionRequest> 
        getSubscriptionsList();
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    SubscriptionRequest getSubscriptions(int index);
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    int getSubscriptionsCount();
  }
  /**
   * Protobuf type {@code SubscriptionResponse}
   */
  public static final class SubscriptionResponse extends
      com.google.protobuf.GeneratedMessageLite<
          SubscriptionResponse, SubscriptionResponse.Builder> implements
      SubscriptionResponseOrBuilder {
    private SubscriptionResponse() {
      subscriptions_ = emptyProtobufList();
    }
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<SubscriptionRequest> subscriptions_;
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    @java.lang.Override
    public java.util.List<SubscriptionRequest> getSubscriptionsList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    public java.util.List<? extends SubscriptionRequestOrBuilder> 
        getSubscriptionsOrBuilderList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    @java.lang.Override
    public int getSubscriptionsCount() {
      return subscriptions_.size();
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    @java.lang.Override
    public SubscriptionRequest getSubscriptions(int index) {
      return subscriptions_.get(index);
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    public SubscriptionRequestOrBuilder getSubscriptionsOrBuilder(
        int index) {
      return subscriptions_.get(index);
    }
    private void ensureSubscriptionsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SubscriptionRequest> tmp = subscriptions_;
      if (!tmp.isModifiable()) {
        subscriptions_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    private void setSubscriptions(
        int index, SubscriptionRequest value) {
      value.getClass();
      ensureSubscriptionsIsMutable();
      subscriptions_.set(index, value);
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    private void addSubscriptions(SubscriptionRequest value) {
      value.getClass();
      ensureSubscriptionsIsMutable();
      subscriptions_.add(value);
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    private void addSubscriptions(
        int index, SubscriptionRequest value) {
      value.getClass();
      ensureSubscriptionsIsMutable();
      subscriptions_.add(index, value);
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    private void addAllSubscriptions(
        java.lang.Iterable<? extends SubscriptionRequest> values) {
      ensureSubscriptionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subscriptions_);
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    private void clearSubscriptions() {
      subscriptions_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
     */
    private void removeSubscriptions(int index) {
      ensureSubscriptionsIsMutable();
      subscriptions_.remove(index);
    }

    public static SubscriptionResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubscriptionResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SubscriptionResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SubscriptionResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SubscriptionResponse, Builder> implements
        SubscriptionResponseOrBuilder {
      // Construct using SubscriptionProto.SubscriptionResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      @java.lang.Override
      public java.util.List<SubscriptionRequest> getSubscriptionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubscriptionsList());
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      @java.lang.Override
      public int getSubscriptionsCount() {
        return instance.getSubscriptionsCount();
      }/**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      @java.lang.Override
      public SubscriptionRequest getSubscriptions(int index) {
        return instance.getSubscriptions(index);
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder setSubscriptions(
          int index, SubscriptionRequest value) {
        copyOnWrite();
        instance.setSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder setSubscriptions(
          int index, SubscriptionRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setSubscriptions(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder addSubscriptions(SubscriptionRequest value) {
        copyOnWrite();
        instance.addSubscriptions(value);
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          int index, SubscriptionRequest value) {
        copyOnWrite();
        instance.addSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          SubscriptionRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          int index, SubscriptionRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder addAllSubscriptions(
          java.lang.Iterable<? extends SubscriptionRequest> values) {
        copyOnWrite();
        instance.addAllSubscriptions(values);
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder clearSubscriptions() {
        copyOnWrite();
        instance.clearSubscriptions();
        return this;
      }
      /**
       * <code>repeated .SubscriptionRequest subscriptions = 1;</code>
       */
      public Builder removeSubscriptions(int index) {
        copyOnWrite();
        instance.removeSubscriptions(index);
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
          return new SubscriptionResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "subscriptions_",
              SubscriptionRequest.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SubscriptionResponse> parser = PARSER;
          if (parser == null) {
            synchronized (SubscriptionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SubscriptionResponse>(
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


    private static final SubscriptionResponse DEFAULT_INSTANCE;
    static {
      SubscriptionResponse defaultInstance = new SubscriptionResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SubscriptionResponse.class, defaultInstance);
    }

    public static SubscriptionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SubscriptionResponse> PARSER;

    public static com.google.protobuf.Parser<SubscriptionResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DataUsageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 bytes = 1;</code>
     */
    int getBytes();

    /**
     * <code>uint32 limit = 2;</code>
     */
    int getLimit();
  }
  /**
   * Protobuf type {@code DataUsage}
   */
  public static final class DataUsage extends
      com.google.protobuf.GeneratedMessageLite<
          DataUsage, DataUsage.Builder> implements
      DataUsageOrBuilder {
    private DataUsage() {
    }
    public static final int BYTES_FIELD_NUMBER = 1;
    private int bytes_;
    /**
     * <code>uint32 bytes = 1;</code>
     */
    @java.lang.Override
    public int getBytes() {
      return bytes_;
    }
    /**
     * <code>uint32 bytes = 1;</code>
     */
    private void setBytes(int value) {
      
      bytes_ = value;
    }
    /**
     * <code>uint32 bytes = 1;</code>
     */
    private void clearBytes() {
      
      bytes_ = 0;
    }

    public static final int LIMIT_FIELD_NUMBER = 2;
    private int limit_;
    /**
     * <code>uint32 limit = 2;</code>
     */
    @java.lang.Override
    public int getLimit() {
      return limit_;
    }
    /**
     * <code>uint32 limit = 2;</code>
     */
    private void setLimit(int value) {
      
      limit_ = value;
    }
    /**
     * <code>uint32 limit = 2;</code>
     */
    private void clearLimit() {
      
      limit_ = 0;
    }

    public static DataUsage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataUsage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataUsage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataUsage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataUsage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataUsage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataUsage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataUsage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataUsage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataUsage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataUsage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataUsage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DataUsage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DataUsage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataUsage, Builder> implements
        DataUsageOrBuilder {
      // Construct using SubscriptionProto.DataUsage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 bytes = 1;</code>
       */
      @java.lang.Override
      public int getBytes() {
        return instance.getBytes();
      }
      /**
       * <code>uint32 bytes = 1;</code>
       */
      public Builder setBytes(int value) {
        copyOnWrite();
        instance.setBytes(value);
        return this;
      }
      /**
       * <code>uint32 bytes = 1;</code>
       */
      public Builder clearBytes() {  copyOnWrite();
        instance.clearBytes();
        return this;
      }

      /**
       * <code>uint32 limit = 2;</code>
       */
      @java.lang.Override
      public int getLimit() {
        return instance.getLimit();
      }
      /**
       * <code>uint32 limit = 2;</code>
       */
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      /**
       * <code>uint32 limit = 2;</code>
       */
      public Builder clearLimit() {  copyOnWrite();
        instance.clearLimit();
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
          return new DataUsage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bytes_",
              "limit_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataUsage> parser = PARSER;
          if (parser == null) {
            synchronized (DataUsage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DataUsage>(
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


    private static final DataUsage DEFAULT_INSTANCE;
    static {
      DataUsage defaultInstance = new DataUsage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DataUsage.class, defaultInstance);
    }

    public static DataUsage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataUsage> PARSER;

    public static com.google.protobuf.Parser<DataUsage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DataUsageRecordOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    boolean hasSubscription();
    /**
     * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    SubscriptionRecord getSubscription();

    /**
     * <code>.DataUsage dataUsage = 2;</code>
     */
    boolean hasDataUsage();
    /**
     * <code>.DataUsage dataUsage = 2;</code>
     */
    DataUsage getDataUsage();

    /**
     * <code>string serial = 3;</code>
     */
    java.lang.String getSerial();
    /**
     * <code>string serial = 3;</code>
     */
    com.google.protobuf.ByteString
        getSerialBytes();
  }
  /**
   * Protobuf type {@code DataUsageRecord}
   */
  public static final class DataUsageRecord extends
      com.google.protobuf.GeneratedMessageLite<
          DataUsageRecord, DataUsageRecord.Builder> implements
      DataUsageRecordOrBuilder {
    private DataUsageRecord() {
      serial_ = "";
    }
    private int bitField0_;
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    private SubscriptionRecord subscription_;
    /**
     * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @java.lang.Override
    public boolean hasSubscription() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @java.lang.Override
    public SubscriptionRecord getSubscription() {
      return subscription_ == null ? SubscriptionRecord.getDefaultInstance() : subscription_;
    }
    /**
     * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
     */
    private void setSubscription(SubscriptionRecord value) {
      value.getClass();
  subscription_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
     */
    private void mergeSubscription(SubscriptionRecord value) {
      value.getClass();
    if (subscription_ != null &&
        subscription_ != SubscriptionRecord.getDefaultInstance()) {
      subscription_ =
        SubscriptionRecord.newBuilder(subscription_).mergeFrom(value).buildPartial();
    } else {
      subscription_ = value;
    }
    bitField0_ |= 0x00000001;
      }
    /**
     * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
     */
    private void clearSubscription() {  subscription_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DATA_USAGE_FIELD_NUMBER = 2;
    private DataUsage dataUsage_;
    /**
     * <code>.DataUsage dataUsage = 2;</code>
     */
    @java.lang.Override
    public boolean hasDataUsage() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.DataUsage dataUsage = 2;</code>
     */
    @java.lang.Override
    public DataUsage getDataUsage() {
      return dataUsage_ == null ? DataUsage.getDefaultInstance() : dataUsage_;
    }
    /**
     * <code>.DataUsage dataUsage = 2;</code>
     */
    private void setDataUsage(DataUsage value) {
      value.getClass();
  dataUsage_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.DataUsage dataUsage = 2;</code>
     */
    private void mergeDataUsage(DataUsage value) {
      value.getClass();
    if (dataUsage_ != null &&
        dataUsage_ != DataUsage.getDefaultInstance()) {
      dataUsage_ =
        DataUsage.newBuilder(dataUsage_).mergeFrom(value).buildPartial();
    } else {
      dataUsage_ = value;
    }
    bitField0_ |= 0x00000002;
      }
    /**
     * <code>.DataUsage dataUsage = 2;</code>
     */
    private void clearDataUsage() {  dataUsage_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SERIAL_FIELD_NUMBER = 3;
    private java.lang.String serial_;
    /**
     * <code>string serial = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getSerial() {
      return serial_;
    }
    /**
     * <code>string serial = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serial_);
    }
    /**
     * <code>string serial = 3;</code>
     */
    private void setSerial(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      serial_ = value;
    }
    /**
     * <code>string serial = 3;</code>
     */
    private void setSerialBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      serial_ = value.toStringUtf8();
    }
    /**
     * <code>string serial = 3;</code>
     */
    private void clearSerial() {
      
      serial_ = getDefaultInstance().getSerial();
    }

    public static DataUsageRecord parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataUsageRecord parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataUsageRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataUsageRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataUsageRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataUsageRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataUsageRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataUsageRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataUsageRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataUsageRecord parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataUsageRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataUsageRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DataUsageRecord prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DataUsageRecord}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataUsageRecord, Builder> implements
        DataUsageRecordOrBuilder {
      // Construct using SubscriptionProto.DataUsageRecord.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      @java.lang.Override
      public boolean hasSubscription() {
        return instance.hasSubscription();
      }
      /**
       * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      @java.lang.Override
      public SubscriptionRecord getSubscription() {
        return instance.getSubscription();
      }
      /**
       * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public Builder setSubscription(SubscriptionRecord value) {
        copyOnWrite();
        instance.setSubscription(value);
        return this;
        }
      /**
       * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public Builder setSubscription(
          SubscriptionRecord.Builder builderForValue) {
        copyOnWrite();
        instance.setSubscription(builderForValue.build());
        return this;
      }
      /**
       * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public Builder mergeSubscription(SubscriptionRecord value) {
        copyOnWrite();
        instance.mergeSubscription(value);
        return this;
      }
      /**
       * <code>.SubscriptionRecord subscription = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated
      public Builder clearSubscription() {  copyOnWrite();
        instance.clearSubscription();
        return this;
      }

      /**
       * <code>.DataUsage dataUsage = 2;</code>
       */
      @java.lang.Override
      public boolean hasDataUsage() {
        return instance.hasDataUsage();
      }
      /**
       * <code>.DataUsage dataUsage = 2;</code>
       */
      @java.lang.Override
      public DataUsage getDataUsage() {
        return instance.getDataUsage();
      }
      /**
       * <code>.DataUsage dataUsage = 2;</code>
       */
      public Builder setDataUsage(DataUsage value) {
        copyOnWrite();
        instance.setDataUsage(value);
        return this;
        }
      /**
       * <code>.DataUsage dataUsage = 2;</code>
       */
      public Builder setDataUsage(
          DataUsage.Builder builderForValue) {
        copyOnWrite();
        instance.setDataUsage(builderForValue.build());
        return this;
      }
      /**
       * <code>.DataUsage dataUsage = 2;</code>
       */
      public Builder mergeDataUsage(DataUsage value) {
        copyOnWrite();
        instance.mergeDataUsage(value);
        return this;
      }
      /**
       * <code>.DataUsage dataUsage = 2;</code>
       */
      public Builder clearDataUsage() {  copyOnWrite();
        instance.clearDataUsage();
        return this;
      }

      /**
       * <code>string serial = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getSerial() {
        return instance.getSerial();
      }
      /**
       * <code>string serial = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSerialBytes() {
        return instance.getSerialBytes();
      }
      /**
       * <code>string serial = 3;</code>
       */
      public Builder setSerial(
          java.lang.String value) {
        copyOnWrite();
        instance.setSerial(value);
        return this;
      }
      /**
       * <code>string serial = 3;</code>
       */
      public Builder setSerialBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSerialBytes(value);
        return this;
      }
      /**
       * <code>string serial = 3;</code>
       */
      public Builder clearSerial() {  copyOnWrite();
        instance.clearSerial();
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
          return new DataUsageRecord();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "subscription_",
              "dataUsage_",
              "serial_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0002\u1009\u0001\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataUsageRecord> parser = PARSER;
          if (parser == null) {
            synchronized (DataUsageRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DataUsageRecord>(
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


    private static final DataUsageRecord DEFAULT_INSTANCE;
    static {
      DataUsageRecord defaultInstance = new DataUsageRecord();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DataUsageRecord.class, defaultInstance);
    }

    public static DataUsageRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataUsageRecord> PARSER;

    public static com.google.protobuf.Parser<DataUsageRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SubscriptionRecordOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string userId = 2;</code>
     */
    java.lang.String getUserId();
    /**
     * <code>string userId = 2;</code>
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>string subscriptionCode = 3;</code>
     */
    java.lang.String getSubscriptionCode();
    /**
     * <code>string subscriptionCode = 3;</code>
     */
    com.google.protobuf.ByteString
        getSubscriptionCodeBytes();

    /**
     * <code>.SubscriptionRecord.Status status = 5;</code>
     */
    int getStatusValue();
    /**
     * <code>.SubscriptionRecord.Status status = 5;</code>
     */
    SubscriptionRecord.Status getStatus();

    /**
     * <code>.SubscriptionRequest.Plan plan = 4;</code>
     */
    int getPlanValue();
    /**
     * <code>.SubscriptionRequest.Plan plan = 4;</code>
     */
    SubscriptionRequest.Plan getPlan();

    /**
     * <code>string organizationId = 6;</code>
     */
    java.lang.String getOrganizationId();
    /**
     * <code>string organizationId = 6;</code>
     */
    com.google.protobuf.ByteString
        getOrganizationIdBytes();

    /**
     * <code>.Timestamp startDate = 7;</code>
     */
    boolean hasStartDate();
    /**
     * <code>.Timestamp startDate = 7;</code>
     */
    TimestampProto.Timestamp getStartDate();

    /**
     * <code>.Timestamp endDate = 8;</code>
     */
    boolean hasEndDate();
    /**
     * <code>.Timestamp endDate = 8;</code>
     */
    TimestampProto.Timestamp getEndDate();

    /**
     * <code>.Timestamp billDate = 9;</code>
     */
    boolean hasBillDate();
    /**
     * <code>.Timestamp billDate = 9;</code>
     */
    TimestampProto.Timestamp getBillDate();

    /**
     * <code>.Timestamp monthlyBillDate = 10;</code>
     */
    boolean hasMonthlyBillDate();
    /**
     * <code>.Timestamp monthlyBillDate = 10;</code>
     */
    TimestampProto.Timestamp getMonthlyBillDate();

    /**
     * <code>.Timestamp reportDate = 11;</code>
     */
    boolean hasReportDate();
    /**
     * <code>.Timestamp reportDate = 11;</code>
     */
    TimestampProto.Timestamp getReportDate();
  }
  /**
   * Protobuf type {@code SubscriptionRecord}
   */
  public static final class SubscriptionRecord extends
      com.google.protobuf.GeneratedMessageLite<
          SubscriptionRecord, SubscriptionRecord.Builder> implements
      SubscriptionRecordOrBuilder {
    private SubscriptionRecord() {
      id_ = "";
      userId_ = "";
      subscriptionCode_ = "";
      organizationId_ = "";
    }
    /**
     * Protobuf enum {@code SubscriptionRecord.Status}
     */
    public enum Status
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>None = 0;</code>
       */
      None(0),
      /**
       * <code>Canceled = 1;</code>
       */
      Canceled(1),
      /**
       * <code>Expired = 2;</code>
       */
      Expired(2),
      /**
       * <code>Active = 3;</code>
       */
      Active(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>None = 0;</code>
       */
      public static final int None_VALUE = 0;
      /**
       * <code>Canceled = 1;</code>
       */
      public static final int Canceled_VALUE = 1;
      /**
       * <code>Expired = 2;</code>
       */
      public static final int Expired_VALUE = 2;
      /**
       * <code>Active = 3;</code>
       */
      public static final int Active_VALUE = 3;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Status valueOf(int value) {
        return forNumber(value);
      }

      public static Status forNumber(int value) {
        switch (value) {
          case 0: return None;
          case 1: return Canceled;
          case 2: return Expired;
          case 3: return Active;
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
              public Status findValueByNumber(int number) {
                return Status.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return StatusVerifier.INSTANCE;
      }

      private static final class StatusVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StatusVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
              }
            };

      private final int value;

      private Status(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private java.lang.String userId_;
    /**
     * <code>string userId = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <code>string userId = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 2;</code>
     */
    private void setUserId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userId_ = value;
    }
    /**
     * <code>string userId = 2;</code>
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }
    /**
     * <code>string userId = 2;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }

    public static final int SUBSCRIPTION_CODE_FIELD_NUMBER = 3;
    private java.lang.String subscriptionCode_;
    /**
     * <code>string subscriptionCode = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getSubscriptionCode() {
      return subscriptionCode_;
    }
    /**
     * <code>string subscriptionCode = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubscriptionCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subscriptionCode_);
    }
    /**
     * <code>string subscriptionCode = 3;</code>
     */
    private void setSubscriptionCode(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      subscriptionCode_ = value;
    }
    /**
     * <code>string subscriptionCode = 3;</code>
     */
    private void setSubscriptionCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      subscriptionCode_ = value.toStringUtf8();
    }
    /**
     * <code>string subscriptionCode = 3;</code>
     */
    private void clearSubscriptionCode() {
      
      subscriptionCode_ = getDefaultInstance().getSubscriptionCode();
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;
    /**
     * <code>.SubscriptionRecord.Status status = 5;</code>
     */
    @java.lang.Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.SubscriptionRecord.Status status = 5;</code>
     */
    @java.lang.Override
    public SubscriptionRecord.Status getStatus() {
      SubscriptionRecord.Status result = SubscriptionRecord.Status.forNumber(status_);
      return result == null ? SubscriptionRecord.Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.SubscriptionRecord.Status status = 5;</code>
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <code>.SubscriptionRecord.Status status = 5;</code>
     */
    private void setStatus(SubscriptionRecord.Status value) {
      status_ = value.getNumber();

    }
    /**
     * <code>.SubscriptionRecord.Status status = 5;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int PLAN_FIELD_NUMBER = 4;
    private int plan_;
    /**
     * <code>.SubscriptionRequest.Plan plan = 4;</code>
     */
    @java.lang.Override
    public int getPlanValue() {
      return plan_;
    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 4;</code>
     */
    @java.lang.Override
    public SubscriptionRequest.Plan getPlan() {
      SubscriptionRequest.Plan result = SubscriptionRequest.Plan.forNumber(plan_);
      return result == null ? SubscriptionRequest.Plan.UNRECOGNIZED : result;
    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 4;</code>
     */
    private void setPlanValue(int value) {
        plan_ = value;
    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 4;</code>
     */
    private void setPlan(SubscriptionRequest.Plan value) {
      plan_ = value.getNumber();

    }
    /**
     * <code>.SubscriptionRequest.Plan plan = 4;</code>
     */
    private void clearPlan() {
      
      plan_ = 0;
    }

    public static final int ORGANIZATION_ID_FIELD_NUMBER = 6;
    private java.lang.String organizationId_;
    /**
     * <code>string organizationId = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getOrganizationId() {
      return organizationId_;
    }
    /**
     * <code>string organizationId = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrganizationIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(organizationId_);
    }
    /**
     * <code>string organizationId = 6;</code>
     */
    private void setOrganizationId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      organizationId_ = value;
    }
    /**
     * <code>string organizationId = 6;</code>
     */
    private void setOrganizationIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      organizationId_ = value.toStringUtf8();
    }
    /**
     * <code>string organizationId = 6;</code>
     */
    private void clearOrganizationId() {
      
      organizationId_ = getDefaultInstance().getOrganizationId();
    }

    public static final int START_DATE_FIELD_NUMBER = 7;
    private TimestampProto.Timestamp startDate_;
    /**
     * <code>.Timestamp startDate = 7;</code>
     */
    @java.lang.Override
    public boolean hasStartDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.Timestamp startDate = 7;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getStartDate() {
      return startDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : startDate_;
    }
    /**
     * <code>.Timestamp startDate = 7;</code>
     */
    private void setStartDate(TimestampProto.Timestamp value) {
      value.getClass();
  startDate_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.Timestamp startDate = 7;</code>
     */
    private void mergeStartDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (startDate_ != null &&
        startDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      startDate_ =
        TimestampProto.Timestamp.newBuilder(startDate_).mergeFrom(value).buildPartial();
    } else {
      startDate_ = value;
    }
    bitField0_ |= 0x00000001;
      }
    /**
     * <code>.Timestamp startDate = 7;</code>
     */
    private void clearStartDate() {  startDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int END_DATE_FIELD_NUMBER = 8;
    private TimestampProto.Timestamp endDate_;
    /**
     * <code>.Timestamp endDate = 8;</code>
     */
    @java.lang.Override
    public boolean hasEndDate() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.Timestamp endDate = 8;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getEndDate() {
      return endDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : endDate_;
    }
    /**
     * <code>.Timestamp endDate = 8;</code>
     */
    private void setEndDate(TimestampProto.Timestamp value) {
      value.getClass();
  endDate_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.Timestamp endDate = 8;</code>
     */
    private void mergeEndDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (endDate_ != null &&
        endDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      endDate_ =
        TimestampProto.Timestamp.newBuilder(endDate_).mergeFrom(value).buildPartial();
    } else {
      endDate_ = value;
    }
    bitField0_ |= 0x00000002;
      }
    /**
     * <code>.Timestamp endDate = 8;</code>
     */
    private void clearEndDate() {  endDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int BILL_DATE_FIELD_NUMBER = 9;
    private TimestampProto.Timestamp billDate_;
    /**
     * <code>.Timestamp billDate = 9;</code>
     */
    @java.lang.Override
    public boolean hasBillDate() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.Timestamp billDate = 9;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getBillDate() {
      return billDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : billDate_;
    }
    /**
     * <code>.Timestamp billDate = 9;</code>
     */
    private void setBillDate(TimestampProto.Timestamp value) {
      value.getClass();
  billDate_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>.Timestamp billDate = 9;</code>
     */
    private void mergeBillDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (billDate_ != null &&
        billDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      billDate_ =
        TimestampProto.Timestamp.newBuilder(billDate_).mergeFrom(value).buildPartial();
    } else {
      billDate_ = value;
    }
    bitField0_ |= 0x00000004;
      }
    /**
     * <code>.Timestamp billDate = 9;</code>
     */
    private void clearBillDate() {  billDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int MONTHLY_BILL_DATE_FIELD_NUMBER = 10;
    private TimestampProto.Timestamp monthlyBillDate_;
    /**
     * <code>.Timestamp monthlyBillDate = 10;</code>
     */
    @java.lang.Override
    public boolean hasMonthlyBillDate() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.Timestamp monthlyBillDate = 10;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getMonthlyBillDate() {
      return monthlyBillDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : monthlyBillDate_;
    }
    /**
     * <code>.Timestamp monthlyBillDate = 10;</code>
     */
    private void setMonthlyBillDate(TimestampProto.Timestamp value) {
      value.getClass();
  monthlyBillDate_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * <code>.Timestamp monthlyBillDate = 10;</code>
     */
    private void mergeMonthlyBillDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (monthlyBillDate_ != null &&
        monthlyBillDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      monthlyBillDate_ =
        TimestampProto.Timestamp.newBuilder(monthlyBillDate_).mergeFrom(value).buildPartial();
    } else {
      monthlyBillDate_ = value;
    }
    bitField0_ |= 0x00000008;
      }
    /**
     * <code>.Timestamp monthlyBillDate = 10;</code>
     */
    private void clearMonthlyBillDate() {  monthlyBillDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int REPORT_DATE_FIELD_NUMBER = 11;
    private TimestampProto.Timestamp reportDate_;
    /**
     * <code>.Timestamp reportDate = 11;</code>
     */
    @java.lang.Override
    public boolean hasReportDate() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.Timestamp reportDate = 11;</code>
     */
    @java.lang.Override
    public TimestampProto.Timestamp getReportDate() {
      return reportDate_ == null ? TimestampProto.Timestamp.getDefaultInstance() : reportDate_;
    }
    /**
     * <code>.Timestamp reportDate = 11;</code>
     */
    private void setReportDate(TimestampProto.Timestamp value) {
      value.getClass();
  reportDate_ = value;
      bitField0_ |= 0x00000010;
      }
    /**
     * <code>.Timestamp reportDate = 11;</code>
     */
    private void mergeReportDate(TimestampProto.Timestamp value) {
      value.getClass();
    if (reportDate_ != null &&
        reportDate_ != TimestampProto.Timestamp.getDefaultInstance()) {
      reportDate_ =
        TimestampProto.Timestamp.newBuilder(reportDate_).mergeFrom(value).buildPartial();
    } else {
      reportDate_ = value;
    }
    bitField0_ |= 0x00000010;
      }
    /**
     * <code>.Timestamp reportDate = 11;</code>
     */
    private void clearReportDate() {  reportDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static SubscriptionRecord parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionRecord parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubscriptionRecord parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SubscriptionRecord prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SubscriptionRecord}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SubscriptionRecord, Builder> implements
        SubscriptionRecordOrBuilder {
      // Construct using SubscriptionProto.SubscriptionRecord.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {  copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>string userId = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string userId = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string userId = 2;</code>
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string userId = 2;</code>
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }
      /**
       * <code>string userId = 2;</code>
       */
      public Builder clearUserId() {  copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * <code>string subscriptionCode = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getSubscriptionCode() {
        return instance.getSubscriptionCode();
      }
      /**
       * <code>string subscriptionCode = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSubscriptionCodeBytes() {
        return instance.getSubscriptionCodeBytes();
      }
      /**
       * <code>string subscriptionCode = 3;</code>
       */
      public Builder setSubscriptionCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSubscriptionCode(value);
        return this;
      }
      /**
       * <code>string subscriptionCode = 3;</code>
       */
      public Builder setSubscriptionCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubscriptionCodeBytes(value);
        return this;
      }
      /**
       * <code>string subscriptionCode = 3;</code>
       */
      public Builder clearSubscriptionCode() {  copyOnWrite();
        instance.clearSubscriptionCode();
        return this;
      }

      /**
       * <code>.SubscriptionRecord.Status status = 5;</code>
       */
      @java.lang.Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.SubscriptionRecord.Status status = 5;</code>
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <code>.SubscriptionRecord.Status status = 5;</code>
       */
      @java.lang.Override
      public SubscriptionRecord.Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.SubscriptionRecord.Status status = 5;</code>
       */
      public Builder setStatus(SubscriptionRecord.Status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>.SubscriptionRecord.Status status = 5;</code>
       */
      public Builder clearStatus() {  copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>.SubscriptionRequest.Plan plan = 4;</code>
       */
      @java.lang.Override
      public int getPlanValue() {
        return instance.getPlanValue();
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 4;</code>
       */
      public Builder setPlanValue(int value) {
        copyOnWrite();
        instance.setPlanValue(value);
        return this;
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 4;</code>
       */
      @java.lang.Override
      public SubscriptionRequest.Plan getPlan() {
        return instance.getPlan();
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 4;</code>
       */
      public Builder setPlan(SubscriptionRequest.Plan value) {
        copyOnWrite();
        instance.setPlan(value);
        return this;
      }
      /**
       * <code>.SubscriptionRequest.Plan plan = 4;</code>
       */
      public Builder clearPlan() {  copyOnWrite();
        instance.clearPlan();
        return this;
      }

      /**
       * <code>string organizationId = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getOrganizationId() {
        return instance.getOrganizationId();
      }
      /**
       * <code>string organizationId = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrganizationIdBytes() {
        return instance.getOrganizationIdBytes();
      }
      /**
       * <code>string organizationId = 6;</code>
       */
      public Builder setOrganizationId(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrganizationId(value);
        return this;
      }
      /**
       * <code>string organizationId = 6;</code>
       */
      public Builder setOrganizationIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrganizationIdBytes(value);
        return this;
      }
      /**
       * <code>string organizationId = 6;</code>
       */
      public Builder clearOrganizationId() {  copyOnWrite();
        instance.clearOrganizationId();
        return this;
      }

      /**
       * <code>.Timestamp startDate = 7;</code>
       */
      @java.lang.Override
      public boolean hasStartDate() {
        return instance.hasStartDate();
      }
      /**
       * <code>.Timestamp startDate = 7;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getStartDate() {
        return instance.getStartDate();
      }
      /**
       * <code>.Timestamp startDate = 7;</code>
       */
      public Builder setStartDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setStartDate(value);
        return this;
        }
      /**
       * <code>.Timestamp startDate = 7;</code>
       */
      public Builder setStartDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setStartDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp startDate = 7;</code>
       */
      public Builder mergeStartDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeStartDate(value);
        return this;
      }
      /**
       * <code>.Timestamp startDate = 7;</code>
       */
      public Builder clearStartDate() {  copyOnWrite();
        instance.clearStartDate();
        return this;
      }

      /**
       * <code>.Timestamp endDate = 8;</code>
       */
      @java.lang.Override
      public boolean hasEndDate() {
        return instance.hasEndDate();
      }
      /**
       * <code>.Timestamp endDate = 8;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getEndDate() {
        return instance.getEndDate();
      }
      /**
       * <code>.Timestamp endDate = 8;</code>
       */
      public Builder setEndDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setEndDate(value);
        return this;
        }
      /**
       * <code>.Timestamp endDate = 8;</code>
       */
      public Builder setEndDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setEndDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp endDate = 8;</code>
       */
      public Builder mergeEndDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeEndDate(value);
        return this;
      }
      /**
       * <code>.Timestamp endDate = 8;</code>
       */
      public Builder clearEndDate() {  copyOnWrite();
        instance.clearEndDate();
        return this;
      }

      /**
       * <code>.Timestamp billDate = 9;</code>
       */
      @java.lang.Override
      public boolean hasBillDate() {
        return instance.hasBillDate();
      }
      /**
       * <code>.Timestamp billDate = 9;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getBillDate() {
        return instance.getBillDate();
      }
      /**
       * <code>.Timestamp billDate = 9;</code>
       */
      public Builder setBillDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setBillDate(value);
        return this;
        }
      /**
       * <code>.Timestamp billDate = 9;</code>
       */
      public Builder setBillDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setBillDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp billDate = 9;</code>
       */
      public Builder mergeBillDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeBillDate(value);
        return this;
      }
      /**
       * <code>.Timestamp billDate = 9;</code>
       */
      public Builder clearBillDate() {  copyOnWrite();
        instance.clearBillDate();
        return this;
      }

      /**
       * <code>.Timestamp monthlyBillDate = 10;</code>
       */
      @java.lang.Override
      public boolean hasMonthlyBillDate() {
        return instance.hasMonthlyBillDate();
      }
      /**
       * <code>.Timestamp monthlyBillDate = 10;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getMonthlyBillDate() {
        return instance.getMonthlyBillDate();
      }
      /**
       * <code>.Timestamp monthlyBillDate = 10;</code>
       */
      public Builder setMonthlyBillDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setMonthlyBillDate(value);
        return this;
        }
      /**
       * <code>.Timestamp monthlyBillDate = 10;</code>
       */
      public Builder setMonthlyBillDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setMonthlyBillDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp monthlyBillDate = 10;</code>
       */
      public Builder mergeMonthlyBillDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeMonthlyBillDate(value);
        return this;
      }
      /**
       * <code>.Timestamp monthlyBillDate = 10;</code>
       */
      public Builder clearMonthlyBillDate() {  copyOnWrite();
        instance.clearMonthlyBillDate();
        return this;
      }

      /**
       * <code>.Timestamp reportDate = 11;</code>
       */
      @java.lang.Override
      public boolean hasReportDate() {
        return instance.hasReportDate();
      }
      /**
       * <code>.Timestamp reportDate = 11;</code>
       */
      @java.lang.Override
      public TimestampProto.Timestamp getReportDate() {
        return instance.getReportDate();
      }
      /**
       * <code>.Timestamp reportDate = 11;</code>
       */
      public Builder setReportDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.setReportDate(value);
        return this;
        }
      /**
       * <code>.Timestamp reportDate = 11;</code>
       */
      public Builder setReportDate(
          TimestampProto.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setReportDate(builderForValue.build());
        return this;
      }
      /**
       * <code>.Timestamp reportDate = 11;</code>
       */
      public Builder mergeReportDate(TimestampProto.Timestamp value) {
        copyOnWrite();
        instance.mergeReportDate(value);
        return this;
      }
      /**
       * <code>.Timestamp reportDate = 11;</code>
       */
      public Builder clearReportDate() {  copyOnWrite();
        instance.clearReportDate();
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
          return new SubscriptionRecord();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "id_",
              "userId_",
              "subscriptionCode_",
              "plan_",
              "status_",
              "organizationId_",
              "startDate_",
              "endDate_",
              "billDate_",
              "monthlyBillDate_",
              "reportDate_",
            };
            java.lang.String info =
                "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\f\u0005\f\u0006\u0208\u0007\u1009\u0000\b\u1009\u0001\t" +
                "\u1009\u0002\n\u1009\u0003\u000b\u1009\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SubscriptionRecord> parser = PARSER;
          if (parser == null) {
            synchronized (SubscriptionRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SubscriptionRecord>(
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


    private static final SubscriptionRecord DEFAULT_INSTANCE;
    static {
      SubscriptionRecord defaultInstance = new SubscriptionRecord();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SubscriptionRecord.class, defaultInstance);
    }

    public static SubscriptionRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SubscriptionRecord> PARSER;

    public static com.google.protobuf.Parser<SubscriptionRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

/*
 * Read-only view of one device's subscription plan record, so a caller can read a finished message
 * or a builder still being filled through the same type. Each string field has two accessors: one
 * returns the text and its Bytes twin returns the raw UTF-8 bytes.
 */
package com.aldanex.api.v1;

/**
 * The accessors that DevicePlanResponse and its Builder share (fields 1 to 10).
 */
public interface DevicePlanResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getSerial();
  com.google.protobuf.ByteString getSerialBytes();

  /**
   * The enum fields each come as a pair. The Value accessor returns the raw number from the wire.
   * The typed accessor maps that number onto the enum, so a caller that must keep numbers the enum
   * does not name should read the int.
   */
  int getSubscriptionPlanValue();
  com.aldanex.gen.SubscriptionProto.SubscriptionRequest.Plan getSubscriptionPlan();

  java.lang.String getSbdPlan();
  com.google.protobuf.ByteString getSbdPlanBytes();

  int getSubscriptionStatusValue();
  com.aldanex.gen.SubscriptionProto.SubscriptionRecord.Status getSubscriptionStatus();

  int getIridiumStatusValue();
  com.aldanex.gen.IridiumAccountProto.IridiumAccount.Status getIridiumStatus();

  java.lang.String getIridiumAccountCode();
  com.google.protobuf.ByteString getIridiumAccountCodeBytes();

  java.lang.String getSubscriptionCode();
  com.google.protobuf.ByteString getSubscriptionCodeBytes();

  int getActivationStateValue();
  com.aldanex.api.v1.DeviceActivationStateType getActivationState();

  /**
   * Only the two timestamp fields have a has-method, because they are message fields. Use it to
   * tell an unset timestamp from one that holds default values, since the getter returns a default
   * Timestamp either way.
   */
  boolean hasBillingPeriodEnding();
  com.aldanex.gen.TimestampProto.Timestamp getBillingPeriodEnding();

  boolean hasSbdLastModified();
  com.aldanex.gen.TimestampProto.Timestamp getSbdLastModified();
}

package com.aldanex.gen;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WorkspaceDefaultSettingsProto {
   private WorkspaceDefaultSettingsProto() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface WorkspaceDefaultSettingsOrBuilder extends MessageLiteOrBuilder {
      int getTrackingOnValue();

      PrimitiveProto.OptionalBool getTrackingOn();

      int getTrackingInterval();

      int getGpsInterval();

      int getBatteryReportingValue();

      PrimitiveProto.OptionalBool getBatteryReporting();

      int getSentTimestamp();

      int getEnableAltitudeReportingValue();

      PrimitiveProto.OptionalBool getEnableAltitudeReporting();

      int getEnableSpeedAndCourseReportingValue();

      PrimitiveProto.OptionalBool getEnableSpeedAndCourseReporting();

      int getEnableBackhaulValue();

      PrimitiveProto.OptionalBool getEnableBackhaul();

      int getIridiumNoSleepValue();

      PrimitiveProto.OptionalBool getIridiumNoSleep();

      int getRadioModeValue();

      CommandPublicProto.RadioMode getRadioMode();

      int getLowSpeedFrequencyHz();

      int getHighSpeedFrequencyHz();

      int getRadioPowerModeValue();

      CommandPublicProto.RadioPowerMode getRadioPowerMode();

      boolean hasButtonFunction();

      int getButtonFunctionValue();

      CommandPublicProto.ButtonFunction getButtonFunction();

      int getMeshVersionToDeployValue();

      CommandPublicProto.MeshVersion getMeshVersionToDeploy();

      boolean hasLowSpeedDataRateParameters();

      CommandPublicProto.RadioDataRateParameters getLowSpeedDataRateParameters();

      boolean hasHighSpeedDataRateParameters();

      CommandPublicProto.RadioDataRateParameters getHighSpeedDataRateParameters();

      int getRadioRegionValue();

      CommandPublicProto.RadioRegion getRadioRegion();

      int getSatDisabledValue();

      PrimitiveProto.OptionalBool getSatDisabled();

      int getLedDisabledValue();

      PrimitiveProto.OptionalBool getLedDisabled();

      int getHapticsDisabledValue();

      PrimitiveProto.OptionalBool getHapticsDisabled();

      int getLowDataModeEnabledValue();

      PrimitiveProto.OptionalBool getLowDataModeEnabled();

      int getLowBandwidthTrackingMultiplier();

      int getMeshKeyMethodVersion();
   }

   public static final class WorkspaceDefaultSettings extends GeneratedMessageLite<WorkspaceDefaultSettings, WorkspaceDefaultSettings.Builder> implements WorkspaceDefaultSettingsProto.WorkspaceDefaultSettingsOrBuilder {
      private int bitField0_;
      public static final int TRACKING_ON_FIELD_NUMBER = 1;
      private int trackingOn_;
      public static final int TRACKING_INTERVAL_FIELD_NUMBER = 2;
      private int trackingInterval_;
      public static final int GPS_INTERVAL_FIELD_NUMBER = 3;
      private int gpsInterval_;
      public static final int BATTERY_REPORTING_FIELD_NUMBER = 4;
      private int batteryReporting_;
      public static final int SENT_TIMESTAMP_FIELD_NUMBER = 5;
      private int sentTimestamp_;
      public static final int ENABLE_ALTITUDE_REPORTING_FIELD_NUMBER = 6;
      private int enableAltitudeReporting_;
      public static final int ENABLE_SPEED_AND_COURSE_REPORTING_FIELD_NUMBER = 7;
      private int enableSpeedAndCourseReporting_;
      public static final int ENABLE_BACKHAUL_FIELD_NUMBER = 8;
      private int enableBackhaul_;
      public static final int IRIDIUM_NO_SLEEP_FIELD_NUMBER = 9;
      private int iridiumNoSleep_;
      public static final int RADIO_MODE_FIELD_NUMBER = 10;
      private int radioMode_;
      public static final int LOW_SPEED_FREQUENCY_HZ_FIELD_NUMBER = 11;
      private int lowSpeedFrequencyHz_;
      public static final int HIGH_SPEED_FREQUENCY_HZ_FIELD_NUMBER = 12;
      private int highSpeedFrequencyHz_;
      public static final int RADIO_POWER_MODE_FIELD_NUMBER = 13;
      private int radioPowerMode_;
      public static final int BUTTON_FUNCTION_FIELD_NUMBER = 14;
      private int buttonFunction_;
      public static final int MESH_VERSION_TO_DEPLOY_FIELD_NUMBER = 15;
      private int meshVersionToDeploy_;
      public static final int LOW_SPEED_DATA_RATE_PARAMETERS_FIELD_NUMBER = 16;
      private CommandPublicProto.RadioDataRateParameters lowSpeedDataRateParameters_;
      public static final int HIGH_SPEED_DATA_RATE_PARAMETERS_FIELD_NUMBER = 17;
      private CommandPublicProto.RadioDataRateParameters highSpeedDataRateParameters_;
      public static final int RADIO_REGION_FIELD_NUMBER = 20;
      private int radioRegion_;
      public static final int SAT_DISABLED_FIELD_NUMBER = 22;
      private int satDisabled_;
      public static final int LED_DISABLED_FIELD_NUMBER = 23;
      private int ledDisabled_;
      public static final int HAPTICS_DISABLED_FIELD_NUMBER = 24;
      private int hapticsDisabled_;
      public static final int LOW_DATA_MODE_ENABLED_FIELD_NUMBER = 25;
      private int lowDataModeEnabled_;
      public static final int LOW_BANDWIDTH_TRACKING_MULTIPLIER_FIELD_NUMBER = 26;
      private int lowBandwidthTrackingMultiplier_;
      public static final int MESH_KEY_METHOD_VERSION_FIELD_NUMBER = 27;
      private int meshKeyMethodVersion_;
      private static final WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings DEFAULT_INSTANCE = new WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings();
      private static volatile Parser<WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings> PARSER;

      private WorkspaceDefaultSettings() {
         this.batteryReporting_ = 0;
         this.enableAltitudeReporting_ = 0;
         this.enableSpeedAndCourseReporting_ = 0;
         this.enableBackhaul_ = 0;
         this.iridiumNoSleep_ = 0;
         this.radioMode_ = 0;
         this.radioPowerMode_ = 0;
         this.buttonFunction_ = 0;
         this.meshVersionToDeploy_ = 0;
         this.radioRegion_ = 0;
         this.satDisabled_ = 0;
         this.ledDisabled_ = 0;
         this.hapticsDisabled_ = 0;
         this.lowDataModeEnabled_ = 0;
         this.trackingOn_ = 0;
         this.trackingInterval_ = 0;
         this.gpsInterval_ = 0;
         this.sentTimestamp_ = 0;
         this.meshKeyMethodVersion_ = 0;
      }

      public int getTrackingOnValue() {
         return this.trackingOn_;
      }

      public PrimitiveProto.OptionalBool getTrackingOn() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.trackingOn_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setTrackingOnValue(int value) {
         this.trackingOn_ = value;
      }

      private void setTrackingOn(PrimitiveProto.OptionalBool value) {
         this.trackingOn_ = value.getNumber();
      }

      private void clearTrackingOn() {
         this.trackingOn_ = 0;
      }

      public int getTrackingInterval() {
         return this.trackingInterval_;
      }

      private void setTrackingInterval(int value) {
         this.trackingInterval_ = value;
      }

      private void clearTrackingInterval() {
         this.trackingInterval_ = 0;
      }

      public int getGpsInterval() {
         return this.gpsInterval_;
      }

      private void setGpsInterval(int value) {
         this.gpsInterval_ = value;
      }

      private void clearGpsInterval() {
         this.gpsInterval_ = 0;
      }

      public int getBatteryReportingValue() {
         return this.batteryReporting_;
      }

      public PrimitiveProto.OptionalBool getBatteryReporting() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.batteryReporting_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setBatteryReportingValue(int value) {
         this.batteryReporting_ = value;
      }

      private void setBatteryReporting(PrimitiveProto.OptionalBool value) {
         this.batteryReporting_ = value.getNumber();
      }

      private void clearBatteryReporting() {
         this.batteryReporting_ = 0;
      }

      public int getSentTimestamp() {
         return this.sentTimestamp_;
      }

      private void setSentTimestamp(int value) {
         this.sentTimestamp_ = value;
      }

      private void clearSentTimestamp() {
         this.sentTimestamp_ = 0;
      }

      public int getEnableAltitudeReportingValue() {
         return this.enableAltitudeReporting_;
      }

      public PrimitiveProto.OptionalBool getEnableAltitudeReporting() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.enableAltitudeReporting_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setEnableAltitudeReportingValue(int value) {
         this.enableAltitudeReporting_ = value;
      }

      private void setEnableAltitudeReporting(PrimitiveProto.OptionalBool value) {
         this.enableAltitudeReporting_ = value.getNumber();
      }

      private void clearEnableAltitudeReporting() {
         this.enableAltitudeReporting_ = 0;
      }

      public int getEnableSpeedAndCourseReportingValue() {
         return this.enableSpeedAndCourseReporting_;
      }

      public PrimitiveProto.OptionalBool getEnableSpeedAndCourseReporting() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.enableSpeedAndCourseReporting_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setEnableSpeedAndCourseReportingValue(int value) {
         this.enableSpeedAndCourseReporting_ = value;
      }

      private void setEnableSpeedAndCourseReporting(PrimitiveProto.OptionalBool value) {
         this.enableSpeedAndCourseReporting_ = value.getNumber();
      }

      private void clearEnableSpeedAndCourseReporting() {
         this.enableSpeedAndCourseReporting_ = 0;
      }

      public int getEnableBackhaulValue() {
         return this.enableBackhaul_;
      }

      public PrimitiveProto.OptionalBool getEnableBackhaul() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.enableBackhaul_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setEnableBackhaulValue(int value) {
         this.enableBackhaul_ = value;
      }

      private void setEnableBackhaul(PrimitiveProto.OptionalBool value) {
         this.enableBackhaul_ = value.getNumber();
      }

      private void clearEnableBackhaul() {
         this.enableBackhaul_ = 0;
      }

      public int getIridiumNoSleepValue() {
         return this.iridiumNoSleep_;
      }

      public PrimitiveProto.OptionalBool getIridiumNoSleep() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.iridiumNoSleep_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setIridiumNoSleepValue(int value) {
         this.iridiumNoSleep_ = value;
      }

      private void setIridiumNoSleep(PrimitiveProto.OptionalBool value) {
         this.iridiumNoSleep_ = value.getNumber();
      }

      private void clearIridiumNoSleep() {
         this.iridiumNoSleep_ = 0;
      }

      public int getRadioModeValue() {
         return this.radioMode_;
      }

      public CommandPublicProto.RadioMode getRadioMode() {
         CommandPublicProto.RadioMode result = CommandPublicProto.RadioMode.forNumber(this.radioMode_);
         return result == null ? CommandPublicProto.RadioMode.UNRECOGNIZED : result;
      }

      private void setRadioModeValue(int value) {
         this.radioMode_ = value;
      }

      private void setRadioMode(CommandPublicProto.RadioMode value) {
         this.radioMode_ = value.getNumber();
      }

      private void clearRadioMode() {
         this.radioMode_ = 0;
      }

      public int getLowSpeedFrequencyHz() {
         return this.lowSpeedFrequencyHz_;
      }

      private void setLowSpeedFrequencyHz(int value) {
         this.lowSpeedFrequencyHz_ = value;
      }

      private void clearLowSpeedFrequencyHz() {
         this.lowSpeedFrequencyHz_ = 0;
      }

      public int getHighSpeedFrequencyHz() {
         return this.highSpeedFrequencyHz_;
      }

      private void setHighSpeedFrequencyHz(int value) {
         this.highSpeedFrequencyHz_ = value;
      }

      private void clearHighSpeedFrequencyHz() {
         this.highSpeedFrequencyHz_ = 0;
      }

      public int getRadioPowerModeValue() {
         return this.radioPowerMode_;
      }

      public CommandPublicProto.RadioPowerMode getRadioPowerMode() {
         CommandPublicProto.RadioPowerMode result = CommandPublicProto.RadioPowerMode.forNumber(this.radioPowerMode_);
         return result == null ? CommandPublicProto.RadioPowerMode.UNRECOGNIZED : result;
      }

      private void setRadioPowerModeValue(int value) {
         this.radioPowerMode_ = value;
      }

      private void setRadioPowerMode(CommandPublicProto.RadioPowerMode value) {
         this.radioPowerMode_ = value.getNumber();
      }

      private void clearRadioPowerMode() {
         this.radioPowerMode_ = 0;
      }

      public boolean hasButtonFunction() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getButtonFunctionValue() {
         return this.buttonFunction_;
      }

      public CommandPublicProto.ButtonFunction getButtonFunction() {
         CommandPublicProto.ButtonFunction result = CommandPublicProto.ButtonFunction.forNumber(this.buttonFunction_);
         return result == null ? CommandPublicProto.ButtonFunction.UNRECOGNIZED : result;
      }

      private void setButtonFunctionValue(int value) {
         this.bitField0_ |= 1;
         this.buttonFunction_ = value;
      }

      private void setButtonFunction(CommandPublicProto.ButtonFunction value) {
         this.bitField0_ |= 1;
         this.buttonFunction_ = value.getNumber();
      }

      private void clearButtonFunction() {
         this.bitField0_ &= -2;
         this.buttonFunction_ = 0;
      }

      public int getMeshVersionToDeployValue() {
         return this.meshVersionToDeploy_;
      }

      public CommandPublicProto.MeshVersion getMeshVersionToDeploy() {
         CommandPublicProto.MeshVersion result = CommandPublicProto.MeshVersion.forNumber(this.meshVersionToDeploy_);
         return result == null ? CommandPublicProto.MeshVersion.UNRECOGNIZED : result;
      }

      private void setMeshVersionToDeployValue(int value) {
         this.meshVersionToDeploy_ = value;
      }

      private void setMeshVersionToDeploy(CommandPublicProto.MeshVersion value) {
         this.meshVersionToDeploy_ = value.getNumber();
      }

      private void clearMeshVersionToDeploy() {
         this.meshVersionToDeploy_ = 0;
      }

      public boolean hasLowSpeedDataRateParameters() {
         return (this.bitField0_ & 2) != 0;
      }

      public CommandPublicProto.RadioDataRateParameters getLowSpeedDataRateParameters() {
         return this.lowSpeedDataRateParameters_ == null ? CommandPublicProto.RadioDataRateParameters.getDefaultInstance() : this.lowSpeedDataRateParameters_;
      }

      private void setLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
         value.getClass();
         this.lowSpeedDataRateParameters_ = value;
         this.bitField0_ |= 2;
      }

      private void mergeLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
         value.getClass();
         if (this.lowSpeedDataRateParameters_ != null && this.lowSpeedDataRateParameters_ != CommandPublicProto.RadioDataRateParameters.getDefaultInstance()) {
            this.lowSpeedDataRateParameters_ = (CommandPublicProto.RadioDataRateParameters)((CommandPublicProto.RadioDataRateParameters.Builder)CommandPublicProto.RadioDataRateParameters.newBuilder(this.lowSpeedDataRateParameters_).mergeFrom(value)).buildPartial();
         } else {
            this.lowSpeedDataRateParameters_ = value;
         }

         this.bitField0_ |= 2;
      }

      private void clearLowSpeedDataRateParameters() {
         this.lowSpeedDataRateParameters_ = null;
         this.bitField0_ &= -3;
      }

      public boolean hasHighSpeedDataRateParameters() {
         return (this.bitField0_ & 4) != 0;
      }

      public CommandPublicProto.RadioDataRateParameters getHighSpeedDataRateParameters() {
         return this.highSpeedDataRateParameters_ == null ? CommandPublicProto.RadioDataRateParameters.getDefaultInstance() : this.highSpeedDataRateParameters_;
      }

      private void setHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
         value.getClass();
         this.highSpeedDataRateParameters_ = value;
         this.bitField0_ |= 4;
      }

      private void mergeHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
         value.getClass();
         if (this.highSpeedDataRateParameters_ != null && this.highSpeedDataRateParameters_ != CommandPublicProto.RadioDataRateParameters.getDefaultInstance()) {
            this.highSpeedDataRateParameters_ = (CommandPublicProto.RadioDataRateParameters)((CommandPublicProto.RadioDataRateParameters.Builder)CommandPublicProto.RadioDataRateParameters.newBuilder(this.highSpeedDataRateParameters_).mergeFrom(value)).buildPartial();
         } else {
            this.highSpeedDataRateParameters_ = value;
         }

         this.bitField0_ |= 4;
      }

      private void clearHighSpeedDataRateParameters() {
         this.highSpeedDataRateParameters_ = null;
         this.bitField0_ &= -5;
      }

      public int getRadioRegionValue() {
         return this.radioRegion_;
      }

      public CommandPublicProto.RadioRegion getRadioRegion() {
         CommandPublicProto.RadioRegion result = CommandPublicProto.RadioRegion.forNumber(this.radioRegion_);
         return result == null ? CommandPublicProto.RadioRegion.UNRECOGNIZED : result;
      }

      private void setRadioRegionValue(int value) {
         this.radioRegion_ = value;
      }

      private void setRadioRegion(CommandPublicProto.RadioRegion value) {
         this.radioRegion_ = value.getNumber();
      }

      private void clearRadioRegion() {
         this.radioRegion_ = 0;
      }

      public int getSatDisabledValue() {
         return this.satDisabled_;
      }

      public PrimitiveProto.OptionalBool getSatDisabled() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.satDisabled_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setSatDisabledValue(int value) {
         this.satDisabled_ = value;
      }

      private void setSatDisabled(PrimitiveProto.OptionalBool value) {
         this.satDisabled_ = value.getNumber();
      }

      private void clearSatDisabled() {
         this.satDisabled_ = 0;
      }

      public int getLedDisabledValue() {
         return this.ledDisabled_;
      }

      public PrimitiveProto.OptionalBool getLedDisabled() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.ledDisabled_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setLedDisabledValue(int value) {
         this.ledDisabled_ = value;
      }

      private void setLedDisabled(PrimitiveProto.OptionalBool value) {
         this.ledDisabled_ = value.getNumber();
      }

      private void clearLedDisabled() {
         this.ledDisabled_ = 0;
      }

      public int getHapticsDisabledValue() {
         return this.hapticsDisabled_;
      }

      public PrimitiveProto.OptionalBool getHapticsDisabled() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.hapticsDisabled_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setHapticsDisabledValue(int value) {
         this.hapticsDisabled_ = value;
      }

      private void setHapticsDisabled(PrimitiveProto.OptionalBool value) {
         this.hapticsDisabled_ = value.getNumber();
      }

      private void clearHapticsDisabled() {
         this.hapticsDisabled_ = 0;
      }

      public int getLowDataModeEnabledValue() {
         return this.lowDataModeEnabled_;
      }

      public PrimitiveProto.OptionalBool getLowDataModeEnabled() {
         PrimitiveProto.OptionalBool result = PrimitiveProto.OptionalBool.forNumber(this.lowDataModeEnabled_);
         return result == null ? PrimitiveProto.OptionalBool.UNRECOGNIZED : result;
      }

      private void setLowDataModeEnabledValue(int value) {
         this.lowDataModeEnabled_ = value;
      }

      private void setLowDataModeEnabled(PrimitiveProto.OptionalBool value) {
         this.lowDataModeEnabled_ = value.getNumber();
      }

      private void clearLowDataModeEnabled() {
         this.lowDataModeEnabled_ = 0;
      }

      public int getLowBandwidthTrackingMultiplier() {
         return this.lowBandwidthTrackingMultiplier_;
      }

      private void setLowBandwidthTrackingMultiplier(int value) {
         this.lowBandwidthTrackingMultiplier_ = value;
      }

      private void clearLowBandwidthTrackingMultiplier() {
         this.lowBandwidthTrackingMultiplier_ = 0;
      }

      public int getMeshKeyMethodVersion() {
         return this.meshKeyMethodVersion_;
      }

      private void setMeshKeyMethodVersion(int value) {
         this.meshKeyMethodVersion_ = value;
      }

      private void clearMeshKeyMethodVersion() {
         this.meshKeyMethodVersion_ = 0;
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(InputStream input) throws IOException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseDelimitedFrom(InputStream input) throws IOException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(CodedInputStream input) throws IOException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder newBuilder() {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder newBuilder(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings prototype) {
         return (WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings();
         case NEW_BUILDER:
            return new WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "trackingOn_", "trackingInterval_", "gpsInterval_", "batteryReporting_", "sentTimestamp_", "enableAltitudeReporting_", "enableSpeedAndCourseReporting_", "enableBackhaul_", "iridiumNoSleep_", "radioMode_", "lowSpeedFrequencyHz_", "highSpeedFrequencyHz_", "radioPowerMode_", "buttonFunction_", "meshVersionToDeploy_", "lowSpeedDataRateParameters_", "highSpeedDataRateParameters_", "radioRegion_", "satDisabled_", "ledDisabled_", "hapticsDisabled_", "lowDataModeEnabled_", "lowBandwidthTrackingMultiplier_", "meshKeyMethodVersion_"};
            String info = "\u0000\u0018\u0000\u0001\u0001\u001b\u0018\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\f\u0005\u0006\u0006\f\u0007\f\b\f\t\f\n\f\u000b\u000b\f\u000b\r\f\u000e\u100c\u0000\u000f\f\u0010\u1009\u0001\u0011\u1009\u0002\u0014\f\u0016\f\u0017\f\u0018\f\u0019\f\u001a\u0004\u001b\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings> parser = PARSER;
            if (parser == null) {
               synchronized(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      // Static accessors through which the Builder mutates its instance.
      static void applyTrackingOnValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setTrackingOnValue(x1);
      }

      static void applyTrackingOn(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setTrackingOn(x1);
      }

      static void resetTrackingOn(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearTrackingOn();
      }

      static void applyTrackingInterval(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setTrackingInterval(x1);
      }

      static void resetTrackingInterval(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearTrackingInterval();
      }

      static void applyGpsInterval(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setGpsInterval(x1);
      }

      static void resetGpsInterval(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearGpsInterval();
      }

      static void applyBatteryReportingValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setBatteryReportingValue(x1);
      }

      static void applyBatteryReporting(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setBatteryReporting(x1);
      }

      static void resetBatteryReporting(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearBatteryReporting();
      }

      static void applySentTimestamp(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setSentTimestamp(x1);
      }

      static void resetSentTimestamp(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearSentTimestamp();
      }

      static void applyEnableAltitudeReportingValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setEnableAltitudeReportingValue(x1);
      }

      static void applyEnableAltitudeReporting(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setEnableAltitudeReporting(x1);
      }

      static void resetEnableAltitudeReporting(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearEnableAltitudeReporting();
      }

      static void applyEnableSpeedAndCourseReportingValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setEnableSpeedAndCourseReportingValue(x1);
      }

      static void applyEnableSpeedAndCourseReporting(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setEnableSpeedAndCourseReporting(x1);
      }

      static void resetEnableSpeedAndCourseReporting(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearEnableSpeedAndCourseReporting();
      }

      static void applyEnableBackhaulValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setEnableBackhaulValue(x1);
      }

      static void applyEnableBackhaul(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setEnableBackhaul(x1);
      }

      static void resetEnableBackhaul(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearEnableBackhaul();
      }

      static void applyIridiumNoSleepValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setIridiumNoSleepValue(x1);
      }

      static void applyIridiumNoSleep(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setIridiumNoSleep(x1);
      }

      static void resetIridiumNoSleep(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearIridiumNoSleep();
      }

      static void applyRadioModeValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setRadioModeValue(x1);
      }

      static void applyRadioMode(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.RadioMode x1) {
         x0.setRadioMode(x1);
      }

      static void resetRadioMode(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearRadioMode();
      }

      static void applyLowSpeedFrequencyHz(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setLowSpeedFrequencyHz(x1);
      }

      static void resetLowSpeedFrequencyHz(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearLowSpeedFrequencyHz();
      }

      static void applyHighSpeedFrequencyHz(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setHighSpeedFrequencyHz(x1);
      }

      static void resetHighSpeedFrequencyHz(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearHighSpeedFrequencyHz();
      }

      static void applyRadioPowerModeValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setRadioPowerModeValue(x1);
      }

      static void applyRadioPowerMode(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.RadioPowerMode x1) {
         x0.setRadioPowerMode(x1);
      }

      static void resetRadioPowerMode(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearRadioPowerMode();
      }

      static void applyButtonFunctionValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setButtonFunctionValue(x1);
      }

      static void applyButtonFunction(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.ButtonFunction x1) {
         x0.setButtonFunction(x1);
      }

      static void resetButtonFunction(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearButtonFunction();
      }

      static void applyMeshVersionToDeployValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setMeshVersionToDeployValue(x1);
      }

      static void applyMeshVersionToDeploy(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.MeshVersion x1) {
         x0.setMeshVersionToDeploy(x1);
      }

      static void resetMeshVersionToDeploy(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearMeshVersionToDeploy();
      }

      static void applyLowSpeedDataRateParameters(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.RadioDataRateParameters x1) {
         x0.setLowSpeedDataRateParameters(x1);
      }

      static void applyMergeLowSpeedDataRateParameters(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.RadioDataRateParameters x1) {
         x0.mergeLowSpeedDataRateParameters(x1);
      }

      static void resetLowSpeedDataRateParameters(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearLowSpeedDataRateParameters();
      }

      static void applyHighSpeedDataRateParameters(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.RadioDataRateParameters x1) {
         x0.setHighSpeedDataRateParameters(x1);
      }

      static void applyMergeHighSpeedDataRateParameters(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.RadioDataRateParameters x1) {
         x0.mergeHighSpeedDataRateParameters(x1);
      }

      static void resetHighSpeedDataRateParameters(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearHighSpeedDataRateParameters();
      }

      static void applyRadioRegionValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setRadioRegionValue(x1);
      }

      static void applyRadioRegion(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, CommandPublicProto.RadioRegion x1) {
         x0.setRadioRegion(x1);
      }

      static void resetRadioRegion(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearRadioRegion();
      }

      static void applySatDisabledValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setSatDisabledValue(x1);
      }

      static void applySatDisabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setSatDisabled(x1);
      }

      static void resetSatDisabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearSatDisabled();
      }

      static void applyLedDisabledValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setLedDisabledValue(x1);
      }

      static void applyLedDisabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setLedDisabled(x1);
      }

      static void resetLedDisabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearLedDisabled();
      }

      static void applyHapticsDisabledValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setHapticsDisabledValue(x1);
      }

      static void applyHapticsDisabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setHapticsDisabled(x1);
      }

      static void resetHapticsDisabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearHapticsDisabled();
      }

      static void applyLowDataModeEnabledValue(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setLowDataModeEnabledValue(x1);
      }

      static void applyLowDataModeEnabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, PrimitiveProto.OptionalBool x1) {
         x0.setLowDataModeEnabled(x1);
      }

      static void resetLowDataModeEnabled(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearLowDataModeEnabled();
      }

      static void applyLowBandwidthTrackingMultiplier(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setLowBandwidthTrackingMultiplier(x1);
      }

      static void resetLowBandwidthTrackingMultiplier(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearLowBandwidthTrackingMultiplier();
      }

      static void applyMeshKeyMethodVersion(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0, int x1) {
         x0.setMeshKeyMethodVersion(x1);
      }

      static void resetMeshKeyMethodVersion(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings x0) {
         x0.clearMeshKeyMethodVersion();
      }

      static WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings defaultInstanceForBuilder() {
         return DEFAULT_INSTANCE;
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings, WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder> implements WorkspaceDefaultSettingsProto.WorkspaceDefaultSettingsOrBuilder {
         private Builder() {
            super(WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.defaultInstanceForBuilder());
         }

         public int getTrackingOnValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getTrackingOnValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setTrackingOnValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyTrackingOnValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getTrackingOn() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getTrackingOn();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setTrackingOn(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyTrackingOn((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearTrackingOn() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetTrackingOn((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getTrackingInterval() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getTrackingInterval();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setTrackingInterval(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyTrackingInterval((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearTrackingInterval() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetTrackingInterval((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getGpsInterval() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getGpsInterval();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setGpsInterval(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyGpsInterval((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearGpsInterval() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetGpsInterval((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getBatteryReportingValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getBatteryReportingValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setBatteryReportingValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyBatteryReportingValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getBatteryReporting() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getBatteryReporting();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setBatteryReporting(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyBatteryReporting((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearBatteryReporting() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetBatteryReporting((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getSentTimestamp() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getSentTimestamp();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setSentTimestamp(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applySentTimestamp((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearSentTimestamp() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetSentTimestamp((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getEnableAltitudeReportingValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getEnableAltitudeReportingValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setEnableAltitudeReportingValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyEnableAltitudeReportingValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getEnableAltitudeReporting() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getEnableAltitudeReporting();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setEnableAltitudeReporting(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyEnableAltitudeReporting((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearEnableAltitudeReporting() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetEnableAltitudeReporting((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getEnableSpeedAndCourseReportingValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getEnableSpeedAndCourseReportingValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setEnableSpeedAndCourseReportingValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyEnableSpeedAndCourseReportingValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getEnableSpeedAndCourseReporting() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getEnableSpeedAndCourseReporting();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setEnableSpeedAndCourseReporting(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyEnableSpeedAndCourseReporting((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearEnableSpeedAndCourseReporting() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetEnableSpeedAndCourseReporting((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getEnableBackhaulValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getEnableBackhaulValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setEnableBackhaulValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyEnableBackhaulValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getEnableBackhaul() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getEnableBackhaul();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setEnableBackhaul(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyEnableBackhaul((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearEnableBackhaul() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetEnableBackhaul((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getIridiumNoSleepValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getIridiumNoSleepValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setIridiumNoSleepValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyIridiumNoSleepValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getIridiumNoSleep() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getIridiumNoSleep();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setIridiumNoSleep(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyIridiumNoSleep((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearIridiumNoSleep() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetIridiumNoSleep((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getRadioModeValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getRadioModeValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setRadioModeValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyRadioModeValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public CommandPublicProto.RadioMode getRadioMode() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getRadioMode();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setRadioMode(CommandPublicProto.RadioMode value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyRadioMode((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearRadioMode() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetRadioMode((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getLowSpeedFrequencyHz() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getLowSpeedFrequencyHz();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLowSpeedFrequencyHz(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLowSpeedFrequencyHz((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearLowSpeedFrequencyHz() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetLowSpeedFrequencyHz((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getHighSpeedFrequencyHz() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getHighSpeedFrequencyHz();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setHighSpeedFrequencyHz(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyHighSpeedFrequencyHz((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearHighSpeedFrequencyHz() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetHighSpeedFrequencyHz((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getRadioPowerModeValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getRadioPowerModeValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setRadioPowerModeValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyRadioPowerModeValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public CommandPublicProto.RadioPowerMode getRadioPowerMode() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getRadioPowerMode();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setRadioPowerMode(CommandPublicProto.RadioPowerMode value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyRadioPowerMode((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearRadioPowerMode() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetRadioPowerMode((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public boolean hasButtonFunction() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).hasButtonFunction();
         }

         public int getButtonFunctionValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getButtonFunctionValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setButtonFunctionValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyButtonFunctionValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public CommandPublicProto.ButtonFunction getButtonFunction() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getButtonFunction();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setButtonFunction(CommandPublicProto.ButtonFunction value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyButtonFunction((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearButtonFunction() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetButtonFunction((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getMeshVersionToDeployValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getMeshVersionToDeployValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setMeshVersionToDeployValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyMeshVersionToDeployValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public CommandPublicProto.MeshVersion getMeshVersionToDeploy() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getMeshVersionToDeploy();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setMeshVersionToDeploy(CommandPublicProto.MeshVersion value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyMeshVersionToDeploy((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearMeshVersionToDeploy() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetMeshVersionToDeploy((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public boolean hasLowSpeedDataRateParameters() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).hasLowSpeedDataRateParameters();
         }

         public CommandPublicProto.RadioDataRateParameters getLowSpeedDataRateParameters() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getLowSpeedDataRateParameters();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLowSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters.Builder builderForValue) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLowSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, (CommandPublicProto.RadioDataRateParameters)builderForValue.build());
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder mergeLowSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyMergeLowSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearLowSpeedDataRateParameters() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetLowSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public boolean hasHighSpeedDataRateParameters() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).hasHighSpeedDataRateParameters();
         }

         public CommandPublicProto.RadioDataRateParameters getHighSpeedDataRateParameters() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getHighSpeedDataRateParameters();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyHighSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters.Builder builderForValue) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyHighSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, (CommandPublicProto.RadioDataRateParameters)builderForValue.build());
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder mergeHighSpeedDataRateParameters(CommandPublicProto.RadioDataRateParameters value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyMergeHighSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearHighSpeedDataRateParameters() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetHighSpeedDataRateParameters((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getRadioRegionValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getRadioRegionValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setRadioRegionValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyRadioRegionValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public CommandPublicProto.RadioRegion getRadioRegion() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getRadioRegion();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setRadioRegion(CommandPublicProto.RadioRegion value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyRadioRegion((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearRadioRegion() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetRadioRegion((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getSatDisabledValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getSatDisabledValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setSatDisabledValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applySatDisabledValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getSatDisabled() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getSatDisabled();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setSatDisabled(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applySatDisabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearSatDisabled() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetSatDisabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getLedDisabledValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getLedDisabledValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLedDisabledValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLedDisabledValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getLedDisabled() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getLedDisabled();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLedDisabled(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLedDisabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearLedDisabled() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetLedDisabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getHapticsDisabledValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getHapticsDisabledValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setHapticsDisabledValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyHapticsDisabledValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getHapticsDisabled() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getHapticsDisabled();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setHapticsDisabled(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyHapticsDisabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearHapticsDisabled() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetHapticsDisabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getLowDataModeEnabledValue() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getLowDataModeEnabledValue();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLowDataModeEnabledValue(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLowDataModeEnabledValue((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public PrimitiveProto.OptionalBool getLowDataModeEnabled() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getLowDataModeEnabled();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLowDataModeEnabled(PrimitiveProto.OptionalBool value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLowDataModeEnabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearLowDataModeEnabled() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetLowDataModeEnabled((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getLowBandwidthTrackingMultiplier() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getLowBandwidthTrackingMultiplier();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setLowBandwidthTrackingMultiplier(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyLowBandwidthTrackingMultiplier((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearLowBandwidthTrackingMultiplier() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetLowBandwidthTrackingMultiplier((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }

         public int getMeshKeyMethodVersion() {
            return ((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance).getMeshKeyMethodVersion();
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder setMeshKeyMethodVersion(int value) {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.applyMeshKeyMethodVersion((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance, value);
            return this;
         }

         public WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.Builder clearMeshKeyMethodVersion() {
            this.copyOnWrite();
            WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings.resetMeshKeyMethodVersion((WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings)this.instance);
            return this;
         }
      }
   }
}

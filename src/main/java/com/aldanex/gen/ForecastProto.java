package com.aldanex.gen;

 public final class ForecastProto {
   private ForecastProto() {}
   public static void registerAllExtensions(
       com.google.protobuf.ExtensionRegistryLite registry) {
   }

   public enum ForecastIconDto
       implements com.google.protobuf.Internal.EnumLite {
 
     Repeat(0),
 
     ClearDay(1),
 
     ClearNight(2),
 
     Rain(3),
 
     Snow(4),
 
     Sleet(5),
 
     Wind(6),
 
     Fog(7),
 
     Cloudy(8),
 
     PartlyCloudyDay(9),
 
     PartlyCloudyNight(10),
 
     Unknown(127),
     UNRECOGNIZED(-1),
     ;
 
     public static final int Repeat_VALUE = 0;
 
     public static final int ClearDay_VALUE = 1;
 
     public static final int ClearNight_VALUE = 2;
 
     public static final int Rain_VALUE = 3;
 
     public static final int Snow_VALUE = 4;
 
     public static final int Sleet_VALUE = 5;
 
     public static final int Wind_VALUE = 6;
 
     public static final int Fog_VALUE = 7;
 
     public static final int Cloudy_VALUE = 8;
 
     public static final int PartlyCloudyDay_VALUE = 9;
 
     public static final int PartlyCloudyNight_VALUE = 10;
 
     public static final int Unknown_VALUE = 127;
 
 
     @java.lang.Override
     public final int getNumber() {
       if (this == UNRECOGNIZED) {
         throw new java.lang.IllegalArgumentException(
             "Can't get the number of an unknown enum value.");
       }
       return value;
     }
 
     @java.lang.Deprecated
     public static ForecastIconDto valueOf(int value) {
       return forNumber(value);
     }
 
     public static ForecastIconDto forNumber(int value) {
       switch (value) {
         case 0: return Repeat;
         case 1: return ClearDay;
         case 2: return ClearNight;
         case 3: return Rain;
         case 4: return Snow;
         case 5: return Sleet;
         case 6: return Wind;
         case 7: return Fog;
         case 8: return Cloudy;
         case 9: return PartlyCloudyDay;
         case 10: return PartlyCloudyNight;
         case 127: return Unknown;
         default: return null;
       }
     }
 
     public static com.google.protobuf.Internal.EnumLiteMap<ForecastIconDto>
         internalGetValueMap() {
       return internalValueMap;
     }
     private static final com.google.protobuf.Internal.EnumLiteMap<
         ForecastIconDto> internalValueMap =
           new com.google.protobuf.Internal.EnumLiteMap<ForecastIconDto>() {
             public ForecastIconDto findValueByNumber(int number) {
               return ForecastIconDto.forNumber(number);
             }
           };
 
     public static com.google.protobuf.Internal.EnumVerifier 
         internalGetVerifier() {
       return ForecastIconDtoVerifier.INSTANCE;
     }
 
     private static final class ForecastIconDtoVerifier implements 
          com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ForecastIconDtoVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ForecastIconDto.forNumber(number) != null;
            }
          };
 
     private final int value;
 
     private ForecastIconDto(int value) {
       this.value = value;
     }

   }

   public enum DayOfWeekDto
       implements com.google.protobuf.Internal.EnumLite {
 
     None(0),
 
     Monday(1),
 
     Tuesday(2),
 
     Wednesday(3),
 
     Thursday(4),
 
     Friday(5),
 
     Saturday(6),
 
     Sunday(7),
     UNRECOGNIZED(-1),
     ;
 
     public static final int None_VALUE = 0;
 
     public static final int Monday_VALUE = 1;
 
     public static final int Tuesday_VALUE = 2;
 
     public static final int Wednesday_VALUE = 3;
 
     public static final int Thursday_VALUE = 4;
 
     public static final int Friday_VALUE = 5;
 
     public static final int Saturday_VALUE = 6;
 
     public static final int Sunday_VALUE = 7;
 
 
     @java.lang.Override
     public final int getNumber() {
       if (this == UNRECOGNIZED) {
         throw new java.lang.IllegalArgumentException(
             "Can't get the number of an unknown enum value.");
       }
       return value;
     }
 
     @java.lang.Deprecated
     public static DayOfWeekDto valueOf(int value) {
       return forNumber(value);
     }
 
     public static DayOfWeekDto forNumber(int value) {
       switch (value) {
         case 0: return None;
         case 1: return Monday;
         case 2: return Tuesday;
         case 3: return Wednesday;
         case 4: return Thursday;
         case 5: return Friday;
         case 6: return Saturday;
         case 7: return Sunday;
         default: return null;
       }
     }
 
     public static com.google.protobuf.Internal.EnumLiteMap<DayOfWeekDto>
         internalGetValueMap() {
       return internalValueMap;
     }
     private static final com.google.protobuf.Internal.EnumLiteMap<
         DayOfWeekDto> internalValueMap =
           new com.google.protobuf.Internal.EnumLiteMap<DayOfWeekDto>() {
             public DayOfWeekDto findValueByNumber(int number) {
               return DayOfWeekDto.forNumber(number);
             }
           };
 
     public static com.google.protobuf.Internal.EnumVerifier 
         internalGetVerifier() {
       return DayOfWeekDtoVerifier.INSTANCE;
     }
 
     private static final class DayOfWeekDtoVerifier implements 
          com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DayOfWeekDtoVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return DayOfWeekDto.forNumber(number) != null;
            }
          };
 
     private final int value;
 
     private DayOfWeekDto(int value) {
       this.value = value;
     }
   }
 
   public interface DailyPointDtoOrBuilder extends
       com.google.protobuf.MessageLiteOrBuilder {
 
     @Deprecated
     int getDayOfWeekValue();
     @Deprecated
     DayOfWeekDto getDayOfWeek();
 
     int getTemperatureLow();

     int getTemperatureHigh();

     int getPrecipProbability();

     int getIconValue();
     ForecastIconDto getIcon();

     int getDayOffset();
   }

   public static final class DailyPointDto extends
       com.google.protobuf.GeneratedMessageLite<
           DailyPointDto, DailyPointDto.Builder> implements
       DailyPointDtoOrBuilder {
     private DailyPointDto() {
     }
 
     public static final int DAYOFWEEK_FIELD_NUMBER = 1;
     private int dayOfWeek_;
 
     @java.lang.Override
     @java.lang.Deprecated public int getDayOfWeekValue() {
       return dayOfWeek_;
     }
     @java.lang.Override
     @java.lang.Deprecated public DayOfWeekDto getDayOfWeek() {
       DayOfWeekDto result = DayOfWeekDto.forNumber(dayOfWeek_);
       return result == null ? DayOfWeekDto.UNRECOGNIZED : result;
     }
     @java.lang.Deprecated
     private void setDayOfWeekValue(int value) {
         dayOfWeek_ = value;
       }
 
     @java.lang.Deprecated
     private void setDayOfWeek(DayOfWeekDto value) {
       dayOfWeek_ = value.getNumber();
       }
 
     @java.lang.Deprecated
     private void clearDayOfWeek() {
       
       dayOfWeek_ = 0;
     }

     public static final int TEMPERATURELOW_FIELD_NUMBER = 2;
     private int temperatureLow_;
 
     @java.lang.Override
     public int getTemperatureLow() {
       return temperatureLow_;
     }
     private void setTemperatureLow(int value) {
       
       temperatureLow_ = value;
     }
 
     @java.lang.SuppressWarnings("unused")
     private void clearTemperatureLow() {
       
       temperatureLow_ = 0;
     }

     public static final int TEMPERATUREHIGH_FIELD_NUMBER = 3;
     private int temperatureHigh_;
 
     @java.lang.Override
     public int getTemperatureHigh() {
       return temperatureHigh_;
     }
     private void setTemperatureHigh(int value) {
       
       temperatureHigh_ = value;
     }
 
     @java.lang.SuppressWarnings("unused")
     private void clearTemperatureHigh() {
       
       temperatureHigh_ = 0;
     }

     public static final int PRECIPPROBABILITY_FIELD_NUMBER = 4;
     private int precipProbability_;
 
     @java.lang.Override
     public int getPrecipProbability() {
       return precipProbability_;
     }
     private void setPrecipProbability(int value) {
       
       precipProbability_ = value;
     }
 
     @java.lang.SuppressWarnings("unused")
     private void clearPrecipProbability() {
       
       precipProbability_ = 0;
     }

     public static final int ICON_FIELD_NUMBER = 5;
     private int icon_;
 
     @java.lang.Override
     public int getIconValue() {
       return icon_;
     }
     @java.lang.Override
     public ForecastIconDto getIcon() {
       ForecastIconDto result = ForecastIconDto.forNumber(icon_);
       return result == null ? ForecastIconDto.UNRECOGNIZED : result;
     }
     private void setIconValue(int value) {
         icon_ = value;
       }
 
     private void setIcon(ForecastIconDto value) {
       icon_ = value.getNumber();
       }
 
     @java.lang.SuppressWarnings("unused")
     private void clearIcon() {
       
       icon_ = 0;
     }

     public static final int DAYOFFSET_FIELD_NUMBER = 6;
     private int dayOffset_;
 
     @java.lang.Override
     public int getDayOffset() {
       return dayOffset_;
     }
     private void setDayOffset(int value) {
       
       dayOffset_ = value;
     }
 
     @java.lang.SuppressWarnings("unused")
     private void clearDayOffset() {
       
       dayOffset_ = 0;
     }
 
     public static DailyPointDto parseFrom(
         java.nio.ByteBuffer data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static DailyPointDto parseFrom(
         java.nio.ByteBuffer data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static DailyPointDto parseFrom(
         com.google.protobuf.ByteString data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static DailyPointDto parseFrom(
         com.google.protobuf.ByteString data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static DailyPointDto parseFrom(byte[] data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static DailyPointDto parseFrom(
         byte[] data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static DailyPointDto parseFrom(java.io.InputStream input)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input);
     }
     public static DailyPointDto parseFrom(
         java.io.InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input, extensionRegistry);
     }
     public static DailyPointDto parseDelimitedFrom(java.io.InputStream input)
         throws java.io.IOException {
       return parseDelimitedFrom(DEFAULT_INSTANCE, input);
     }
     public static DailyPointDto parseDelimitedFrom(
         java.io.InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
     }
     public static DailyPointDto parseFrom(
         com.google.protobuf.CodedInputStream input)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input);
     }
     public static DailyPointDto parseFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input, extensionRegistry);
     }

     public static Builder newBuilder() {
       return (Builder) DEFAULT_INSTANCE.createBuilder();
     }
     public static Builder newBuilder(DailyPointDto prototype) {
       return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
     }

     public static final class Builder extends
         com.google.protobuf.GeneratedMessageLite.Builder<
           DailyPointDto, Builder> implements
         DailyPointDtoOrBuilder {
       private Builder() {
         super(DEFAULT_INSTANCE);
       }
 
       @java.lang.Override
       @java.lang.Deprecated public int getDayOfWeekValue() {
         return instance.getDayOfWeekValue();
       }
       @java.lang.Deprecated
       public Builder setDayOfWeekValue(int value) {
         copyOnWrite();
         instance.setDayOfWeekValue(value);
         return this;
       }

       @java.lang.Override
       @java.lang.Deprecated public DayOfWeekDto getDayOfWeek() {
         return instance.getDayOfWeek();
       }
       @java.lang.Deprecated
       public Builder setDayOfWeek(DayOfWeekDto value) {
         copyOnWrite();
         instance.setDayOfWeek(value);
         return this;
       }
       @java.lang.Deprecated
       public Builder clearDayOfWeek() {
         copyOnWrite();
         instance.clearDayOfWeek();
         return this;
       }

       @java.lang.Override
       public int getTemperatureLow() {
         return instance.getTemperatureLow();
       }
       public Builder setTemperatureLow(int value) {
         copyOnWrite();
         instance.setTemperatureLow(value);
         return this;
       }
       public Builder clearTemperatureLow() {
         copyOnWrite();
         instance.clearTemperatureLow();
         return this;
       }

       @java.lang.Override
       public int getTemperatureHigh() {
         return instance.getTemperatureHigh();
       }
       public Builder setTemperatureHigh(int value) {
         copyOnWrite();
         instance.setTemperatureHigh(value);
         return this;
       }
       public Builder clearTemperatureHigh() {
         copyOnWrite();
         instance.clearTemperatureHigh();
         return this;
       }

       @java.lang.Override
       public int getPrecipProbability() {
         return instance.getPrecipProbability();
       }
       public Builder setPrecipProbability(int value) {
         copyOnWrite();
         instance.setPrecipProbability(value);
         return this;
       }
       public Builder clearPrecipProbability() {
         copyOnWrite();
         instance.clearPrecipProbability();
         return this;
       }

       @java.lang.Override
       public int getIconValue() {
         return instance.getIconValue();
       }
       public Builder setIconValue(int value) {
         copyOnWrite();
         instance.setIconValue(value);
         return this;
       }

       @java.lang.Override
       public ForecastIconDto getIcon() {
         return instance.getIcon();
       }
       public Builder setIcon(ForecastIconDto value) {
         copyOnWrite();
         instance.setIcon(value);
         return this;
       }
       public Builder clearIcon() {
         copyOnWrite();
         instance.clearIcon();
         return this;
       }

       @java.lang.Override
       public int getDayOffset() {
         return instance.getDayOffset();
       }
       public Builder setDayOffset(int value) {
         copyOnWrite();
         instance.setDayOffset(value);
         return this;
       }
       public Builder clearDayOffset() {
         copyOnWrite();
         instance.clearDayOffset();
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
           return new DailyPointDto();
         }
         case NEW_BUILDER: {
           return new Builder();
         }
         case BUILD_MESSAGE_INFO: {
             java.lang.Object[] objects = new java.lang.Object[] {
               "dayOfWeek_",
               "temperatureLow_",
               "temperatureHigh_",
               "precipProbability_",
               "icon_",
               "dayOffset_",
             };
             java.lang.String info =
                 "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003" +
                 "\u000b\u0004\u000b\u0005\f\u0006\u000b";
             return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
         case GET_DEFAULT_INSTANCE: {
           return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
           com.google.protobuf.Parser<DailyPointDto> parser = PARSER;
           if (parser == null) {
             synchronized (DailyPointDto.class) {
               parser = PARSER;
               if (parser == null) {
                 parser =
                     new DefaultInstanceBasedParser<DailyPointDto>(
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
 
 
     private static final DailyPointDto DEFAULT_INSTANCE;
     static {
       DailyPointDto defaultInstance = new DailyPointDto();
       DEFAULT_INSTANCE = defaultInstance;
       com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
         DailyPointDto.class, defaultInstance);
     }
 
     public static DailyPointDto getDefaultInstance() {
       return DEFAULT_INSTANCE;
     }

     private static volatile com.google.protobuf.Parser<DailyPointDto> PARSER;
 
     public static com.google.protobuf.Parser<DailyPointDto> parser() {
       return DEFAULT_INSTANCE.getParserForType();
     }
   }

   public interface HourlyPointDtoOrBuilder extends
       com.google.protobuf.MessageLiteOrBuilder {

     @Deprecated
     int getHourOfDay();

     int getTemperature();

     int getPrecipProbability();

     int getIconValue();
     ForecastIconDto getIcon();

     int getHourOffset();
   }

   public static final class HourlyPointDto extends
       com.google.protobuf.GeneratedMessageLite<
           HourlyPointDto, HourlyPointDto.Builder> implements
       HourlyPointDtoOrBuilder {
     private HourlyPointDto() {
     }
 
     public static final int HOUROFDAY_FIELD_NUMBER = 1;
     private int hourOfDay_;
 
     @java.lang.Override
     @java.lang.Deprecated public int getHourOfDay() {
       return hourOfDay_;
     }
     @java.lang.Deprecated
     private void setHourOfDay(int value) {
       
       hourOfDay_ = value;
     }
 
     @java.lang.Deprecated
     private void clearHourOfDay() {
       
       hourOfDay_ = 0;
     }

     public static final int TEMPERATURE_FIELD_NUMBER = 2;
     private int temperature_;
 
     @java.lang.Override
     public int getTemperature() {
       return temperature_;
     }
     private void setTemperature(int value) {
       
       temperature_ = value;
     }
 
     @java.lang.SuppressWarnings("unused")
     private void clearTemperature() {
       
       temperature_ = 0;
     }

     public static final int PRECIPPROBABILITY_FIELD_NUMBER = 3;
     private int precipProbability_;
 
     @java.lang.Override
     public int getPrecipProbability() {
       return precipProbability_;
     }
     private void setPrecipProbability(int value) {
       
       precipProbability_ = value;
     }
 
     @java.lang.SuppressWarnings("unused")
     private void clearPrecipProbability() {
       
       precipProbability_ = 0;
     }

     public static final int ICON_FIELD_NUMBER = 4;
     private int icon_;
 
     @java.lang.Override
     public int getIconValue() {
       return icon_;
     }
     @java.lang.Override
     public ForecastIconDto getIcon() {
       ForecastIconDto result = ForecastIconDto.forNumber(icon_);
       return result == null ? ForecastIconDto.UNRECOGNIZED : result;
     }
     private void setIconValue(int value) {
         icon_ = value;
       }
 
     private void setIcon(ForecastIconDto value) {
       icon_ = value.getNumber();
       }
 
     @java.lang.SuppressWarnings("unused")
     private void clearIcon() {
       
       icon_ = 0;
     }

     public static final int HOUROFFSET_FIELD_NUMBER = 5;
     private int hourOffset_;
 
     @java.lang.Override
     public int getHourOffset() {
       return hourOffset_;
     }
     private void setHourOffset(int value) {
       
       hourOffset_ = value;
     }
 
     @java.lang.SuppressWarnings("unused")
     private void clearHourOffset() {
       
       hourOffset_ = 0;
     }
 
     public static HourlyPointDto parseFrom(
         java.nio.ByteBuffer data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static HourlyPointDto parseFrom(
         java.nio.ByteBuffer data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static HourlyPointDto parseFrom(
         com.google.protobuf.ByteString data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static HourlyPointDto parseFrom(
         com.google.protobuf.ByteString data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static HourlyPointDto parseFrom(byte[] data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static HourlyPointDto parseFrom(
         byte[] data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static HourlyPointDto parseFrom(java.io.InputStream input)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input);
     }
     public static HourlyPointDto parseFrom(
         java.io.InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input, extensionRegistry);
     }
     public static HourlyPointDto parseDelimitedFrom(java.io.InputStream input)
         throws java.io.IOException {
       return parseDelimitedFrom(DEFAULT_INSTANCE, input);
     }
     public static HourlyPointDto parseDelimitedFrom(
         java.io.InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
     }
     public static HourlyPointDto parseFrom(
         com.google.protobuf.CodedInputStream input)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input);
     }
     public static HourlyPointDto parseFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input, extensionRegistry);
     }

     public static Builder newBuilder() {
       return (Builder) DEFAULT_INSTANCE.createBuilder();
     }
     public static Builder newBuilder(HourlyPointDto prototype) {
       return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
     }

     public static final class Builder extends
         com.google.protobuf.GeneratedMessageLite.Builder<
           HourlyPointDto, Builder> implements
         HourlyPointDtoOrBuilder {
       private Builder() {
         super(DEFAULT_INSTANCE);
       }
 
       @java.lang.Override
       @java.lang.Deprecated public int getHourOfDay() {
         return instance.getHourOfDay();
       }
       @java.lang.Deprecated
       public Builder setHourOfDay(int value) {
         copyOnWrite();
         instance.setHourOfDay(value);
         return this;
       }
       @java.lang.Deprecated
       public Builder clearHourOfDay() {
         copyOnWrite();
         instance.clearHourOfDay();
         return this;
       }

       @java.lang.Override
       public int getTemperature() {
         return instance.getTemperature();
       }
       public Builder setTemperature(int value) {
         copyOnWrite();
         instance.setTemperature(value);
         return this;
       }
       public Builder clearTemperature() {
         copyOnWrite();
         instance.clearTemperature();
         return this;
       }

       @java.lang.Override
       public int getPrecipProbability() {
         return instance.getPrecipProbability();
       }
       public Builder setPrecipProbability(int value) {
         copyOnWrite();
         instance.setPrecipProbability(value);
         return this;
       }
       public Builder clearPrecipProbability() {
         copyOnWrite();
         instance.clearPrecipProbability();
         return this;
       }

       @java.lang.Override
       public int getIconValue() {
         return instance.getIconValue();
       }
       public Builder setIconValue(int value) {
         copyOnWrite();
         instance.setIconValue(value);
         return this;
       }

       @java.lang.Override
       public ForecastIconDto getIcon() {
         return instance.getIcon();
       }
       public Builder setIcon(ForecastIconDto value) {
         copyOnWrite();
         instance.setIcon(value);
         return this;
       }
       public Builder clearIcon() {
         copyOnWrite();
         instance.clearIcon();
         return this;
       }

       @java.lang.Override
       public int getHourOffset() {
         return instance.getHourOffset();
       }
       public Builder setHourOffset(int value) {
         copyOnWrite();
         instance.setHourOffset(value);
         return this;
       }
       public Builder clearHourOffset() {
         copyOnWrite();
         instance.clearHourOffset();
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
           return new HourlyPointDto();
         }
         case NEW_BUILDER: {
           return new Builder();
         }
         case BUILD_MESSAGE_INFO: {
             java.lang.Object[] objects = new java.lang.Object[] {
               "hourOfDay_",
               "temperature_",
               "precipProbability_",
               "icon_",
               "hourOffset_",
             };
             java.lang.String info =
                 "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003" +
                 "\u000b\u0004\f\u0005\u000b";
             return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
         case GET_DEFAULT_INSTANCE: {
           return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
           com.google.protobuf.Parser<HourlyPointDto> parser = PARSER;
           if (parser == null) {
             synchronized (HourlyPointDto.class) {
               parser = PARSER;
               if (parser == null) {
                 parser =
                     new DefaultInstanceBasedParser<HourlyPointDto>(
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
 
 
     private static final HourlyPointDto DEFAULT_INSTANCE;
     static {
       HourlyPointDto defaultInstance = new HourlyPointDto();
       DEFAULT_INSTANCE = defaultInstance;
       com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
         HourlyPointDto.class, defaultInstance);
     }
 
     public static HourlyPointDto getDefaultInstance() {
       return DEFAULT_INSTANCE;
     }

     private static volatile com.google.protobuf.Parser<HourlyPointDto> PARSER;
 
     public static com.google.protobuf.Parser<HourlyPointDto> parser() {
       return DEFAULT_INSTANCE.getParserForType();
     }
   }

   public interface ForecastDtoOrBuilder extends
       com.google.protobuf.MessageLiteOrBuilder {

     java.util.List<DailyPointDto> 
        getDailyList();
     DailyPointDto getDaily(int index);
     int getDailyCount();

     java.util.List<HourlyPointDto> 
        getHourlyList();
     HourlyPointDto getHourly(int index);
     int getHourlyCount();

     int getTimestamp();

     @Deprecated
     int getSunriseMinutes();

     @Deprecated
     int getSunsetMinutes();

     int getReferenceTemp();
   }

   public static final class ForecastDto extends
       com.google.protobuf.GeneratedMessageLite<
           ForecastDto, ForecastDto.Builder> implements
       ForecastDtoOrBuilder {
     private ForecastDto() {
     }
 
     public static final int DAILY_FIELD_NUMBER = 1;
     private com.google.protobuf.Internal.ProtobufList<DailyPointDto> daily_ =
         emptyProtobufList();
 
     @java.lang.Override
     public java.util.List<DailyPointDto> getDailyList() {
       return daily_;
     }
     public java.util.List<? extends DailyPointDtoOrBuilder>
         getDailyOrBuilderList() {
       return daily_;
     }
     @java.lang.Override
     public int getDailyCount() {
       return daily_.size();
     }
     @java.lang.Override
     public DailyPointDto getDaily(int index) {
       return daily_.get(index);
     }
     public DailyPointDtoOrBuilder getDailyOrBuilder(
         int index) {
       return daily_.get(index);
     }
     private void ensureDailyIsMutable() {
       com.google.protobuf.Internal.ProtobufList<DailyPointDto> tmp = daily_;
       if (!tmp.isModifiable()) {
         daily_ =
             com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
     }
 
     private void setDaily(
         int index, DailyPointDto value) {
       value.getClass();
   ensureDailyIsMutable();
       daily_.set(index, value);
     }

     private void addDaily(@java.lang.SuppressWarnings("unused") DailyPointDto value) {
       value.getClass();
   ensureDailyIsMutable();
       daily_.add(value);
     }

     private void addDaily(
         int index, DailyPointDto value) {
       value.getClass();
   ensureDailyIsMutable();
       daily_.add(index, value);
     }

     private void addAllDaily(
         java.lang.Iterable<? extends DailyPointDto> values) {
       ensureDailyIsMutable();
       com.google.protobuf.AbstractMessageLite.addAll(
           values, daily_);
     }

     private void clearDaily() {
       daily_ = emptyProtobufList();
     }

     private void removeDaily(int index) {
       ensureDailyIsMutable();
       daily_.remove(index);
     }

     public static final int HOURLY_FIELD_NUMBER = 2;
     private com.google.protobuf.Internal.ProtobufList<HourlyPointDto> hourly_ =
         emptyProtobufList();

     @java.lang.Override
     public java.util.List<HourlyPointDto> getHourlyList() {
       return hourly_;
     }
     public java.util.List<? extends HourlyPointDtoOrBuilder>
         getHourlyOrBuilderList() {
       return hourly_;
     }
     @java.lang.Override
     public int getHourlyCount() {
       return hourly_.size();
     }
     @java.lang.Override
     public HourlyPointDto getHourly(int index) {
       return hourly_.get(index);
     }
     public HourlyPointDtoOrBuilder getHourlyOrBuilder(
         int index) {
       return hourly_.get(index);
     }
     private void ensureHourlyIsMutable() {
       com.google.protobuf.Internal.ProtobufList<HourlyPointDto> tmp = hourly_;
       if (!tmp.isModifiable()) {
         hourly_ =
             com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
     }

     private void setHourly(
         int index, HourlyPointDto value) {
       value.getClass();
   ensureHourlyIsMutable();
       hourly_.set(index, value);
     }

     private void addHourly(@java.lang.SuppressWarnings("unused") HourlyPointDto value) {
       value.getClass();
   ensureHourlyIsMutable();
       hourly_.add(value);
     }

     private void addHourly(
         int index, HourlyPointDto value) {
       value.getClass();
   ensureHourlyIsMutable();
       hourly_.add(index, value);
     }

     private void addAllHourly(
         java.lang.Iterable<? extends HourlyPointDto> values) {
       ensureHourlyIsMutable();
       com.google.protobuf.AbstractMessageLite.addAll(
           values, hourly_);
     }

     private void clearHourly() {
       hourly_ = emptyProtobufList();
     }

     private void removeHourly(int index) {
       ensureHourlyIsMutable();
       hourly_.remove(index);
     }

     public static final int TIMESTAMP_FIELD_NUMBER = 3;
     private int timestamp_;

     @java.lang.Override
     public int getTimestamp() {
       return timestamp_;
     }
     private void setTimestamp(int value) {
       
       timestamp_ = value;
     }

     private void clearTimestamp() {
       
       timestamp_ = 0;
     }

     public static final int SUNRISEMINUTES_FIELD_NUMBER = 4;
     private int sunriseMinutes_;

     @java.lang.Override
     @java.lang.Deprecated public int getSunriseMinutes() {
       return sunriseMinutes_;
     }
     @java.lang.Deprecated
     private void setSunriseMinutes(int value) {
       
       sunriseMinutes_ = value;
     }

     @java.lang.Deprecated
     private void clearSunriseMinutes() {
       
       sunriseMinutes_ = 0;
     }

     public static final int SUNSETMINUTES_FIELD_NUMBER = 5;
     private int sunsetMinutes_;

     @java.lang.Override
     @java.lang.Deprecated public int getSunsetMinutes() {
       return sunsetMinutes_;
     }
     @java.lang.Deprecated
     private void setSunsetMinutes(int value) {
       
       sunsetMinutes_ = value;
     }

     @java.lang.Deprecated
     private void clearSunsetMinutes() {
       
       sunsetMinutes_ = 0;
     }

     public static final int REFERENCETEMP_FIELD_NUMBER = 6;
     private int referenceTemp_;

     @java.lang.Override
     public int getReferenceTemp() {
       return referenceTemp_;
     }
     private void setReferenceTemp(int value) {
       
       referenceTemp_ = value;
     }

     private void clearReferenceTemp() {
       
       referenceTemp_ = 0;
     }

     public static ForecastDto parseFrom(
         java.nio.ByteBuffer data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static ForecastDto parseFrom(
         java.nio.ByteBuffer data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static ForecastDto parseFrom(
         com.google.protobuf.ByteString data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static ForecastDto parseFrom(
         com.google.protobuf.ByteString data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static ForecastDto parseFrom(byte[] data)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data);
     }
     public static ForecastDto parseFrom(
         byte[] data,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, data, extensionRegistry);
     }
     public static ForecastDto parseFrom(java.io.InputStream input)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input);
     }
     public static ForecastDto parseFrom(
         java.io.InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input, extensionRegistry);
     }
     public static ForecastDto parseDelimitedFrom(java.io.InputStream input)
         throws java.io.IOException {
       return parseDelimitedFrom(DEFAULT_INSTANCE, input);
     }
     public static ForecastDto parseDelimitedFrom(
         java.io.InputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
     }
     public static ForecastDto parseFrom(
         com.google.protobuf.CodedInputStream input)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input);
     }
     public static ForecastDto parseFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       return com.google.protobuf.GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input, extensionRegistry);
     }

     public static Builder newBuilder() {
       return (Builder) DEFAULT_INSTANCE.createBuilder();
     }
     public static Builder newBuilder(ForecastDto prototype) {
       return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
     }

     public static final class Builder extends
         com.google.protobuf.GeneratedMessageLite.Builder<
           ForecastDto, Builder> implements
         ForecastDtoOrBuilder {
       private Builder() {
         super(DEFAULT_INSTANCE);
       }
 
       @java.lang.Override
       public java.util.List<DailyPointDto> getDailyList() {
         return java.util.Collections.unmodifiableList(
             instance.getDailyList());
       }
       @java.lang.Override
       public int getDailyCount() {
         return instance.getDailyCount();
       }
       @java.lang.Override
       public DailyPointDto getDaily(int index) {
         return instance.getDaily(index);
       }
       public Builder setDaily(
           int index, DailyPointDto value) {
         copyOnWrite();
         instance.setDaily(index, value);
         return this;
       }
       public Builder setDaily(
           int index, DailyPointDto.Builder builderForValue) {
         copyOnWrite();
         instance.setDaily(index,
           (DailyPointDto) builderForValue.build());
         return this;
       }
       public Builder addDaily(DailyPointDto value) {
         copyOnWrite();
         instance.addDaily(value);
         return this;
       }
       public Builder addDaily(
           int index, DailyPointDto value) {
         copyOnWrite();
         instance.addDaily(index, value);
         return this;
       }
       public Builder addDaily(
           DailyPointDto.Builder builderForValue) {
         copyOnWrite();
         instance.addDaily(
             (DailyPointDto) builderForValue.build());
         return this;
       }
       public Builder addDaily(
           int index, DailyPointDto.Builder builderForValue) {
         copyOnWrite();
         instance.addDaily(index,
             (DailyPointDto) builderForValue.build());
         return this;
       }
       public Builder addAllDaily(
           java.lang.Iterable<? extends DailyPointDto> values) {
         copyOnWrite();
         instance.addAllDaily(values);
         return this;
       }
       public Builder clearDaily() {
         copyOnWrite();
         instance.clearDaily();
         return this;
       }
       public Builder removeDaily(int index) {
         copyOnWrite();
         instance.removeDaily(index);
         return this;
       }

       @java.lang.Override
       public java.util.List<HourlyPointDto> getHourlyList() {
         return java.util.Collections.unmodifiableList(
             instance.getHourlyList());
       }
       @java.lang.Override
       public int getHourlyCount() {
         return instance.getHourlyCount();
       }
       @java.lang.Override
       public HourlyPointDto getHourly(int index) {
         return instance.getHourly(index);
       }
       public Builder setHourly(
           int index, HourlyPointDto value) {
         copyOnWrite();
         instance.setHourly(index, value);
         return this;
       }
       public Builder setHourly(
           int index, HourlyPointDto.Builder builderForValue) {
         copyOnWrite();
         instance.setHourly(index,
           (HourlyPointDto) builderForValue.build());
         return this;
       }
       public Builder addHourly(HourlyPointDto value) {
         copyOnWrite();
         instance.addHourly(value);
         return this;
       }
       public Builder addHourly(
           int index, HourlyPointDto value) {
         copyOnWrite();
         instance.addHourly(index, value);
         return this;
       }
       public Builder addHourly(
           HourlyPointDto.Builder builderForValue) {
         copyOnWrite();
         instance.addHourly(
             (HourlyPointDto) builderForValue.build());
         return this;
       }
       public Builder addHourly(
           int index, HourlyPointDto.Builder builderForValue) {
         copyOnWrite();
         instance.addHourly(index,
             (HourlyPointDto) builderForValue.build());
         return this;
       }
       public Builder addAllHourly(
           java.lang.Iterable<? extends HourlyPointDto> values) {
         copyOnWrite();
         instance.addAllHourly(values);
         return this;
       }
       public Builder clearHourly() {
         copyOnWrite();
         instance.clearHourly();
         return this;
       }
       public Builder removeHourly(int index) {
         copyOnWrite();
         instance.removeHourly(index);
         return this;
       }

       @java.lang.Override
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

       @java.lang.Override
       @java.lang.Deprecated
       public int getSunriseMinutes() {
         return instance.getSunriseMinutes();
       }
       @java.lang.Deprecated
       public Builder setSunriseMinutes(int value) {
         copyOnWrite();
         instance.setSunriseMinutes(value);
         return this;
       }
       @java.lang.Deprecated
       public Builder clearSunriseMinutes() {
         copyOnWrite();
         instance.clearSunriseMinutes();
         return this;
       }

       @java.lang.Override
       @java.lang.Deprecated
       public int getSunsetMinutes() {
         return instance.getSunsetMinutes();
       }
       @java.lang.Deprecated
       public Builder setSunsetMinutes(int value) {
         copyOnWrite();
         instance.setSunsetMinutes(value);
         return this;
       }
       @java.lang.Deprecated
       public Builder clearSunsetMinutes() {
         copyOnWrite();
         instance.clearSunsetMinutes();
         return this;
       }

       @java.lang.Override
       public int getReferenceTemp() {
         return instance.getReferenceTemp();
       }
       public Builder setReferenceTemp(int value) {
         copyOnWrite();
         instance.setReferenceTemp(value);
         return this;
       }
       public Builder clearReferenceTemp() {
         copyOnWrite();
         instance.clearReferenceTemp();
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
           return new ForecastDto();
         }
         case NEW_BUILDER: {
           return new Builder();
         }
         case BUILD_MESSAGE_INFO: {
             java.lang.Object[] objects = new java.lang.Object[] {
               "daily_",
               DailyPointDto.class,
               "hourly_",
               HourlyPointDto.class,
               "timestamp_",
               "sunriseMinutes_",
               "sunsetMinutes_",
               "referenceTemp_",
             };
             java.lang.String info =
                 "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u001b\u0002\u001b" +
                 "\u0003\u0006\u0004\u000b\u0005\u000b\u0006\u000f";
             return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
         case GET_DEFAULT_INSTANCE: {
           return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
           com.google.protobuf.Parser<ForecastDto> parser = PARSER;
           if (parser == null) {
             synchronized (ForecastDto.class) {
               parser = PARSER;
               if (parser == null) {
                 parser =
                     new DefaultInstanceBasedParser<ForecastDto>(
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
 
 
     private static final ForecastDto DEFAULT_INSTANCE;
     static {
       ForecastDto defaultInstance = new ForecastDto();
       DEFAULT_INSTANCE = defaultInstance;
       com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
         ForecastDto.class, defaultInstance);
     }

     public static ForecastDto getDefaultInstance() {
       return DEFAULT_INSTANCE;
     }
 
     private static volatile com.google.protobuf.Parser<ForecastDto> PARSER;
 
     public static com.google.protobuf.Parser<ForecastDto> parser() {
       return DEFAULT_INSTANCE.getParserForType();
     }
   }
 }

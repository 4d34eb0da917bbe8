package com.aldanex.gen;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UserInfoProto {
  private UserInfoProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface UserInfoDtoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string first_name = 1;</code>
     * @return The firstName.
     */
    String getFirstName();
    /**
     * <code>string first_name = 1;</code>
     * @return The bytes for firstName.
     */
    ByteString getFirstNameBytes();

    /**
     * <code>string last_name = 2;</code>
     * @return The lastName.
     */
    String getLastName();
    /**
     * <code>string last_name = 2;</code>
     * @return The bytes for lastName.
     */
    ByteString getLastNameBytes();

    /**
     * <code>AddressDto address = 3;</code>
     */
    boolean hasAddress();
    /**
     * <code>AddressDto address = 3;</code>
     * @return The address.
     */
    AddressDto getAddress();

    /**
     * <code>string citizenship = 4;</code>
     * @return The citizenship.
     */
    String getCitizenship();
    /**
     * <code>string citizenship = 4;</code>
     * @return The bytes for citizenship.
     */
    ByteString getCitizenshipBytes();

    /**
     * <code>string phone = 5;</code>
     * @return The phone.
     */
    String getPhone();
    /**
     * <code>string phone = 5;</code>
     * @return The bytes for phone.
     */
    ByteString getPhoneBytes();

    /**
     * <code>string email = 6;</code>
     * @return The email.
     */
    String getEmail();
    /**
     * <code>string email = 6;</code>
     * @return The bytes for email.
     */
    ByteString getEmailBytes();

    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    List<EmergencyContactDto>
    getEmergencyContactsList();
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    EmergencyContactDto getEmergencyContacts(int index);
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    int getEmergencyContactsCount();

    /**
     * <code>string username = 8;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>string username = 8;</code>
     * @return The bytes for username.
     */
    ByteString getUsernameBytes();
  }
  public  static final class UserInfoDto extends
      GeneratedMessageLite<
          UserInfoDto, UserInfoDto.Builder> implements
      UserInfoDtoOrBuilder {
    private UserInfoDto() {
      firstName_ = "";
      lastName_ = "";
      citizenship_ = "";
      phone_ = "";
      email_ = "";
      emergencyContacts_ = emptyProtobufList();
      username_ = "";
    }
    private int bitField0_;
    public static final int FIRST_NAME_FIELD_NUMBER = 1;
    private String firstName_;
    /**
     * <code>string first_name = 1;</code>
     * @return The firstName.
     */
    @Override
    public String getFirstName() {
      return firstName_;
    }
    /**
     * <code>string first_name = 1;</code>
     * @return The bytes for firstName.
     */
    @Override
    public ByteString
        getFirstNameBytes() {
      return ByteString.copyFromUtf8(firstName_);
    }
    /**
     * <code>string first_name = 1;</code>
     * @param value The firstName to set.
     */
    private void setFirstName(
        String value) {
      value.getClass();
  
      firstName_ = value;
    }
    /**
     * <code>string first_name = 1;</code>
     */
    private void clearFirstName() {
      
      firstName_ = getDefaultInstance().getFirstName();
    }
    /**
     * <code>string first_name = 1;</code>
     * @param value The bytes for firstName to set.
     */
    private void setFirstNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      firstName_ = value.toStringUtf8();

    }

    public static final int LAST_NAME_FIELD_NUMBER = 2;
    private String lastName_;
    /**
     * <code>string last_name = 2;</code>
     * @return The lastName.
     */
    @Override
    public String getLastName() {
      return lastName_;
    }
    /**
     * <code>string last_name = 2;</code>
     * @return The bytes for lastName.
     */
    @Override
    public ByteString
        getLastNameBytes() {
      return ByteString.copyFromUtf8(lastName_);
    }
    /**
     * <code>string last_name = 2;</code>
     * @param value The lastName to set.
     */
    private void setLastName(
        String value) {
      value.getClass();
  
      lastName_ = value;
    }
    /**
     * <code>string last_name = 2;</code>
     */
    private void clearLastName() {
      
      lastName_ = getDefaultInstance().getLastName();
    }
    /**
     * <code>string last_name = 2;</code>
     * @param value The bytes for lastName to set.
     */
    private void setLastNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      lastName_ = value.toStringUtf8();

    }

    public static final int ADDRESS_FIELD_NUMBER = 3;
    private AddressDto address_;
    /**
     * <code>AddressDto address = 3;</code>
     */
    @Override
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>AddressDto address = 3;</code>
     * @return The address.
     */
    @Override
    public AddressDto getAddress() {
      return address_ == null ? AddressDto.getDefaultInstance() : address_;
    }
    /**
     * <code>AddressDto address = 3;</code>
     */
    private void setAddress(AddressDto value) {
      value.getClass();
  address_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>AddressDto address = 3;</code>
     */
    private void mergeAddress(AddressDto value) {
      value.getClass();
  if (address_ != null &&
          address_ != AddressDto.getDefaultInstance()) {
        address_ =
          AddressDto.newBuilder(address_).mergeFrom(value).buildPartial();
      } else {
        address_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>AddressDto address = 3;</code>
     */
    private void clearAddress() {  address_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CITIZENSHIP_FIELD_NUMBER = 4;
    private String citizenship_;
    /**
     * <code>string citizenship = 4;</code>
     * @return The citizenship.
     */
    @Override
    public String getCitizenship() {
      return citizenship_;
    }
    /**
     * <code>string citizenship = 4;</code>
     * @return The bytes for citizenship.
     */
    @Override
    public ByteString
        getCitizenshipBytes() {
      return ByteString.copyFromUtf8(citizenship_);
    }
    /**
     * <code>string citizenship = 4;</code>
     * @param value The citizenship to set.
     */
    private void setCitizenship(
        String value) {
      value.getClass();
  
      citizenship_ = value;
    }
    /**
     * <code>string citizenship = 4;</code>
     */
    private void clearCitizenship() {
      
      citizenship_ = getDefaultInstance().getCitizenship();
    }
    /**
     * <code>string citizenship = 4;</code>
     * @param value The bytes for citizenship to set.
     */
    private void setCitizenshipBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      citizenship_ = value.toStringUtf8();

    }

    public static final int PHONE_FIELD_NUMBER = 5;
    private String phone_;
    /**
     * <code>string phone = 5;</code>
     * @return The phone.
     */
    @Override
    public String getPhone() {
      return phone_;
    }
    /**
     * <code>string phone = 5;</code>
     * @return The bytes for phone.
     */
    @Override
    public ByteString
        getPhoneBytes() {
      return ByteString.copyFromUtf8(phone_);
    }
    /**
     * <code>string phone = 5;</code>
     * @param value The phone to set.
     */
    private void setPhone(
        String value) {
      value.getClass();
  
      phone_ = value;
    }
    /**
     * <code>string phone = 5;</code>
     */
    private void clearPhone() {
      
      phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <code>string phone = 5;</code>
     * @param value The bytes for phone to set.
     */
    private void setPhoneBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      phone_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 6;
    private String email_;
    /**
     * <code>string email = 6;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
      return email_;
    }
    /**
     * <code>string email = 6;</code>
     * @return The bytes for email.
     */
    @Override
    public ByteString
        getEmailBytes() {
      return ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>string email = 6;</code>
     * @param value The email to set.
     */
    private void setEmail(
        String value) {
      value.getClass();
  
      email_ = value;
    }
    /**
     * <code>string email = 6;</code>
     */
    private void clearEmail() {
      
      email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>string email = 6;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      email_ = value.toStringUtf8();

    }

    public static final int EMERGENCY_CONTACTS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<EmergencyContactDto> emergencyContacts_;
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    @Override
    public List<EmergencyContactDto> getEmergencyContactsList() {
      return emergencyContacts_;
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    public List<? extends EmergencyContactDtoOrBuilder>
        getEmergencyContactsOrBuilderList() {
      return emergencyContacts_;
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    @Override
    public int getEmergencyContactsCount() {
      return emergencyContacts_.size();
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    @Override
    public EmergencyContactDto getEmergencyContacts(int index) {
      return emergencyContacts_.get(index);
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    public EmergencyContactDtoOrBuilder getEmergencyContactsOrBuilder(
        int index) {
      return emergencyContacts_.get(index);
    }
    private void ensureEmergencyContactsIsMutable() {
      Internal.ProtobufList<EmergencyContactDto> tmp = emergencyContacts_;
      if (!tmp.isModifiable()) {
        emergencyContacts_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    private void setEmergencyContacts(
        int index, EmergencyContactDto value) {
      value.getClass();
  ensureEmergencyContactsIsMutable();
      emergencyContacts_.set(index, value);
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    private void addEmergencyContacts(EmergencyContactDto value) {
      value.getClass();
  ensureEmergencyContactsIsMutable();
      emergencyContacts_.add(value);
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    private void addEmergencyContacts(
        int index, EmergencyContactDto value) {
      value.getClass();
  ensureEmergencyContactsIsMutable();
      emergencyContacts_.add(index, value);
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    private void addAllEmergencyContacts(
        Iterable<? extends EmergencyContactDto> values) {
      ensureEmergencyContactsIsMutable();
      AbstractMessageLite.addAll(
          values, emergencyContacts_);
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    private void clearEmergencyContacts() {
      emergencyContacts_ = emptyProtobufList();
    }
    /**
     * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
     */
    private void removeEmergencyContacts(int index) {
      ensureEmergencyContactsIsMutable();
      emergencyContacts_.remove(index);
    }

    public static final int USERNAME_FIELD_NUMBER = 8;
    private String username_;
    /**
     * <code>string username = 8;</code>
     * @return The username.
     */
    @Override
    public String getUsername() {
      return username_;
    }
    /**
     * <code>string username = 8;</code>
     * @return The bytes for username.
     */
    @Override
    public ByteString
        getUsernameBytes() {
      return ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>string username = 8;</code>
     * @param value The username to set.
     */
    private void setUsername(
        String value) {
      value.getClass();
  
      username_ = value;
    }
    /**
     * <code>string username = 8;</code>
     */
    private void clearUsername() {
      
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>string username = 8;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      username_ = value.toStringUtf8();

    }

    public static UserInfoDto parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfoDto parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoDto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfoDto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoDto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfoDto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoDto parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserInfoDto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoDto parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoDto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoDto parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserInfoDto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserInfoDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserInfoDto, Builder> implements
        UserInfoDtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string first_name = 1;</code>
       * @return The firstName.
       */
      @Override
      public String getFirstName() {
        return instance.getFirstName();
      }
      /**
       * <code>string first_name = 1;</code>
       * @return The bytes for firstName.
       */
      @Override
      public ByteString
          getFirstNameBytes() {
        return instance.getFirstNameBytes();
      }
      /**
       * <code>string first_name = 1;</code>
       * @param value The firstName to set.
       * @return This builder for chaining.
       */
      public Builder setFirstName(
          String value) {
        copyOnWrite();
        instance.setFirstName(value);
        return this;
      }
      /**
       * <code>string first_name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFirstName() {
        copyOnWrite();
        instance.clearFirstName();
        return this;
      }
      /**
       * <code>string first_name = 1;</code>
       * @param value The bytes for firstName to set.
       * @return This builder for chaining.
       */
      public Builder setFirstNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFirstNameBytes(value);
        return this;
      }

      /**
       * <code>string last_name = 2;</code>
       * @return The lastName.
       */
      @Override
      public String getLastName() {
        return instance.getLastName();
      }
      /**
       * <code>string last_name = 2;</code>
       * @return The bytes for lastName.
       */
      @Override
      public ByteString
          getLastNameBytes() {
        return instance.getLastNameBytes();
      }
      /**
       * <code>string last_name = 2;</code>
       * @param value The lastName to set.
       * @return This builder for chaining.
       */
      public Builder setLastName(
          String value) {
        copyOnWrite();
        instance.setLastName(value);
        return this;
      }
      /**
       * <code>string last_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastName() {
        copyOnWrite();
        instance.clearLastName();
        return this;
      }
      /**
       * <code>string last_name = 2;</code>
       * @param value The bytes for lastName to set.
       * @return This builder for chaining.
       */
      public Builder setLastNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLastNameBytes(value);
        return this;
      }

      /**
       * <code>AddressDto address = 3;</code>
       */
      @Override
      public boolean hasAddress() {
        return instance.hasAddress();
      }
      /**
       * <code>AddressDto address = 3;</code>
       * @return The address.
       */
      @Override
      public AddressDto getAddress() {
        return instance.getAddress();
      }
      /**
       * <code>AddressDto address = 3;</code>
       */
      public Builder setAddress(AddressDto value) {
        copyOnWrite();
        instance.setAddress(value);
        return this;
        }
      /**
       * <code>AddressDto address = 3;</code>
       */
      public Builder setAddress(
          AddressDto.Builder builderForValue) {
        copyOnWrite();
        instance.setAddress(builderForValue.build());
        return this;
      }
      /**
       * <code>AddressDto address = 3;</code>
       */
      public Builder mergeAddress(AddressDto value) {
        copyOnWrite();
        instance.mergeAddress(value);
        return this;
      }
      /**
       * <code>AddressDto address = 3;</code>
       */
      public Builder clearAddress() {  copyOnWrite();
        instance.clearAddress();
        return this;
      }

      /**
       * <code>string citizenship = 4;</code>
       * @return The citizenship.
       */
      @Override
      public String getCitizenship() {
        return instance.getCitizenship();
      }
      /**
       * <code>string citizenship = 4;</code>
       * @return The bytes for citizenship.
       */
      @Override
      public ByteString
          getCitizenshipBytes() {
        return instance.getCitizenshipBytes();
      }
      /**
       * <code>string citizenship = 4;</code>
       * @param value The citizenship to set.
       * @return This builder for chaining.
       */
      public Builder setCitizenship(
          String value) {
        copyOnWrite();
        instance.setCitizenship(value);
        return this;
      }
      /**
       * <code>string citizenship = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCitizenship() {
        copyOnWrite();
        instance.clearCitizenship();
        return this;
      }
      /**
       * <code>string citizenship = 4;</code>
       * @param value The bytes for citizenship to set.
       * @return This builder for chaining.
       */
      public Builder setCitizenshipBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCitizenshipBytes(value);
        return this;
      }

      /**
       * <code>string phone = 5;</code>
       * @return The phone.
       */
      @Override
      public String getPhone() {
        return instance.getPhone();
      }
      /**
       * <code>string phone = 5;</code>
       * @return The bytes for phone.
       */
      @Override
      public ByteString
          getPhoneBytes() {
        return instance.getPhoneBytes();
      }
      /**
       * <code>string phone = 5;</code>
       * @param value The phone to set.
       * @return This builder for chaining.
       */
      public Builder setPhone(
          String value) {
        copyOnWrite();
        instance.setPhone(value);
        return this;
      }
      /**
       * <code>string phone = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhone() {
        copyOnWrite();
        instance.clearPhone();
        return this;
      }
      /**
       * <code>string phone = 5;</code>
       * @param value The bytes for phone to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneBytes(value);
        return this;
      }

      /**
       * <code>string email = 6;</code>
       * @return The email.
       */
      @Override
      public String getEmail() {
        return instance.getEmail();
      }
      /**
       * <code>string email = 6;</code>
       * @return The bytes for email.
       */
      @Override
      public ByteString
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      /**
       * <code>string email = 6;</code>
       * @param value The email to set.
       * @return This builder for chaining.
       */
      public Builder setEmail(
          String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <code>string email = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      /**
       * <code>string email = 6;</code>
       * @param value The bytes for email to set.
       * @return This builder for chaining.
       */
      public Builder setEmailBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      @Override
      public List<EmergencyContactDto> getEmergencyContactsList() {
        return Collections.unmodifiableList(
            instance.getEmergencyContactsList());
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      @Override
      public int getEmergencyContactsCount() {
        return instance.getEmergencyContactsCount();
      }/**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      @Override
      public EmergencyContactDto getEmergencyContacts(int index) {
        return instance.getEmergencyContacts(index);
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder setEmergencyContacts(
          int index, EmergencyContactDto value) {
        copyOnWrite();
        instance.setEmergencyContacts(index, value);
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder setEmergencyContacts(
          int index, EmergencyContactDto.Builder builderForValue) {
        copyOnWrite();
        instance.setEmergencyContacts(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder addEmergencyContacts(EmergencyContactDto value) {
        copyOnWrite();
        instance.addEmergencyContacts(value);
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder addEmergencyContacts(
          int index, EmergencyContactDto value) {
        copyOnWrite();
        instance.addEmergencyContacts(index, value);
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder addEmergencyContacts(
          EmergencyContactDto.Builder builderForValue) {
        copyOnWrite();
        instance.addEmergencyContacts(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder addEmergencyContacts(
          int index, EmergencyContactDto.Builder builderForValue) {
        copyOnWrite();
        instance.addEmergencyContacts(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder addAllEmergencyContacts(
          Iterable<? extends EmergencyContactDto> values) {
        copyOnWrite();
        instance.addAllEmergencyContacts(values);
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder clearEmergencyContacts() {
        copyOnWrite();
        instance.clearEmergencyContacts();
        return this;
      }
      /**
       * <code>repeated EmergencyContactDto emergency_contacts = 7;</code>
       */
      public Builder removeEmergencyContacts(int index) {
        copyOnWrite();
        instance.removeEmergencyContacts(index);
        return this;
      }

      /**
       * <code>string username = 8;</code>
       * @return The username.
       */
      @Override
      public String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>string username = 8;</code>
       * @return The bytes for username.
       */
      @Override
      public ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>string username = 8;</code>
       * @param value The username to set.
       * @return This builder for chaining.
       */
      public Builder setUsername(
          String value) {
        copyOnWrite();
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>string username = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>string username = 8;</code>
       * @param value The bytes for username to set.
       * @return This builder for chaining.
       */
      public Builder setUsernameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserInfoDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "firstName_",
              "lastName_",
              "address_",
              "citizenship_",
              "phone_",
              "email_",
              "emergencyContacts_",
              EmergencyContactDto.class,
              "username_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u1009\u0000\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u001b\b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UserInfoDto> parser = PARSER;
          if (parser == null) {
            synchronized (UserInfoDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserInfoDto>(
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


    private static final UserInfoDto DEFAULT_INSTANCE;
    static {
      UserInfoDto defaultInstance = new UserInfoDto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UserInfoDto.class, defaultInstance);
    }

    public static UserInfoDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserInfoDto> PARSER;

    public static Parser<UserInfoDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AddressDtoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string address_line = 1;</code>
     * @return The addressLine.
     */
    String getAddressLine();
    /**
     * <code>string address_line = 1;</code>
     * @return The bytes for addressLine.
     */
    ByteString getAddressLineBytes();

    /**
     * <code>string city = 2;</code>
     * @return The city.
     */
    String getCity();
    /**
     * <code>string city = 2;</code>
     * @return The bytes for city.
     */
    ByteString getCityBytes();

    /**
     * <code>string state = 3;</code>
     * @return The state.
     */
    String getState();
    /**
     * <code>string state = 3;</code>
     * @return The bytes for state.
     */
    ByteString getStateBytes();

    /**
     * <code>string postal_code = 4;</code>
     * @return The postalCode.
     */
    String getPostalCode();
    /**
     * <code>string postal_code = 4;</code>
     * @return The bytes for postalCode.
     */
    ByteString getPostalCodeBytes();

    /**
     * <code>string country = 5;</code>
     * @return The country.
     */
    String getCountry();
    /**
     * <code>string country = 5;</code>
     * @return The bytes for country.
     */
    ByteString getCountryBytes();
  }
  public  static final class AddressDto extends
      GeneratedMessageLite<
          AddressDto, AddressDto.Builder> implements
      AddressDtoOrBuilder {
    private AddressDto() {
      addressLine_ = "";
      city_ = "";
      state_ = "";
      postalCode_ = "";
      country_ = "";
    }
    public static final int ADDRESS_LINE_FIELD_NUMBER = 1;
    private String addressLine_;
    /**
     * <code>string address_line = 1;</code>
     * @return The addressLine.
     */
    @Override
    public String getAddressLine() {
      return addressLine_;
    }
    /**
     * <code>string address_line = 1;</code>
     * @return The bytes for addressLine.
     */
    @Override
    public ByteString
        getAddressLineBytes() {
      return ByteString.copyFromUtf8(addressLine_);
    }
    /**
     * <code>string address_line = 1;</code>
     * @param value The addressLine to set.
     */
    private void setAddressLine(
        String value) {
      value.getClass();
  
      addressLine_ = value;
    }
    /**
     * <code>string address_line = 1;</code>
     */
    private void clearAddressLine() {
      
      addressLine_ = getDefaultInstance().getAddressLine();
    }
    /**
     * <code>string address_line = 1;</code>
     * @param value The bytes for addressLine to set.
     */
    private void setAddressLineBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      addressLine_ = value.toStringUtf8();

    }

    public static final int CITY_FIELD_NUMBER = 2;
    private String city_;
    /**
     * <code>string city = 2;</code>
     * @return The city.
     */
    @Override
    public String getCity() {
      return city_;
    }
    /**
     * <code>string city = 2;</code>
     * @return The bytes for city.
     */
    @Override
    public ByteString
        getCityBytes() {
      return ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>string city = 2;</code>
     * @param value The city to set.
     */
    private void setCity(
        String value) {
      value.getClass();
  
      city_ = value;
    }
    /**
     * <code>string city = 2;</code>
     */
    private void clearCity() {
      
      city_ = getDefaultInstance().getCity();
    }
    /**
     * <code>string city = 2;</code>
     * @param value The bytes for city to set.
     */
    private void setCityBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      city_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 3;
    private String state_;
    /**
     * <code>string state = 3;</code>
     * @return The state.
     */
    @Override
    public String getState() {
      return state_;
    }
    /**
     * <code>string state = 3;</code>
     * @return The bytes for state.
     */
    @Override
    public ByteString
        getStateBytes() {
      return ByteString.copyFromUtf8(state_);
    }
    /**
     * <code>string state = 3;</code>
     * @param value The state to set.
     */
    private void setState(
        String value) {
      value.getClass();
  
      state_ = value;
    }
    /**
     * <code>string state = 3;</code>
     */
    private void clearState() {
      
      state_ = getDefaultInstance().getState();
    }
    /**
     * <code>string state = 3;</code>
     * @param value The bytes for state to set.
     */
    private void setStateBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      state_ = value.toStringUtf8();

    }

    public static final int POSTAL_CODE_FIELD_NUMBER = 4;
    private String postalCode_;
    /**
     * <code>string postal_code = 4;</code>
     * @return The postalCode.
     */
    @Override
    public String getPostalCode() {
      return postalCode_;
    }
    /**
     * <code>string postal_code = 4;</code>
     * @return The bytes for postalCode.
     */
    @Override
    public ByteString
        getPostalCodeBytes() {
      return ByteString.copyFromUtf8(postalCode_);
    }
    /**
     * <code>string postal_code = 4;</code>
     * @param value The postalCode to set.
     */
    private void setPostalCode(
        String value) {
      value.getClass();
  
      postalCode_ = value;
    }
    /**
     * <code>string postal_code = 4;</code>
     */
    private void clearPostalCode() {
      
      postalCode_ = getDefaultInstance().getPostalCode();
    }
    /**
     * <code>string postal_code = 4;</code>
     * @param value The bytes for postalCode to set.
     */
    private void setPostalCodeBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      postalCode_ = value.toStringUtf8();

    }

    public static final int COUNTRY_FIELD_NUMBER = 5;
    private String country_;
    /**
     * <code>string country = 5;</code>
     * @return The country.
     */
    @Override
    public String getCountry() {
      return country_;
    }
    /**
     * <code>string country = 5;</code>
     * @return The bytes for country.
     */
    @Override
    public ByteString
        getCountryBytes() {
      return ByteString.copyFromUtf8(country_);
    }
    /**
     * <code>string country = 5;</code>
     * @param value The country to set.
     */
    private void setCountry(
        String value) {
      value.getClass();
  
      country_ = value;
    }
    /**
     * <code>string country = 5;</code>
     */
    private void clearCountry() {
      
      country_ = getDefaultInstance().getCountry();
    }
    /**
     * <code>string country = 5;</code>
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      country_ = value.toStringUtf8();

    }

    public static AddressDto parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddressDto parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressDto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddressDto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressDto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddressDto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressDto parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddressDto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressDto parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressDto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressDto parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddressDto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AddressDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AddressDto, Builder> implements
        AddressDtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string address_line = 1;</code>
       * @return The addressLine.
       */
      @Override
      public String getAddressLine() {
        return instance.getAddressLine();
      }
      /**
       * <code>string address_line = 1;</code>
       * @return The bytes for addressLine.
       */
      @Override
      public ByteString
          getAddressLineBytes() {
        return instance.getAddressLineBytes();
      }
      /**
       * <code>string address_line = 1;</code>
       * @param value The addressLine to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLine(
          String value) {
        copyOnWrite();
        instance.setAddressLine(value);
        return this;
      }
      /**
       * <code>string address_line = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAddressLine() {
        copyOnWrite();
        instance.clearAddressLine();
        return this;
      }
      /**
       * <code>string address_line = 1;</code>
       * @param value The bytes for addressLine to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLineBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAddressLineBytes(value);
        return this;
      }

      /**
       * <code>string city = 2;</code>
       * @return The city.
       */
      @Override
      public String getCity() {
        return instance.getCity();
      }
      /**
       * <code>string city = 2;</code>
       * @return The bytes for city.
       */
      @Override
      public ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>string city = 2;</code>
       * @param value The city to set.
       * @return This builder for chaining.
       */
      public Builder setCity(
          String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <code>string city = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <code>string city = 2;</code>
       * @param value The bytes for city to set.
       * @return This builder for chaining.
       */
      public Builder setCityBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      /**
       * <code>string state = 3;</code>
       * @return The state.
       */
      @Override
      public String getState() {
        return instance.getState();
      }
      /**
       * <code>string state = 3;</code>
       * @return The bytes for state.
       */
      @Override
      public ByteString
          getStateBytes() {
        return instance.getStateBytes();
      }
      /**
       * <code>string state = 3;</code>
       * @param value The state to set.
       * @return This builder for chaining.
       */
      public Builder setState(
          String value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      /**
       * <code>string state = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }
      /**
       * <code>string state = 3;</code>
       * @param value The bytes for state to set.
       * @return This builder for chaining.
       */
      public Builder setStateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setStateBytes(value);
        return this;
      }

      /**
       * <code>string postal_code = 4;</code>
       * @return The postalCode.
       */
      @Override
      public String getPostalCode() {
        return instance.getPostalCode();
      }
      /**
       * <code>string postal_code = 4;</code>
       * @return The bytes for postalCode.
       */
      @Override
      public ByteString
          getPostalCodeBytes() {
        return instance.getPostalCodeBytes();
      }
      /**
       * <code>string postal_code = 4;</code>
       * @param value The postalCode to set.
       * @return This builder for chaining.
       */
      public Builder setPostalCode(
          String value) {
        copyOnWrite();
        instance.setPostalCode(value);
        return this;
      }
      /**
       * <code>string postal_code = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPostalCode() {
        copyOnWrite();
        instance.clearPostalCode();
        return this;
      }
      /**
       * <code>string postal_code = 4;</code>
       * @param value The bytes for postalCode to set.
       * @return This builder for chaining.
       */
      public Builder setPostalCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPostalCodeBytes(value);
        return this;
      }

      /**
       * <code>string country = 5;</code>
       * @return The country.
       */
      @Override
      public String getCountry() {
        return instance.getCountry();
      }
      /**
       * <code>string country = 5;</code>
       * @return The bytes for country.
       */
      @Override
      public ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <code>string country = 5;</code>
       * @param value The country to set.
       * @return This builder for chaining.
       */
      public Builder setCountry(
          String value) {
        copyOnWrite();
        instance.setCountry(value);
        return this;
      }
      /**
       * <code>string country = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCountry() {
        copyOnWrite();
        instance.clearCountry();
        return this;
      }
      /**
       * <code>string country = 5;</code>
       * @param value The bytes for country to set.
       * @return This builder for chaining.
       */
      public Builder setCountryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCountryBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AddressDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "addressLine_",
              "city_",
              "state_",
              "postalCode_",
              "country_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AddressDto> parser = PARSER;
          if (parser == null) {
            synchronized (AddressDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AddressDto>(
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


    private static final AddressDto DEFAULT_INSTANCE;
    static {
      AddressDto defaultInstance = new AddressDto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AddressDto.class, defaultInstance);
    }

    public static AddressDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddressDto> PARSER;

    public static Parser<AddressDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EmergencyContactDtoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string full_name = 1;</code>
     * @return The fullName.
     */
    String getFullName();
    /**
     * <code>string full_name = 1;</code>
     * @return The bytes for fullName.
     */
    ByteString getFullNameBytes();

    /**
     * <code>string phone = 2;</code>
     * @return The phone.
     */
    String getPhone();
    /**
     * <code>string phone = 2;</code>
     * @return The bytes for phone.
     */
    ByteString getPhoneBytes();

    /**
     * <code>string email = 3;</code>
     * @return The email.
     */
    String getEmail();
    /**
     * <code>string email = 3;</code>
     * @return The bytes for email.
     */
    ByteString getEmailBytes();
  }
  public  static final class EmergencyContactDto extends
      GeneratedMessageLite<
          EmergencyContactDto, EmergencyContactDto.Builder> implements
      EmergencyContactDtoOrBuilder {
    private EmergencyContactDto() {
      fullName_ = "";
      phone_ = "";
      email_ = "";
    }
    public static final int FULL_NAME_FIELD_NUMBER = 1;
    private String fullName_;
    /**
     * <code>string full_name = 1;</code>
     * @return The fullName.
     */
    @Override
    public String getFullName() {
      return fullName_;
    }
    /**
     * <code>string full_name = 1;</code>
     * @return The bytes for fullName.
     */
    @Override
    public ByteString
        getFullNameBytes() {
      return ByteString.copyFromUtf8(fullName_);
    }
    /**
     * <code>string full_name = 1;</code>
     * @param value The fullName to set.
     */
    private void setFullName(
        String value) {
      value.getClass();
  
      fullName_ = value;
    }
    /**
     * <code>string full_name = 1;</code>
     */
    private void clearFullName() {
      
      fullName_ = getDefaultInstance().getFullName();
    }
    /**
     * <code>string full_name = 1;</code>
     * @param value The bytes for fullName to set.
     */
    private void setFullNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      fullName_ = value.toStringUtf8();

    }

    public static final int PHONE_FIELD_NUMBER = 2;
    private String phone_;
    /**
     * <code>string phone = 2;</code>
     * @return The phone.
     */
    @Override
    public String getPhone() {
      return phone_;
    }
    /**
     * <code>string phone = 2;</code>
     * @return The bytes for phone.
     */
    @Override
    public ByteString
        getPhoneBytes() {
      return ByteString.copyFromUtf8(phone_);
    }
    /**
     * <code>string phone = 2;</code>
     * @param value The phone to set.
     */
    private void setPhone(
        String value) {
      value.getClass();
  
      phone_ = value;
    }
    /**
     * <code>string phone = 2;</code>
     */
    private void clearPhone() {
      
      phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <code>string phone = 2;</code>
     * @param value The bytes for phone to set.
     */
    private void setPhoneBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      phone_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    private String email_;
    /**
     * <code>string email = 3;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
      return email_;
    }
    /**
     * <code>string email = 3;</code>
     * @return The bytes for email.
     */
    @Override
    public ByteString
        getEmailBytes() {
      return ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>string email = 3;</code>
     * @param value The email to set.
     */
    private void setEmail(
        String value) {
      value.getClass();
  
      email_ = value;
    }
    /**
     * <code>string email = 3;</code>
     */
    private void clearEmail() {
      
      email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>string email = 3;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      email_ = value.toStringUtf8();

    }

    public static EmergencyContactDto parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmergencyContactDto parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmergencyContactDto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmergencyContactDto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmergencyContactDto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmergencyContactDto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmergencyContactDto parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EmergencyContactDto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmergencyContactDto parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmergencyContactDto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmergencyContactDto parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EmergencyContactDto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EmergencyContactDto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EmergencyContactDto, Builder> implements
        EmergencyContactDtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string full_name = 1;</code>
       * @return The fullName.
       */
      @Override
      public String getFullName() {
        return instance.getFullName();
      }
      /**
       * <code>string full_name = 1;</code>
       * @return The bytes for fullName.
       */
      @Override
      public ByteString
          getFullNameBytes() {
        return instance.getFullNameBytes();
      }
      /**
       * <code>string full_name = 1;</code>
       * @param value The fullName to set.
       * @return This builder for chaining.
       */
      public Builder setFullName(
          String value) {
        copyOnWrite();
        instance.setFullName(value);
        return this;
      }
      /**
       * <code>string full_name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFullName() {
        copyOnWrite();
        instance.clearFullName();
        return this;
      }
      /**
       * <code>string full_name = 1;</code>
       * @param value The bytes for fullName to set.
       * @return This builder for chaining.
       */
      public Builder setFullNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFullNameBytes(value);
        return this;
      }

      /**
       * <code>string phone = 2;</code>
       * @return The phone.
       */
      @Override
      public String getPhone() {
        return instance.getPhone();
      }
      /**
       * <code>string phone = 2;</code>
       * @return The bytes for phone.
       */
      @Override
      public ByteString
          getPhoneBytes() {
        return instance.getPhoneBytes();
      }
      /**
       * <code>string phone = 2;</code>
       * @param value The phone to set.
       * @return This builder for chaining.
       */
      public Builder setPhone(
          String value) {
        copyOnWrite();
        instance.setPhone(value);
        return this;
      }
      /**
       * <code>string phone = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhone() {
        copyOnWrite();
        instance.clearPhone();
        return this;
      }
      /**
       * <code>string phone = 2;</code>
       * @param value The bytes for phone to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneBytes(value);
        return this;
      }

      /**
       * <code>string email = 3;</code>
       * @return The email.
       */
      @Override
      public String getEmail() {
        return instance.getEmail();
      }
      /**
       * <code>string email = 3;</code>
       * @return The bytes for email.
       */
      @Override
      public ByteString
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      /**
       * <code>string email = 3;</code>
       * @param value The email to set.
       * @return This builder for chaining.
       */
      public Builder setEmail(
          String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <code>string email = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      /**
       * <code>string email = 3;</code>
       * @param value The bytes for email to set.
       * @return This builder for chaining.
       */
      public Builder setEmailBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EmergencyContactDto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "fullName_",
              "phone_",
              "email_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<EmergencyContactDto> parser = PARSER;
          if (parser == null) {
            synchronized (EmergencyContactDto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EmergencyContactDto>(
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


    private static final EmergencyContactDto DEFAULT_INSTANCE;
    static {
      EmergencyContactDto defaultInstance = new EmergencyContactDto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EmergencyContactDto.class, defaultInstance);
    }

    public static EmergencyContactDto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmergencyContactDto> PARSER;

    public static Parser<EmergencyContactDto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

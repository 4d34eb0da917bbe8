/*
 * Read access to the repeated users list, shared by the message and its builder.
 */
package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;
import com.aldanex.gen.UserProto;

import java.util.List;

public interface InviteMembersResponseOrBuilder extends MessageLiteOrBuilder {
   UserProto.UserResponse getUsers(int index);

   int getUsersCount();

   List<UserProto.UserResponse> getUsersList();
}

/*
 * Read-only users-list accessors shared by the message and its builder.
 */
package com.aldanex.api.v1;

import com.aldanex.gen.UserProto;

import java.util.List;

public interface ArchiveMembersResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    List<UserProto.UserResponse>
    getUsersList();

    /**
     * Index must lie in 0 to getUsersCount() minus one.
     */
    UserProto.UserResponse getUsers(int index);

    int getUsersCount();
}

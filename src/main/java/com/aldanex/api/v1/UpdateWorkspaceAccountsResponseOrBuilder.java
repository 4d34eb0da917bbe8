/*
 * Read-only view implemented by the response and its builder; hasUpdatedUserAccounts tells an
 * unset field apart from a default one.
 */
package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;
import com.aldanex.gen.UserProto.UserResponseList;

public interface UpdateWorkspaceAccountsResponseOrBuilder extends
                MessageLiteOrBuilder {

    boolean hasUpdatedUserAccounts();

    UserResponseList getUpdatedUserAccounts();
}

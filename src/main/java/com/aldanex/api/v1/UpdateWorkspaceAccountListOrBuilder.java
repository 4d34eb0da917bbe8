/*
 * Read-only view of the repeated updates list, implemented by both the list message and its
 * builder.
 */
package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UpdateWorkspaceAccountListOrBuilder extends
                MessageLiteOrBuilder {

    List<UpdateWorkspaceAccount> getUpdatesList();

    UpdateWorkspaceAccount getUpdates(int index);

    int getUpdatesCount();
}

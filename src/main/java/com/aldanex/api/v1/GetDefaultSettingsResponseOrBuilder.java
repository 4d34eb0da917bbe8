/*
 * Read-only accessors shared by a default-settings response and its builder, covering a workspace,
 * its default settings and a last-updated timestamp.
 */
package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;
import com.aldanex.gen.TimestampProto;
import com.aldanex.gen.UserProto;
import com.aldanex.gen.WorkspaceDefaultSettingsProto;

public interface GetDefaultSettingsResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Each has-method reports whether its message field was set, so an unset field can be told
     * apart from a set one.
     */
    boolean hasWorkspace();

    UserProto.WorkspaceResponse getWorkspace();

    boolean hasSettings();

    WorkspaceDefaultSettingsProto.WorkspaceDefaultSettings getSettings();

    boolean hasLastUpdated();

    TimestampProto.Timestamp getLastUpdated();
}

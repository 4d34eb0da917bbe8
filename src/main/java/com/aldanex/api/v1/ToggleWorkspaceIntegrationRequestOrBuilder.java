package com.aldanex.api.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. String getters never return null,
 * defaulting to empty; the Bytes getters re-encode the string as UTF-8 on each call.
 */
public interface ToggleWorkspaceIntegrationRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string workspace_id = 1;</code>
     *
     * @return The workspaceId.
     */
    String getWorkspaceId();

    /**
     * <code>string workspace_id = 1;</code>
     *
     * @return The bytes for workspaceId.
     */
    ByteString
    getWorkspaceIdBytes();

    /**
     * <code>string identity_id = 2;</code>
     *
     * @return The identityId.
     */
    String getIdentityId();

    /**
     * <code>string identity_id = 2;</code>
     *
     * @return The bytes for identityId.
     */
    ByteString
    getIdentityIdBytes();

    /**
     * <code>bool enable_integration = 3;</code>
     *
     * @return The enableIntegration.
     */
    boolean getEnableIntegration();
}

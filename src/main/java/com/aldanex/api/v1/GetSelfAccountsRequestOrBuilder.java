/*
 * Lite protobuf accessor interface that adds no fields beyond its base.
 */
package com.aldanex.api.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetSelfAccountsRequestOrBuilder extends
    MessageLiteOrBuilder {
}

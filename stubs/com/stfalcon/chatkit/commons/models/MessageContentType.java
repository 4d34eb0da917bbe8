// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven Central): marker of messages with their own content type.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType {
}

// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): marks a message
// type that has content of its own beside the text.
package com.stfalcon.chatkit.commons.models

/**
 * Unlike ChatKit's, declares no nested Image interface for image messages.
 */
interface MessageContentType : IMessage

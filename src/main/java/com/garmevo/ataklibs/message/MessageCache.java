package com.garmevo.ataklibs.message;

import atak.core.aqp;
import atak.core.aqq;

import com.garmevo.somewearshared.core.api.DevicePayloadChannel;
import com.garmevo.somewearshared.core.api.PayloadInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Chat message cache keyed by integer id.
 */
public interface MessageCache {
   @aqq
   ChatMessage getMessage(int id);

   /**
    * A LinkedHashMap, so callers can rely on its iteration order.
    */
   @aqp
   LinkedHashMap<Integer, ChatMessage> getMessages();

   @aqq
   ChatMessage getAndUpdateCachedMessage(@aqp PayloadInfo payloadInfo);

   @aqq
   HashMap<DevicePayloadChannel, PayloadInfo> getStatus(int id);

   /**
    * Inserts or replaces the message at id and returns a ChatMessage.
    */
   @aqp
   ChatMessage upsertMessage(int id, @aqp ChatMessage message);

   boolean containsKey(int id);

   void destroy();

   boolean isEmpty();
}

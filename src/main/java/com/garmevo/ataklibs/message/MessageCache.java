/*
 * Declares the contract for a store of chat messages keyed by integer id, with lookups of
 * per-channel payload status; callers should go by each method's nullability, since lookups may
 * return null.
 */
package com.garmevo.ataklibs.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevo.somewearshared.core.api.DevicePayloadChannel;
import com.garmevo.somewearshared.core.api.PayloadInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;

public interface MessageCache {
   @Nullable
   ChatMessage getMessage(int id);

   /**
    * The declared LinkedHashMap type keeps an iteration order, which the implementation sets.
    */
   @NonNull
   LinkedHashMap<Integer, ChatMessage> getMessages();

   @Nullable
   ChatMessage getAndUpdateCachedMessage(@NonNull PayloadInfo payloadInfo);

   @Nullable
   HashMap<DevicePayloadChannel, PayloadInfo> getStatus(int id);

   /**
    * Unlike getMessage, this never returns null.
    */
   @NonNull
   ChatMessage upsertMessage(int id, @NonNull ChatMessage message);

   boolean containsKey(int id);

   void destroy();

   boolean isEmpty();
}

package com.garmevo.somewearshared.database.sql;

import com.garmevo.somewearshared.core.api.DevicePayloadChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Helpers for the SQL core database.
 */
public final class SqlCoreDatabaseKt {
    /**
     * Returns each channel's enum name in iteration order; an empty list gives an empty
     * collection.
     */
    static final Collection<String> toStringArray(ArrayList<DevicePayloadChannel> channels) {
        ArrayList result = new ArrayList();
        Collection source = channels;
        // Collects the results of each add call; only result is returned.
        Collection addResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            DevicePayloadChannel channel = (DevicePayloadChannel)item;
            Object added = result.add(channel.name());
            addResults.add(added);
        }

        return (Collection)result;
    }
}

/*
 * Holds two fixed channel groupings as static constants, reachable directly or through getters on
 * INSTANCE. One is a set of Satellite and Cellular; the other is an ordered list of Satellite and
 * Radio. Satellite belongs to both.
 */
package com.garmevo.somewearshared.core.internal.service;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.core.api.DevicePayloadChannel;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Groups {@link DevicePayloadChannel} values into categories.
 */
public final class ChannelCategories {

    /**
     * The getters are instance methods, so Java callers reach them through this singleton, or read
     * the static fields directly.
     */
    @NotNull
    public static final ChannelCategories INSTANCE = new ChannelCategories();

    /**
     * Channels that route to a server.
     */
    @NotNull
    public static final Set<DevicePayloadChannel> serverChannels = SetsKt.setOf(
        DevicePayloadChannel.Satellite, DevicePayloadChannel.Cellular
    );

    /**
     * Ordered list of channels carried by the device.
     */
    @NotNull
    public static final List<DevicePayloadChannel> deviceChannels = CollectionsKt.listOf(
        DevicePayloadChannel.Satellite, DevicePayloadChannel.Radio
    );

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ChannelCategories() {
    }

    @NotNull
    public Set<DevicePayloadChannel> getServerChannels() {
        return serverChannels;
    }

    @NotNull
    public List<DevicePayloadChannel> getDeviceChannels() {
        return deviceChannels;
    }
}

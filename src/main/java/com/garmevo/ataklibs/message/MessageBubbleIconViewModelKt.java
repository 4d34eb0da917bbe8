package com.garmevo.ataklibs.message;

import android.content.res.ColorStateList;

import com.garmevo.somewearshared.core.api.PayloadInfo;

public final class MessageBubbleIconViewModelKt {
    static final ChannelUiState toChannelUiState(PayloadInfo value, boolean hideSatelliteIcon) {
        // The hotspot indicator shows only when the satellite icon is hidden and the hotspot has a
        // nonzero user account id.
        boolean showHotspotIndicator = hideSatelliteIcon && value.getHotspotId().getHotspotUserAccountId() != 0L;
        // 0 is View.VISIBLE and 8 is View.GONE, so the indicator takes no space when hidden.
        int visibility = showHotspotIndicator ? 0 : 8;
        int icon = MessageCoordinatorKt.getIcon(value.getChannel());
        ColorStateList tint = MessageCoordinatorKt.tintList(value.getChannelStatus(), value.getChannel(), true);
        return new ChannelUiState(icon, tint, value.getChannel(), value.getChannelStatus(), visibility, value.getStatusTimestamp(), value.getErrorReason());
    }
}

/*
 * View model that finishes with a RowId and publishes a list flow of picker items to observers.
 */
package com.garmevo.somewearshared.contact;

import androidx.annotation.NonNull;

import com.garmevo.somewearshared.database.RowId;
import com.garmevo.somewearshared.util.CommonFlowKt;
import com.garmevo.somewearshared.util.CommonListFlow;
import com.garmevo.somewearshared.util.CompletingViewModel;

public final class WorkspaceContactPickerViewModel extends CompletingViewModel<RowId> {
    @NonNull
    private final CommonListFlow<WorkspaceContactPickerItem> items;

    public WorkspaceContactPickerViewModel() {
        // onCreate runs first, so commonListFlow(this) is handed a view model that has already
        // been through onCreate. Keep this order when adding fields.
        onCreate();
        items = CommonFlowKt.commonListFlow(this);
    }

    @NonNull
    public final CommonListFlow<WorkspaceContactPickerItem> getItems() {
        return items;
    }
}

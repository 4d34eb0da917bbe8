/*
 * Lists the two items a Presenter can be asked to show, with an immutable entries list built once
 * from values().
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Presentable {
    ActiveWorkspacePicker,
    WorkspaceContactPicker;

    private static final EnumEntries<Presentable> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Presentable> getEntries() {
        return $ENTRIES;
    }

}

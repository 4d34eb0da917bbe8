// Stand-in for the ATAK host API: drop-down pane types.
package com.atakmap.android.dropdown;

public interface DropDown {
    /** Told about the state of the drop-down pane a receiver shows. */
    interface OnStateListener {
        void onDropDownSelectionRemoved();

        void onDropDownClose();

        void onDropDownSizeChanged(double width, double height);

        void onDropDownVisible(boolean visible);
    }
}

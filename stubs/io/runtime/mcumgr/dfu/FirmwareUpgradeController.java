// Stand-in for mcumgr's FirmwareUpgradeController (io.runtime.mcumgr.dfu): handle on a running
// upgrade.
package io.runtime.mcumgr.dfu;

public interface FirmwareUpgradeController {
    boolean isInProgress();

    void cancel();
}

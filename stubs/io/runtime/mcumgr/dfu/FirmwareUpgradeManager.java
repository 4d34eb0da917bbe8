// Stand-in for mcumgr's FirmwareUpgradeManager (io.runtime.mcumgr.dfu, not served by the registry).
// It runs the upgrade's first step, validation, as an SMP image-state read over the transport, on
// its own thread, and reports through the callback. The image upload, test, reset and confirm
// steps of the real library are not written: with the stand-in BLE transport the read fails and
// the upgrade ends in onUpgradeFailed(VALIDATE, ...).
package io.runtime.mcumgr.dfu;

import android.util.Pair;

import io.runtime.mcumgr.McuMgrTransport;
import io.runtime.mcumgr.exception.McuMgrException;

import java.util.List;

public class FirmwareUpgradeManager implements FirmwareUpgradeController {
    public enum State { NONE, VALIDATE, UPLOAD, TEST, RESET, CONFIRM, SUCCESS }

    public enum Mode { TEST_AND_CONFIRM, CONFIRM_ONLY, TEST_ONLY }

    /** SMP header of an image-state read: op read, group image (1), command state (0). */
    private static final byte[] IMAGE_STATE_READ = {0, 0, 0, 0, 0, 1, 0, 0};

    private final McuMgrTransport transport;
    private final FirmwareUpgradeCallback callback;
    private volatile State state = State.NONE;
    private volatile boolean cancelled;
    /**
     * Mode, reset wait time and retry count apart, only retryCount is read here; the real manager
     * uses the mode to choose which of the test, reset and confirm steps run.
     */
    private Mode mode = Mode.TEST_AND_CONFIRM;
    private int resetWaitTimeMs;
    private int retryCount;

    public FirmwareUpgradeManager(McuMgrTransport transport, FirmwareUpgradeCallback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setResetWaitTime(int milliseconds) {
        resetWaitTimeMs = milliseconds;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    public McuMgrTransport getTransport() {
        return transport;
    }

    /**
     * Here eraseAppSettings is ignored and the image bytes are never read; only the list's size
     * appears in the failure message.
     */
    public synchronized void start(List<Pair<Integer, byte[]>> images, boolean eraseAppSettings) {
        if (state != State.NONE) {
            return;
        }
        cancelled = false;
        callback.onUpgradeStarted(this);
        setState(State.VALIDATE);
        new Thread(() -> validate(images), "FirmwareUpgradeManager").start();
    }

    private void validate(List<Pair<Integer, byte[]>> images) {
        McuMgrException failure = null;
        for (int attempt = 0; attempt <= retryCount && !cancelled; attempt++) {
            try {
                transport.send(IMAGE_STATE_READ);
                failure = new McuMgrException("Image upload of " + images.size() + " image(s) is not available");
                break;
            } catch (McuMgrException e) {
                failure = e;
            }
        }
        State failedIn = state;
        state = State.NONE;
        if (cancelled) {
            callback.onUpgradeCanceled(failedIn);
        } else {
            callback.onUpgradeFailed(failedIn, failure);
        }
    }

    private void setState(State newState) {
        State old = state;
        state = newState;
        callback.onStateChanged(old, newState);
    }

    @Override
    public boolean isInProgress() {
        return state != State.NONE;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}

package talvator.aldanex;

import atak.core.aqp;

/**
 * Callbacks for the outcome of an update check.
 */
public interface UpdateListener extends Callback {

    /**
     * Called when there is no update available.
     */
    void onUpToDate();

    /**
     * Called when there is an update available.
     */
    void onUpdateAvailable(@aqp UpdateManifest manifest);

    /**
     * Called when an error has occurred.
     */
    void onError(@aqp Exception e);
}

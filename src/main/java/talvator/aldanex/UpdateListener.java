package talvator.aldanex;

import androidx.annotation.NonNull;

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
    void onUpdateAvailable(@NonNull UpdateManifest manifest);

    /**
     * Called when an error has occurred.
     */
    void onError(@NonNull Exception e);
}

/*
 * Adapts a state machine over upgrade stages to an UpgradeCallback, forwarding each cancel,
 * completion, failure, progress and stage change to the listener. startUpgrade launches the
 * machine with an InitialStep built from the confirm mode, image list and flag, and the later
 * hooks report the stage of the step they receive. getCurrentState reads the machine's current
 * step and reports NONE before one exists.
 */
package talvator.aldanex;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import talvator.aldanex.UpgradeManager.ConfirmMode;
import talvator.aldanex.UpgradeManager.UpgradeInfo;
import talvator.aldanex.UpgradeManager.UpgradeStage;

import java.util.List;

public class DfuStateCallback
        extends StateMachine<UpgradeInfo, UpgradeStage> {

    private static final PluginLogger LOG;

    static {
        LOG = PluginLoggerFactory.getLogger(DfuStateCallback.class);
    }

    @NonNull
    private final UpgradeCallback listener;

    DfuStateCallback(@NonNull UpgradeCallback callback) {
        listener = callback;
    }

    @Override
    public void onCancelled(@NonNull FsmStep<UpgradeInfo, UpgradeStage> step) {
        listener.onUpgradeCanceled(step.getState());
    }

    @Override
    public void onCompleted(@NonNull FsmStep<UpgradeInfo, UpgradeStage> step) {
        listener.onUpgradeCompleted();
    }

    @Override
    public void onFailed(@NonNull FsmStep<UpgradeInfo, UpgradeStage> step, @NonNull ResultException error) {
        listener.onUpgradeFailed(step.getState(), error);
    }

    @Override
    public void onProgress(@NonNull FsmStep<UpgradeInfo, UpgradeStage> step, int current, int total, long time) {
        listener.onUploadProgressChanged(current, total, time);
    }

    @Override
    public void onTransition(@Nullable FsmStep<UpgradeInfo, UpgradeStage> step, @NonNull FsmStep<UpgradeInfo, UpgradeStage> nextStep) {
        // A transition with no previous step, as on the first entry, is not reported.
        if (step == null) {
            return;
        }
        UpgradeStage currentState = step.getState();
        UpgradeStage nextState = nextStep.getState();
        // Only real changes between two known stages reach the listener; a step that stays in the
        // same stage is skipped.
        if (currentState == null || nextState == null || nextState == currentState) {
            return;
        }
        LOG.trace("Moving from state {} to state {}", currentState.name(), nextState.name());
        listener.onStateChanged(currentState, nextState);
    }

    UpgradeStage getCurrentState() {
        // The current step is cast to UpgradeStep, so the machine must only ever hold steps of
        // that type.
        FsmStep currentFsmStep = (UpgradeStep) getCurrentStep();
        if (currentFsmStep == null) {
            return UpgradeStage.NONE;
        }
        return (UpgradeStage) currentFsmStep.getState();
    }

    void startUpgrade(@NonNull UpgradeInfo upgradeInfo,
                      @NonNull ConfirmMode confirmMode,
                      @NonNull List<Pair<Integer, FirmwareImage>> list,
                      boolean flag) {
        LOG.trace("Starting DFU, mode: {}", confirmMode.name());
        super.start(upgradeInfo, new InitialStep(confirmMode, list, flag));
    }
}

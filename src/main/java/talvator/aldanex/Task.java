/*
 * Describes a component with a deferred result, start and end times and settable inputs; the
 * nested Defaults class supplies static helpers for default arguments and the start call.
 */
package talvator.aldanex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Deferred;

public interface Task extends Component {
    @NotNull
    Deferred<Result2> getResult(); // workflow

    long getStartTime();

    void setStartTime(long startTime);

    long getEndTime();

    void setEndTime(long endTime);

    @Experimental
    void setInputs(@NotNull List<? extends Event<?>> inputs);

    final class Defaults {
        /**
         * Bit 0 of mask marks inputs as omitted: mask 1 replaces the given list with an empty one.
         * A non-null handler throws before anything is set.
         */
        public static void setInputs(Task task, List inputs, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
            } else {
                if ((mask & 1) != 0) {
                    inputs = CollectionsKt.emptyList();
                }

                task.setInputs(inputs);
            }
        }

        @Nullable
        public static Object start(@NotNull Task task, @NotNull Context2 context2, @NotNull Continuation<? super Unit> continuation) {
            Object result = Component.Defaults.start(task, context2, continuation);
            // Returns the suspension marker unchanged if the delegated start suspended, otherwise
            // Unit.INSTANCE.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}

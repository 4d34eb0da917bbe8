package talvator.aldanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Describes objects as text.
 *
 */
public interface Formatter {

	/**
	 * Describes an object.
	 *
	 * @param object the object.
	 * @return the textual description, or null.
	 */
	@Nullable String describe(@NonNull Object object);
}

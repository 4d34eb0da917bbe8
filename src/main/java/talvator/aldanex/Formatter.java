package talvator.aldanex;

import atak.core.aqp;
import atak.core.aqq;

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
	@aqq String describe(@aqp Object object);
}

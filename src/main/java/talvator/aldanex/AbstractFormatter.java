/*
 * Holds a formatter's contents, written into a StringBuilder by appendTo. join passes its argument
 * to appendTo and returns what was written, and toString does the same with ", ".
 */
package talvator.aldanex;

public abstract class AbstractFormatter {
	protected AbstractFormatter() {
		// intentionally do nothing
	}

	public abstract void appendTo(StringBuilder b, String s);

	public final String join(String s)
	{
		StringBuilder b = new StringBuilder();
		this.appendTo(b, s);
		return b.toString();
	}

	@Override
	public final String toString()
	{
		return this.join(", ");
	}

	public abstract boolean accepts(FilterItem f);

	public abstract boolean isEmpty();
}

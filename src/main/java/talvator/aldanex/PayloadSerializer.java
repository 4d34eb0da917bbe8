/*
 * Serializes a Payload as its one value: write emits getValue, and read wraps the next value in a
 * new Payload, with both contexts ignored.
 */
package talvator.aldanex;

public class PayloadSerializer implements TypeSerializer<Payload> {

	@Override
	public Class<Payload> getPayloadClass() {
		return Payload.class;
	}

	@Override
	public Payload read(final BinaryReader input, final ReadContext context) {
		return new Payload(input.readValue());
	}

	@Override
	public void write(final BinaryWriter out, final Payload value, final WriteContext context) {
		out.writeValue(value.getValue());
	}
}

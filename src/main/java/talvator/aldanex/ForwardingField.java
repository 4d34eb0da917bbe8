/*
 * Wraps a BaseDatatype under its own name and interpretation. Each overridden query, validation,
 * parsing and serialization call is passed unchanged to the wrapped instance and returns its
 * result. Because of this, the wrapper behaves like its delegate in every overridden method, and
 * differs only in the name and interpretation given to the superclass. Equality, hashing and other
 * members not overridden here still come from BaseDatatype. The delegate is public and final, so
 * it can be read directly or through unwrap, and it never changes after construction.
 */
package talvator.aldanex;

/**
 * A {@link BaseDatatype} that delegates all methods to another instance.
 */
public class ForwardingField extends BaseDatatype {
	private static final long SERIAL_VERSION = 1L;
	
	public final BaseDatatype delegate;
	
	public ForwardingField(String name, String interpretation, BaseDatatype delegate) {
		// The normalization is read from the delegate, so a null delegate raises
		// NullPointerException here.
		super(name, interpretation, delegate.normalization);
		this.delegate = delegate;
	}
	
	@Override
	public int getVariant() {
		return this.delegate.getVariant();
	}

	@Override
	public int componentIndex(String componentName) {
		return this.delegate.componentIndex(componentName);
	}

	/**
	 * The display name is the delegate's, whatever name was passed to the constructor.
	 */
	@Override
	public String getDisplayName() {
		return this.delegate.getDisplayName();
	}

	@Override
	public boolean hasFlag(int pos) {
		return this.delegate.hasFlag(pos);
	}

	@Override	
	public void validate(String s, ValidationContext h) throws DatatypeException {
		this.delegate.validate(s, h);
	}

	@Override
	public Object parse(String s, ValidationContext h) {
		return this.delegate.parse(s, h);
	}

	@Override
	public Object parseObject(String s, ValidationContext h) {
		return this.delegate.parseObject(s, h);
	}

	@Override
	public boolean isValid(String s, ValidationContext h) {
		return this.delegate.isValid(s, h);
	}

	@Override
	public int getKind() {
		return this.delegate.getKind();
	}

	@Override
	public Class getValueClass() {
		return this.delegate.getValueClass();
	}

	@Override
	public String toLexical(Object o, SerializationContext a) {
		return this.delegate.toLexical(o, a);
	}

	@Override
	public String serialize(Object o, SerializationContext a) {
		return this.delegate.serialize(o, a);
	}

	@Override
	public boolean isContextual() {
		return this.delegate.isContextual();
	}

	@Override
	public ConcreteDatatype getRoot() {
		return this.delegate.getRoot();
	}

	/**
	 * Returns only one layer. If the delegate is itself a ForwardingField, it has to be unwrapped
	 * again.
	 */
	@Override
	public final Datatype unwrap() {
		return this.delegate;
	}

	@Override
	public Facet getComponent(String s) {
		return this.delegate.getComponent(s);
	}
}

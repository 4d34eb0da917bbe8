/*
 * Base for keys that wrap a node: two keys are equal only with the same concrete class and the
 * very same delegate instance, and a key hashes as its delegate does.
 */
package talvator.aldanex;

public abstract class DelegatingKey extends Node {

    private static final long SERIAL_VERSION = 1L;
    public final Node delegate;

    protected DelegatingKey(Node delegate) {
        super(delegate.hashCode());
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && getClass().equals(obj.getClass())) {
            return ((DelegatingKey) obj).delegate == delegate;
        }
        return false;
    }

    @Override
    protected final int computeHash() {
        return delegate.hashCode();
    }
}

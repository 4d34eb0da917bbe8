package talvator.aldanex;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * An error handler for use in parsing that delegates to the error handler of
 * an {@link ErrorSource}.
 */
public class DelegatingErrorHandler implements ErrorHandler {
	/**
	 * Must be non-null, since every callback dereferences it.
	 */
	private final ErrorSource source;

	/**
	 * Constructs a new {@link DelegatingErrorHandler}.
	 *
	 * @param info the {@link ErrorSource} to which errors shall be delegated.
	 */
	public DelegatingErrorHandler(ErrorSource info) {
		source = info;
	}

	// inherited docs.
	@Override
	public void error(SAXParseException e) throws SAXException {
		// The handler is fetched from the source on each call, so a handler the source returns
		// later still receives the error.
		source.getErrorHandler().error(e);
	}

	// inherited docs.
	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		source.getErrorHandler().fatalError(e);
	}

	// inherited docs.
	@Override
	public void warning(SAXParseException e) throws SAXException {
		source.getErrorHandler().warning(e);
	}
}

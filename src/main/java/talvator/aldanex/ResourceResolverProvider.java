package talvator.aldanex;

import org.w3c.dom.ls.LSResourceResolver;

/**
 * An interface implemented by an object which can provide a
 * resource resolver.
 */
public interface ResourceResolverProvider extends ResourceProvider {

	/**
	 * Retrieve a resource resolver provided by the receiver
	 * @return Resource Resolver Instance
	 */
	LSResourceResolver getResourceResolver();
}

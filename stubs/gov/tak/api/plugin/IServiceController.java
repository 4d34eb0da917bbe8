// Stand-in for the ATAK host API: hands host services to a plug-in.
package gov.tak.api.plugin;

public interface IServiceController {
    /** @return the host's service of this type, or null when the host has none */
    <T> T getService(Class<T> serviceType);
}

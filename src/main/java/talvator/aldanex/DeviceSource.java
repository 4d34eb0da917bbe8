/*
 * Exposes a source's request settings and its current node state.
 */
package talvator.aldanex;

public interface DeviceSource {
    RequestConfig getSettings();
    NodeStateBase getState();
}

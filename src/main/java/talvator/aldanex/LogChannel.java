package talvator.aldanex;

/**
 * Six channel names that log entries can be tagged with.
 */
public enum LogChannel {
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW
}

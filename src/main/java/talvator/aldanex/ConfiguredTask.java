package talvator.aldanex;

/**
 * A base class for implementing tasks that include a request configuration.
 */
public abstract class ConfiguredTask extends BaseTask {
  /**
   * Final, so the handler always gets the request before the base start runs.
   */
  @Override
  public final void start() {
    ((RequestTaskHandler) handler).setRequest(buildRequest());
    super.start();
  }

  protected final String getDeviceName() {
    return ((DeviceModel) model).deviceName;
  }

  protected abstract RequestConfig buildRequest();
}

package talvator.aldanex;

/**
 * @param <PluginConfig> Plugin configuration class
 */
public interface ConfigurablePlugin<PluginConfig> extends PluginBase<PluginConfig, PluginSettings<PluginConfig>> {
}

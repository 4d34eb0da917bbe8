package talvator.aldanex;

/**
 * A functional interface for encapsulating zero-argument actions.
 */
public interface RunnableTask extends Runnable {}

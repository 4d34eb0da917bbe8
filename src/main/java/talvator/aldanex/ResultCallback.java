/*
 * Single-method callback that receives a CallbackResult through deliverResult.
 */
package talvator.aldanex;

public interface ResultCallback {
    void deliverResult(CallbackResult result);
}

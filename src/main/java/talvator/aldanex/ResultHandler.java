/*
 * Callback that receives a node together with a base string.
 */
package talvator.aldanex;

public interface ResultHandler {
    void handle(Node relation, String base);
}

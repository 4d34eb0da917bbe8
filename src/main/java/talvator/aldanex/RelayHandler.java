/*
 * Maps each incoming message and hands the result to a sink.
 */
package talvator.aldanex;

public final class RelayHandler extends ConsumerBase {
    final MessageSink sink;
    final MessageMapper mapper;

    public RelayHandler(MessageSink sink, MessageMapper mapper) {
        this.sink = sink;
        this.mapper = mapper;
    }

    @Override
    protected void onMessage(Message msg) {
        try {
            Message mapped = mapper.apply(msg);
            sink.accept(mapped);
        } catch (NullPointerException e) {
            // A NullPointerException from either step propagates unchanged.
            throw e;
        } catch (Throwable e) {
            // Any other throwable goes to Log2.throwIfFatal, then, if that returns, to
            // ErrorPlugins.onError.
            Log2.throwIfFatal(e);
            ErrorPlugins.onError(e);
        }
    }
}

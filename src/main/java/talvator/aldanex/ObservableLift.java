/*
 * Applies an operator to the downstream observer to get the observer that subscribes to the
 * source. This lets a custom operator sit between the source and the downstream.
 */
package talvator.aldanex;

public final class ObservableLift<R, T> extends BaseObservable<T, R> {
    final Operator<? extends R, ? super T> operator;

    public ObservableLift(Source<T> source, Operator<? extends R, ? super T> operator2) {
        super(source);
        this.operator = operator2;
    }

    @Override
    public void subscribeActual(Observer2<? super R> s) {
        try {
            Observer2<? super T> observer1 = this.operator.apply(s);
            // A null from the operator is turned into a NullPointerException that names the
            // operator.
            if (observer1 == null) {
                throw new NullPointerException("Operator " + this.operator + " returned a null Subscriber");
            }
            this.source.subscribe(observer1);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            // Any other failure is reported, then thrown as a NullPointerException with the
            // original as its cause, so failures leave this method as that one exception type.
            Log2.report(ex);
            ErrorPlugins.handleError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }
}

/*
 * Function type that turns one ObservableSource into another, with non-null input and output;
 * apply may throw any Exception.
 */
package talvator.aldanex;

public interface ObservableTransformer<Downstream, Upstream> {
    @NonNull
    ObservableSource<? super Upstream> apply(@NonNull ObservableSource<? super Downstream> sourceObservable) throws Exception;
}

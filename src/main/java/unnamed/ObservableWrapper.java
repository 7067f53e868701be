/*
 * Adapts a source q00 into a q00 of g00 values by subscribing the source with an sf0 built around
 * each downstream subscriber.
 */
package unnamed;

@h10
public final class ObservableWrapper<T> extends q00<g00<T>> {
    final q00<T> source;

    public ObservableWrapper(q00<T> source) {
        this.source = source;
    }

    @Override
    protected void d1(t00<? super g00<T>> t) {
        source.b(new sf0<T>(t));
    }
}

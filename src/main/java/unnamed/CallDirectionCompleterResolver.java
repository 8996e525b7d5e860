/*
 * Stores the future's completer on CallDirectionImpl so that setDirection can later resolve it,
 * and returns a label.
 */
package unnamed;

final class CallDirectionCompleterResolver implements CompleterFunction {
    private final CallDirectionImpl impl;

    public CallDirectionCompleterResolver(CallDirectionImpl impl) {
        this.impl = impl;
    }

    @Override
    public final Object apply(Completer completer) {
        impl.completer = completer;
        return "CallDirection";
    }
}

/*
 * Ignores its argument and returns the shared counter's next value, so successive calls on a new
 * RequestCounter yield 1, 2, 3 and so on.
 */
package unnamed;

import java.util.function.Function;

final class RequestCounterFunction implements Function {
    private final RequestCounter requestCounter;

    public RequestCounterFunction(RequestCounter requestCounter) {
        this.requestCounter = requestCounter;
    }

    @Override
    public final Object apply(Object obj) {
        return requestCounter.counter.incrementAndGet();
    }
}

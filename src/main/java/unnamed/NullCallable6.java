/*
 * Shared stateless Callable that does nothing and returns null, for use wherever a no-op task is
 * needed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullCallable6 implements Callable
{
    static final Callable INSTANCE;
    
    static {
        INSTANCE = new NullCallable6();
    }
    
    private NullCallable6() {
    }
    
    public final Object call() {
        return null;
    }
}

/*
 * Forwards launches to a launcher held in a shared reference, which may be filled in after this
 * one is made.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredResultLauncher extends ActivityResultLauncher {
    final AtomicReference a;

    public DeferredResultLauncher(AtomicReference atomicReference) {
        super();
        a = atomicReference;
    }

    @Override
    public final void a() {
        throw null;
    }

    @Override
    public final void b(Object obj) {
        // Read at each launch, so a launcher set later is used; it is null until then.
        ActivityResultLauncher obs = (ActivityResultLauncher) a.get();
        if (obs == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        obs.b(obj);
    }
}

/*
 * Mutable per-component record for a service binding: the connection wrapper, whether it is bound,
 * queued requests and a retry counter, starting unbound with zero retries.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

final class ServiceConnectionState {
    final ComponentName componentName;
    BinderWrapper serviceConnection;
    boolean bound = false;
    final ArrayDeque pendingRequests = new ArrayDeque();
    int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}

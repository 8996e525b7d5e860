/*
 * Activity base that builds its dependency component lazily and injects MainActivity during
 * onCreate.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.main.impl.MainActivity;

public class LazyComponentActivity extends TrackedActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check inside the lock means racing threads cause one createComponent call.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }

        return component.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MainViewCallbacks callbacks = (MainViewCallbacks) generatedComponent();
        // Fails if this activity is not a MainActivity
        MainActivity activity = (MainActivity) this;
        // Injection runs before super.onCreate is called.
        callbacks.injectMainActivity();
        super.onCreate(savedInstanceState);
    }

    protected ActivityComponentManager createComponent() {
        throw null;
    }
}

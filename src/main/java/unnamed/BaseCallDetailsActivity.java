/*
 * Activity base that lazily builds a component manager once and, on creation, asks its component
 * to inject before the framework's onCreate runs. The cast on creation means this only works when
 * the instance is a CallDetailsActivity.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.calldetails.CallDetailsActivity;

public class BaseCallDetailsActivity extends BaseActivity
        implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // re-check under the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        CallDetailsActivityInjector activityComponent = (CallDetailsActivityInjector) generatedComponent();
        CallDetailsActivity hiltPreferenceActivity = (CallDetailsActivity) this;
        activityComponent.inject();
        super.onCreate(bundle);
    }

    protected ActivityComponentManager createComponentManager() {
        throw null;
    }
}

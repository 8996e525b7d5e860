/*
 * Activity base that lazily obtains one component manager from createComponentManager. In onCreate
 * it has the generated component refresh before the superclass onCreate runs.
 */
package unnamed;

import android.os.Bundle;

public abstract class DialerSettingsBaseActivity extends SettingsBaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under the lock make sure the manager is created
        // at most once across threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((SettingsRefresher) generatedComponent()).refresh();
        super.onCreate(bundle);
    }
}

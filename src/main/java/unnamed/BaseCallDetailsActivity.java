package unnamed;

import android.os.Bundle;

import com.android.dialer.calldetails.CallDetailsActivity;

public class BaseCallDetailsActivity extends BaseActivity
        implements txz {
    private final Object componentLock = new Object();
    private volatile txg componentManager;

    @Override
    public final Object ch() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.ch();
    }

    @Override
    public void onCreate(Bundle bundle) {
        CallDetailsActivityInjector activityComponent = (CallDetailsActivityInjector) ch();
        CallDetailsActivity hiltPreferenceActivity = (CallDetailsActivity) this;
        activityComponent.injectCallDetailsActivity();
        super.onCreate(bundle);
    }

    protected txg createComponentManager() {
        throw null;
    }
}

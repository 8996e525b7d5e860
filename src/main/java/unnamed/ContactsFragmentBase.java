package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ContactsFragmentBase extends rhv implements txz {
    private volatile txq componentManager;
    public ContextWrapper contextWrapper;
    private final Object componentManagerLock = new Object();

    public ContactsFragmentBase() {}

    @Override
    public void ae(Activity activity) {
        super.ae(activity);
        // Attaching again to a different activity fails this check.
        tya.b(contextWrapper == null || txq.f(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object ch() {
        // componentManager is volatile and checked again under the lock, so it is created at most
        // once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager.ch();
    }

    protected txq createComponentManager() {
        throw null;
    }

    @Override
    public void j(Context context) {
        super.j(context);
        inject();
    }

    private void inject() {
        // Both ae() and j() call this, but only the first call does work.
        if (contextWrapper == null) {
            contextWrapper = txq.g(super.E(), this);

            Object obj = ch();
            ContactsFragment fragment = (ContactsFragment) this;
            ((ContactsRefreshListener) obj).inject();
        }
    }
}

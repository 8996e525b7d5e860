/*
 * Adapts an Activity2 into the host used by fragments. Each lookup reads from the wrapped
 * activity: views by id, lifecycle callbacks, view-model store, back-press dispatcher and result
 * registry.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

final class ActivityDelegate extends HostActivity implements ViewModelStoreOwner, OnBackPressedDispatcherOwner, ActivityResultRegistryOwner, CallFeedbackFragmentHost {
    final Activity2 activity;

    public ActivityDelegate(Activity2 activity) {
        // The no-argument Handler binds to the calling thread's Looper, so the delegate must be
        // built on a thread that has one.
        super(activity, activity, new Handler());
        this.activity = activity;
    }

    @Override
    public final View a(int id) {
        return activity.findViewById(id);
    }

    @Override
    public final boolean bM() {
        Window w = activity.getWindow();
        // True only once a window exists and its decor view has already been created;
        // peekDecorView never forces that creation.
        return w != null && w.peekDecorView() != null;
    }

    @Override
    public final ActivityComponentCallbacks getLifecycle() {
        return activity.e;
    }

    @Override
    public final ViewModelStore bX() {
        return activity.getViewModelStore();
    }

    @Override
    public final OnBackPressedDispatcher cq() {
        return activity.h;
    }

    @Override
    public final ActivityResultRegistry cr() {
        return activity.j_2;
    }

    @Override
    public final void e() {
        activity.bV();
    }

    @Override
    public final void onFragmentAttached(Fragment2 fragment) {
        activity.cp();
    }
}

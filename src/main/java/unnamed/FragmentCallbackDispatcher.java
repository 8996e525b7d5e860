/*
 * Relays fragment lifecycle events up a chain of nested fragment managers. Each notify method
 * first passes the same event to the dispatcher of the host's parent fragment's manager, with the
 * flag set to true; that dispatcher does the same with its own parent, so the outermost level
 * finishes first. Only then does each level walk its own holder list. The holder list is created
 * empty in the constructor and nothing in the code here adds to it, so each walk runs zero times.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

final class FragmentCallbackDispatcher {
    /**
     * Copy-on-write list, so a walk iterates a snapshot and concurrent additions or removals never
     * throw ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList animationStates;
    /**
     * Provides the parent fragment that leads to the next dispatcher up and, for the attach
     * events, a context.
     */
    private final FragmentActivityHost host;

    public FragmentCallbackDispatcher(FragmentActivityHost paramFragmentActivityHost) {
        animationStates = new CopyOnWriteArrayList();
        host = paramFragmentActivityHost;
    }

    /**
     * Requires host.hostState to be non-null, since its context is read first. The next dispatcher
     * is found through the host's parent fragment, not the fragment being attached, so the chain
     * follows manager nesting.
     */
    final void notifyFragmentPreAttached(Fragment2 paramFragment, boolean paramBoolean) {
        FragmentActivityHost host = this.host;
        Context context = host.hostState.context;
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentPreAttached(paramFragment, true);
        }
        // This walk runs after the ancestors return, so holders at this level would see the event
        // after every ancestor's holders.
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Same order as the pre-attach event: context read, then ancestors, then this level.
     */
    final void notifyFragmentAttached(Fragment2 paramFragment, boolean paramBoolean) {
        FragmentActivityHost host = this.host;
        Context context = host.hostState.context;
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentAttached(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * The saved-state Bundle is handed to each ancestor unchanged.
     */
    final void notifyFragmentPreCreated(Fragment2 paramFragment, Bundle paramBundle, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentPreCreated(paramFragment, paramBundle, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Mirrors notifyFragmentPreCreated, forwarding the same arguments.
     */
    final void notifyFragmentCreated(Fragment2 paramFragment, Bundle paramBundle, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentCreated(paramFragment, paramBundle, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Forwards the fragment and Bundle; a null parent fragment ends the recursion at the outermost
     * manager.
     */
    final void notifyActivityCreated(Fragment2 paramFragment, Bundle paramBundle, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyActivityCreated(paramFragment, paramBundle, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Both the created view and the Bundle are passed upward as received.
     */
    final void notifyViewCreated(Fragment2 paramFragment, View paramView, Bundle paramBundle, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyViewCreated(paramFragment, paramView, paramBundle, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Takes only the fragment and flag; ancestors receive true in place of the caller's flag.
     */
    final void notifyFragmentStarted(Fragment2 paramFragment, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentStarted(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Recursion depth equals the number of nested parent fragments; each level reaches its parent
     * through getFragmentManager(), which must return a manager with a dispatcher.
     */
    final void notifyFragmentResumed(Fragment2 paramFragment, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentResumed(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * No field is written here; the method only relays the call and reads each holder.
     */
    final void notifyFragmentPaused(Fragment2 paramFragment, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentPaused(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * The caller's flag affects only this level's walk; ancestors always get true.
     */
    final void notifyFragmentStopped(Fragment2 paramFragment, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentStopped(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * The same Bundle reference is passed up, so every level sees the caller's object rather than
     * a copy.
     */
    final void notifySaveInstanceState(Fragment2 paramFragment, Bundle paramBundle, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifySaveInstanceState(paramFragment, paramBundle, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Relays view destruction with no view argument, unlike notifyViewCreated.
     */
    final void notifyViewDestroyed(Fragment2 paramFragment, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyViewDestroyed(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * The parent is looked up again on each call, so a host whose parentFragment changes is
     * followed on the next event.
     */
    final void notifyFragmentDestroyed(Fragment2 paramFragment, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentDestroyed(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }

    /**
     * Detach reads no context, unlike attach, so hostState is not needed here.
     */
    final void notifyFragmentDetached(Fragment2 paramFragment, boolean paramBoolean) {
        Fragment2 parentFragment = host.parentFragment;
        if (parentFragment != null) {
            parentFragment.getFragmentManager().callbackDispatcher.notifyFragmentDetached(paramFragment, true);
        }
        for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) animationStates) {
            if (!paramBoolean) {
                CompatUtils container = holder.container;
                throw null;
            }
            boolean recursive = holder.recursive;
        }
    }
}

/*
 * Keeps per-view routing state for unhandled key events, attached to a view as a tag and created
 * on first request. dispatchKeyEvent searches depth first from a given view. It enters only views
 * recorded in childViews and tries children from last to first. It returns the deepest view whose
 * tagged key listener holders report that they are listening.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Per-view state for routing unhandled key events. Stored on views under tag key
 * {@code R.id.view_key_event_routing_state}.
 */
final class KeyEventRoutingState {
    public static final ArrayList REGISTRY = new ArrayList();
    /**
     * Views that take part in routing. A view missing from this map, or a null map, ends the
     * search on that branch.
     */
    public WeakHashMap childViews = null;
    private SparseArray sparseState = null;
    public WeakReference weakHostRef = null;

    public KeyEventRoutingState() {
    }

    /**
     * Attaches at most one instance per view, so later calls on the same view return the same
     * state.
     */
    static KeyEventRoutingState getOrCreate(View view) {

        KeyEventRoutingState orCreate = (KeyEventRoutingState) view.getTag(R.id.view_key_event_routing_state);
        if (orCreate == null) {
            orCreate = new KeyEventRoutingState();
            view.setTag(R.id.view_key_event_routing_state, orCreate);
        }

        return orCreate;
    }

    /**
     * True when any holder in the view's holder list is listening; a view without that tag counts
     * as having none.
     */
    public static final boolean hasKeyListener(View view) {
        ArrayList sparseArray = (ArrayList) view.getTag(R.id.view_key_listener_holder);
        if (sparseArray != null) {
            for (int size = sparseArray.size() - 1; size >= 0; size--) {
                if (((KeyListenerHolder) sparseArray.get(size)).isListening()) {
                    return true;
                }
            }
        }

        return false;
    }

    public final SparseArray getSparseArray() {
        if (this.sparseState == null) {
            this.sparseState = new SparseArray();
        }

        return sparseState;
    }

    /**
     * Children are tried from the highest index down, so a later child wins over an earlier one.
     * The view itself is returned only when no descendant matched and it has a listening holder.
     * Example: a group whose children A and B are both in childViews and both listening returns B.
     */
    public final View dispatchKeyEvent(View view, KeyEvent keyEvent) {
        View viewToParent = null;
        WeakHashMap weakHashMap = this.childViews;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;

                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    viewToParent = this.dispatchKeyEvent(viewGroup.getChildAt(i), keyEvent);
                    if (viewToParent != null) {
                        return viewToParent;
                    }
                }
            }

            if (hasKeyListener(view)) {
                return view;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}

/*
 * Receives a permission result map, converts it into the arrays that fragments expect and routes
 * it to the fragment behind the oldest pending request in the host's queue. If the queue is empty,
 * or that fragment can no longer be found, a warning is logged instead of delivering the result.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

final class FragmentPermissionCallback implements ActivityResultCallback {
    final FragmentActivityHost fragmentManager;

    public FragmentPermissionCallback(final FragmentActivityHost fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void a(final Object o) {
        final Map map = (Map) o;
        // Keys and values are read from the same map in separate calls. Pairing a permission with
        // its grant relies on both views iterating in the same order.
        final String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        final ArrayList results = new ArrayList(map.values());
        final int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            // 0 means granted, -1 means denied
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        // The request is removed from the queue even when its fragment is gone, so each result
        // uses up exactly one pending entry.
        final PendingFragmentIntent request = (PendingFragmentIntent) this.fragmentManager.q.pollFirst();
        final StringBuilder message;
        if (request == null) {
            message = new StringBuilder();
            message.append("No permissions were requested for ");
            message.append(this);
        } else {
            final String who = request.who;
            final int requestCode = request.requestCode;
            final Fragment2 fragment = this.fragmentManager.fragmentManager.findFragmentByWho(who);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            }
            message = new StringBuilder();
            message.append("Permission request result delivered for unknown Fragment ");
            message.append(who);
        }
        Log.w("FragmentManager", message.toString());
    }
}

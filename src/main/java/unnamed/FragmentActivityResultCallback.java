/*
 * Delivers an activity result to the fragment that started the request. Results are matched to
 * launches in first-in, first-out order through host.launchedFragments.
 */
package unnamed;

import android.util.Log;

final class FragmentActivityResultCallback implements ActivityResultCallback {
  final FragmentActivityHost host;

  public FragmentActivityResultCallback(FragmentActivityHost fragmentActivityHost) {
    this.host = fragmentActivityHost;
  }

  /**
   * The oldest pending launch record is removed even when its fragment can no longer be found, so
   * that record is not matched against a later result.
   */
  @Override
  public void a(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    PendingFragmentIntent pendingActivityResult = (PendingFragmentIntent) this.host.launchedFragments.pollFirst();
    if (pendingActivityResult == null) {
      Log.w("FragmentManager", "No Activities were started for result for " + this);
      return;
    }
    String who = pendingActivityResult.who;
    int requestCode = pendingActivityResult.requestCode;
    Fragment2 frag = this.host.fragmentManager.findFragmentByWho(who);
    if (frag == null) {
      Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        return;
      }
    // Passes the launch record's requestCode and the result's two fields to onActivityResult.
    frag.onActivityResult(requestCode, activityResult.a, activityResult.b);
  }
}

/*
 * Delivers an activity result for an IntentSender to the fragment that started it. Each result
 * takes the oldest entry from the host's pendingIntentSenders queue, finds the fragment by that
 * entry's who, and calls onActivityResult with the stored requestCode. An empty queue or an
 * unknown who only logs a warning, and the result is dropped.
 */
package unnamed;

import android.util.Log;

final class IntentSenderResultListener implements ActivityResultCallback {
  final FragmentActivityHost fragmentManager;

  public IntentSenderResultListener(FragmentActivityHost fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final void a(Object result) {
    ActivityResult intentSenderResult = (ActivityResult) result;
    PendingFragmentIntent pendingFragmentIntent = (PendingFragmentIntent) fragmentManager.pendingIntentSenders.pollFirst();
    if (pendingFragmentIntent == null) {
      Log.w("FragmentManager", "No IntentSenders were started for " + this);
      return;
    }
    String who = pendingFragmentIntent.who;
    int requestCode = pendingFragmentIntent.requestCode;
    Fragment2 fragment = fragmentManager.fragmentManager.findFragmentByWho(who);
    if (fragment == null) {
      Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
      return;
    }
    fragment.onActivityResult(requestCode, intentSenderResult.a, intentSenderResult.b);
  }
}

/*
 * On a failed contacts load, clears the adapter's contact results on the UI thread; if the
 * fragment is no longer attached to an activity, nothing happens.
 */
package unnamed;

import android.app.Activity;

final class ContactsFailureListener implements FailureCallback {

  private final SearchFragment fragment;

  public ContactsFailureListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Throwable t) {
    SearchFragment searchFragment = this.fragment;
    Activity activity = searchFragment.getActivity();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new ClearDirectoryRunnable(searchFragment));
  }
}

package unnamed;

import android.app.Activity;
import java.util.List;

final class ContactsSuccessListener implements SuccessCallback {

  private final SearchFragment fragment;

  public ContactsSuccessListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    SearchFragment searchFragment = this.fragment;
    List contacts = (List) o;
    // The adapter update is posted to the UI thread; it is skipped when the fragment is no longer
    // attached to an activity.
    Activity activity = searchFragment.getActivity();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new UpdateContactsRunnable(searchFragment, contacts));
  }
}

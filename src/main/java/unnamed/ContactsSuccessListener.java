package unnamed;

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
    // The adapter update is posted to the UI thread; getActivity must still return an activity
    // here.
    searchFragment.getActivity().runOnUiThread(new UpdateContactsRunnable(searchFragment, contacts));
  }
}

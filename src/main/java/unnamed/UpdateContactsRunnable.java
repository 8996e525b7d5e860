/*
 * Posted to the UI thread by ContactsSuccessListener: marks the fragment's results ready, then
 * replaces the adapter's contact results with an ImmutableList of the loaded contacts.
 */
package unnamed;

import java.util.List;

final class UpdateContactsRunnable implements Runnable {

  private final SearchFragment fragment;
  private final List contacts;

  public UpdateContactsRunnable(SearchFragment fragment, List contacts) {
    this.fragment = fragment;
    this.contacts = contacts;
  }

  @Override
  public void run() {
    SearchFragment searchFragment = this.fragment;
    List contacts = this.contacts;
    searchFragment.onResultsReady();
    ImmutableList dialerContacts = ImmutableList.copyOf(contacts);
    searchFragment.adapter.setContactResults(dialerContacts);
  }
}

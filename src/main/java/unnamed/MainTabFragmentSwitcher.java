package unnamed;

import android.os.Bundle;

/**
 * Shows the selected tab's screen in the main activity's tab container: favorites (speed dial),
 * call log, contacts or voicemail. The bottom navigation bar's peer calls it whenever a tab is
 * selected, with onResume, onPause, onStart and onStop standing for tabs 0 to 3.
 */
public final class MainTabFragmentSwitcher implements BottomNavCallbacks {
  private static final String TAB_FRAGMENT_TAG = "main_tab_fragment";
  private final FragmentActivityHost fragmentManager;

  public MainTabFragmentSwitcher(FragmentActivityHost fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override
  public void onResume() {
    show(new SpeedDialFragment());
  }

  @Override
  public void onPause() {
    show(new CallLogFragment());
  }

  @Override
  public void onStart() {
    // The contacts list reads its header and phone-number options from its arguments; absent
    // keys read as no header and all contacts.
    ContactsFragment contacts = new ContactsFragment();
    contacts.setArguments(new Bundle());
    show(contacts);
  }

  @Override
  public void onStop() {
    show(new VisualVoicemailFragment());
  }

  /** Replaces the shown tab's fragment, unless it is already the one for this tab. */
  private void show(Fragment2 fragment) {
    Fragment2 shown = fragmentManager.findFragmentByTag(TAB_FRAGMENT_TAG);
    if (shown != null && shown.getClass() == fragment.getClass()) {
      return;
    }
    fragmentManager
        .beginTransaction()
        .replace(R.id.main_tab_container, fragment, TAB_FRAGMENT_TAG)
        .commit();
    fragmentManager.executePendingTransactions();
  }
}

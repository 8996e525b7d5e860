package unnamed;

/** Hears whether the contacts list has been scrolled away from its top. */
public interface ContactsListScrollListener {
  void onContactsListScrolled(boolean scrolled);
}

package unnamed;

/** Provides {@link ContactsComponent} and {@link LogUtil}. */
public interface ContactComponentsProvider {

  /**
   * Gives the contacts component; getAvatarResources returns a LogUtil.
   */
  ContactsComponent getContactsComponent();

  LogUtil getAvatarResources();
}

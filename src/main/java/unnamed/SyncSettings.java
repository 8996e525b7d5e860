package unnamed;

import java.util.Set;

/** The sync settings: the accounts that sync, and whether email is synced with them. */
public final class SyncSettings {
  private final Set<String> accountNames;
  private final boolean emailEnabled;

  public SyncSettings(Set<String> accountNames, boolean emailEnabled) {
    this.accountNames = accountNames;
    this.emailEnabled = emailEnabled;
  }

  public Set<String> accountNames() {
    return accountNames;
  }

  public boolean isEmailEnabled() {
    return emailEnabled;
  }
}

package unnamed;

/** The account chosen for a promotion: its name, or null when none is chosen. */
public final class SelectedAccount {
  public final String accountName;

  public SelectedAccount(String accountName) {
    this.accountName = accountName;
  }
}

package unnamed;

/** The id of an account of the app's account framework. */
public final class AccountId implements AccountRef {
  public final int id;

  public AccountId(int id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AccountId && ((AccountId) o).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    return "AccountId{" + id + "}";
  }
}

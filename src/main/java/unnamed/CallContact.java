package unnamed;

/** The contact that a call is placed to, as the call's builder names it. */
public final class CallContact {
  public final String name;

  public CallContact(String name) {
    this.name = name;
  }
}

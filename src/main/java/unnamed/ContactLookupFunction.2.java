package unnamed;

/**
 * Calls lookup with both names on the resolved ContactLookupBuilder; other inputs throw
 * ClassCastException.
 */
final class ContactLookupFunction implements Function {
  private final String firstArg;
  private final String secondArg;

  public ContactLookupFunction(String firstName, String lastName) {
    this.firstArg = firstName;
    this.secondArg = lastName;
  }

  @Override
  public final Object apply(Object obj) {
    String firstName = this.firstArg;
    String lastName = this.secondArg;
    return ((ContactLookupBuilder) obj).lookup(firstName, lastName);
  }
}

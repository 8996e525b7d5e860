package unnamed;

/** Stand-in for the Play services operation that undoes a listener registration. */
public final class UnregisterOperation {
  public final RegistrationBuilder registration;

  public UnregisterOperation(RegistrationBuilder registration) {
    this.registration = registration;
  }
}

package unnamed;

/** Gives the caller name that the network presented for the call (its CNAP name). */
final class CnapLookupFunction implements Function {
  private final DialerCall call;

  CnapLookupFunction(DialerCall call) {
    this.call = call;
  }

  @Override
  public Object apply(Object lookupResult) {
    return call.getCallerDisplayName2();
  }
}

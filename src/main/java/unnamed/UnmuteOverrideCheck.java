package unnamed;

final class UnmuteOverrideCheck implements sqc {

  static final sqc INSTANCE = new UnmuteOverrideCheck();

  private UnmuteOverrideCheck() {}

  @Override
  public sss a(Object result) {
    // A false result means an unmute took effect in the meantime, so this step fails.
    return !((Boolean) result)
        ? ssn.d(new VoipException("overridden by another unmute"))
        : ssn.c(null);
  }
}

package unnamed;


/** Whether the stored verified call state keeps a verified number. */
final class StoredInfoExtractor implements Function {
  static final StoredInfoExtractor INSTANCE = new StoredInfoExtractor();

  private StoredInfoExtractor() {}

  @Override
  public Object apply(Object state) {
    return ((VerifiedCallState) state).verifiedNumber != null;
  }
}

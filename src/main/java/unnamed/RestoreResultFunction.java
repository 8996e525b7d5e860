package unnamed;

/**
 * Turns the answer to a request to move archived voicemails back to the inbox into the request's
 * outcome: true once it is registered.
 */
final class RestoreResultFunction implements Function {
  static final RestoreResultFunction INSTANCE = new RestoreResultFunction();

  private RestoreResultFunction() {}

  @Override
  public Object apply(Object registered) {
    return registered == null ? Boolean.TRUE : registered;
  }
}

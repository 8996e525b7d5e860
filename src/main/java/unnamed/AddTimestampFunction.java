package unnamed;

final class AddTimestampFunction implements rvx {
  public AddTimestampFunction() {}

  @Override
  public Object a(Object input) {
    return rbq.a((scb) input, System.currentTimeMillis());
  }
}

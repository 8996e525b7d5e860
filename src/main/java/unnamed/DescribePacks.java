package unnamed;

/** Describes a pack for logs as its name and version. */
final class DescribePacks implements Function {
  static final DescribePacks INSTANCE = new DescribePacks();

  private DescribePacks() {}

  @Override
  public Object apply(Object pack) {
    PackFileKey key = (PackFileKey) pack;
    return key.getName() + ":" + key.getValue();
  }
}

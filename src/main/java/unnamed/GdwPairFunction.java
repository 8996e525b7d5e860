package unnamed;

/** Looks one key of a request up in the contact lookup that the repository built. */
final class GdwPairFunction implements Function {
  private final ProtoMessage key;
  private final ProtoMessage request;

  public GdwPairFunction(ProtoMessage key, ProtoMessage request) {
    this.key = key;
    this.request = request;
  }

  @Override
  public final Object apply(Object builder) {
    return ((ContactLookupBuilder) builder).lookup(this.key.label, this.request.label);
  }
}

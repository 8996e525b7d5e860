/*
 * Adapts a pair lookup to a Function. The input is cast to ContactLookupBuilder and lookupPair
 * runs with the two stored messages, so any other input type throws ClassCastException.
 */
package unnamed;

public final class ContactPairLookupFunction implements Function {
  private final ProtoMessage first;
  private final ProtoMessage second;

  public ContactPairLookupFunction(ProtoMessage first, ProtoMessage second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object apply(Object contactLookupBuilder) {
    ProtoMessage first = this.first;
    ProtoMessage second = this.second;
    return ((ContactLookupBuilder) contactLookupBuilder).lookupPair(first, second);
  }
}

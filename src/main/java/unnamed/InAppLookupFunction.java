/*
 * AsyncFunction that treats its input as a ProtoMessage and passes its label, with the stored flag
 * and number, to lookupSpamStatus, returning that future.
 */
package unnamed;

final class InAppLookupFunction implements AsyncFunction {
  private final GcoreSpam lookup;
  private final boolean included;
  private final int age;

  public InAppLookupFunction(GcoreSpam lookup, boolean flag, int number) {
    this.lookup = lookup;
    this.included = flag;
    this.age = number;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    GcoreSpam lookup = this.lookup;
    boolean flag = this.included;
    int number = this.age;

    // A non-ProtoMessage input throws ClassCastException here.
    ProtoMessage message = (ProtoMessage) input;
    ListenableFuture result = lookup.lookupSpamStatus(message.label, flag, number);
    return result;
  }
}

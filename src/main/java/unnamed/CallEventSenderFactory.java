/*
 * Builds CallEventSender instances through the static create; the instance method a() throws
 * NullPointerException instead of returning one.
 */
package unnamed;

public final class CallEventSenderFactory implements BindingProvider {
  public static CallEventSender create(FeatureSetProvider featureSetProvider) {
    return new CallEventSender(featureSetProvider);
  }

  @Override
  public Object a() {
    throw null;
  }
}

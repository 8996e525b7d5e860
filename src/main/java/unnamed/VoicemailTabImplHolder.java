/*
 * Carries a NewVoicemailTabImpl so that TabDataSupplier can reach its members.
 */
package unnamed;

public final class VoicemailTabImplHolder {
  public final NewVoicemailTabImpl impl;

  public VoicemailTabImplHolder(NewVoicemailTabImpl impl) {
    this.impl = impl;
  }
}

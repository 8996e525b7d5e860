/*
 * Picks from a VoicemailStatus list the first entry whose component name and account id match one
 * phone account, using MatchesAccountPredicate. When nothing matches, including on an empty list,
 * it returns VoicemailStatus.DEFAULT_INSTANCE rather than null.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

final class FindStatusFunction implements Function {
  private final String componentName;
  private final PhoneAccountHandle handle;

  public FindStatusFunction(String componentName, PhoneAccountHandle handle) {
    this.componentName = componentName;
    this.handle = handle;
  }

  @Override
  public Object apply(Object input) {
    String componentName = this.componentName;
    PhoneAccountHandle handle = this.handle;
    return (VoicemailStatus) ((ImmutableList) input)
        .stream()
        .filter(new MatchesAccountPredicate(componentName, handle))
        .findFirst()
        .orElse(VoicemailStatus.DEFAULT_INSTANCE);
  }
}

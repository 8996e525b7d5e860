/*
 * Tests whether a VoicemailStatus belongs to one phone account, comparing the stored component
 * name with the given flattened component string and the stored account id with handle.getId().
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.function.Predicate;

final class MatchesAccountPredicate implements Predicate {
  private final String componentName;
  private final PhoneAccountHandle handle;

  public MatchesAccountPredicate(String componentName, PhoneAccountHandle handle) {
    this.componentName = componentName;
    this.handle = handle;
  }

  @Override
  public boolean test(Object input) {
    String componentName = this.componentName;
    PhoneAccountHandle handle = this.handle;
    VoicemailStatus status = (VoicemailStatus) input;
    // Both comparisons are exact, case-sensitive String equality, and && skips the id check when
    // the component names differ.
    return status.phoneAccountComponentName.equals(componentName)
        && status.phoneAccountId.equals(handle.getId());
  }
}

/*
 * VCallLiftRateMetricsExperiment uses this to find experiment entries that cover a caller. The
 * checks short-circuit in the order number, name, id.
 */
package unnamed;

import java.util.function.Predicate;

/** Returns true if the entry lists the number, or matches the business name or business id. */
final class LiftRateExclusionPredicate implements Predicate {
  private final String phoneNumber;
  private final BusinessInfoProto businessInfo;

  public LiftRateExclusionPredicate(String phoneNumber, BusinessInfoProto businessInfo) {
    this.phoneNumber = phoneNumber;
    this.businessInfo = businessInfo;
  }

  @Override
  public final boolean test(Object entry) {
    String phoneNumber = this.phoneNumber;
    BusinessInfoProto businessInfo = this.businessInfo;
    LiftRateEntry entry2 = (LiftRateEntry) entry;
    // A blank business name or id on the caller never matches, so an entry with an empty name is
    // not matched to a business that has none.
    return entry2.phoneNumbers.contains(phoneNumber)
        || (!businessInfo.businessName.isEmpty() && entry2.businessName.equals(businessInfo.businessName))
        || (!businessInfo.businessId.isEmpty() && entry2.businessId.equals(businessInfo.businessId));
  }
}

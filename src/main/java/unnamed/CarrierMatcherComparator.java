/*
 * Orders matcher-and-bundle pairs so that entries whose matcher has a GID1 sort before entries
 * without one.
 */
package unnamed;

import android.os.PersistableBundle;

final class CarrierMatcherComparator implements Comparable {
    final CarrierIdentifierMatcher matcher;
    final PersistableBundle bundle;

    public CarrierMatcherComparator(CarrierIdentifierMatcher carrierIdentifierMatcher, PersistableBundle persistableBundle) {
        this.matcher = carrierIdentifierMatcher;
        this.bundle = persistableBundle;
    }

    public final int compareTo(Object obj) {
        ComparisonChain b = ComparisonChain.b;
        CarrierMatcherComparator carrierMatcherComparator = (CarrierMatcherComparator) obj;
        if (this.matcher.gid1.isPresent() && carrierMatcherComparator.matcher.gid1.isPresent()) {
            // When both GID1 values are present, the result comes from a ComparisonChain given the
            // two GID1 values and then the two MCC/MNC values.
            return b.a((Comparable) this.matcher.gid1.get(), (Comparable) carrierMatcherComparator.matcher.gid1.get()).a(this.matcher.mccMnc, carrierMatcherComparator.matcher.mccMnc).c();
        }
        if (this.matcher.gid1.isPresent()) {
            return -1;
        }
        // Two matchers without a GID1 compare as 0, whatever their MCC/MNC.
        return carrierMatcherComparator.matcher.gid1.isPresent() ? 1 : 0;
    }
}

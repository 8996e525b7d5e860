/*
 * Orders CallRecord objects by ascending score using Double.compare; matchSamples sorts with the
 * one shared instance, so the closest records come first.
 */
package unnamed;

import java.util.Comparator;

final class DistanceComparator implements Comparator {
    static final Comparator BY_DISTANCE = new DistanceComparator();

    private DistanceComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return Double.compare(((CallRecord) first).score, ((CallRecord) second).score);
    }
}

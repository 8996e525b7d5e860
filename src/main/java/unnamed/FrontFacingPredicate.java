/*
 * Matches CameraInfo objects whose lens-facing value is exactly 1. Cameras without characteristics
 * report -1 and never match.
 */
package unnamed;

import java.util.function.Predicate;

final class FrontFacingPredicate implements Predicate {
    static final Predicate FRONT_FACING = new FrontFacingPredicate();

    private FrontFacingPredicate() {
    }

    @Override
    public final boolean test(Object o) {
        return ((CameraInfo) o).getLensFacing() == 1;
    }
}

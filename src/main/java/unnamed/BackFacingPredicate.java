/*
 * Matches CameraInfo objects whose lens-facing value is exactly 0. A camera without that value
 * reports -1 and fails.
 */
package unnamed;

import java.util.function.Predicate;

final class BackFacingPredicate implements Predicate {
    static final Predicate BACK_FACING = new BackFacingPredicate();

    private BackFacingPredicate() {
    }

    @Override
    public final boolean test(Object o) {
        return ((CameraInfo) o).getLensFacing() == 0;
    }
}

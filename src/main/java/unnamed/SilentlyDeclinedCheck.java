/*
 * Maps a CallerType to true only when it is SILENTLY_DECLINE, and a null input compares unequal
 * and gives false.
 */
package unnamed;

final class SilentlyDeclinedCheck implements Function {
    static final Function instance = new SilentlyDeclinedCheck();

    private SilentlyDeclinedCheck() {
    }

    @Override
    public final Object apply(Object o) {
        CallerType callerType = (CallerType) o;
        return callerType == CallerType.SILENTLY_DECLINE;
    }
}

/*
 * Turns a boxed Integer into a VerificationMode. Numbers that forNumber does not know, such as 5,
 * map to UNKNOWN_VERIFICATION_MODE.
 */
package unnamed;

final class VerificationModeConverter implements ObjectConverter {
    public VerificationModeConverter() {
    }

    @Override
    public final Object convert(final Object o) {
        final VerificationMode forNumber = VerificationMode.forNumber(((Integer)o).intValue());
        if (forNumber == null) {
            return VerificationMode.UNKNOWN_VERIFICATION_MODE;
        }
        return forNumber;
    }
}

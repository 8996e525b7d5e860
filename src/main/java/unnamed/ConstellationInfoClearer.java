/*
 * Function applied to the consent-flow result. A false value yields a copy of the held
 * VerifiedCallState with the verified number, idToken and expiry cleared, and true returns the
 * held state untouched. Other fields survive the clearing, such as version, timestamps, status and
 * the device record.
 */
package unnamed;

final class ConstellationInfoClearer implements Function {
    private final VerifiedCallState constellationInfo;

    public ConstellationInfoClearer(VerifiedCallState constellationInfo) {
        this.constellationInfo = constellationInfo;
    }

    @Override
    public final Object apply(Object consent) {
        // A non-Boolean input throws ClassCastException, and null throws NullPointerException when
        // unboxed.
        Codec defaultInstance = this.constellationInfo;
        // Without consent the number, token and expiry are dropped.
        if (!((Boolean) consent).booleanValue()) {
            MessageBuilder stateBuilder = (MessageBuilder) defaultInstance.dynamicMethod(5);
            stateBuilder.mergeFrom(defaultInstance);
            if (stateBuilder.c) {
                stateBuilder.l();
                stateBuilder.c = false;
            }
            VerifiedCallState verifiedCallState = (VerifiedCallState) stateBuilder.b;
            VerifiedCallState defaultInstance2 = VerifiedCallState.DEFAULT_INSTANCE;
            // Masks -2, -3 and -5 clear presence bits 1, 2 and 4; for example, 0xFF & -2 leaves
            // 0xFE. Each value is reset to its default or null.
            verifiedCallState.bitField0 &= -2;
            verifiedCallState.phoneNumber = VerifiedCallState.DEFAULT_INSTANCE.phoneNumber;
            if (stateBuilder.c) {
                stateBuilder.l();
                stateBuilder.c = false;
            }
            VerifiedCallState otherState = (VerifiedCallState) stateBuilder.b;
            otherState.bitField0 &= -3;
            otherState.countryCode = VerifiedCallState.DEFAULT_INSTANCE.countryCode;
            if (stateBuilder.c) {
                stateBuilder.l();
                stateBuilder.c = false;
            }
            VerifiedCallState resultState = (VerifiedCallState) stateBuilder.b;
            resultState.consentStates = null;
            resultState.bitField0 &= -5;
            return (VerifiedCallState) stateBuilder.build();
        }
        return defaultInstance;
    }
}

/*
 * Produces a FlagState for one lookup input, with enabled set to whether the contributor's checker
 * reports the input's label as an emergency number. EmergencyPhoneLookupContributor.lookup submits
 * it to its executor.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmergencyCheckCallable implements Callable {
    private final EmergencyPhoneLookupContributor contributor;
    private final ProtoMessage input;

    public EmergencyCheckCallable(EmergencyPhoneLookupContributor emergencyPhoneLookupContributor, ProtoMessage input) {
        this.contributor = emergencyPhoneLookupContributor;
        this.input = input;
    }

    @Override
    public final Object call() {
        EmergencyPhoneLookupContributor emergencyPhoneLookupContributor = this.contributor;
        ProtoMessage input = this.input;
        MessageBuilder builder = (MessageBuilder) FlagState.DEFAULT_INSTANCE.newBuilder();
        // The check runs before the builder is prepared.
        boolean isEmergencyNumber = emergencyPhoneLookupContributor.emergencyNumberChecker.isEmergencyNumber(input.label);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        FlagState flagState = (FlagState) builder.message;
        // The bit and the value are written together, so a false answer is still recorded as set.
        flagState.bitField0 |= 1;
        flagState.enabled = isEmergencyNumber;
        return (FlagState) builder.build();
    }
}

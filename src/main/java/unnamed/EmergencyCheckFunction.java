/*
 * The Function form of EmergencyCheckCallable: it maps an input to a FlagState whose enabled field
 * is the checker's answer for the input's label.
 */
package unnamed;

import java.util.function.Function;

final class EmergencyCheckFunction implements Function {
    private final EmergencyPhoneLookupContributor contributor;

    public EmergencyCheckFunction(EmergencyPhoneLookupContributor emergencyPhoneLookupContributor) {
        this.contributor = emergencyPhoneLookupContributor;
    }

    @Override
    public final Object apply(Object obj) {
        EmergencyPhoneLookupContributor emergencyPhoneLookupContributor = this.contributor;
        ProtoMessage input = (ProtoMessage) obj;
        MessageBuilder builder = (MessageBuilder) FlagState.DEFAULT_INSTANCE.newBuilder();
        // EmergencyLookupResultCallback applies this to every key of a batch, so the checker runs
        // once per key.
        boolean isEmergencyNumber = emergencyPhoneLookupContributor.emergencyNumberChecker.isEmergencyNumber(input.label);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        FlagState flagState = (FlagState) builder.message;
        // The bit and the value are written together, so enabled = false is still recorded as set.
        flagState.bitField0 |= 1;
        flagState.enabled = isEmergencyNumber;
        return (FlagState) builder.build();
    }
}

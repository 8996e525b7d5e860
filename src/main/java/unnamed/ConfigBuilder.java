/*
 * Collects the three Config settings one at a time and builds a Config only once each has been
 * set. The boxed fields stay null until their setter runs, which is how build tells that a value
 * was never given.
 */
package unnamed;

final class ConfigBuilder {
    private Boolean timeOfDayEffectEnabled;
    private Boolean missedCallEffectEnabled;
    private Double recencyDecay;

    public ConfigBuilder() {
    }

    public final void setTimeOfDayEffectEnabled(boolean timeOfDayEffectEnabled) {
        this.timeOfDayEffectEnabled = timeOfDayEffectEnabled;
    }

    public final void setMissedCallEffectEnabled(boolean missedCallEffectEnabled) {
        this.missedCallEffectEnabled = missedCallEffectEnabled;
    }

    public final Config build() {
        // Builds the message by appending each unset property's name; for example, with only
        // setRecencyDecay called, the error reads 'Missing required properties:
        // timeOfDayEffectEnabled missedCallEffectEnabled'.
        String missing = "";
        if (this.timeOfDayEffectEnabled == null) {
            missing = " timeOfDayEffectEnabled";
        }
        String missingProperties = missing.concat(this.missedCallEffectEnabled == null ? " missedCallEffectEnabled" : ""
        );
        if (this.recencyDecay == null) {
            missingProperties = String.valueOf(missingProperties).concat(" recencyDecay");
        }
        if (missingProperties.isEmpty()) {
            return new Config(this.timeOfDayEffectEnabled.booleanValue(), this.missedCallEffectEnabled.booleanValue(), this.recencyDecay.doubleValue());
        }
        throw new IllegalStateException(String.valueOf(missingProperties).length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }

    public final void setRecencyDecay(double recencyDecay) {
        this.recencyDecay = recencyDecay;
    }
}

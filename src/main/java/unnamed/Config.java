/*
 * Holds three scoring settings, a time-of-day toggle, a missed-call toggle and a recency decay, as
 * a value object with field-wise equality, hash and text form. Instances come from ConfigBuilder,
 * which needs all three values, or from the public constructors, and the fields stay mutable
 * afterwards.
 */
package unnamed;

final class Config {
    public boolean timeOfDayEffectEnabled;
    public boolean missedCallEffectEnabled;
    public double recencyDecay;

    public Config() {
    }

    public Config(boolean timeOfDayEffectEnabled, boolean missedCallEffectEnabled, double recencyDecay) {
        this.timeOfDayEffectEnabled = timeOfDayEffectEnabled;
        this.missedCallEffectEnabled = missedCallEffectEnabled;
        this.recencyDecay = recencyDecay;
    }

    static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Config) {
            if ((this.timeOfDayEffectEnabled == ((Config) o).timeOfDayEffectEnabled)
                    && (this.missedCallEffectEnabled == ((Config) o).missedCallEffectEnabled)) {
                // Compares the decay by its bit pattern, so two NaN values count as equal while
                // 0.0 and -0.0 do not.
                return Double.doubleToLongBits(this.recencyDecay) == Double.doubleToLongBits(((Config) o).recencyDecay);
            }
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each field is
        // folded in with multiplier 1000003, and the double's 64 bits are halved by XOR of its
        // high and low words.
        int timeOfDayHash = true == this.timeOfDayEffectEnabled ? 1231 : 1237;
        int missedCallHash = true == this.missedCallEffectEnabled ? 1231 : 1237;
        long recencyDecayBits = Double.doubleToLongBits(this.recencyDecay);
        return ((missedCallHash ^ (timeOfDayHash ^ 1000003) * 1000003) * 1000003 ^ (int) (recencyDecayBits ^ recencyDecayBits >>> 32));
    }

    public final String toString() {
        boolean timeOfDayEffectEnabled = this.timeOfDayEffectEnabled;
        boolean missedCallEffectEnabled = this.missedCallEffectEnabled;
        double recencyDecay = this.recencyDecay;
        // 106 presizes the buffer: the fixed text is 72 characters and the rest leaves room for
        // the two booleans and the decay.
        return new StringBuilder(106).append("Config{timeOfDayEffectEnabled=").append(timeOfDayEffectEnabled).append(", missedCallEffectEnabled=").append(
                missedCallEffectEnabled).append(", recencyDecay=").append(recencyDecay).append("}").toString();
    }
}

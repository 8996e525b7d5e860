/*
 * Lists the features a cached business can offer, each with a fixed wire number. fromNumber maps 0
 * and 1 to their constants and any other number to null; FeatureVerifier treats that null as
 * invalid, and FeatureTypeConverter maps it to UNKNOWN_FEATURE. toString prints the number, not
 * the name.
 */
package unnamed;

public enum Feature implements CodedEnum {
    UNKNOWN_FEATURE(0),
    VERIFIED_CALL(1);
    
    public final int number;

    private Feature(int i) {
        this.number = i;
    }

    public static Feature fromNumber(int i) {
        if (i == 0) {
            return UNKNOWN_FEATURE;
        }
        if (i != 1) {
            return null;
        }
        return VERIFIED_CALL;
    }

    public static EnumValidator getVerifier() {
        return FeatureVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}

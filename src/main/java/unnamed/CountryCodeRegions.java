package unnamed;

/**
 * The country-code regions of an icon spec. The code names none of its constants and shows none
 * of its numbers, so there are none here: {@link #regionsFor} finds no constant and the verifier
 * accepts no number.
 */
public enum CountryCodeRegions implements CodedEnum {
    ;

    public final int number;

    CountryCodeRegions(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with wire number {@code number}, or null. */
    public static CountryCodeRegions regionsFor(int number) {
        for (CountryCodeRegions value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static EnumValidator descriptor() {
        return CountryCodeFilter.INSTANCE;
    }

}

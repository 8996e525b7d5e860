package unnamed;

/**
 * Where a caller's contact details were found. The code shows no wire numbers for these
 * constants, so they are numbered in the order the code suggests: the unknown lookup type first
 * (SurveyActivity reads 0 when the extra is missing), then the local-cache sources in the order
 * that CacheEntryLookupCallable maps the cache's source types to them (its unknown source first).
 */
public enum ContactSource2 implements CodedEnum {
    UNKNOWN_LOOKUP_RESULT_TYPE(0),
    LOCAL_CACHE_UNKNOWN(1),
    LOCAL_CACHE_DIRECTORY(2),
    LOCAL_CACHE_EXTENDED(3),
    LOCAL_CACHE_PLACES(4),
    LOCAL_CACHE_PROFILE(5),
    LOCAL_CACHE_CNAP(6),
    LOCAL_CACHE_CEQUINT(7),
    LOCAL_CACHE_REMOTE_OTHER(8),
    LOCAL_CACHE_REMOTE_MANUAL(9),
    LOCAL_CACHE_REMOTE_GOOGLE_VOICE(10),
    LOCAL_CACHE_REMOTE_CSA(11),
    LOCAL_CACHE_REMOTE_KNOWLEDGE_GRAPH(12);

    public final int number;

    ContactSource2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    /** The constant with wire number {@code number}, or null. */
    public static ContactSource2 forNumber(int number) {
        for (ContactSource2 source : values()) {
            if (source.number == number) {
                return source;
            }
        }
        return null;
    }

    public static EnumValidator internalGetVerifier() {
        return ContactSourceValidator.INSTANCE;
    }
}

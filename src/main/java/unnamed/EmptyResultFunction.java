package unnamed;

/**
 * Shared instance that returns PhoneLookupHistoryAuthority.AUTHORITY for any input.
 */
final class EmptyResultFunction implements rvx {
    static final rvx instance = new EmptyResultFunction();

    private EmptyResultFunction() {
    }

    @Override
    public final Object a(Object obj) {
        sgt logger = VoicemailDataServiceImpl.logger;
        return PhoneLookupHistoryAuthority.AUTHORITY;
    }
}

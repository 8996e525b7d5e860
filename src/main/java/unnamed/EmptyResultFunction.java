/*
 * Shared function that ignores its argument and returns PhoneLookupHistoryAuthority.AUTHORITY,
 * whatever it is given.
 */
package unnamed;

final class EmptyResultFunction implements Function {
    static final Function instance = new EmptyResultFunction();

    private EmptyResultFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        Logger5 logger = VoicemailDataServiceImpl.logger;
        return PhoneLookupHistoryAuthority.AUTHORITY;
    }
}

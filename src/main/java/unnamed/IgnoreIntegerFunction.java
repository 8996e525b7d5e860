package unnamed;

/**
 * Shared instance that returns ssp.a whatever Integer it is given.
 */
final class IgnoreIntegerFunction implements sqc {
    static final sqc instance = new IgnoreIntegerFunction();

    private IgnoreIntegerFunction() {
    }

    @Override
    public final sss a(Object obj) {
        Integer num = (Integer) obj;
        sgt logger = VoicemailDataServiceImpl.logger;
        return ssp.a;
    }
}

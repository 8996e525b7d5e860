package unnamed;

/**
 * Runs a PhoneLookupQuery for each value of the incoming sce.
 */
final class LookupValuesFunction implements sqc {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;

    public LookupValuesFunction(VoicemailDataServiceImpl voicemailDataServiceImpl) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
    }

    @Override
    public final sss a(Object obj) {
        return AsyncMaps.transformToMap(scu.q(((sce) obj).values()), new PhoneLookupQuery(this.voicemailDataServiceImpl));
    }
}

/*
 * Queries the lookup history for one lookup value, keyed by its label, and parses the result into
 * a CallerIdResponse on the background executor.
 */
package unnamed;

final class PhoneLookupQuery implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;

    public PhoneLookupQuery(VoicemailDataServiceImpl voicemailDataServiceImpl) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        ProtoMessage protoMessage = (ProtoMessage) obj;
        // Only phone_lookup_info is projected, and PhoneLookupInfoParser reads it as column 0.
        return voicemailDataServiceImpl.contentResolver.query(PhoneLookupHistory.forNumber(protoMessage.label), new String[]{"phone_lookup_info"}, null, null, null).d(PhoneLookupInfoParser.instance, voicemailDataServiceImpl.backgroundExecutor);
    }
}

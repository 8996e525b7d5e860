/*
 * Starts a contact lookup for one voicemail entry, using the name in its detail row and a country
 * ISO to interpret it.
 */
package unnamed;

final class PhoneLookupFunction implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final String countryIso;

    public PhoneLookupFunction(VoicemailDataServiceImpl voicemailDataServiceImpl, String str) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.countryIso = str;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        String str = this.countryIso;
        VoicemailEntry voicemail = (VoicemailEntry) obj;
        ContactLookupRepository phoneNumberRepository = voicemailDataServiceImpl.phoneNumberRepository;
        RealtimeRow detail = voicemail.detail;
        // A missing detail falls back to the default row, so its name is used instead of a null
        // dereference.
        String str2 = (detail == null ? RealtimeRow.DEFAULT_INSTANCE : detail).name;
        PresenceSettingsRecord presence = voicemail.presenceRecord;
        // Prefer the country stored with the voicemail over the current one
        if (((presence == null ? PresenceSettingsRecord.DEFAULT_INSTANCE : presence).bitField & 16) != 0) {
            PresenceSettingsRecord presence2 = voicemail.presenceRecord;
            str = (presence2 == null ? PresenceSettingsRecord.DEFAULT_INSTANCE : presence2).description;
        }
        return phoneNumberRepository.lookup(str2, str);
    }
}

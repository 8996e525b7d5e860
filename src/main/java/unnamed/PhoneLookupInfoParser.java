/*
 * Reads the first row of a lookup-history cursor and parses its first column as a
 * CallerIdResponse. A null cursor, an empty cursor and a parse failure are each logged, and each
 * returns CallerIdResponse.DEFAULT_INSTANCE instead of throwing. Callers therefore get the default
 * response, not an error, when there is no usable history.
 */
package unnamed;

import android.database.Cursor;

final class PhoneLookupInfoParser implements Function {
    static final Function instance = new PhoneLookupInfoParser();

    private PhoneLookupInfoParser() {
    }

    @Override
    public final Object apply(Object obj) {
        LogBuilder logBuilder;
        String str;
        Cursor cursor = (Cursor) obj;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        // A null cursor is logged as a warning rather than treated as an error.
        if (cursor == null) {
            logBuilder = (LogBuilder) VoicemailDataServiceImpl.logger.atWarning();
            logBuilder.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailDataServiceImpl",
                    "lambda$queryPhoneLookupHistory$33", 798, "VoicemailDataServiceImpl.java");
            str = "null cursor";
            logBuilder.q(str);
        } else if (cursor.moveToFirst()) {
            try {
                // Only column 0 is read, which matches the single phone_lookup_info column that
                // PhoneLookupQuery projects; any rows past the first are ignored.
                return (CallerIdResponse) Codec.parseFrom(CallerIdResponse.DEFAULT_INSTANCE, cursor.getBlob(0), ExtensionRegistryHolder.getInstance());
            } catch (ProtoParseException e) {
                LogBuilder logBuilder2 = (LogBuilder) VoicemailDataServiceImpl.logger.atSevere();
                logBuilder2.withCause(e);
                logBuilder2.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailDataServiceImpl",
                        "lambda$queryPhoneLookupHistory$33", 809, "VoicemailDataServiceImpl.java");
                // After logging, control falls through to the default response at the end.
                logBuilder2.q("failed parsing PhoneLookupInfo");
            }
        } else {
            logBuilder = (LogBuilder) VoicemailDataServiceImpl.logger.atWarning();
            logBuilder.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailDataServiceImpl",
                    "lambda$queryPhoneLookupHistory$33", 802, "VoicemailDataServiceImpl.java");
            str = "no results";
            logBuilder.q(str);
        }
        return CallerIdResponse.DEFAULT_INSTANCE;
    }
}

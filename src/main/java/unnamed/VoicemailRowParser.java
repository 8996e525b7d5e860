/*
 * Parses one call-log cursor row into a VoicemailEntry made of two records. A RealtimeRow detail
 * holds the number, date, _id, duration, presentation and read flag, and a PresenceSettingsRecord
 * holds the transcription, voicemail URI, country ISO, transcription state and scaled duration.
 * Each field write goes through its builder's c/l() guard and sets a presence or bitField bit.
 * String columns are stored only when non-empty, so their bits stay clear otherwise. Every column
 * is located with getColumnIndexOrThrow, so a missing column throws IllegalArgumentException.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

final class VoicemailRowParser implements Function {
    static final Function instance = new VoicemailRowParser();

    private VoicemailRowParser() {
    }

    @Override
    public final Object apply(Object obj) {
        // i starts at 8, which only transcription_state -3 keeps, since every other path reassigns
        // it; the stored count is i - 1, so -3 ends up as 7.
        int i = 8;
        Cursor cursor = (Cursor) obj;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        MessageBuilder builder = PresenceSettingsRecord.DEFAULT_INSTANCE.n();
        MessageBuilder builder2 = RealtimeRow.DEFAULT_INSTANCE.n();
        // number fills detail.name, which PhoneLookupFunction later passes to the lookup; an empty
        // or null number leaves name unset.
        String string = cursor.getString(cursor.getColumnIndexOrThrow("number"));
        if (!TextUtils.isEmpty(string)) {
            if (builder2.c) {
                builder2.l();
                builder2.c = false;
            }
            RealtimeRow realtimeRow = (RealtimeRow) builder2.b;
            string.getClass();
            realtimeRow.presence |= 8;
            realtimeRow.name = string;
        }
        String string2 = cursor.getString(cursor.getColumnIndexOrThrow("transcription"));
        if (!TextUtils.isEmpty(string2)) {
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            PresenceSettingsRecord presenceSettingsRecord = (PresenceSettingsRecord) builder.b;
            string2.getClass();
            presenceSettingsRecord.bitField |= 2;
            presenceSettingsRecord.accountId = string2;
        }
        // voicemail_uri is stored in label and marked with bit 8.
        String string3 = cursor.getString(cursor.getColumnIndexOrThrow("voicemail_uri"));
        if (!TextUtils.isEmpty(string3)) {
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            PresenceSettingsRecord presenceSettingsRecord2 = (PresenceSettingsRecord) builder.b;
            string3.getClass();
            presenceSettingsRecord2.bitField |= 8;
            presenceSettingsRecord2.label = string3;
        }
        // countryiso sets bit 16, the bit PhoneLookupFunction tests before it uses description as
        // the country.
        String string4 = cursor.getString(cursor.getColumnIndexOrThrow("countryiso"));
        if (!TextUtils.isEmpty(string4)) {
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            PresenceSettingsRecord presenceSettingsRecord3 = (PresenceSettingsRecord) builder.b;
            string4.getClass();
            presenceSettingsRecord3.bitField |= 16;
            presenceSettingsRecord3.description = string4;
        }
        // date goes to endMillis, the value VoicemailListUpdater uses to assign day groups.
        long j = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        RealtimeRow realtimeRow2 = (RealtimeRow) builder2.b;
        realtimeRow2.presence |= 2;
        realtimeRow2.endMillis = j;
        // The duration column goes to rowId and _id goes to startMillis, so anything reading these
        // fields gets those columns.
        long j2 = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        RealtimeRow realtimeRow3 = (RealtimeRow) builder2.b;
        realtimeRow3.presence |= Integer.MIN_VALUE;
        realtimeRow3.rowId = j2;
        long j3 = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        RealtimeRow realtimeRow4 = (RealtimeRow) builder2.b;
        realtimeRow4.presence |= 1;
        realtimeRow4.startMillis = j3;
        int i2 = cursor.getInt(cursor.getColumnIndexOrThrow("presentation"));
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        RealtimeRow realtimeRow5 = (RealtimeRow) builder2.b;
        realtimeRow5.presence |= 32;
        realtimeRow5.callType = i2;
        // is_read counts as read only when it equals exactly 1; any other value means unread.
        boolean z = cursor.getInt(cursor.getColumnIndexOrThrow("is_read")) == 1;
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        RealtimeRow realtimeRow6 = (RealtimeRow) builder2.b;
        realtimeRow6.presence |= 64;
        realtimeRow6.isRead = z;
        RealtimeRow realtimeRow7 = (RealtimeRow) builder2.build();
        // Transcription state is only available from API 26; map the provider value to the stored state
        if (Build.VERSION.SDK_INT >= 26) {
            // Stored count (i - 1) for each transcription_state: -3 gives 7, -2 gives 6, -1 gives
            // 5, 0 gives 1, 1 gives 2, 2 gives 3, 3 gives 4, and any other value gives 0.
            switch (cursor.getInt(cursor.getColumnIndexOrThrow("transcription_state"))) {
                case -3:
                    break;
                case -2:
                    i = 7;
                    break;
                case -1:
                    i = 6;
                    break;
                case 0:
                    i = 2;
                    break;
                case 1:
                    i = 3;
                    break;
                case 2:
                    i = 4;
                    break;
                case 3:
                    i = 5;
                    break;
                default:
                    i = 1;
                    break;
            }
        } else {
            // Below API 26 the count is 1, the same as a provider state of 0.
            i = 2;
        }
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        PresenceSettingsRecord presenceSettingsRecord4 = (PresenceSettingsRecord) builder.b;
        presenceSettingsRecord4.count = i - 1;
        presenceSettingsRecord4.bitField |= 4;
        // duration is read again and multiplied by 1000; for example, 42 becomes 42000.
        long j4 = cursor.getLong(cursor.getColumnIndexOrThrow("duration")) * 1000;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        PresenceSettingsRecord presenceSettingsRecord5 = (PresenceSettingsRecord) builder.b;
        presenceSettingsRecord5.bitField |= 32;
        presenceSettingsRecord5.timestamp = j4;
        PresenceSettingsRecord presenceSettingsRecord6 = (PresenceSettingsRecord) builder.build();
        MessageBuilder entryBuilder = VoicemailEntry.DEFAULT_INSTANCE.n();
        if (entryBuilder.c) {
            entryBuilder.l();
            entryBuilder.c = false;
        }
        VoicemailEntry voicemailEntry = (VoicemailEntry) entryBuilder.b;
        realtimeRow7.getClass();
        voicemailEntry.detail = realtimeRow7;
        // Both detail (bit 2) and presenceRecord (bit 1) are set, so every entry carries both
        // records even when all the optional strings were empty.
        int i4 = voicemailEntry.bitField | 2;
        presenceSettingsRecord6.getClass();
        voicemailEntry.presenceRecord = presenceSettingsRecord6;
        voicemailEntry.bitField = i4 | 1;
        return (VoicemailEntry) entryBuilder.build();
    }
}

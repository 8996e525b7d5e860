/*
 * Turns the cursor from a voicemail content query into a ContentCopyRequest. It combines the
 * cursor's date, mime_type and transcription with the lowercased display name of the entry
 * captured at construction and with the voicemail URI. An invalid cursor fails with
 * IllegalStateException, and a null uri, name or mimeType fails with NullPointerException before
 * anything is built.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.util.Locale;
import java.util.Optional;

final class VoicemailRowBuilder implements Function {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final VoicemailEntry voicemailBeforeContent;
    private final Uri voicemailUri;

    public VoicemailRowBuilder(VoicemailDataServiceImpl voicemailDataServiceImpl, VoicemailEntry voicemailBeforeContent, Uri voicemailUri) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.voicemailBeforeContent = voicemailBeforeContent;
        this.voicemailUri = voicemailUri;
    }

    @Override
    public final Object apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        VoicemailEntry voicemailBeforeContent = this.voicemailBeforeContent;
        Uri voicemailUri = this.voicemailUri;
        Cursor cursor = (Cursor) obj;
        // The cursor is validated before any column is read from it.
        if (VoicemailDataServiceImpl.isInvalidCursor(cursor)) {
            throw new IllegalStateException("unable to retrieve voicemail content information");
        }
        CallLabelFormatter displayNameFormatter = voicemailDataServiceImpl.displayNameFormatter;
        RealtimeRow detail = voicemailBeforeContent.detail;
        String lowerCase = displayNameFormatter.getDisplayName(detail == null ? RealtimeRow.DEFAULT_INSTANCE : detail).toString().toLowerCase(Locale.getDefault());
        VoicemailBuilder builder = new VoicemailBuilder(null);
        if (voicemailUri == null) {
            throw new NullPointerException("Null uri");
        }
        builder.uri = voicemailUri;
        if (lowerCase == null) {
            throw new NullPointerException("Null name");
        }
        builder.name = lowerCase;
        // date comes from a primitive getLong, so it cannot be null here.
        builder.date = cursor.getLong(cursor.getColumnIndex("date"));
        String string = cursor.getString(cursor.getColumnIndex("mime_type"));
        if (string == null) {
            throw new NullPointerException("Null mimeType");
        }
        builder.mimeType = string;
        // A NULL transcription column becomes Optional.empty(), which is accepted, because
        // transcription is not among the required properties checked below.
        Optional ofNullable = Optional.ofNullable(cursor.getString(cursor.getColumnIndex("transcription")));
        if (ofNullable == null) {
            throw new NullPointerException("Null transcription");
        }
        builder.transcription = ofNullable;
        String missing;
        // The required fields are checked again and every missing one is named; when all are set,
        // missing stays empty and nothing is thrown. Example: a null mimeType alone would give the
        // message "Missing required properties: mimeType".
        if (builder.name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (builder.date == null) {
            missing = missing.concat(" date");
        }
        if (builder.mimeType == null) {
            missing = String.valueOf(missing).concat(" mimeType");
        }
        if (builder.uri == null) {
            missing = String.valueOf(missing).concat(" uri");
        }
        if (!missing.isEmpty()) {
            String message = String.valueOf(missing);
            throw new IllegalStateException(message.length() != 0
                    ? "Missing required properties:".concat(message) : new String("Missing required properties:"));
        }
        return new ContentCopyRequest(builder.name, builder.date, builder.mimeType, builder.transcription, builder.uri);
    }
}

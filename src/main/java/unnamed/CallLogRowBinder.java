/*
 * Reads rows of a call log cursor into builders. The constructor resolves every needed column
 * index once and sets starting state. bindRow is then called for each row and appends that row's
 * id, call mapping id and timestamp to callLogBuilder. Both steps must see the same cursor layout,
 * because bindRow reads with the indices found in the constructor. The public mutable fields only
 * hold their starting values here.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

/** Reads call log rows from a cursor into builders. */
final class CallLogRowBinder {
  public final MessageBuilder annotatedCallBuilder;
  public final MessageBuilder callLogBuilder;
  public final FlagReader database;
  /**
   * Mutable state fields whose starting values are set in the constructor: for example, isLive and
   * isEnabled start true and every counter starts at zero.
   */
  public boolean isLive;
  public int pendingCount;
  public long lastTimestamp;
  public boolean isRead;
  public boolean isEnabled;
  public boolean isDirty;
  public int state;
  public boolean isVoicemail;
  public boolean isSpam;
  public int retries;
  public int attempts;
  public boolean isSynced;
  public int position;
  /**
   * Column indices of the cursor passed to the constructor, fixed for the binder's life.
   */
  public final int idColumn;
  public final int timestampColumn;
  public final int numberColumn;
  public final int rawNumberColumn;
  public final int formattedNumberColumn;
  public final int presentationColumn;
  public final int isReadColumn;
  public final int isNewColumn;
  public final int geocodedLocationColumn;
  public final int phoneAccountComponentNameColumn;
  public final int phoneAccountIdColumn;
  public final int featuresColumn;
  public final int numberAttributesColumn;
  public final int isVoicemailCallColumn;
  public final int voicemailCallTagColumn;
  public final int callTypeColumn;
  public final int spamStatusColumn;
  public final int calleeIdColumn;
  private final int callMappingIdColumn;
  public final int durationColumn;
  public final int atlasCallDetailsColumn;
  public final int callScreenDetailsColumn;
  public final int callRecordingDetailsColumn;
  public final int callVerificationDetailsColumn;
  public final int callingNetworksAttributesColumn;
  public static final ContactLookupBuilder defaultMessage = new ContactLookupBuilder();

  public CallLogRowBinder(FlagReader flagReader, Cursor cursor) {
    // Both builders are taken once per binder from the default instances, so all rows bound by one
    // binder build up in the same callLogBuilder.
    this.annotatedCallBuilder = RealtimeRow.DEFAULT_INSTANCE.n();
    this.callLogBuilder = DataSourceIdList.DEFAULT_INSTANCE.n();
    this.isLive = true;
    this.pendingCount = 0;
    this.lastTimestamp = 0;
    this.isRead = false;
    this.isEnabled = true;
    this.isDirty = false;
    this.state = 0;
    this.isVoicemail = false;
    this.isSpam = false;
    this.retries = 0;
    this.attempts = 0;
    this.isSynced = false;
    this.database = flagReader;

    // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. The cursor
    // must therefore project all of these columns, or construction fails before any row is read.
    this.idColumn = cursor.getColumnIndexOrThrow("_id");
    this.timestampColumn = cursor.getColumnIndexOrThrow("timestamp");
    this.numberColumn = cursor.getColumnIndexOrThrow("number");
    this.rawNumberColumn = cursor.getColumnIndexOrThrow("raw_number");
    this.formattedNumberColumn = cursor.getColumnIndexOrThrow("formatted_number");
    this.presentationColumn = cursor.getColumnIndexOrThrow("presentation");
    this.isReadColumn = cursor.getColumnIndexOrThrow("is_read");
    this.isNewColumn = cursor.getColumnIndexOrThrow("new");
    this.geocodedLocationColumn = cursor.getColumnIndexOrThrow("geocoded_location");
    this.phoneAccountComponentNameColumn =
        cursor.getColumnIndexOrThrow("phone_account_component_name");
    this.phoneAccountIdColumn = cursor.getColumnIndexOrThrow("phone_account_id");
    this.featuresColumn = cursor.getColumnIndexOrThrow("features");
    this.numberAttributesColumn = cursor.getColumnIndexOrThrow("number_attributes");
    this.isVoicemailCallColumn = cursor.getColumnIndexOrThrow("is_voicemail_call");
    this.voicemailCallTagColumn = cursor.getColumnIndexOrThrow("voicemail_call_tag");
    this.callTypeColumn = cursor.getColumnIndexOrThrow("call_type");
    this.spamStatusColumn = cursor.getColumnIndexOrThrow("spam_status");
    this.calleeIdColumn = cursor.getColumnIndexOrThrow("callee_id");
    this.callMappingIdColumn = cursor.getColumnIndexOrThrow("call_mapping_id");
    this.durationColumn = cursor.getColumnIndexOrThrow("duration");
    this.atlasCallDetailsColumn = cursor.getColumnIndexOrThrow("atlas_call_details");
    this.callScreenDetailsColumn = cursor.getColumnIndexOrThrow("call_screen_details");
    this.callRecordingDetailsColumn = cursor.getColumnIndexOrThrow("call_recording_details");
    this.callVerificationDetailsColumn = cursor.getColumnIndexOrThrow("call_verification_details");
    this.callingNetworksAttributesColumn =
        cursor.getColumnIndexOrThrow("calling_networks_attributes");
  }

  /** Binds call log row cursor values to the call log builder. */
  public final void bindRow(Cursor cursor) {
    // The cursor must already be on a row; _id is read as an int and appended to the ids of
    // callLogBuilder.
    this.callLogBuilder.addIds(cursor.getInt(this.idColumn));

    String string = cursor.getString(this.callMappingIdColumn);
    // TextUtils.isEmpty is true for null and for empty text, so rows without a mapping id add no
    // value. The values list can then be shorter than ids, and their entries need not line up by
    // index.
    if (!TextUtils.isEmpty(string)) {
      this.callLogBuilder.addValues(string);
    }

    // The timestamp is appended for every row, so ids and flags grow together, one entry per row.
    this.callLogBuilder.addFlags(cursor.getLong(this.timestampColumn));
  }
}

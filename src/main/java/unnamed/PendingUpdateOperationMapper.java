package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.CallLog;

import java.util.Map;
import java.util.function.Function;

/**
 * Turns a pending insert or update of the annotated call log into an update of the system call
 * log's row with the same id: the caller's name, number label and photo that the phone lookup
 * found are written into the row's cached columns, so other apps show them too. Entries pass
 * through NumberAttributesPredicate first, so the values hold the number and its attributes.
 */
final class PendingUpdateOperationMapper implements Function<Object, ContentProviderOperation> {
  private final SystemCallLogUpdaterComponents components;

  PendingUpdateOperationMapper(SystemCallLogUpdaterComponents components) {
    this.components = components;
  }

  @Override
  public ContentProviderOperation apply(Object o) {
    Map.Entry entry = (Map.Entry) o;
    long id = (Long) entry.getKey();
    ContentValues values = (ContentValues) entry.getValue();
    PhoneLookupRecord record;
    try {
      record =
          Codec.parseFrom(
              PhoneLookupRecord.DEFAULT_INSTANCE,
              values.getAsByteArray("number_attributes"),
              ExtensionRegistryHolder.getInstance());
    } catch (ProtoParseException e) {
      throw new IllegalStateException("Unable to parse the number attributes of row " + id, e);
    }
    return ContentProviderOperation.newUpdate(
            ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, id))
        .withValue(CallLog.Calls.CACHED_NAME, record.displayName)
        .withValue(CallLog.Calls.CACHED_NUMBER_TYPE, record.labelType)
        .withValue(CallLog.Calls.CACHED_NUMBER_LABEL, record.label)
        .withValue(CallLog.Calls.CACHED_PHOTO_ID, record.photoId)
        .withValue(CallLog.Calls.CACHED_PHOTO_URI, record.photoUri)
        .withValue(CallLog.Calls.CACHED_FORMATTED_NUMBER, record.formattedText)
        .build();
  }
}

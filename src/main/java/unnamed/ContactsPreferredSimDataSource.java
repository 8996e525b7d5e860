package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Iterator;

/** An implementation of {@link PreferredSimDataSource2} backed by the Android Contacts Provider. */
public final class ContactsPreferredSimDataSource implements PreferredSimDataSource2 {

  // Maps column names we interact with to the column names used in the Contacts provider.
  public static final ImmutableMap columnAliases =
      ImmutableMap.of(
          "data_id", "_id",
          "preferred_phone_account_component_name",
          "preferred_phone_account_component_name",
          "preferred_phone_account_id",
          "preferred_phone_account_id");
  private final Context context;

  /** @param context app context */
  public ContactsPreferredSimDataSource(Context context) {
    this.context = context;
  }

  @Override
  public Cursor query(
      @Nullable String[] projection,
      @Nullable String selection,
      @Nullable String[] selectionArgs,
      @Nullable String sortOrder) {
    // A null projection means all three known columns, which also become the result cursor's
    // columns.
    if (projection == null) {
      projection = new String[] {"data_id",
          "preferred_phone_account_component_name",
          "preferred_phone_account_id"};
    }
    // Map the projection and selection to Contacts provider columns.
    // The selection is mapped by plain text replacement of each column name.
    final String[] mappedProjection =
        Arrays.stream(projection).map(ContactsColumnMapper.INSTANCE).toArray(StringArrayFactory2.INSTANCE);
    final String mappedSelection;
    if (selection == null) {
      mappedSelection = null;
    } else {
      // Every occurrence of each key is replaced as plain text, e.g. "data_id = ?" becomes "_id =
      // ?"; the other two keys map to themselves.
      Iterator iterator = columnAliases.keySet().iterator();
      while (iterator.hasNext()) {
        String key = (String) iterator.next();
        selection = selection.replace(key, (CharSequence) columnAliases.get(key));
      }
      mappedSelection = selection;
    }
    // May be null; then an empty cursor with the caller's columns is returned.
    Cursor carrierPreferredSimCursor =
        context
            .getContentResolver()
            .query(ContactsContract.Data.CONTENT_URI, mappedProjection, mappedSelection, selectionArgs, sortOrder);

    // Build a cursor with the columns we're expecting, remapping the columns from
    // Contacts provider.
    MatrixCursor c;
    try {
      // Built on the unmapped projection, so rows use the caller's names; RowBuilder.add ignores
      // columns not in it.
      c = new MatrixCursor(projection);
      if (carrierPreferredSimCursor == null) {
        return c;
      }
      // A column absent from the provider cursor gives -1, and its value is skipped for every row.
      final int indexOfSimId = carrierPreferredSimCursor.getColumnIndex("_id");
      final int indexOfPreferredPhoneAccountComponentName =
          carrierPreferredSimCursor.getColumnIndex("preferred_phone_account_component_name");
      final int indexOfPreferredPhoneAccountId =
          carrierPreferredSimCursor.getColumnIndex("preferred_phone_account_id");
      while (carrierPreferredSimCursor.moveToNext()) {
        MatrixCursor.RowBuilder b = c.newRow();
        if (indexOfSimId != -1) {
          b.add("data_id", carrierPreferredSimCursor.getLong(indexOfSimId));
        }
        if (indexOfPreferredPhoneAccountComponentName != -1) {
          b.add(
              "preferred_phone_account_component_name",
              carrierPreferredSimCursor.getString(indexOfPreferredPhoneAccountComponentName));
        }
        if (indexOfPreferredPhoneAccountId != -1) {
          b.add(
              "preferred_phone_account_id",
              carrierPreferredSimCursor.getString(indexOfPreferredPhoneAccountId));
        }
      }
    } catch (Throwable error) {
      // Closes the provider cursor on any failure; a close failure is passed with the original to
      // ThrowableUtil.addSuppressed, and the original is rethrown.
      if (carrierPreferredSimCursor != null) {
        try {
          carrierPreferredSimCursor.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(error, closeError);
        }
      }
      throw error;
    }
    carrierPreferredSimCursor.close();
    return c;
  }

  @Override
  public int update(
      String id,
      @Nullable String preferredPhoneAccountComponentName,
      @Nullable String preferredPhoneAccountId) {
    ContentValues cv = new ContentValues();
    cv.put("preferred_phone_account_component_name", preferredPhoneAccountComponentName);
    cv.put("preferred_phone_account_id", preferredPhoneAccountId);
    // Matches one Data row by _id; null arguments store nulls in those columns.
    return context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, cv, "_id = ?", new String[] { id });
  }

  /** @return the number of cleared rows */
  @Override
  public int clear() {
    ContentValues cv = new ContentValues();
    cv.put("preferred_phone_account_component_name", (String) null);
    cv.put("preferred_phone_account_id", (String) null);
    // Touches only rows whose component name is set, so the count excludes rows already clear.
    return context
        .getContentResolver()
        .update(ContactsContract.Data.CONTENT_URI, cv, "preferred_phone_account_component_name IS NOT NULL", null);
  }
}

/*
 * Static helpers used by the download code. The log wrappers share one tag, format with a US
 * locale, and check the tag's level before formatting. FileKey builders fill fields from a group
 * download config. Migration state is read and written in one named SharedPreferences file. Small
 * Uri and Intent helpers cover contacts and SMS. createGroupKey picks its fields from the stored
 * FileKeyVersion, so the same config can give keys of different shape before and after a
 * migration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.List;
import java.util.Locale;

public final class MddUtils {
  /**
   * True only when the last path segment is exactly encoded; a null uri or a uri with no path
   * segments gives false.
   */
  public static boolean isEncodedUri(Uri uri) {
    if (uri == null) {
      return false;
    }
    String lastPathSegment = uri.getLastPathSegment();
    if (lastPathSegment == null) {
      return false;
    }
    return lastPathSegment.equals("encoded");
  }

  /**
   * Keeps the uri only when its authority is the contacts provider's; any other authority, or
   * null, yields null.
   */
  public static Uri filterContactsUri(Uri uri) {
    if (uri == null) {
      return null;
    }
    if ("com.android.contacts".equals(uri.getAuthority())) {
      return uri;
    }
    return null;
  }

  public static String getEncodedContactId(Uri uri) {
    if (!isEncodedUri(uri)) {
      List pathSegments = uri.getPathSegments();
      if (pathSegments.size() < 3) {
        return null;
      }
      return Uri.encode((String) pathSegments.get(2));
    }
    return null;
  }

  public static Intent newSmsIntent(CharSequence phoneNumber) {
    String valueOf = String.valueOf(phoneNumber);
    // The builder's initial capacity is the number's length plus four, the length of the sms:
    // prefix.
    return new Intent("android.intent.action.SENDTO", Uri.parse(new StringBuilder(String.valueOf(valueOf).length() + 4).append("sms:").append(valueOf).toString()));
  }

  public static Intent newContactIntent() {
    return new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI).addFlags(1);
  }

  /**
   * Adds extras through putContactExtras; pass -1 as phoneType to leave the type out.
   */
  public static Intent newContactIntentWithExtras(CharSequence name, CharSequence phone, int phoneType) {
    Intent intent = newContactIntent();
    putContactExtras(intent, name, phone, phoneType);
    return intent;
  }

  /**
   * INSERT_OR_EDIT is given a MIME type instead of a data uri, so only the contact item type is
   * set.
   */
  public static Intent newInsertOrEditIntent() {
    Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
    intent.setType("vnd.android.cursor.item/contact");
    return intent;
  }

  /**
   * Same extras as newContactIntentWithExtras, but on the insert-or-edit intent.
   */
  public static Intent newInsertOrEditIntentWithExtras(CharSequence name, CharSequence phone, int phoneType) {
    Intent intent = newInsertOrEditIntent();
    putContactExtras(intent, name, phone, phoneType);
    return intent;
  }

  public static QuickActionOption newLogger(Activity activity, DialPayload callEvent) {
    return new DialActionFactory(activity, callEvent);
  }

  /**
   * Formats with Locale.US so numbers render the same whatever the device locale is.
   */
  private static String format(String str, Object... args) {
    return String.format(Locale.US, str, args);
  }

  /**
   * Each extra is added only when present: a null name or phone, and a phoneType of -1, are
   * skipped.
   */
  private static void putContactExtras(Intent intent, CharSequence name, CharSequence phone, int phoneType) {
    if (phone != null) {
      intent.putExtra("phone", phone);
    }
    if (name != null) {
      intent.putExtra("name", name);
    }
    if (phoneType != -1) {
      intent.putExtra("phone_type", phoneType);
    }
  }

  /**
   * Each log helper checks Log.isLoggable for the MDD tag before formatting, so disabled levels
   * skip String.format; 2 is VERBOSE, 3 DEBUG, 5 WARN and 6 ERROR.
   */
  public static void logDebug(String message, Object arg1) {
    if (Log.isLoggable("MDD", 3)) {
      Log.d("MDD", format(message, arg1));
    }
  }

  public static void logDebugWithArgs(String message, Object arg1, Object arg2) {
    if (Log.isLoggable("MDD", 3)) {
      Log.d("MDD", format(message, arg1, arg2));
    }
  }

  public static void logDebugVarargs(String message, Object... args) {
    if (Log.isLoggable("MDD", 3)) {
      Log.d("MDD", format(message, args));
    }
  }

  public static void logDebugWithThrowable(Throwable throwable, String format, Object... args) {
    if (Log.isLoggable("MDD", 3)) {
      Log.d("MDD", format(format, args), throwable);
    }
  }

  public static void logError(String message) {
    if (Log.isLoggable("MDD", 6)) {
      Log.e("MDD", message);
    }
  }

  public static void logErrorWithArg(String message, Object arg1) {
    if (Log.isLoggable("MDD", 6)) {
      Log.e("MDD", format(message, arg1));
    }
  }

  public static void logErrorWithArgs(String message, Object arg1, Object arg2) {
    if (Log.isLoggable("MDD", 6)) {
      Log.e("MDD", format(message, arg1, arg2));
    }
  }

  public static void logErrorVarargs(String message, Object... args) {
    if (Log.isLoggable("MDD", 6)) {
      Log.e("MDD", format(message, args));
    }
  }

  /**
   * Formats the message, then defers to logErrorWithCause, which decides whether the full stack
   * trace goes in.
   */
  public static void logErrorWithThrowable(Throwable throwable, String message, Object... args) {
    if (Log.isLoggable("MDD", 6)) {
      logErrorWithCause(throwable, format(message, args));
    }
  }

  public static void logVerbose(String message, Object... args) {
    if (Log.isLoggable("MDD", 2)) {
      Log.v("MDD", format(message, args));
    }
  }

  public static void logWarning(String message, Object arg1) {
    if (Log.isLoggable("MDD", 5)) {
      Log.w("MDD", format(message, arg1));
    }
  }

  public static void logWarningWithArgs(String message, Object arg1, Object arg2) {
    if (Log.isLoggable("MDD", 5)) {
      Log.w("MDD", format(message, arg1, arg2));
    }
  }

  public static void logErrorWithCause(Throwable throwable, String message) {
    if (Log.isLoggable("MDD", 6)) {
      // The stack trace is only attached when debug logging is enabled.
      if (Log.isLoggable("MDD", 3)) {
        Log.e("MDD", message, throwable);
      } else {
        String valueOf = String.valueOf(throwable);
        // Otherwise the message and the throwable's toString are joined by a colon and a space,
        // e.g. read failed: java.io.IOException: gone.
        Log.e("MDD", new StringBuilder(String.valueOf(message).length() + 2 + String.valueOf(valueOf).length()).append(message).append(": ").append(valueOf).toString());
      }
    }
  }

  /**
   * Joins with an underscore, e.g. a and b give a_b; a null argument becomes the text null.
   */
  public static String joinKeys(String key1, String key2) {
    StringBuilder sb = new StringBuilder(String.valueOf(key1).length() + 1 + String.valueOf(key2).length());
    sb.append(key1);
    sb.append("_");
    sb.append(key2);
    return sb.toString();
  }

  /**
   * Drops everything from the last underscore on, e.g. file_1_abc becomes file_1; the uri must
   * contain an underscore, since lastIndexOf returns -1 otherwise.
   */
  public static Uri stripKeySuffix(Uri fileUri) {
    String uriStr = fileUri.toString();
    return Uri.parse(uriStr.substring(0, uriStr.lastIndexOf("_")));
  }

  /**
   * Version ordinal 0 sets group name, priority, file id and network code. Ordinal 1 also adds the
   * start condition when bit 32 of sizeLimit is set. Ordinal 2 keeps only file id and network
   * code. Any other ordinal matches no case and yields an empty key.
   */
  public static FileKey createGroupKey(Context context, GroupDownloadConfig config, int state, ErrorReporter errorReporter) {
    MessageBuilder builder = FileKey.DEFAULT_INSTANCE.n();
    String fileId = CallScreenIntents.getFileId(config);
    // Which fields make up the key depends on the stored file key version.
    switch (getFileKeyVersion(context, errorReporter).ordinal()) {
      case 2:
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        FileKey key = (FileKey) builder.b;
        fileId.getClass();
        key.bitField |= 4;
        key.fileId = fileId;
        // The stored network code is one less than state, e.g. state 1 is stored as 0.
        int i = state - 1;
        key.networkCode = i;
        key.bitField |= 8;
        break;
      case 1:
        String str = config.groupName;
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        FileKey key2 = (FileKey) builder.b;
        str.getClass();
        key2.bitField |= 1;
        key2.groupName = str;
        int i2 = config.priority;
        key2.bitField |= 2;
        key2.priority = i2;
        fileId.getClass();
        key2.bitField |= 4;
        key2.fileId = fileId;
        int i3 = state - 1;
        key2.networkCode = i3;
        key2.bitField |= 8;
        // A missing startCondition falls back to the default instance, so the key still gets bit
        // 16 with an empty value.
        if ((config.sizeLimit & 32) != 0) {
          ListOfGroups listOfGroups = config.startCondition;
          if (listOfGroups == null) {
            listOfGroups = ListOfGroups.DEFAULT_INSTANCE;
          }
          if (builder.c) {
            builder.l();
            builder.c = false;
          }
          FileKey key3 = (FileKey) builder.b;
          listOfGroups.getClass();
          key3.startCondition = listOfGroups;
          key3.bitField |= 16;
          break;
        }
        break;
      case 0:
        String str2 = config.groupName;
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        FileKey key4 = (FileKey) builder.b;
        str2.getClass();
        key4.bitField |= 1;
        key4.groupName = str2;
        int i4 = config.priority;
        key4.bitField |= 2;
        key4.priority = i4;
        fileId.getClass();
        key4.bitField |= 4;
        key4.fileId = fileId;
        int i5 = state - 1;
        key4.networkCode = i5;
        key4.bitField |= 8;
        break;

    }
    return (FileKey) builder.build();
  }

  /**
   * Fills the same fields as version ordinal 1 in createGroupKey, without reading the stored
   * version.
   */
  public static FileKey createFileKey(GroupDownloadConfig config, int state) {
    MessageBuilder builder = FileKey.DEFAULT_INSTANCE.n();
    String str = config.groupName;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    FileKey key = (FileKey) builder.b;
    str.getClass();
    key.bitField |= 1;
    key.groupName = str;
    int i = config.priority;
    key.bitField |= 2;
    key.priority = i;
    String str2 = CallScreenIntents.getFileId(config);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    FileKey key2 = (FileKey) builder.b;
    str2.getClass();
    key2.bitField |= 4;
    key2.fileId = str2;
    key2.networkCode = state - 1;
    key2.bitField |= 8;
    if ((config.sizeLimit & 32) != 0) {
      ListOfGroups listOfGroups = config.startCondition;
      if (listOfGroups == null) {
        listOfGroups = ListOfGroups.DEFAULT_INSTANCE;
      }
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      FileKey key3 = (FileKey) builder.b;
      listOfGroups.getClass();
      key3.startCondition = listOfGroups;
      key3.bitField |= 16;
    }
    return (FileKey) builder.build();
  }

  public static boolean isMigratedToNewFileKey(Context context) {
    // Gives false when the flag was never written.
    return context.getSharedPreferences("gms_icing_mdd_migrations", 0).getBoolean("migrated_to_new_file_key", false);
  }

  /**
   * Defaults to NEW_FILE_KEY when nothing is stored. An unknown stored value is reported, every
   * migration preference is wiped, and USE_CHECKSUM_ONLY is returned. Because the value was wiped,
   * the next read falls back to NEW_FILE_KEY.
   */
  public static FileKeyVersion getFileKeyVersion(Context context, ErrorReporter errorReporter) {
    int version = context.getSharedPreferences("gms_icing_mdd_migrations", 0).getInt("mdd_file_key_version", FileKeyVersion.NEW_FILE_KEY.value);
    try {
      return FileKeyVersion.fromValue(version);
    } catch (IllegalArgumentException e) {
      errorReporter.report(new StringBuilder(68).append("FileKey version metadata corrupted with unknown version: ").append(version).toString(), e);
      clearMigrationPrefs(context);
      return FileKeyVersion.USE_CHECKSUM_ONLY;
    }
  }

  public static boolean setFileKeyVersion(Context context, FileKeyVersion version) {
    logDebugWithArgs("%s: Setting FileKeyVersion to %s", "Migrations", version.name());
    // commit writes synchronously and returns whether the write succeeded.
    return context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit().putInt("mdd_file_key_version", version.value).commit();
  }

  public static void clearMigrationPrefs(Context context) {
    // Removes every key in the migrations file, so both the migrated flag and the version are
    // lost.
    context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit().clear().commit();
  }

  public static void setMigratedToNewFileKey(Context context) {
    logDebugWithArgs("%s: Setting migration to new file key to %s", "Migrations", true);
    context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit().putBoolean("migrated_to_new_file_key", true).commit();
  }

  /**
   * Maps 1, 2 and 3 to action names; any other value, including 0 and negatives, gives DO_NOTHING.
   */
  public static String getActionName(int actionEnum) {
    String str;
    switch (actionEnum) {
      case 1:
        str = "PLACE_IMS_VIDEO_CALL";
        break;
      case 2:
        str = "PLACE_DUO_CALL";
        break;
      case 3:
        str = "ASK_USER";
        break;
      default:
        str = "DO_NOTHING";
        break;
    }
    return str;
  }

  /**
   * Two nulls count as equal, and a null is never equal to a non-null uri.
   */
  public static boolean areUrisEqual(Uri a, Uri b) {
    if (a == null && b == null) {
      return true;
    }
    return a != null && b != null && a.equals(b);
  }

  /**
   * Passes null through instead of parsing it; uriToString below does the same in reverse.
   */
  public static Uri parseNullableUri(String uriString) {
    if (uriString == null) {
      return null;
    }
    return Uri.parse(uriString);
  }

  public static String uriToString(Uri uri) {
    if (uri == null) {
      return null;
    }
    return uri.toString();
  }
}

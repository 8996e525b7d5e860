/*
 * Groups static helpers for call-row text, multidex extraction bookkeeping, and cursor and
 * constraint lookups. formatRelativeTime and formatCallTime measure the gap with daysBetween and
 * isWithinOneYear, pick a style, and build it through formatDayTime or formatAbsoluteDateTime,
 * which title-case the DateUtils output. The elapsed-time formatters split seconds into units and
 * hand the text to buildSizeLabel to append a file size. extractSecondaryDex copies secondary dex
 * entries out of an apk and checks each copy with computeZipCrc, which relies on
 * findCentralDirectory; putMultiDexPrefs records results in the preferences from getMultiDexPrefs.
 * Nothing here keeps mutable state between calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.icu.lang.UCharacter;
import android.icu.text.BreakIterator;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class FormatUtils {

    /**
     * Looks up the component for the context through ComponentLocator; buildDescription calls this
     * once for the formatter and again for the account cache.
     */
    public static CallDetailsComponent2 getComponent(Context context) {
        return (CallDetailsComponent2) ComponentLocator.get(context, CallDetailsComponent2.class);
    }

    /**
     * Splits elapsedSeconds into hours, minutes and seconds and fills the shortest fitting
     * template: 3725 gives hours 1, min toMinutes(125) = 2, sec 3725 - 3600 - 120 = 5. Zero
     * seconds skip all of this and leave empty text, which buildSizeLabel drops when a size is
     * shown.
     */
    public static CharSequence formatElapsedText(Context context, long elapsedSeconds, long duration) {
        String elapsedTime;
        String elapsedText = "";
        if (elapsedSeconds != 0) {
            long totalHours = TimeUnit.SECONDS.toHours(elapsedSeconds);
            long min = TimeUnit.SECONDS.toMinutes(elapsedSeconds - TimeUnit.HOURS.toSeconds(totalHours));
            long sec = elapsedSeconds - TimeUnit.HOURS.toSeconds(totalHours) - TimeUnit.MINUTES.toSeconds(min);

            Resources resources = context.getResources();

            if (totalHours > 0) {
                String hour = resources.getString(R.string.unit_hour);
                String minute = resources.getString(R.string.unit_min);
                String second = resources.getString(R.string.unit_seconds);

                elapsedTime = context.getString(
                        R.string.elapsed_time_text_long_format_hms_short,
                        Long.toString(totalHours),
                        hour,
                        Long.toString(min),
                        minute,
                        Long.toString(sec),
                        second
                );

            } else if (min > 0) {
                String minute = resources.getString(R.string.unit_min);
                String second = resources.getString(R.string.unit_seconds);

                elapsedTime = context.getString(
                        R.string.elapsed_time_text_long_format_ms_short,
                        Long.toString(min),
                        minute,
                        Long.toString(sec),
                        second
                );

            } else {
                String seconds = resources.getString(R.string.unit_seconds);

                elapsedTime = context.getString(
                        R.string.elapsed_time_text_long_format_s_short,
                        Long.toString(sec),
                        seconds
                );
            }

            // Apostrophes are stripped from the filled template before the size is appended.
            elapsedText = elapsedTime.replace("'", "");
        }

        return buildSizeLabel(context, elapsedText, duration);
    }

    /**
     * Same split as formatElapsedText, but unit words are plural forms chosen by each count, and
     * the numbers go into the template as ints.
     */
    public static CharSequence formatElapsedQuantity(Context context, long elapsedSeconds, long duration) {
        String elapsedQuantity;
        if (elapsedSeconds == 0) {
            elapsedQuantity = "";

        } else {
            Resources resources = context.getResources();
            int totalHours = (int) TimeUnit.SECONDS.toHours(elapsedSeconds);
            int min = (int) TimeUnit.SECONDS.toMinutes(elapsedSeconds - TimeUnit.HOURS.toSeconds(totalHours));
            int sec = (int) (elapsedSeconds - TimeUnit.HOURS.toSeconds(totalHours) - TimeUnit.MINUTES.toSeconds(min));

            if (totalHours > 0) {
                String hour = resources.getQuantityString(R.plurals.unit_hour, totalHours);
                String minute = resources.getQuantityString(R.plurals.unit_min, min);
                String second = resources.getQuantityString(R.plurals.unit_seconds, sec);

                elapsedQuantity = context.getString(
                        R.string.elapsed_time_text_long_format_hms,
                        totalHours,
                        hour,
                        min,
                        minute,
                        sec,
                        second
                );

            } else if (min > 0) {
                String minute = resources.getQuantityString(R.plurals.unit_min, min);
                String second = resources.getQuantityString(R.plurals.unit_seconds, sec);

                elapsedQuantity = context.getString(
                        R.string.elapsed_time_text_long_format_ms,
                        min,
                        minute,
                        sec,
                        second
                );

            } else {
                // With no hours or minutes, elapsedSeconds equals sec, so using it for the plural
                // count picks the same form; for 45 both are 45.
                String seconds = resources.getQuantityString(R.plurals.unit_seconds, (int) elapsedSeconds);

                elapsedQuantity = context.getString(
                        R.string.elapsed_time_text_long_format_s,
                        elapsedSeconds,
                        seconds
                );
            }
        }

        return buildSizeLabel(context, elapsedQuantity, duration);
    }

    /**
     * Picks a style by how far timestamp lies before currentTime. Under a minute gives the
     * just-now string and under an hour a minute-resolution relative span. The same calendar day
     * gives a clock time, under seven days a weekday, and anything older a date, with the year
     * only when not within one year. A timestamp after currentTime makes diff negative and so also
     * yields just now.
     */
    public static CharSequence formatRelativeTime(
            Context context,
            long currentTime,
            long timestamp,
            boolean shortForm
    ) {
        long diff = currentTime - timestamp;

        if (diff < TimeUnit.MINUTES.toMillis(1)) {
            return context.getString(R.string.just_now_text);
        }

        if (diff < TimeUnit.HOURS.toMillis(1)) {
            // The short form uses the abbreviated span and removes every '.' from it; the long
            // form is returned as DateUtils gives it.
            return shortForm ?
                    DateUtils.getRelativeTimeSpanString(timestamp, currentTime, 60000, DateUtils.FORMAT_ABBREV_RELATIVE).toString()
                            .replace(".", "") :
                    DateUtils.getRelativeTimeSpanString(timestamp, currentTime, 60000);
        }

        // Calendar days, not 24-hour periods, decide from here: 23:00 yesterday to 00:30 today is
        // 1.5 hours, so it passes the hour test, and then counts as one day and shows a weekday.
        int dayDiff = daysBetween(currentTime, timestamp);

        if (dayDiff == 0) {
            return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_TIME);
        } else if (dayDiff < 7) {
            return formatDayTime(context, timestamp, shortForm, false);
        }

        return isWithinOneYear(currentTime, timestamp) ?
                formatAbsoluteDateTime(context, timestamp, false, shortForm, false) :
                formatAbsoluteDateTime(context, timestamp, true, shortForm, false);
    }

    /**
     * Like formatRelativeTime without the minute and hour steps. It always uses short forms with
     * the clock time, so a call seconds ago still shows its time.
     */
    public static CharSequence formatCallTime(Context context, long now, long timestamp) {
        int diff = daysBetween(now, timestamp);

        if (diff == 0) {
            return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_TIME);
        } else if (diff < 7) {
            return formatDayTime(context, timestamp, true, true);
        }

        boolean showYear = !isWithinOneYear(now, timestamp);

        return formatAbsoluteDateTime(context, timestamp, showYear, true, true);
    }

    /**
     * Always shows the date; shortForm abbreviates the month, showYear false drops the year, and
     * withTime adds the clock time, before title-casing.
     */
    private static CharSequence formatAbsoluteDateTime(
            Context context,
            long time,
            boolean showYear,
            boolean shortForm,
            boolean withTime
    ) {
        int options = DateUtils.FORMAT_SHOW_DATE;

        if (shortForm) {
            options |= DateUtils.FORMAT_ABBREV_MONTH;
        }
        if (!showYear) {
            options |= DateUtils.FORMAT_NO_YEAR;
        }
        if (withTime) {
            options |= DateUtils.FORMAT_SHOW_TIME;
        }

        final String text = DateUtils.formatDateTime(context, time, options);

        return toTitleCase(text);
    }

    private static CharSequence formatDayTime(
            Context context,
            long time,
            boolean shortForm,
            boolean withTime
    ) {
        // Always shows the weekday, abbreviated for shortForm, plus the time when withTime is set.
        int options = DateUtils.FORMAT_SHOW_WEEKDAY;

        if (shortForm) {
            options |= DateUtils.FORMAT_ABBREV_WEEKDAY;
        }
        if (withTime) {
            options |= DateUtils.FORMAT_SHOW_TIME;
        }

        final String text = DateUtils.formatDateTime(context, time, options);

        return toTitleCase(text);
    }

    /**
     * Counts calendar-day boundaries between two instants given in either order. Spans over 8
     * whole days return the whole-day count directly. Shorter spans truncate the later time to
     * local midnight and step it back a day while the earlier time is still before it. For 23:00
     * Monday and 01:00 Tuesday, midnight Tuesday is after 23:00, so the count is 1; midnight
     * Monday is not, so 1 is returned.
     */
    public static int daysBetween(long start, long end) {
        if (end < start) {
            long tmp = start;

            start = end;
            end = tmp;
        }

        long difference = end - start;
        long diffDays = difference / DateUtils.DAY_IN_MILLIS;

        if (diffDays > 8) {
            // Math.min keeps the int cast from wrapping on very long spans.
            return (int) Math.min(diffDays, Integer.MAX_VALUE);
        }

        final Calendar endTime = Calendar.getInstance();

        endTime.setTimeInMillis(end);
        // Subtracting each field's current value zeroes the clock part, leaving midnight of the
        // later day in the default time zone.
        endTime.add(Calendar.HOUR_OF_DAY, -endTime.get(Calendar.HOUR_OF_DAY));
        endTime.add(Calendar.MINUTE, -endTime.get(Calendar.MINUTE));
        endTime.add(Calendar.SECOND, -endTime.get(Calendar.SECOND));
        endTime.add(Calendar.MILLISECOND, -endTime.get(Calendar.MILLISECOND));

        int numDays = 0;

        final Calendar t = Calendar.getInstance();

        t.setTimeInMillis(start);

        // Both instants on one day, or the earlier exactly at that midnight, skip the loop and
        // return 0.
        while (t.before(endTime)) {
            endTime.add(Calendar.DATE, -1);
            numDays++;
        }

        return numDays;
    }

    // True when the later time minus one year still lies before the earlier time.
    private static boolean isWithinOneYear(long time1, long time2) {
        long max = time2 < time1 ? time1 : time2;
        long min = time2 < time1 ? time2 : time1;

        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(max);
        // Calendar.add adjusts for shorter months, so 29 February minus one year lands on 28
        // February.
        c.add(Calendar.YEAR, -1);

        Calendar c2 = Calendar.getInstance();

        c2.setTimeInMillis(min);

        return c.before(c2);
    }

    /**
     * Returns text unchanged for a size of zero or less; otherwise joins the non-empty text and
     * the short file size through LabelJoiner.
     */
    private static CharSequence buildSizeLabel(Context context, CharSequence text, long size) {
        if (size > 0) {
            List parts = new ArrayList();

            if (!TextUtils.isEmpty(text)) {
                parts.add(text);
            }

            parts.add(Formatter.formatShortFileSize(context, size));
            text = LabelJoiner.join(parts);
        }

        return text;
    }

    public static boolean hasDisplayName(RealtimeRow row) {
        // A null info counts as the default instance; true when either the label or the normalized
        // number is non-empty.
        final ContactInfo contactInfo = row.info == null ? ContactInfo.DEFAULT_INSTANCE : row.info;

        return !contactInfo.label.isEmpty() || !contactInfo.normalizedNumber.isEmpty();
    }

    public static String getCallDetailText(RealtimeRow row) {
        // Prefers the label and falls back to the normalized number, reading a null info as the
        // default instance.
        final ContactInfo contactInfo = row.info == null ? ContactInfo.DEFAULT_INSTANCE : row.info;

        return contactInfo.label.isEmpty() ? contactInfo.normalizedNumber : contactInfo.label;
    }

    public void handleEvent(Event event) {

    }

    /** The room database callback's step when a database is created or opened: none by default. */
    public void handleEvent(SqlDatabase database) {}

    /**
     * Log tag for every message of the extraction code below.
     */
    private static final String TAG = "MultiDex";

    /**
     * Preference file and keys written by putMultiDexPrefs; the per-dex keys get the dex number
     * appended, as in "dex.crc.2".
     */
    private static final String PREFS_FILE = "multidex.version";
    private static final String KEY_TIME_STAMP = "timestamp";
    private static final String KEY_CRC = "crc";
    private static final String KEY_DEX_NUMBER = "dex.number";
    private static final String KEY_DEX_TIME = "dex.time.";
    private static final String KEY_DEX_CRC = "dex.crc.";

    /**
     * Secondary entries are classes2.dex, classes3.dex and so on inside the apk, extracted as e.g.
     * base.apk.classes2.zip for an apk named base.apk.
     */
    private static final String DEX_PREFIX = "classes";
    static final String DEX_SUFFIX = ".dex";
    private static final String EXTRACTED_NAME_EXT = ".classes";
    static final String EXTRACTED_SUFFIX = ".zip";
    /**
     * Attempts per dex before extractSecondaryDex gives up with an IOException.
     */
    private static final int MAX_EXTRACT_ATTEMPTS = 3;

    /**
     * Sentinel for an absent long; getFileTimestamp and computeZipCrc move a real -1 to -2 so it
     * cannot be taken for this.
     */
    private static final long NO_VALUE_L = -1L;

    public static long getFileTimestamp(File file) {
        // File.lastModified returns 0 for a missing file, and that 0 passes through unchanged.
        long timeStamp = file.lastModified();

        // -1 is reserved for "no value", so shift a real -1 out of the way
        if (timeStamp == NO_VALUE_L) {
            timeStamp--;
        }

        return timeStamp;
    }

    /**
     * Checksums only the zip's central directory, read in chunks of at most 16 KiB until its
     * recorded size is used up or the file ends; a 40000-byte directory takes reads of 16384,
     * 16384 and 7232 bytes.
     */
    public static long computeZipCrc(File file) throws IOException {
        long computedValue;

        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            CentralDirectory centralDirectory = findCentralDirectory(raf);

            CRC32 crc = new CRC32();

            long directoryLength = centralDirectory.size;
            raf.seek(centralDirectory.offset);

            int readSize = (int) Math.min(0x4000, directoryLength);
            byte[] buffer = new byte[0x4000];
            int length = raf.read(buffer, 0, readSize);
            while (length != -1) {
                crc.update(buffer, 0, length);
                directoryLength -= length;

                if (directoryLength == 0) {
                    break;
                }

                readSize = (int) Math.min(0x4000, directoryLength);
                length = raf.read(buffer, 0, readSize);
            }

            computedValue = crc.getValue();
            if (computedValue == NO_VALUE_L) {
                computedValue--;
            }
        }

        return computedValue;
    }

    /**
     * Scans backward from the last offset where a 22-byte end-of-central-directory record could
     * start, covering up to 64 KiB more to allow for an archive comment. Each 4-byte big-endian
     * read is compared with the byte-swapped signature.
     */
    private static CentralDirectory findCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        long position = randomAccessFile.length() - 22;
        // Fewer than 22 bytes cannot hold the record.
        if (position < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }

        long stopPosition = position - 0x10000;
        if (stopPosition < 0) {
            stopPosition = 0;
        }

        // End of central directory record signature, stored little-endian
        int endSignature = Integer.reverseBytes(0x06054b50);

        do {
            randomAccessFile.seek(position);

            if (randomAccessFile.readInt() == endSignature) {
                // skip disk numbers and entry counts
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);

                CentralDirectory centralDirectory = new CentralDirectory();
                // Size and offset are little-endian unsigned 32-bit fields, so the bytes are
                // reversed and the sign extension masked off into a long.
                centralDirectory.size = Integer.reverseBytes(randomAccessFile.readInt()) & 0xFFFFFFFFL;
                centralDirectory.offset = Integer.reverseBytes(randomAccessFile.readInt()) & 0xFFFFFFFFL;
                return centralDirectory;
            }

            position--;
        } while (position >= stopPosition);

        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * Stores the apk timestamp and CRC plus one CRC and modification time per extracted file.
     * files.size() + 1 counts the primary dex, and keys start at 2 to match classesN numbering:
     * two files give dex.number 3 and keys dex.crc.2, dex.crc.3, dex.time.2 and dex.time.3. commit
     * writes synchronously.
     */
    public static void putMultiDexPrefs(
            Context context,
            long timestamp,
            long crc,
            List<TimestampedFile> files
    ) {
        SharedPreferences.Editor edit = getMultiDexPrefs(context).edit();

        edit.putLong(KEY_TIME_STAMP, timestamp);
        edit.putLong(KEY_CRC, crc);
        edit.putInt(KEY_DEX_NUMBER, files.size() + 1);

        int extraDexNumber = 2;

        for (TimestampedFile extraDexFile : files) {
            edit.putLong(KEY_DEX_CRC + extraDexNumber, extraDexFile.crc);
            edit.putLong(KEY_DEX_TIME + extraDexNumber, extraDexFile.lastModified());
            extraDexNumber++;
        }

        edit.commit();
    }

    /**
     * Deletes the files in secondaryFolder that PrefixExcludingFileFilter picks for the apk's
     * prefix, then copies classes2.dex onward from the apk until an entry is missing. Each copy
     * becomes the single entry classes.dex of a new zip, written to a temp file, made read-only,
     * renamed into place and then checksummed. Returns the TimestampedFile list in dex order,
     * empty when the apk has no classes2.dex.
     */
    public static List extractSecondaryDex(
            File apk,
            File secondaryFolder
    ) throws IOException {
        String prefsKeyPrefix = apk.getName() + EXTRACTED_NAME_EXT;

        File[] existingFiles = secondaryFolder.listFiles(new PrefixExcludingFileFilter(prefsKeyPrefix));

        // listFiles returns null when the folder is absent or unreadable; extraction then goes on
        // without cleanup.
        if (existingFiles == null) {
            Log.w(TAG, "Failed to list secondary dex dir content (" + secondaryFolder.getPath() + ").");
        } else {
            for (File oldFile : existingFiles) {
                Log.i(TAG, "Trying to delete old file " + oldFile.getPath() +
                        " of size " + oldFile.length());

                if (!oldFile.delete()) {
                    Log.w(TAG, "Failed to delete old file " + oldFile.getPath());
                } else {
                    Log.i(TAG, "Deleted old file " + oldFile.getPath());
                }
            }
        }

        final List extractedMultidexFiles = new ArrayList();

        ZipFile apkZip = new ZipFile(apk);

        try {
            // No upper bound: the loop ends at the first missing classesN.dex or by an exception.
            for (int secondaryNumber = 2;
                 true;
                 secondaryNumber++
            ) {
                String secondaryStorageName = prefsKeyPrefix + secondaryNumber + EXTRACTED_SUFFIX;

                ZipEntry extractedFile = apkZip.getEntry(DEX_PREFIX + secondaryNumber + DEX_SUFFIX);
                if (extractedFile == null) {
                    break;
                }

                TimestampedFile multidexFile = new TimestampedFile(secondaryFolder, secondaryStorageName);
                extractedMultidexFiles.add(multidexFile);

                Log.i(TAG, "Extraction is needed for file " + multidexFile);

                int numAttempts = 0;
                boolean isExtractionSuccessful = false;

                // Only a failed CRC read leads to another attempt; an IOException from copying,
                // marking read-only or renaming passes through the finally blocks and ends the
                // whole method.
                while (numAttempts < MAX_EXTRACT_ATTEMPTS && !isExtractionSuccessful) {
                    numAttempts++;

                    InputStream is = apkZip.getInputStream(extractedFile);

                    File tmp = File.createTempFile("tmp-" + prefsKeyPrefix, EXTRACTED_SUFFIX, multidexFile.getParentFile());
                    Log.i(TAG, "Extracting " + tmp.getPath());

                    try {
                        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)));

                        try {
                            ZipEntry classesDex = new ZipEntry("classes.dex");
                            // The copy keeps the apk entry's modification time.
                            classesDex.setTime(extractedFile.getTime());

                            out.putNextEntry(classesDex);

                            byte[] buffer = new byte[16384];
                            for (int length = is.read(buffer); length != -1; length = is.read(buffer)) {
                                out.write(buffer, 0, length);
                            }

                            out.closeEntry();
                        } finally {
                            out.close();
                        }

                        // Marked read-only before the rename, so the final name never holds a
                        // writable file.
                        if (!tmp.setReadOnly()) {
                            throw new IOException("Failed to mark readonly \"" +
                                    tmp.getAbsolutePath() + "\" (tmp of \"" +
                                    multidexFile.getAbsolutePath() + "\")");
                        }

                        Log.i(TAG, "Renaming to " + multidexFile.getPath());
                        if (!tmp.renameTo(multidexFile)) {
                            throw new IOException("Failed to rename \"" + tmp.getAbsolutePath() +
                                    "\" to \"" + multidexFile.getAbsolutePath() + "\"");
                        }
                    } finally {
                        closeQuietly(is);
                        // After a successful rename tmp no longer names a file, so this delete
                        // only clears a leftover from a failed attempt.
                        tmp.delete();
                    }

                    isExtractionSuccessful = true;
                    try {
                        multidexFile.crc = computeZipCrc(multidexFile);
                    } catch (IOException e) {
                        Log.w(TAG, "Failed to read crc from " + multidexFile.getAbsolutePath(), e);
                        isExtractionSuccessful = false;
                    }

                    Log.i(TAG, "Extraction " + (isExtractionSuccessful ? "succeeded" : "failed") +
                            " - length " + multidexFile.getAbsolutePath() + ": " +
                            multidexFile.length() + " - crc: " + multidexFile.crc);
                    if (!isExtractionSuccessful) {
                        // A copy whose CRC could not be read is deleted before the next attempt.
                        multidexFile.delete();
                        if (multidexFile.exists()) {
                            Log.w(TAG, "Failed to delete corrupted secondary dex '" +
                                    multidexFile.getPath() + "'");
                        }
                    }
                }

                // Three failed CRC reads end here, leaving files already extracted for lower
                // numbers in place.
                if (!isExtractionSuccessful) {
                    throw new IOException("Could not create zip file " + multidexFile.getAbsolutePath() + " for secondary dex (" + secondaryNumber + ")");
                }
            }
        } finally {
            // The apk zip is closed on every exit, and a close failure is only logged, so it
            // cannot replace an earlier exception.
            try {
                apkZip.close();
            } catch (IOException e) {
                Log.w(TAG, "Failed to close resource", e);
            }
        }

        return extractedMultidexFiles;
    }

    /**
     * Logs and swallows an IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(TAG, "Failed to close resource", e);
        }
    }

    public static SharedPreferences getMultiDexPrefs(Context context) {
        // Opens a private preference file, also passing the multi-process flag.
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    /**
     * Maps 2 to 8 to anchor names; every other value, including 0, 1 and 9, returns CENTER_Y.
     */
    public static String getConstraintName(int i) {
        switch (i) {
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            default:
                return "CENTER_Y";
        }
    }

    /**
     * Tries the exact name, then the backtick-quoted name, then on API 25 and lower a scan for a
     * table-qualified name. The scan skips names shorter than the name plus two characters. It
     * accepts a name ending in '.' plus the name, or one starting with a backtick and ending in
     * '.', the name and a backtick; for "id" it matches "t.id" and "`t.id`". Returns -1 when
     * nothing matches, and an empty name skips the scan.
     */
    public static int getColumnIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);

        if (index >= 0) {
            return index;
        }
        index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }

        // Older SQLite versions may report columns with a table prefix
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            String[] columnNames = c.getColumnNames();
            String suffix = '.' + name;
            String quotedSuffix = "." + name + "`";
            for (int i = 0; i < columnNames.length; i++) {
                String str = columnNames[i];
                if (str.length() < name.length() + 2) {
                    continue;
                }
                if (str.endsWith(suffix)) {
                    return i;
                }
                if (str.charAt(0) == '`' && str.endsWith(quotedSuffix)) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String str) {
        int columnIndex = getColumnIndex(cursor, str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Column names for the message are gathered as a best effort; if that fails, the list part
        // of the message stays empty.
        String str2 = "";
        try {
            str2 = Arrays.toString(cursor.getColumnNames());
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
        }
        throw new IllegalArgumentException("column '" + str + "' does not exist. Available columns: " + str2);
    }

    private static CharSequence toTitleCase(CharSequence text) {
        // Title-cases in the default locale, treating each sentence as a unit, with option flags
        // 256 passed to ICU as given.
        return UCharacter.toTitleCase(Locale.getDefault(), text.toString(), BreakIterator.getSentenceInstance(), 256);
    }
}

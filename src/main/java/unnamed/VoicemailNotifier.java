package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stores the result of fetching a voicemail's audio into the voicemail provider. A fetched payload
 * becomes the voicemail's content, which marks it as having content; a failed fetch only tells the
 * voicemail's observers to look again, so a screen waiting for the audio can show the failure.
 */
public final class VoicemailNotifier {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/voicemail/impl/fetch/VoicemailFetchedCallback");

  private VoicemailNotifier() {}

  /** Writes the payload's bytes as the voicemail's audio and records its MIME type. */
  public static void onPayloadFetched(
      Context context, PhoneAccountHandle phoneAccountHandle, Uri uri, VoicemailPayload payload) {
    ContentResolver resolver = context.getContentResolver();
    try (OutputStream out = resolver.openOutputStream(uri)) {
      if (out == null) {
        throw new IOException("no output stream for " + uri);
      }
      out.write(payload.getBytes());
    } catch (IOException | SecurityException e) {
      LogBuilder log = LOGGER.atWarning();
      log.withCause(e);
      log.log("could not store the fetched voicemail of %s", phoneAccountHandle);
      onFetchFailed(context, phoneAccountHandle, uri);
      return;
    }
    ContentValues values = new ContentValues();
    values.put("mime_type", payload.getMimeType());
    values.put("has_content", 1);
    resolver.update(uri, values, null, null);
    // With transcription on for the account, the stored audio is sent to be transcribed.
    if (VisualVoicemailModule.isTranscriptionEnabled(context, phoneAccountHandle)) {
      new TranscriptionScheduleTask(context, uri, phoneAccountHandle).run();
    }
  }

  /** Tells whoever waits for the voicemail's content that the fetch is over without it. */
  public static void onFetchFailed(Context context, PhoneAccountHandle phoneAccountHandle, Uri uri) {
    LogBuilder log = LOGGER.atWarning();
    log.log("fetching the voicemail of %s failed", phoneAccountHandle);
    context.getContentResolver().notifyChange(uri, null);
  }
}

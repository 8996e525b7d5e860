/*
 * Copies a voicemail's content into a file under the app cache's my_cache directory and returns a
 * VoicemailTabInfo whose title holds the file's URI string and whose text holds the transcription.
 */
package unnamed;

import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

final class VoicemailContentCopier implements Callable<VoicemailTabInfo> {

  private final VoicemailDataServiceImpl service;
  private final ContentCopyRequest voicemail;

  public VoicemailContentCopier(VoicemailDataServiceImpl service, ContentCopyRequest voicemail) {
    this.service = service;
    this.voicemail = voicemail;
  }

  @Override
  public final VoicemailTabInfo call() throws IOException {
    File cacheDir = service.context.getCacheDir();
    File myCacheDir = new File(cacheDir, "my_cache");
    // If the directory still does not exist, opening the output stream below throws
    // FileNotFoundException, which the catch rewraps.
    if (!myCacheDir.exists()) {
      myCacheDir.mkdirs();
    }
    // Returns null for a MIME type with no known extension, in which case the name gets no suffix;
    // e.g. audio/mpeg gives .mp3.
    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(voicemail.mimeType);
    // Name is the request name, an underscore, then the date as month-day-two-digit-year,
    // underscore, 12-hour time and AM/PM marker in the default locale; two requests with the same
    // name and minute write to the same file.
    String fileName =
        new StringBuilder()
            .append(voicemail.name)
            .append(
                "_"
                    + new SimpleDateFormat("MM-dd-yy_hhmmaa", Locale.getDefault())
                    .format(new Date(voicemail.date)))
            .append(
                TextUtils.isEmpty(extension)
                    ? ""
                    : ("." + extension))
            .toString();
    File myCache = new File(myCacheDir, fileName);
    try (InputStream inputStream =
             UriFileOpener.a(
                 service.context,
                 voicemail.contentUri,
                 FileOpenOptions.b());
         OutputStream outputStream = new FileOutputStream(myCache)) {
      ByteStreams.copy(inputStream, outputStream);

      MessageBuilder builder = VoicemailTabInfo.DEFAULT_INSTANCE.n();
      String voicemailUri = FileProvider.a(service.context, myCache).toString();
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      VoicemailTabInfo uriInfo = (VoicemailTabInfo) builder.b;
      // Bit 1 of bitField0_ is set together with title, and bit 2 below together with text.
      uriInfo.bitField0_ |= 1;
      uriInfo.title = voicemailUri;
      // A missing transcription is stored as an empty string.
      String transcription = (String) voicemail.transcription.orElse("");
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      VoicemailTabInfo transcriptionInfo = (VoicemailTabInfo) builder.b;
      transcriptionInfo.bitField0_ |= 2;
      transcriptionInfo.text = transcription;
      return (VoicemailTabInfo) builder.build();

    } catch (IOException e) {
      // Failures from opening, copying or closing either stream surface here, with the original
      // exception kept as the cause.
      throw new IOException("failed to copy voicemail", e);
    }
  }
}

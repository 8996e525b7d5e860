/*
 * Collects feedback metadata in memory and reads log files through a content resolver. logEvent
 * appends key/value pairs, and logScreen records the call id. getLogs uses that id to read three
 * log files into attachments. Any missing directory or failed read gives an empty attachment
 * instead of an error.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Holds feedback metadata in memory and reads the log attachments */
public final class FeedbackDataStoreImpl extends FeedbackDataSource implements CallFeedbackLogger {

  private static final Logger5 logger = Logger5.forClassName(
      "com/android/dialer/feedback/impl/FeedbackDataStoreImpl");
  private final Context context;
  /**
   * Holds a directory string used as the content URI authority and path prefix; when it is empty,
   * no logs are read.
   */
  private final Optional logDirectory;
  private final List metadata;
  private String callId;

  public FeedbackDataStoreImpl(Context context, Optional logDirectory) {
    this.context = context;
    this.logDirectory = logDirectory;
    this.metadata = new ArrayList();
  }

  private final byte[] readLogFile(String fileName) {
    if (!logDirectory.isPresent()) {
      return new byte[0];
    }
    byte[] bytes = null;
    try {
      ParcelFileDescriptor fileDescriptor;
      final String directory = (String) logDirectory.get();

      String separator = File.separator;
      int uriLength = 10 + directory.length() + separator.length() + fileName.length();
      String uriString = new StringBuilder(uriLength).append("content://").append(directory).append(separator).append(fileName).toString();

      Uri uri = Uri.parse(uriString);
      fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
      // Closing the stream also closes the descriptor it wraps.
      try (InputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor)) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = inputStream.read(buffer)) != -1) {
          output.write(buffer, 0, count);
        }
        bytes = output.toByteArray();
      }
    } catch (IOException exception) {
      logger.atWarning().withCause(exception).withInjectedLogSite("com/android/dialer/feedback/impl/FeedbackDataStoreImpl", "getCsApkLogFile", 106, "FeedbackDataStoreImpl.java").log("IOException when trying to get %s file logs", fileName);
      bytes = new byte[0];
    }
    return bytes;
  }

  @Override
  public final void logEvent(String key, String value) {
    // Pairs are kept in call order, and duplicate keys are kept too.
    metadata.add(new Pair(key, value));
  }

  @Override
  public final void logScreen(String screenId) {
    // The id set here names the per-call webrtc and rtc_event log files; it should be set before
    // getLogs.
    callId = screenId;
  }

  @Override
  public final FeedbackDataSource getLoggerFactory() {
    return this;
  }

  @Override
  public final List getMetadata() {
    // Returns the live list, so later logEvent calls show up in it.
    return metadata;
  }

  @Override
  public final List getLogs() {
    List attachments = new ArrayList();

    byte[] persistentLogBytes = readLogFile("persistent_logs");
    FileAttachment persistentAttachment = new FileAttachment(persistentLogBytes, "persistent_logs");
    attachments.add(persistentAttachment);

    String separator = File.separator;
    // 11 is the length of "webrtc_logs". A null callId adds the text null to both the length and
    // the path.
    int webrtcPathLength = 11 + separator.length() + String.valueOf(callId).length();
    String webrtcLogPath = new StringBuilder(webrtcPathLength).append("webrtc_logs").append(separator).append(callId).toString();
    byte[] webrtcLogBytes = readLogFile(webrtcLogPath);
    attachments.add(new FileAttachment(webrtcLogBytes, "webrtc_logs"));

    String separator2 = File.separator;
    int rtcEventPathLength = 14 + separator2.length() + String.valueOf(callId).length();
    String rtcEventLogPath = new StringBuilder(rtcEventPathLength).append("rtc_event_logs").append(separator2).append(callId).toString();
    byte[] rtcEventLogBytes = readLogFile(rtcEventLogPath);
    attachments.add(new FileAttachment(rtcEventLogBytes, "rtc_event_logs"));

    return attachments;
  }
}

package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Joins the six loads of the call details screen into the list that it shows, once all of them
 * have succeeded: the row's call log entries, each marked with whether it has an RTT transcript
 * (isNew) and a call screen transcript (isRead), as the call details merger marks them, and given
 * its business (Atlas) details and its stored recording when the features hold one for the call's
 * creation time. The verification details are loaded with them but no entry field holds them.
 */
final class CombineDetailsFunction implements Callable {
  private final ListenableFuture entriesFuture;
  private final ListenableFuture rttTranscriptIdsFuture;
  private final ListenableFuture callScreenTranscriptIdsFuture;
  private final ListenableFuture atlasDetailsFuture;
  private final ListenableFuture recordingsFuture;
  /** Kept for the call's verification details; no entry field shows them yet. */
  private final ListenableFuture verificationsFuture;

  CombineDetailsFunction(
      ListenableFuture entriesFuture,
      ListenableFuture rttTranscriptIdsFuture,
      ListenableFuture callScreenTranscriptIdsFuture,
      ListenableFuture atlasDetailsFuture,
      ListenableFuture recordingsFuture,
      ListenableFuture verificationsFuture) {
    this.entriesFuture = entriesFuture;
    this.rttTranscriptIdsFuture = rttTranscriptIdsFuture;
    this.callScreenTranscriptIdsFuture = callScreenTranscriptIdsFuture;
    this.atlasDetailsFuture = atlasDetailsFuture;
    this.recordingsFuture = recordingsFuture;
    this.verificationsFuture = verificationsFuture;
  }

  @Override
  public final Object call() {
    CallLogEntryList entries = (CallLogEntryList) Futures.getDone(entriesFuture);
    Set rttTranscriptIds = (Set) Futures.getDone(rttTranscriptIdsFuture);
    Set callScreenTranscriptIds = (Set) Futures.getDone(callScreenTranscriptIdsFuture);
    Map atlasDetails = (Map) Futures.getDone(atlasDetailsFuture);
    Map recordings = (Map) Futures.getDone(recordingsFuture);
    MessageBuilder listBuilder = CallLogEntryList.DEFAULT_INSTANCE.newBuilder();
    Iterator iterator = entries.entries.iterator();
    while (iterator.hasNext()) {
      CallLogEntry entry = (CallLogEntry) iterator.next();
      MessageBuilder entryBuilder = CallLogEntry.DEFAULT_INSTANCE.newBuilder();
      entryBuilder.mergeFrom(entry);
      if (entryBuilder.isBuilt) {
        entryBuilder.copyOnWrite();
        entryBuilder.isBuilt = false;
      }
      CallLogEntry combined = (CallLogEntry) entryBuilder.instance;
      combined.presenceBits |= 0x800;
      combined.isNew = rttTranscriptIds.contains(entry.countryIso);
      combined.presenceBits |= 0x400;
      combined.isRead = callScreenTranscriptIds.contains(entry.countryIso);
      Long creationTime = entry.startTimeMillis;
      if (atlasDetails.containsKey(creationTime)) {
        combined.phoneNumber = (PhoneNumberInfo) atlasDetails.get(creationTime);
      }
      if (recordings.containsKey(creationTime)) {
        // The entry's recording info holds the stored recording's file path in accountId.
        MessageBuilder recording = ContactInfo.DEFAULT_INSTANCE.newBuilder();
        ((ContactInfo) recording.instance).accountId =
            ((RecordingDetails) recordings.get(creationTime)).filePath;
        combined.contactInfo = (ContactInfo) recording.build();
        combined.presenceBits |= 0x2000;
      }
      listBuilder.z((CallLogEntry) entryBuilder.build());
    }
    return listBuilder.build();
  }
}

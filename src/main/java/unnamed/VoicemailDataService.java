package unnamed;

import android.net.Uri;

/** The voicemails of the voicemail tab: their list, their content and their new flags. */
public interface VoicemailDataService {
  /** The voicemails of every account, as a source that is read again when they change. */
  SubscribableDataSource loadAllVoicemails();

  /** Makes sure the voicemail's audio is on the device, asking its source app to fetch it. */
  ListenableFuture fetchVoicemail(Uri voicemailUri);

  /** Marks every voicemail as no longer new and removes their notifications. */
  ListenableFuture clearNewVoicemails();
}

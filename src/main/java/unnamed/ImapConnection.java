package unnamed;

import android.content.Context;
import android.net.Network;
import android.telecom.PhoneAccountHandle;

/**
 * Stand-in for the connection to the carrier's visual voicemail mailbox (an IMAP server reached
 * over the carrier's network). The carrier's server can't be reached from here, so opening a
 * connection fails: the account's data channel is marked as unable to connect and an {@link
 * ImapHelperInitException} is thrown.
 */
public final class ImapConnection implements AutoCloseable {
  private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/imap/ImapHelper");

  private final PhoneAccountHandle phoneAccountHandle;

  public ImapConnection(
      Context context, PhoneAccountHandle phoneAccountHandle, Network network, ImapClient status)
      throws ImapHelperInitException {
    this.phoneAccountHandle = phoneAccountHandle;
    LogBuilder log = LOG.atWarning();
    log.log("no voicemail server to connect to for %s", phoneAccountHandle);
    status.setDataChannelState(
        android.provider.VoicemailContract.Status.DATA_CHANNEL_STATE_SERVER_CONNECTION_ERROR);
    status.apply();
    throw new ImapHelperInitException(new IllegalStateException("voicemail server unreachable"));
  }

  /**
   * The voicemail with this source id, as a future of its payload (null for none); a mailbox
   * error is thrown as a {@link GreetingException}.
   */
  public ListenableFuture fetchVoicemail(String sourceData) throws GreetingException {
    return Futures.immediateFuture(null);
  }

  /** Changes the mailbox PIN; 0 on success, another code on failure. */
  public int changePin(String oldPin, String newPin) throws GreetingException {
    throw new GreetingException("not connected");
  }

  /** The greetings stored in the mailbox. */
  public ImmutableSet fetchGreetings() throws GreetingException {
    throw new GreetingException("not connected");
  }

  @Override
  public void close() {}
}

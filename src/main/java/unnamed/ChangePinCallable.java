/*
 * Performs one PIN change for the owning PinChanger2's account, using its public context and
 * phoneAccount fields. It requests a network, opens an ImapConnection over it and returns the
 * connection's int result. A zero result is also passed to the protocol's onPinChanged.
 * Initialization and greeting failures are logged and return 6, as network failures do.
 */
package unnamed;

import android.net.Network;

import java.util.concurrent.Callable;

final class ChangePinCallable implements Callable {

  private final PinChanger2 changer;
  private final String oldPin;
  private final String newPin;

  public ChangePinCallable(PinChanger2 changer, String oldPin, String newPin) {

    this.changer = changer;
    this.oldPin = oldPin;
    this.newPin = newPin;
  }

  @Override
  public Object call() throws Exception {

    GreetingsClient greetingsClient = new GreetingsClient(changer.context, changer.phoneAccount);
    ImapClient imapClient = ConfigUtils.getImapClient(changer.context, changer.phoneAccount);

    // Resources close in reverse order, so the IMAP connection is closed before the network handle
    // is released.
    try (NetworkHandle networkHandle =
        NetworkFactory.requestNetwork(greetingsClient, changer.phoneAccount, imapClient)) {
      Network network = networkHandle.network;
      try (ImapConnection imapConnection =
          new ImapConnection(changer.context, changer.phoneAccount, network, imapClient)) {
        int result = imapConnection.changePin(oldPin, newPin);
        // Only zero triggers the callback; any other code is returned unchanged.
        if (result == 0) {
          greetingsClient.protocol.onPinChanged(greetingsClient, oldPin, newPin);
        }
        return result;
      } catch (ImapHelperInitException | GreetingException e) {
        LogBuilder logEntry = (LogBuilder) PinChanger2.logger.atSevere();
        logEntry.withCause(e);
        logEntry.with(PersistentLoggerFlags.enablePersistentLogger, true);
        logEntry.withLogSite(
            "com/android/voicemail/impl/PinChangerImpl", "lambda$changePin$0", 84,
            "PinChangerImpl.java");
        logEntry.log("ChangePinNetworkRequestCallback: onAvailable:");
        return 6;
      }
    } catch (NetworkException e) {
      return 6;
    }
  }
}

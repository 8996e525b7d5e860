/*
 * Connection that ContactsPromoFragment uses to reach the contacts suggestions service. Once
 * bound, it stores a Messenger on the fragment and sends one request for duplicate suggestions,
 * with the fragment's replyMessenger as the reply target.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final class SuggestionsServiceConnection implements ServiceConnection {
    public SuggestionsServiceConnection(ContactsPromoFragment fragment) {
        this.fragment = fragment;
    }

    final ContactsPromoFragment fragment;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Stored on the fragment while connected.
        fragment.suggestionsMessenger = new Messenger(service);

        try {
            Message msg = Message.obtain(null, 1);
            Bundle args = new Bundle();
            args.putString(
                    "com.google.android.contacts.suggestions.service.SUGGESTION_TYPE_KEY",
                    "content://com.google.android.contacts.assistant/duplicates");
            // Setting replyTo lets the service answer through the fragment's replyMessenger rather
            // than through this connection.
            msg.replyTo = fragment.replyMessenger;
            msg.setData(args);

            // Sent through the messenger just stored on the fragment. A send failure is only
            // logged, and the messenger stays set until disconnect or onStop.
            fragment.suggestionsMessenger.send(msg);
        } catch (RemoteException exception) {
            // A failed send is only logged.
            LogBuilder logger = (LogBuilder) ContactsPromoFragment.LOGGER.atSevere();
            logger.withCause(exception);
            logger.X("com/android/dialer/contactspromo/ContactsPromoFragment$2", "onServiceConnected", 107,
                    "ContactsPromoFragment.java");
            logger.q("Failed to send message");
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Cleared when the service connection is lost; onStop still unbinds.
        fragment.suggestionsMessenger = null;
    }
}

/*
 * Injection target that fills in a DialerBootReceiver's dependencies; BootCompletedReceiver calls
 * it lazily.
 */
package unnamed;

import com.android.dialer.bootreceiver.DialerBootReceiver;

public interface DialerBootReceiverComponent {

    void inject(DialerBootReceiver dialerBootReceiver);
}

/*
 * Uploads a new greeting for one account on a background thread. Before the upload it logs a
 * TimeoutConfig event whose timeout is the greeting's timeMillis. The protocol's upload result
 * becomes the callable's result.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.concurrent.Callable;

final class GreetingSetCallable implements Callable {
    private final GreetingChangerImpl changer;
    private final PhoneAccountHandle phoneAccountHandle;
    private final Greeting greeting;

    public GreetingSetCallable(GreetingChangerImpl changer, PhoneAccountHandle phoneAccountHandle, Greeting greeting) {
        this.changer = changer;
        this.phoneAccountHandle = phoneAccountHandle;
        this.greeting = greeting;
    }

    @Override
    public final Object call() {
        GreetingChangerImpl changer = this.changer;
        PhoneAccountHandle phoneAccountHandle = this.phoneAccountHandle;
        Greeting greeting = this.greeting;

        ContactEventLogger eventLogger = ComponentLookup.getGreetingChangerModule(changer.context).contactEventLogger();
        MessageBuilder builder = TimeoutConfig.DEFAULT_INSTANCE.newBuilder();
        long timeMillis = greeting.timeMillis;
        // copyOnWrite gives the builder its own instance before its fields are changed, and the
        // flag is cleared so later writes don't copy again.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        TimeoutConfig timeoutConfig = (TimeoutConfig) builder.instance;
        // Setting the low bit of bitField0_ records that timeoutMillis is present, alongside
        // storing the value itself.
        timeoutConfig.bitField0_ |= 1;
        timeoutConfig.timeoutMillis = timeMillis;

        eventLogger.logEvent((TimeoutConfig) builder.build());
        // A new GreetingsClient supplies the protocol, and its upload result becomes the value of
        // the future returned by setGreeting.
        return new GreetingsClient(changer.context, phoneAccountHandle).protocol.uploadGreeting(changer.context, phoneAccountHandle, greeting);
    }
}

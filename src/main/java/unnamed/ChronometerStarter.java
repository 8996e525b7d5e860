/*
 * Starts a chronometer at most once per presenter. The presenter's timerRunning flag is the shared
 * state that keeps repeated binds from restarting it.
 */
package unnamed;

import android.widget.Chronometer;

import java.util.function.Consumer;

final class ChronometerStarter implements Consumer {
    private final ContactGridPresenter presenter;

    public ChronometerStarter(ContactGridPresenter contactGridPresenter) {
        presenter = contactGridPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        Chronometer chronometer = (Chronometer) obj;
        // When the timer is already running, the whole step is skipped, so each update does not
        // call start again.
        if (!contactGridPresenter.timerRunning) {
            LogBuilder logBuilder = (LogBuilder) ContactGridPresenter.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/incall/contactgrid/ContactGridSubscriber", "lambda$updateBottomRow$38", 573, "ContactGridSubscriber.java");
            logBuilder.log("starting timer with base: %d", chronometer.getBase());
            chronometer.start();
            // The flag is set only after start. Clearing it elsewhere lets the next call start the
            // chronometer again.
            contactGridPresenter.timerRunning = true;
        }
    }
}

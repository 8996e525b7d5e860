/*
 * For each RecordingEntry passed in, installs a CallRecordingStarter bound to the presenter as
 * that entry's listener; any argument that is not a RecordingEntry fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

final class CallObserver implements Consumer {
    private final CallButtonPresenter presenter;

    public CallObserver(final CallButtonPresenter callButtonPresenter) {
        this.presenter = callButtonPresenter;
    }

    @Override
    public final void accept(final Object o) {
        final CallButtonPresenter callButtonPresenter = this.presenter;
        final RecordingEntry entry = (RecordingEntry)o;
        entry.setListener(new CallRecordingStarter(callButtonPresenter, entry));
    }
}

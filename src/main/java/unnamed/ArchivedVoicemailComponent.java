/*
 * Hands out a selection action callback by class lookup for the archived voicemail activity. The
 * two-argument constructor installs a NoOpActionModeCallback, which reports selection as disabled.
 */
package unnamed;

import com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity;

public final class ArchivedVoicemailComponent implements ServiceLocator {
    public ArchivedVisualVoicemailActivity archivedActivity;
    private SelectionActionCallback actionModeCallback;
    public ArchivedVisualVoicemailActivity activity;
    public ClientInfoUtils helper;

    public ArchivedVoicemailComponent() {
    }

    public ArchivedVoicemailComponent(ArchivedVisualVoicemailActivity activity, ClientInfoUtils helper) {
        actionModeCallback = new NoOpActionModeCallback();
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public final Object getService(Class serviceClass) {
        // Class.isInstance(null) is false, so an instance built with the no-argument constructor
        // answers null for every class.
        if (serviceClass.isInstance(this.actionModeCallback)) {
            return this.actionModeCallback;
        }
        return null;
    }
}

/*
 * Shows the conference-call manager screen and registers itself with the InCallPresenter singleton
 * while it is alive. Both back and the toolbar's up button tell the presenter to hide the
 * conference manager and then finish the activity.
 */
package com.android.incallui;

import android.os.Bundle;
import android.view.MenuItem;

import com.android.dialer.widget.DialerToolbar;

import unnamed.BaseActivity;
import unnamed.ConferenceManagerFragment;
import unnamed.FragmentTransaction;
import unnamed.InCallPresenter;

public class ManageConferenceActivity extends BaseActivity
{
    /**
     * Public, and set only by onStart and onStop, so it is true exactly while the activity is
     * started.
     */
    public boolean isStarted;
    private DialerToolbar toolbar;

    @Override
    public final void onBackPressed () {
        InCallPresenter.getInstance().showConferenceManager(false);
        this.finish();
    }

    @Override
    public final void onCreate (Bundle bundle) {
        super.onCreate(bundle);
        InCallPresenter.getInstance().manageConferenceActivity = this;
        this.setContentView(2131623966);
        this.toolbar = (DialerToolbar) this.findViewById(2131428496);
        this.toolbar.setTitleResource(2132018046);
        DialerToolbar toolbar = this.toolbar;
        toolbar.showUpButton();
        // A fragment found in the container is already attached, for example one restored after
        // recreation, so it is kept rather than replaced by a new instance.
        if (this.getSupportFragmentManager().findFragmentById(2131428058) != null) {
            return;
        }
        ConferenceManagerFragment conferenceFragment = new ConferenceManagerFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(2131428058, conferenceFragment);
        transaction.commit();
    }

    @Override
    protected final void onDestroy () {
        super.onDestroy();
        // A destroy that is not a finish, such as one caused by a configuration change, keeps the
        // presenter's reference; the recreated instance overwrites it in onCreate.
        if (!this.isFinishing()) {
            return;
        }
        InCallPresenter.getInstance().manageConferenceActivity = null;
    }

    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        // Only the home (up) item is handled here, and it goes through onBackPressed so both paths
        // make the same presenter call.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.onBackPressed();
        return true;
    }

    @Override
    protected final void onStart () {
        super.onStart();
        this.isStarted = true;
    }

    @Override
    protected final void onStop () {
        super.onStop();
        this.isStarted = false;
    }
}

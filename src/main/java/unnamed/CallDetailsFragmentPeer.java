/*
 * Holds the dependencies and mutable state of the call details screen, shared by the fragment, its
 * event handlers and the load callbacks. callDetails keeps the latest CallDetailsRequest.
 * callDetailsAdapter is set by the fragment while it builds its view, and setCallDetails keeps the
 * adapter in sync with callDetails. The deletion result callback is created with the peer, so the
 * fragment can register it in onCreate before any view exists.
 */
package unnamed;

import java.util.Optional;

public final class CallDetailsFragmentPeer {
    public static final Logger5 LOG;
    public final AsyncTaskRunner asyncTaskRunner;
    /**
     * Null until the first setCallDetails call; the fragment sets the empty default request during
     * view creation.
     */
    public CallDetailsRequest callDetails;
    public final CallDetailsFragment fragment;
    /**
     * Null until onCreateView creates the adapter; setCallDetails skips it while it is null.
     */
    public CallDetailsAdapter callDetailsAdapter;
    public final ComponentLocator componentLocator;
    public final Activity2 activity;
    public final FutureErrors futureErrors;
    public final ContactEventLogger contactEventLogger;
    public final PhoneAccountCache phoneAccountCache;
    public final CallsDeleter callsDeleter;
    public final ResultCallback4 deleteCallback;
    public final CallDetailsMessage callDetailsMessage;
    public final DuoManager duoManager;
    public final Scheduler3 scheduler;
    public final Optional callScreenDataLoader;
    public final CallDetailsFetcher fetcher;

    public CallDetailsFragmentPeer(Activity2 activity, CallDetailsFragment fragment, PhoneAccountCache phoneAccountCache, DuoManager duoManager, Optional callScreenDataLoader, ContactEventLogger contactEventLogger, CallsDeleter callsDeleter, Scheduler3 scheduler, AsyncTaskRunner asyncTaskRunner, ComponentLocator componentLocator, CallDetailsFetcher fetcher, CallDetailsMessage callDetailsMessage, FutureErrors futureErrors, byte[] unused17, byte[] unused18) {
        // Created before the other fields are assigned, but its methods only run later, from the
        // async task runner.
        this.deleteCallback = new DeleteCallback(this);
        this.activity = activity;
        this.fragment = fragment;
        this.phoneAccountCache = phoneAccountCache;
        this.duoManager = duoManager;
        this.callScreenDataLoader = callScreenDataLoader;
        this.contactEventLogger = contactEventLogger;
        this.callsDeleter = callsDeleter;
        this.scheduler = scheduler;
        this.asyncTaskRunner = asyncTaskRunner;
        this.componentLocator = componentLocator;
        this.fetcher = fetcher;
        this.callDetailsMessage = callDetailsMessage;
        this.futureErrors = futureErrors;
    }

    public final void setCallDetails(CallDetailsRequest callDetail) {
        this.callDetails = callDetail;
        // Before the adapter exists, only the field changes; the adapter gets the value when
        // onCreateView constructs it.
        if(this.callDetailsAdapter != null) {
            this.callDetailsAdapter.request = callDetail;
            // Every update refreshes the whole list rather than single items.
            this.callDetailsAdapter.notifyDataSetChanged();
        }
    }

    static {
        LOG = Logger5.forClassName("com/android/dialer/calldetails/CallDetailsFragmentPeer");
    }
}

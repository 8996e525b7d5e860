/*
 * Fragment that hosts the visual voicemail list and forwards its lifecycle to a
 * VisualVoicemailFragmentPeer, which holds the state and does the work. onAttach(Context) fetches
 * the peer once from the component, and it is reachable only through peer(), which throws before
 * that point or after onDestroy. Most callbacks run between Trace.begin and Trace.end, or inside a
 * tracer handle. onCreateView builds the list, header, SIM swap child fragment and player.
 * onActivityCreated restores the selection, player state and expanded row saved by
 * onSaveInstanceState, then starts loading.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;

import com.android.dialer.playback.CallRecordingPlayer;
import com.android.dialer.widget.emptycontentview.EmptyContentView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Optional;

public final class VisualVoicemailFragment extends VisualVoicemailFragmentBase implements PeerProvider10, GeneratedComponentManager
{
    /**
     * Wrapper around contextWrapper, created lazily and cached so that getContext returns the same
     * instance on every call.
     */
    private Context context;
    /**
     * Set in onDestroy; once true, peer() throws and any new onAttach(Context) is refused.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and wrapped in a TracedFragmentLifecycle when the peer is first set
     * up.
     */
    private final ActivityComponentCallbacks lifecycle = new ActivityComponentCallbacks(this);

    /**
     * Assigned once in onAttach(Context) from the component's PeerHolder3 and read only through
     * peer().
     */
    private VisualVoicemailFragmentPeer peer;

    /**
     * Kept for no-argument recreation by the framework. Use newInstance so FragmentComponentManager.inject runs and the
     * arguments get attached.
     */
    @Deprecated
    public VisualVoicemailFragment()
    {
        // The check runs on every path that constructs the fragment, including newInstance.
        EntryPoints.checkMainThread();
    }

    /**
     * Applies FragmentComponentManager.inject and stores the proto state as fragment arguments before returning.
     */
    public static VisualVoicemailFragment newInstance(VoicemailProtoState voicemailProtoState)
    {
        VisualVoicemailFragment fragment = new VisualVoicemailFragment();
        FragmentComponentManager.inject(fragment);
        FragmentMessageUtil.putMessage(fragment, voicemailProtoState);
        return fragment;
    }


    @Override
    public final Context getContext()
    {
        // Returns null before the first attach, since the base sets contextWrapper only when
        // inject runs.
        if (contextWrapper == null)
        {
            return null;
        }
        if (context == null)
        {
            context = new ComponentContextWrapper(contextWrapper);
        }
        return context;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        // Tracing pattern shared by the traced callbacks: if the body throws, Trace.end still
        // runs, any failure from it is added as suppressed, and the original throwable is
        // rethrown. On success, Trace.end runs once after the try.
        Trace.begin();
        try
        {
            super.onAttach(activity);
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        Trace.begin();
        View view;
        try
        {
            // The superclass result is discarded; this method returns the layout it inflates
            // itself.
            super.onCreateView(layoutinflater, viewgroup, bundle);
            VisualVoicemailFragmentPeer visualvoicemailfragmentpeer = peer();
            visualvoicemailfragmentpeer.entryViewFactory.registerLifecycleObserver(visualvoicemailfragmentpeer.activity);
            view = layoutinflater.inflate(2131623997, viewgroup, false);
            RecyclerView recyclerview = (RecyclerView)view.findViewById(2131428253);
            recyclerview.f(new LinearLayoutManager());
            recyclerview.ao();
            recyclerview.at(new JankScrollListener(visualvoicemailfragmentpeer.promoStateSupplier, MetricEvents.VOICEMAIL_LIST));
            RecyclerAdapter adapter = visualvoicemailfragmentpeer.adapter;
            adapter.stateRestorationPolicy = 2;
            adapter.observable.c();
            recyclerview.d(visualvoicemailfragmentpeer.adapter);
            ((EmptyContentView)view.findViewById(2131427825)).setImage(2131231137);
            layoutinflater.inflate(2131624307, (ViewGroup)view.findViewById(2131428089));
            view.findViewById(2131428386).setVisibility(0);
            // Looks the child up by tag first, so an existing SimSwapButtonGroupFragment is reused
            // instead of a duplicate being added.
            SimSwapButtonGroupFragment simswapfragment = (SimSwapButtonGroupFragment)visualvoicemailfragmentpeer.activity.getChildFragmentManager().findFragmentByTag("SimSwapButtonGroupFragment");
            Optional selectedstate;
            if (simswapfragment == null)
            {
                FragmentTransaction transaction = visualvoicemailfragmentpeer.activity.getChildFragmentManager().beginTransaction();
                SimSwapButtonGroupFragment newfragment = new SimSwapButtonGroupFragment();
                FragmentComponentManager.inject(newfragment);
                transaction.add(2131428386, newfragment, "SimSwapButtonGroupFragment");
                transaction.commit();
                // A newly added child has no selection to read yet, so an empty Optional is bound
                // below.
                selectedstate = Optional.empty();
            } else
            {
                // An existing child supplies its current selection, which is empty when that child
                // has no view yet.
                selectedstate = simswapfragment.y().getSelectedState();
            }
            visualvoicemailfragmentpeer.bindPhoneAccount(selectedstate);
            View header = view.findViewById(2131428380);
            LayoutInflater.from(visualvoicemailfragmentpeer.fragment).inflate(2131623972, (ViewGroup)header);
            VoicemailDataServiceImpl dataserviceimpl = (VoicemailDataServiceImpl)visualvoicemailfragmentpeer.dataService;
            // HeaderViewCallback is given the header view so that results delivered through
            // rpcScheduler.listen can update it after this method returns.
            visualvoicemailfragmentpeer.rpcScheduler.listen(DataSourceFactory.h(dataserviceimpl.query(), HeaderStateFunction.INSTANCE, dataserviceimpl.executor), new HeaderViewCallback(visualvoicemailfragmentpeer, header));
            header.setOnClickListener(new SimSwapClickListener(visualvoicemailfragmentpeer));
            boolean flag;
            // The header shows only when resourceFactory yields true and config.value is false.
            // For example, true and false give VISIBLE (0); any other pair gives GONE (8).
            if (((Boolean)visualvoicemailfragmentpeer.resourceFactory.get()).booleanValue() && !visualvoicemailfragmentpeer.config.value)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            header.setVisibility(flag ? 0 : 8);
            // When the header shows, the list's top padding is replaced by a dimension resource
            // and the other three paddings are kept.
            if (flag)
            {
                View list = view.findViewById(2131428253);
                list.setPaddingRelative(list.getPaddingStart(), visualvoicemailfragmentpeer.context.getResources().getDimensionPixelSize(2131165988), list.getPaddingEnd(), list.getPaddingBottom());
            }
            // Each onCreateView creates a new player, replacing any earlier one, and sets its
            // close action and stop listener before the view is returned.
            visualvoicemailfragmentpeer.voicemailPlayer = new CallRecordingPlayer(visualvoicemailfragmentpeer.fragment);
            visualvoicemailfragmentpeer.voicemailPlayer.showCloseButton(new CloseRecordingRunnable(visualvoicemailfragmentpeer));
            visualvoicemailfragmentpeer.voicemailPlayer.onStopListener = Optional.of(new RecordingStopListener(visualvoicemailfragmentpeer));
            if (view == null)
            {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        Trace.begin();
        try
        {
            // Holds the view through a WeakReference, so the registry for this context does not
            // keep the view reachable on its own.
            ViewRegistry.get(getContext()).view = new WeakReference<>(view);
            VisualVoicemailFragmentPeer visualvoicemailfragmentpeer = peer();
            // Click, expand and select events are each routed to a handler bound to the peer;
            // these are registered before the superclass onViewCreated and initializeViews run.
            EventBus.register(this, ClickEntryEvent.class, new EntryClickHandler(visualvoicemailfragmentpeer));
            EventBus.register(this, ExpandEntryEvent.class, new ExpandEntryHandler(visualvoicemailfragmentpeer));
            EventBus.register(this, SelectEntryEvent.class, new SelectEntryHandler(visualvoicemailfragmentpeer));
            super.onViewCreated(view, bundle);
            peer().initializeViews();
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        Trace.begin();
        try
        {
            super.onActivityCreated(bundle);
            VisualVoicemailFragmentPeer visualvoicemailfragmentpeer = peer();
            // Restoration runs only when a saved bundle exists; with a null bundle, the peer keeps
            // its current values.
            if (bundle != null)
            {
                // Keys match those written in onSaveInstanceState; the flag falls back to false
                // when its key is absent.
                visualvoicemailfragmentpeer.loadingFlag = bundle.getBoolean("KEY_SELECT_ALL_MODE", false);
                if (bundle.containsKey("KEY_SELECTED_ROWS"))
                {
                    long[] selectedrows = bundle.getLongArray("KEY_SELECTED_ROWS");
                    // Clearing first makes the restored ids replace the current selection instead
                    // of merging with it.
                    visualvoicemailfragmentpeer.selectedEntryIds.clear();
                    for (long rowid : selectedrows)
                    {
                        visualvoicemailfragmentpeer.selectedEntryIds.add(rowid);
                    }
                    // restoreSelection runs only when at least one id was restored.
                    if (!visualvoicemailfragmentpeer.selectedEntryIds.isEmpty())
                    {
                        visualvoicemailfragmentpeer.restoreSelection();
                    }
                }
                if (bundle.containsKey("KEY_PLAYER_STATE"))
                {
                    visualvoicemailfragmentpeer.statusText = Optional.of(bundle.getString("KEY_PLAYER_STATE"));
                }
                if (bundle.containsKey("KEY_EXPANDED_ROW_ID"))
                {
                    visualvoicemailfragmentpeer.expandedEntryId = Optional.of(bundle.getLong("KEY_EXPANDED_ROW_ID"));
                }
            }
            // Loading starts after restoration, so startLoading sees the restored selection,
            // player state and expanded row id.
            visualvoicemailfragmentpeer.startLoading();
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final void onResume()
    {
        // The tracer's resume handle replaces Trace.begin here; closing the handle takes the place
        // of Trace.end.
        TraceHandle tracehandle = tracer.traceResume();
        try
        {
            super.onResume();
            VisualVoicemailFragmentPeer visualvoicemailfragmentpeer = peer();
            visualvoicemailfragmentpeer.eventLogger.logEvent(DialerEventType.VVM_TAB_VIEWED);
            // The volume control stream is set to 0 while the fragment is resumed; onPause sets it
            // to Integer.MIN_VALUE.
            visualvoicemailfragmentpeer.fragment.setVolumeControlStream(0);
            visualvoicemailfragmentpeer.updateToolbarState();
        }
        catch (Throwable throwable)
        {
            try
            {
                tracehandle.close();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        tracehandle.close();
    }

    @Override
    public final void onPause()
    {
        Trace.begin();
        try
        {
            super.onPause();
            VisualVoicemailFragmentPeer visualvoicemailfragmentpeer = peer();
            VisualVoicemailFragmentPeer.LOGGER.atInfo().X("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer", "onPause", 961, "VisualVoicemailFragmentPeer.java").q("enter");
            visualvoicemailfragmentpeer.fragment.setVolumeControlStream(Integer.MIN_VALUE);
            // Clearing new voicemails and building the notification happen only when the keyguard
            // is not restricting input, so pausing behind the lock screen skips both.
            if (!visualvoicemailfragmentpeer.fragment.getSystemService(KeyguardManager.class).inKeyguardRestrictedInputMode())
            {
                VisualVoicemailFragmentPeer.LOGGER.atInfo().X("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer", "onPause", 967, "VisualVoicemailFragmentPeer.java").q("clearing all new voicemails");
                visualvoicemailfragmentpeer.eventLogger.logSecondaryEvent(CallEventType.SHOW_VOICEMAIL_SYNCING_NOTIFICATION);
                FutureErrors futureerrors = visualvoicemailfragmentpeer.fragmentHost;
                // The clear request starts first. cancelAll and the notification build do not wait
                // for it, and the built notification is passed to notifyOnSuccess together with
                // the clear future.
                ListenableFuture clearfuture = visualvoicemailfragmentpeer.dataService.clearNewVoicemails();
                visualvoicemailfragmentpeer.logger.cancelAll();
                CompatNotificationBuilder builder = new CompatNotificationBuilder(visualvoicemailfragmentpeer.context, "phone_low_priority");
                builder.color = ClientInfoUtils.getAccentColor(visualvoicemailfragmentpeer.context);
                builder.groupKey = "VisualVoicemailGroup";
                builder.setOnlyAlertOnce(true);
                builder.setAutoCancel(true);
                builder.setContentTitle(visualvoicemailfragmentpeer.context.getString(2132018229));
                builder.setSmallIcon(2131231164);
                futureerrors.notifyOnSuccess(clearfuture, builder.build2());
            }
            // The lookup can return null, for example when no parent implements TabStateListener;
            // the state change is then skipped.
            TabStateListener tabstatelistener = (TabStateListener)FragmentUtils.getParent(visualvoicemailfragmentpeer.activity, TabStateListener.class);
            if (tabstatelistener != null)
            {
                tabstatelistener.onStateChanged(true);
            }
            visualvoicemailfragmentpeer.voicemailPlayer.pause();
            // Sets the same autoExpandPending flag that MarkReadConsumer sets when it starts an
            // entry.
            visualvoicemailfragmentpeer.autoExpandPending = true;
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final ActivityComponentCallbacks getLifecycle()
    {
        return lifecycle;
    }

    @Override
    public final void onDestroy()
    {
        TraceHandle tracehandle = tracer.traceDestroy();
        try
        {
            super.onDestroy();
            // Set only after super.onDestroy returns, so peer() still works during the superclass
            // teardown; afterwards both peer() and onAttach(Context) throw.
            destroyed = true;
        }
        catch (Throwable throwable)
        {
            try
            {
                tracehandle.close();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        tracehandle.close();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        Trace.begin();
        try
        {
            super.onCreate(bundle);
            VisualVoicemailFragmentPeer visualvoicemailfragmentpeer = peer();
            // The five callbacks are registered in onCreate, before the view callbacks run.
            // Requests made later, such as MarkReadConsumer's, which names archiveCallback,
            // therefore find them registered.
            visualvoicemailfragmentpeer.futureCallbackRunner.register(visualvoicemailfragmentpeer.archiveCallback);
            visualvoicemailfragmentpeer.futureCallbackRunner.register(visualvoicemailfragmentpeer.deleteCallback);
            visualvoicemailfragmentpeer.futureCallbackRunner.register(visualvoicemailfragmentpeer.fetchErrorCallback);
            visualvoicemailfragmentpeer.futureCallbackRunner.register(visualvoicemailfragmentpeer.transcriptionCallback);
            visualvoicemailfragmentpeer.futureCallbackRunner.register(visualvoicemailfragmentpeer.promoCallback);
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    protected final FragmentComponentManager createComponentManager()
    {
        // Supplies the manager that the base's generatedComponent creates lazily; the base version
        // of this method throws.
        return FragmentComponentManager.forFragment(this);
    }

    @Override
    public final VisualVoicemailFragmentPeer peer()
    {
        // Two guards: the peer is null until onAttach(Context) sets it, and destroyed becomes true
        // after onDestroy.
        if (peer == null)
        {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed)
        {
            throw new IllegalStateException("peer() called after destroyed.");
        } else
        {
            return peer;
        }
    }

    @Override
    public final void onAttach(Context context1)
    {
        Trace.begin();
        try
        {
            // Refuses to reattach a destroyed instance, because peer() would throw for it anyway.
            if (destroyed)
            {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context1);
            // The peer is fetched only once; a repeat attach of a live fragment keeps the same
            // peer and adds no second lifecycle observer.
            if (peer == null)
            {
                PeerHolder3 peerholder;
                try
                {
                    // A component without the PeerHolder3 entry point fails this cast; the failure
                    // is rethrown as an IllegalStateException with the cause kept.
                    peerholder = (PeerHolder3)generatedComponent();
                }
                catch (ClassCastException classcastexception)
                {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classcastexception);
                }
                peer = peerholder.getVisualVoicemailFragmentPeer();
                // The observer wraps the lifecycle field with the tracer and is added only once,
                // together with the peer assignment.
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
            }
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
    }

    /**
     * Wraps the inflater context twice, with FragmentComponentManager.createLayoutInflaterContext
     * first and then ComponentContextWrapper around it, so inflated views see both layers.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        Trace.begin();
        LayoutInflater layoutinflater;
        try
        {
            layoutinflater = getBaseLayoutInflater();
            layoutinflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(layoutinflater, this));
            layoutinflater = LayoutInflater.from(new ComponentContextWrapper(layoutinflater));
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable suppressed)
            {
                ThrowableUtil.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }
        Trace.end();
        return layoutinflater;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        // Saves what onActivityCreated reads back: selected ids when there are any, the select-all
        // flag always, and the player state and expanded row id only when present.
        super.onSaveInstanceState(bundle);
        VisualVoicemailFragmentPeer visualvoicemailfragmentpeer = peer();
        if (!visualvoicemailfragmentpeer.selectedEntryIds.isEmpty())
        {
            // Boxed ids are unboxed into a long array in the stream's iteration order; for
            // example, ids 5 and 9 become a two-element array of 5 and 9.
            bundle.putLongArray("KEY_SELECTED_ROWS", visualvoicemailfragmentpeer.selectedEntryIds.stream().mapToLong(Long::longValue).toArray());
        }
        bundle.putBoolean("KEY_SELECT_ALL_MODE", visualvoicemailfragmentpeer.loadingFlag);
        if (visualvoicemailfragmentpeer.statusText.isPresent())
        {
            bundle.putString("KEY_PLAYER_STATE", (String)visualvoicemailfragmentpeer.statusText.get());
        }
        if (visualvoicemailfragmentpeer.expandedEntryId.isPresent())
        {
            bundle.putLong("KEY_EXPANDED_ROW_ID", ((Long)visualvoicemailfragmentpeer.expandedEntryId.get()).longValue());
        }
    }
}

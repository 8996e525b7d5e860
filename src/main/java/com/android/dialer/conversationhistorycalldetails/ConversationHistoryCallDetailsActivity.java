/*
 * Hosts the call details screen for one conversation-history entry and hands the work of each
 * lifecycle callback to a peer object that holds the screen's state. The peer is built lazily
 * through the activity component, and only during onCreate. onCreate then wires the layout, four
 * labelled callback registrars, the toolbar, the list and a local broadcast receiver onto it.
 * onResume starts the asynchronous loads (bottom action properties, details, header row) and posts
 * a delayed refresh, and onPause removes the resume-time receiver and refresh again. Most
 * callbacks run inside a trace handle that is closed on both normal and exceptional exit, and a
 * failure while closing is attached to the original error as a suppressed exception.
 */
package com.android.dialer.conversationhistorycalldetails;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.Optional;

import unnamed.ActivityComponentCallbacks;
import unnamed.ActivityLauncher;
import unnamed.ActivityPeerHolder;
import unnamed.ActivityTracer;
import unnamed.AlwaysVisibleFilter;
import unnamed.BaseDialogFragment;
import unnamed.BlockNumberPresenter;
import unnamed.BottomActionContainerPropertiesCallable;
import unnamed.BottomActionContainerPropertiesLoader;
import unnamed.BottomActionPropertiesFailureListener;
import unnamed.BottomActionPropertiesSuccessListener;
import unnamed.LocalBroadcasts;
import unnamed.CallDetailsHeaderUpdateListener;
import unnamed.CallDetailsHelper;
import unnamed.CallEventType;
import unnamed.CallUtils;
import unnamed.CallbackRegistrar;
import unnamed.CalleeIdEntryFactory;
import unnamed.ListenableFuture;
import unnamed.CoalescedRowsUpdatedNotifier;
import unnamed.AppCompatActivity;
import unnamed.ComponentCallbacksProvider;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.ConfigurationWrapper;
import unnamed.ContactsRepository;
import unnamed.ConversationHistoryPeerProvider;
import unnamed.ConversationHistoryCallDetailsActivityBase;
import unnamed.ConversationHistoryCallDetailsActivityPeer;
import unnamed.DeleteDialogClickListener2;
import unnamed.DialerEventType;
import unnamed.EntryPoints;
import unnamed.FragmentActivityHost;
import unnamed.FutureErrors;
import unnamed.FutureTransforms;
import unnamed.Futures;
import unnamed.TracedActivityComponent;
import unnamed.NavigationUpClickListener;
import unnamed.PeerEntryPoint;
import unnamed.PeerProvider10;
import unnamed.PhoneLookupRecord;
import unnamed.RealtimeRow;
import unnamed.RethrowingFailureHandler;
import unnamed.RttSettingsFragmentMetadataProvider;
import unnamed.Trace;
import unnamed.ServiceLocator;
import unnamed.ImmutableSet;
import unnamed.SourceType;
import unnamed.DialerUtils2;
import unnamed.ThrowableUtil;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.TracerProvider;
import unnamed.TransientBar;
import unnamed.CallUtil;
import unnamed.WifiCallingIconsConfig;
import unnamed.WifiCallingIconsConfigMapper;
import unnamed.WifiCallingIconsConfigProvider;
import unnamed.WindowInsetsHelper;

public final class ConversationHistoryCallDetailsActivity extends ConversationHistoryCallDetailsActivityBase implements PeerProvider10, ComponentCallbacksProvider, TracerProvider {
  private ConversationHistoryCallDetailsActivityPeer peer;
  /**
   * True only while onCreate runs; createPeer refuses to build the peer when this is false.
   */
  private boolean inOnCreate;
  /**
   * Holds the raw base context only for the duration of attachBaseContext, so
   * applyOverrideConfiguration can still find a context before the base is attached.
   */
  private Context baseContextOverride;
  /**
   * Set at the end of onDestroy; after that peer() throws, and createPeer throws unless the
   * activity is finishing.
   */
  private boolean destroyed;
  private final ActivityTracer tracer = new ActivityTracer(this);
  private ActivityComponentCallbacks delegate;
  /**
   * Captured at construction from elapsedRealtime, so it counts time since boot (including deep
   * sleep), not wall-clock time.
   */
  private final long creationElapsedRealtime = SystemClock.elapsedRealtime();

  // The peer may only be created while onCreate is running.
  private final void createPeer() {
    // Idempotent: once a peer exists, later calls do nothing, which is what lets ensurePeer be
    // called from every callback.
    if (peer == null) {
      if (!inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity may only rebuild its peer while it is finishing; any other
      // post-destroy creation is rejected.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // The component is built under its own trace section first, so its cost is recorded apart
      // from the peer creation that follows.
      TraceSection componentTrace = Trace.begin("CreateComponent");
      try {
        getComponent();
      } catch (Throwable e) {
        try {
          componentTrace.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
        throw e;
      }
      componentTrace.close();
      TraceSection peerTrace = Trace.begin("CreatePeer");
      try {
        ConversationHistoryPeerProvider peerProvider;
        try {
          peerProvider = (ConversationHistoryPeerProvider) getComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
                  "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class."
                  , e);
        }
        peer = peerProvider.createConversationHistoryPeer();
      } catch (Throwable e) {
        try {
          peerTrace.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
        throw e;
      }
      peerTrace.close();
      // The back-reference is set only after creation succeeds; every callback below reaches the
      // activity, its views and its fragment manager through peer.activity.
      peer.activity = this;
    }
  }

  /**
   * Outside onCreate this only works if the peer already exists; on a fresh activity it throws
   * from createPeer.
   */
  private final ConversationHistoryCallDetailsActivityPeer ensurePeer() {
    createPeer();
    return peer;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context base = getBaseContext();
    // During attachBaseContext getBaseContext is still null, so the context stashed in
    // baseContextOverride is used instead.
    ConfigurationWrapper.applyOverride(base == null ? baseContextOverride : base, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context base) {
    // Stashed before super.attachBaseContext and cleared right after, so the override is visible
    // only while the wrapped context is being attached.
    baseContextOverride = base;
    super.attachBaseContext(ConfigurationWrapper.wrap(base));
    baseContextOverride = null;
  }

  @Override
  public final ActivityComponentCallbacks getComponentCallbacks() {
    // Created on first use and then reused; onCreate casts the result to ActivityPeerHolder, so
    // this must stay that type.
    if (delegate == null) {
      delegate = new ActivityPeerHolder(this);
    }
    return delegate;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // The handle comes from a static tracer call and is closed without a null check, unlike the
    // instance tracer handles below, which may be null.
    TraceHandle traceHandle = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Handles from the instance tracer can be null, so each close is guarded.
    TraceHandle traceHandle = tracer.traceSupportNavigateUp();
    boolean navigated;
    try {
      navigated = super.onSupportNavigateUp();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return navigated;
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceHandle traceHandle = tracer.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onBackPressed() {
    TraceHandle traceHandle = tracer.traceBackPressed();
    try {
      super.onBackPressed();
      // Logged after super.onBackPressed returns, so it still runs when the superclass has already
      // started finishing the activity.
      ensurePeer().rowBinder.log(11);
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    TraceHandle traceHandle = tracer.traceCreate();
    try {
      // The peer must exist before super.onCreate; the tracer is handed to the callbacks holder
      // and the component initializer runs, all ahead of the superclass.
      inOnCreate = true;
      createPeer();
      ((ActivityPeerHolder) getComponentCallbacks()).setTracer(tracer);
      ((TracedActivityComponent) getComponent()).initializer().initialize();
      super.onCreate(savedInstanceState);
      // Returns the same instance createPeer just built.
      ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
      peer.activity.setContentView(2131624036);
      // Four registrars bound to the support fragment manager; the one labelled for bottom action
      // properties is transcriptFutureRunner (used in onResume) and the one labelled for realtime
      // processing is actionFutureRunner (used for the header row).
      peer.loadFutureRunner = CallbackRegistrar.create(peer.activity.getSupportFragmentManager(),
              "Load call details list");
      peer.rowFutureRunner = CallbackRegistrar.create(peer.activity.getSupportFragmentManager(),
              "Query matched coalesced row");
      peer.actionFutureRunner = CallbackRegistrar.create(peer.activity.getSupportFragmentManager(),
              "Apply realtime processing to coalesced row");
      peer.transcriptFutureRunner = CallbackRegistrar.create(peer.activity.getSupportFragmentManager(),
              "Fetch bottom action properties");
      // The intent is read before the recycler view is set up; onNewIntent repeats this same pair
      // in the same order.
      peer.readIntent(peer.activity.getIntent());
      peer.toolbar = (ConversationHistoryCallDetailsToolbar) peer.activity.findViewById(2131428496);
      peer.activity.setSupportActionBar(peer.toolbar);
      peer.toolbar.o(new NavigationUpClickListener(peer));
      peer.setupRecyclerView();
      peer.callRecordingController = new BlockNumberPresenter(peer.activity.getSupportFragmentManager());
      // The lambda reads peer.adapter each time it is called, so it follows an adapter replaced by
      // a later setupRecyclerView in onNewIntent.
      peer.callRecordingController.adapter = () -> peer.adapter;
      // Registered once here and unregistered in onDestroy.
      LocalBroadcasts.getInstance(peer.activity).registerReceiver(peer.receiver, CoalescedRowsUpdatedNotifier.getIntentFilter());
      // Cleared on the success path; from now on createPeer throws if the peer is ever missing.
      inOnCreate = false;
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
    // Always returns true; which items show is decided each time in onPrepareOptionsMenu.
    peer.activity.getMenuInflater().inflate(2131689474, menu);
    return true;
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceHandle traceHandle = tracer.traceCreatePanelMenu();
    boolean created;
    try {
      created = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable t) {
        ThrowableUtil.addSuppressed(e, t);
      }
      throw e;
    }
    traceHandle.close();
    return created;
  }

  @Override
  protected final void onDestroy() {
    TraceHandle traceHandle = tracer.traceDestroy();
    try {
      super.onDestroy();
      // super.onDestroy runs first, then the onCreate receiver is removed, then destroyed is set
      // so later peer() calls fail.
      ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
      LocalBroadcasts.getInstance(peer.activity).unregisterReceiver(peer.receiver);
      destroyed = true;
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceHandle traceHandle = tracer.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
      ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
      // A new intent replaces the displayed entry by reading it and rebuilding the list, as in
      // onCreate.
      peer.readIntent(intent);
      peer.setupRecyclerView();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceHandle traceHandle = tracer.traceOptionsItemSelected();
    boolean handled;
    try {
      ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
      int itemId = item.getItemId();
      // Stays true only for the copy branch; every other branch overwrites it with the superclass
      // result.
      handled = true;
      View.OnClickListener listener;
      if (itemId == 2131427691) {
        peer.analytics.logImpression(DialerEventType.CALL_DETAILS_COPY_NUMBER);
        // Copies the row's name field, the same value onPrepareOptionsMenu checks for emptiness to
        // show this item.
        ServiceLocator.copyToClipboard(peer.activity, peer.coalescedRow.name);
      }
      else {
        Intent intent;
        if (item.getItemId() == 2131427693) {
          peer.analytics.logImpression(DialerEventType.CALL_DETAILS_EDIT_BEFORE_CALL);
          intent = new Intent("android.intent.action.DIAL", CallUtil.getCallUri(peer.coalescedRow.name));
          ActivityLauncher.launch(peer.activity, intent);
        }
        else if (item.getItemId() == 2131427673) {
          // Each of these actions may come back without a click listener, in which case the
          // selection does nothing; the passed view is null when the item has no action view.
          listener = peer.actionFactory.createBlockOrReportAction(peer.coalescedRow, true).clickListener;
          if (listener != null) {
            listener.onClick(item.getActionView());
          }
        }
        else if (item.getItemId() == 2131427696) {
          listener = peer.actionFactory.createReportSpamAction(peer.coalescedRow, true).clickListener;
          if (listener != null) {
            listener.onClick(item.getActionView());
          }
        }
        else if (item.getItemId() == 2131427672) {
          listener = peer.actionFactory.createCreateContactAction(peer.coalescedRow, true).clickListener;
          if (listener != null) {
            listener.onClick(item.getActionView());
          }
        }
        else if (item.getItemId() == 2131427695) {
          listener = peer.actionFactory.createSpamReportAction(peer.coalescedRow, DialerEventType.CALL_DETAILS_BLOCK_REPORT_SPAM, Optional.empty()).clickListener;
          if (listener != null) {
            listener.onClick(item.getActionView());
          }
        }
        else if (item.getItemId() == 2131427694) {
          listener = peer.actionFactory.createCallNoteAction(peer.coalescedRow, true).clickListener;
          if (listener != null) {
            listener.onClick(item.getActionView());
          }
        }
        else if (item.getItemId() == 2131427692) {
          // Confirmation dialog: cancel dismisses it, the positive button hands off to
          // DeleteDialogClickListener2 with the peer.
          new AlertDialog.Builder(peer.activity).setTitle(2132017695).setNegativeButton(android.R.string.cancel, null).setPositiveButton(2132017694, new DeleteDialogClickListener2(peer)).create().show();
        }
        else if (item.getItemId() == 2131427690) {
          // get() assumes the provider is present; onPrepareOptionsMenu only makes this item
          // visible when getIfEnabled() is present.
          CalleeIdEntryFactory calleeIdEntryFactory = (CalleeIdEntryFactory) peer.photoProvider.getIfEnabled().get();
          peer.analytics.logEvent(CallEventType.CONVERSATION_HISTORY_CALL_DETAILS_CALLER_ID_FEEDBACK_CLICKED);
          BaseDialogFragment feedbackDialog = calleeIdEntryFactory.createEntry(peer.coalescedRow, 4, 2131427674);
          FragmentActivityHost fragmentManager = peer.activity.getSupportFragmentManager();
          // The factory is released after the dialog is created and before it is shown.
          calleeIdEntryFactory.release();
          feedbackDialog.show(fragmentManager, "caller_id_feedback_dialog_fragment");
        }
        handled = super.onOptionsItemSelected(item);
      }
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return handled;
  }

  @Override
  protected final void onPause() {
    TraceHandle traceHandle = tracer.tracePause();
    try {
      super.onPause();
      ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
      // The transient bar is dismissed only when it exists and is currently shown.
      TransientBar pendingCallback = peer.pendingCallback;
      if (pendingCallback != null && pendingCallback.isShown()) {
        peer.pendingCallback.dismiss();
      }
      // Undoes the registration made in onResume, so the receiver is active only between resume
      // and pause.
      LocalBroadcasts.getInstance(peer.activity).unregisterReceiver(peer.callRecordingController);
      // Cancels the refresh posted with a delay in onResume if it has not run yet.
      EntryPoints.getMainHandler().removeCallbacks(peer.refreshRunnable);
      // onResume resets this flag to false, so missed calls are cleared here only if something set
      // it to true while resumed; failures are only logged.
      if (peer.isLoadScheduled) {
        FutureErrors.logOnFailure(peer.clientComponent.clearAllMissedCalls(), "Failed to clear all missed calls.");
      }
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceHandle traceHandle = tracer.tracePostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceHandle traceHandle = tracer.tracePostResume();
    try {
      super.onPostResume();
    } catch (Throwable e) {
      try {
        traceHandle.close();
      } catch (Throwable e2) {
        ThrowableUtil.addSuppressed(e, e2);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
    // flag is true when the row's name is empty; the copy and dial-edit items are shown only for a
    // non-empty name.
    boolean flag = peer.coalescedRow.name.isEmpty();
    boolean notEmpty = !flag;
    menu.findItem(2131427691).setVisible(notEmpty);
    menu.findItem(2131427693).setVisible(notEmpty);
    CallDetailsHelper contactsRepository = peer.callDetailsHelper;
    RealtimeRow call = peer.coalescedRow;
    // i becomes 1 only when the helper reports the name and call type visible, the row is not
    // deleted, and the lookup record's isPhoto is false; a null record is read as
    // DEFAULT_INSTANCE.
    boolean flag2 = contactsRepository.isVisible(call.name, call.callType);
    int i = 0;
    if (flag2) {
      RealtimeRow call2 = peer.coalescedRow;
      if (!call2.isDeleted) {
        PhoneLookupRecord lookupRecord = call2.lookupRecord;
        if (!(lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord).isPhoto) {
          i = 1;
        }
      }
    }
    // With i set, exactly one of this item and the next is shown, chosen by isVoicemail: false
    // shows this one, true shows the next; with i unset both are hidden.
    MenuItem actionItem2 = menu.findItem(2131427673);
    if (actionItem2 != null) {
      boolean visible;
      if (i != 0) {
        PhoneLookupRecord lookupRecord2 = peer.coalescedRow.lookupRecord;
        visible = !(lookupRecord2 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord2).isVoicemail;
      }
      else {
        visible = false;
      }
      actionItem2.setVisible(visible);
    }
    MenuItem actionItem3 = menu.findItem(2131427696);
    if (actionItem3 != null) {
      boolean visible;
      if (i != 0) {
        PhoneLookupRecord lookupRecord3 = peer.coalescedRow.lookupRecord;
        visible = (lookupRecord3 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord3).isVoicemail;
      }
      else {
        visible = false;
      }
      actionItem3.setVisible(visible);
    }
    MenuItem actionItem4 = menu.findItem(2131427672);
    PhoneLookupRecord lookupRecord4 = peer.coalescedRow.lookupRecord;
    // An unknown label id maps to null, which is replaced by UNKNOWN_SOURCE_TYPE so the directory
    // comparisons below never see null.
    SourceType sourceType = SourceType.forNumber((lookupRecord4 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord4).labelId);
    if (sourceType == null) {
      sourceType = SourceType.UNKNOWN_SOURCE_TYPE;
    }
    SourceType directorySource = SourceType.SOURCE_TYPE_DIRECTORY;
    boolean visible;
    // Create-contact shows only for a non-empty name from a non-directory source whose record has
    // isPhoto false; e.g. an empty name hides it whatever the source.
    if (!flag && sourceType != directorySource) {
      PhoneLookupRecord lookupRecord5 = peer.coalescedRow.lookupRecord;
      visible = !(lookupRecord5 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord5).isPhoto;
    }
    else {
      visible = false;
    }
    actionItem4.setVisible(visible);
    // These two items are mutually exclusive on isVerifiedCall; when i is set and the source is
    // not the directory, exactly one of them is visible.
    menu.findItem(2131427695).setVisible(i != 0 && sourceType != directorySource && !CallUtils.isVerifiedCall(peer.coalescedRow));
    menu.findItem(2131427694).setVisible(i != 0 && sourceType != directorySource && CallUtils.isVerifiedCall(peer.coalescedRow));
    if (peer.photoProvider.getIfEnabled().isPresent()) {
      PhoneLookupRecord lookupRecord5 = peer.coalescedRow.lookupRecord;
      SourceType sourceType2 = SourceType.forNumber((lookupRecord5 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord5).labelId);
      if (sourceType2 == null) {
        sourceType2 = SourceType.UNKNOWN_SOURCE_TYPE;
      }
      // The feedback item needs all of: provider enabled, a places/remote-other or
      // caller-id-feedback source, a non-empty name, an unverified call, a non-voicemail record,
      // callType 1 and isPhoto false.
      if ((DialerUtils2.isPlacesOrRemoteOther(sourceType2) || sourceType2 == SourceType.SOURCE_TYPE_CALLER_ID_FEEDBACK) && !peer.coalescedRow.name.isEmpty() && !CallUtils.isVerifiedCall(peer.coalescedRow)) {
        PhoneLookupRecord lookupRecord6 = peer.coalescedRow.lookupRecord;
        if (!(lookupRecord6 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord6).isVoicemail) {
          RealtimeRow call3 = peer.coalescedRow;
          if (call3.callType == 1) {
            PhoneLookupRecord lookupRecord7 = call3.lookupRecord;
            if (!(lookupRecord7 == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord7).isPhoto) {
              CalleeIdEntryFactory calleeIdEntryFactory = (CalleeIdEntryFactory) peer.photoProvider.getIfEnabled().get();
              MenuItem item = menu.findItem(2131427690);
              calleeIdEntryFactory.release();
              item.setTitle(2132017545);
              item.setVisible(true);
              // Returns early once the feedback item is titled and shown; every other path falls
              // through to hide it.
              return true;
            }
          }
        }
      }
    }
    menu.findItem(2131427690).setVisible(false);
    return true;
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceHandle traceHandle = tracer.traceRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceHandle traceHandle = tracer.traceResume();
    try {
      super.onResume();
      ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
      CallbackRegistrar transcriptFutureRunner = peer.transcriptFutureRunner;
      ConversationHistoryCallDetailsActivity activity = peer.activity;
      BottomActionContainerPropertiesLoader loader = peer.interactor;
      RealtimeRow call = peer.coalescedRow;
      Optional rttProvider = loader.visibilityLoader.get();
      Optional wifiIconsProvider = loader.configLoader.get();
      ListenableFuture visibilityFuture;
      // Without the settings provider the visibility future is an already completed false.
      if (rttProvider.isPresent()) {
        visibilityFuture = FutureTransforms.transform(((RttSettingsFragmentMetadataProvider) rttProvider.get()).configurationProvider.getConfiguration(), AlwaysVisibleFilter.INSTANCE, loader.executor);
      }
      else {
        visibilityFuture = Futures.immediateFuture(false);
      }
      PhoneLookupRecord lookupRecord = call.lookupRecord;
      long photoId = (lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord).photoId;
      ListenableFuture configFuture;
      // Three cases for the config future: no provider gives DEFAULT_INSTANCE, photoId 0 or
      // negative asks for the default account, and a positive id, e.g. 42, queries the set {"42"}
      // and maps the result with that same string.
      if (!wifiIconsProvider.isPresent()) {
        configFuture = Futures.immediateFuture(WifiCallingIconsConfig.DEFAULT_INSTANCE);
      }
      else if (photoId <= 0L) {
        configFuture = ((WifiCallingIconsConfigProvider) wifiIconsProvider.get()).getConfigForDefaultAccount();
      }
      else {
        String photoIdString = String.valueOf(photoId);
        configFuture = FutureTransforms.transform(((WifiCallingIconsConfigProvider) wifiIconsProvider.get()).getConfigForAccounts(ImmutableSet.of(photoIdString)), new WifiCallingIconsConfigMapper(photoIdString), loader.executor);
      }
      // Both futures must succeed before the callable combines them; success and failure are
      // routed to the peer's listeners through the registrar.
      transcriptFutureRunner.listen(activity, FutureTransforms.whenAllSucceed(visibilityFuture, configFuture).call(new BottomActionContainerPropertiesCallable(visibilityFuture, configFuture), loader.executor), new BottomActionPropertiesSuccessListener(peer), new BottomActionPropertiesFailureListener(peer));
      peer.loadDetails();
      AppCompatActivity hostActivity = peer.activity;
      WindowInsetsHelper.apply(hostActivity, hostActivity.findViewById(2131428253));
      // The cache is flushed before the header row is requested again, and the result updates the
      // header through CallDetailsHeaderUpdateListener.
      peer.callDetailsCache.flush();
      peer.actionFutureRunner.listen(peer.activity, peer.callDetailsCache.loadRow(peer.coalescedRow), new CallDetailsHeaderUpdateListener(peer), RethrowingFailureHandler.INSTANCE);
      // Paired with the unregister in onPause.
      LocalBroadcasts.getInstance(peer.activity).registerReceiver(peer.callRecordingController, BlockNumberPresenter.getIntentFilter());
      // Reset on every resume, then the refresh is posted after TIMEOUT_MILLIS; onPause removes it
      // if it has not run.
      peer.isLoadScheduled = false;
      EntryPoints.getMainHandler().postDelayed(peer.refreshRunnable, ConversationHistoryCallDetailsActivityPeer.TIMEOUT_MILLIS);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    TraceHandle traceHandle = tracer.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceHandle traceHandle = tracer.traceStart();
    try {
      super.onStart();
      ConversationHistoryCallDetailsActivityPeer peer = ensurePeer();
      // The navigation bar changes apply only on API 29 and above; the bar color is changed only
      // when resolveThemeMode returns 2.
      if (Build.VERSION.SDK_INT >= 29) {
        peer.activity.getWindow().setNavigationBarDividerColor(0);
        if (peer.traceRecorder.resolveThemeMode() == 2) {
          peer.activity.getWindow().setNavigationBarColor(0);
        }
      }
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceHandle traceHandle = tracer.traceStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  /**
   * Intentionally empty; the peer is obtained through the component in createPeer instead.
   */
  @Override
  protected final void inject() {
  }

  @Override
  public final long getCreationTimeMillis() {
    return creationElapsedRealtime;
  }

  @Override
  public final ConversationHistoryCallDetailsActivityPeer peer() {
    // Unlike ensurePeer, this never creates the peer: it fails before onCreate has built it and
    // after onDestroy has run.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return peer;
    }
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    return ActivityComponentManager.forActivity(this);
  }
}

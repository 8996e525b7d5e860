/*
 * Registers a watcher on the voicemail status provider and a service-state phone listener when the
 * first lifecycle owner reaches ON_CREATE, and removes both when the last tracked owner reaches
 * ON_DESTROY. The set of owners is the shared state: only its size going from 0 to 1 or from 1 to
 * 0 changes registration. A fresh content observer is built from the tracer, executor and notifier
 * each time registration starts.
 */
package com.android.dialer.voicemailstatus.dataservice.impl;

import android.content.Context;
import android.provider.VoicemailContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.HashSet;
import java.util.Set;

import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.ListeningScheduledExecutorService;
import unnamed.Tracer;
import unnamed.VoicemailServiceStateListener;
import unnamed.VoicemailStatusContentObserver;
import unnamed.LifecycleEventObserver;
import unnamed.NotifyingContentResolver;
import unnamed.DataSourceChangeNotifier;

/**
 * The lifecycle observer that the voicemail status data service adds to each screen that reads the
 * statuses (SwitchingProvider id 156, one for the app). While at least one such screen is created,
 * it watches the voicemail status provider and the phone's service state, and each change tells the
 * readers of "VoicemailStatus" to read again.
 */
public final class VoicemailStatusDataServiceImpl$RegisteredOwnerLifecycleObserver implements LifecycleEventObserver {
  private final Context context;
  public final NotifyingContentResolver contentProvider;
  private final DataSourceChangeNotifier futureMonitor;
  private final ListeningScheduledExecutorService backgroundExecutor;
  private final Tracer tracer;
  private final VoicemailServiceStateListener serviceStateListener;
  /**
   * Owners that have sent ON_CREATE and not yet ON_DESTROY; a HashSet, so one owner counts once
   * however often it reports.
   */
  private final Set<LifecycleOwner> owners = new HashSet<>();
  /**
   * Non-null only while owners is non-empty; kept so the exact instance that was registered can be
   * unregistered.
   */
  private VoicemailStatusContentObserver observer;

  public VoicemailStatusDataServiceImpl$RegisteredOwnerLifecycleObserver(
      Context context,
      NotifyingContentResolver contentProvider,
      DataSourceChangeNotifier futureMonitor,
      ListeningScheduledExecutorService backgroundExecutor,
      Tracer tracer,
      VoicemailServiceStateListener serviceStateListener) {
    this.context = context;
    this.contentProvider = contentProvider;
    this.futureMonitor = futureMonitor;
    this.backgroundExecutor = backgroundExecutor;
    this.tracer = tracer;
    this.serviceStateListener = serviceStateListener;
  }

  @Override
  public synchronized void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
    // add returns false for an owner already present, so a repeated ON_CREATE registers nothing;
    // owners A then B: A makes the size 1 and registers, B makes it 2 and does not.
    if (event == LifecycleEvent.ON_CREATE && owners.add(owner) && owners.size() == 1) {
      observer = new VoicemailStatusContentObserver(tracer, backgroundExecutor, futureMonitor);
      context
          .getContentResolver()
          .registerContentObserver(VoicemailContract.Status.CONTENT_URI, true, observer);
      context
          .getSystemService(TelephonyManager.class)
          .listen(serviceStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);
    } else if (event == LifecycleEvent.ON_DESTROY && owners.remove(owner) && owners.isEmpty()) {
      // Reached only when the last owner leaves; remove returns false for an owner never added, so
      // a stray ON_DESTROY leaves the registrations in place.
      context.getContentResolver().unregisterContentObserver(observer);
      // LISTEN_NONE stops the same listener instance that was started with LISTEN_SERVICE_STATE.
      context
          .getSystemService(TelephonyManager.class)
          .listen(serviceStateListener, PhoneStateListener.LISTEN_NONE);
      // Cleared so the next first ON_CREATE builds a new observer.
      observer = null;
    }
  }
}

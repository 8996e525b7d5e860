package com.google.android.libraries.dialer.videocall.impl;

import android.content.Intent;
import android.os.IBinder;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import unnamed.CallerChecker;
import unnamed.DuoClientProvider;
import unnamed.RttSettingsFragmentMetadataProvider;
import unnamed.VideoCallCheckerServiceBase;
import unnamed.VideoCallCheckerStub;

/**
 * The bound service through which other apps ask whether a number can take a video call on a phone
 * account. Its binder is a {@link VideoCallCheckerStub}, which answers only callers from
 * {@link #ALLOWED_PACKAGES} that {@link #callerVerifier} also accepts.
 */
public final class VideoCallCheckerService extends VideoCallCheckerServiceBase {
  public static final String TAG = "VideoCallCheckerService";

  /** The packages that may ask: this app and the contacts apps. */
  public static final Set<String> ALLOWED_PACKAGES =
      Collections.unmodifiableSet(
          new HashSet<>(
              Arrays.asList(
                  "com.google.android.diales",
                  "com.google.android.contacts",
                  "com.android.contacts")));

  /** Checks that the calling app is this app or signed like it. Set by injection. */
  public CallerChecker callerVerifier;

  /**
   * The RTT settings, when this build has them; while RTT is always visible the check answers
   * unavailable. Set by injection.
   */
  public DuoClientProvider<Optional<RttSettingsFragmentMetadataProvider>> rttSettingsProvider;

  @Override
  public IBinder onBind(Intent intent) {
    return new VideoCallCheckerStub(this);
  }

  /** The registered phone account for the handle, or null when there is none. */
  public PhoneAccount getPhoneAccount(PhoneAccountHandle handle) {
    TelecomManager telecomManager = getSystemService(TelecomManager.class);
    return telecomManager == null || handle == null ? null : telecomManager.getPhoneAccount(handle);
  }
}

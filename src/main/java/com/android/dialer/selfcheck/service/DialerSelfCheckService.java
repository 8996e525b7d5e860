/*
 * Bound service that decides whether the app calling it may use it. canClientAccessService
 * resolves the calling uid to its first package name and requires exactly one signing certificate.
 * It passes that certificate to isCertificateWhitelisted, which hashes it with SHA-256 and checks
 * the pair of package name and uppercase hex hash against the fixed set built in the constructor.
 * A package lookup failure, a missing SHA-256 algorithm or a signature count other than one all
 * yield false.
 */
package com.android.dialer.selfcheck.service;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.IBinder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.DialerSelfCheckServiceBase;
import unnamed.ListeningExecutorService;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.PackageHash;
import unnamed.PackageHashBuilder;
import unnamed.SelfCheckProcessor;
import unnamed.SelfCheckServiceStub;
import unnamed.ImmutableCollection;
import unnamed.ImmutableSet;

/**
 * Self check service; clients are checked against a whitelist of package names and certificate
 * hashes
 */
public final class DialerSelfCheckService extends DialerSelfCheckServiceBase {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/selfcheck/service/DialerSelfCheckService");

  // GTS clients allowed to use this service
  private ImmutableSet whitelist;

  private final SelfCheckServiceStub binder;

  public SelfCheckProcessor processor;
  public ListeningExecutorService executor;

  public DialerSelfCheckService() {
    // Both entries use the same package name with different hashes, so a client signed with either
    // certificate is accepted under that one name.
    PackageHashBuilder firstBuilder = PackageHash.builder();
    firstBuilder.setPackageName("com.google.android.diales.gts");
    firstBuilder.setHash("1975B2F17177BC89A5DFF31F9E64A6CAE281A53DC1D1D59B1D147FE1C82AFA00");
    PackageHash firstHash = firstBuilder.build();
    PackageHashBuilder secondBuilder = PackageHash.builder();
    secondBuilder.setPackageName("com.google.android.diales.gts");
    secondBuilder.setHash("F0FD6C5B410F25CB25C3B53346C8972FAE30F8EE7411DF910480AD6B2D60DB83");
    whitelist = ImmutableSet.of(firstHash, secondBuilder.build());
    // The binder is created once, and every onBind returns this same instance.
    binder = new SelfCheckServiceStub(this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  private boolean isCertificateWhitelisted(Signature certificate, String packageName) {
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atSevere();
      logBuilder.withCause(e);
      logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/service/DialerSelfCheckService", "isCertificateWhitelisted", 185, "DialerSelfCheckService.java");
      logBuilder.log("Could not find SHA-256 algorithm.");
      return false;
    }
    // The digest covers the certificate's full encoded bytes.
    messageDigest.update(certificate.toByteArray());
    byte[] bytes = messageDigest.digest();
    StringBuilder sb = new StringBuilder(2 * bytes.length);
    // Each byte becomes two uppercase hex digits, negative bytes included: 0x0A gives 0A and -1
    // gives FF. The 32 SHA-256 bytes therefore give 64 characters, the same form as the
    // constructor's entries.
    for (byte b : bytes) {
      sb.append(String.format("%02X", b));
    }
    String hash = sb.toString();
    ImmutableCollection immutableWhitelist = whitelist;
    PackageHashBuilder builder = PackageHash.builder();
    builder.setPackageName(packageName);
    builder.setHash(hash);
    // The whitelist is checked for an entry built from this package name together with this hash.
    return immutableWhitelist.contains(builder.build());
  }

  public boolean canClientAccessService() {
    PackageManager packageManager = getPackageManager();
    // Binder.getCallingUid reports the caller only while an incoming binder call is being handled;
    // called elsewhere it returns this process's own uid.
    int uid = Binder.getCallingUid();
    // Only the first package for the uid is checked, so when several packages share the uid the
    // decision rests on that one.
    String clientPackageName = packageManager.getPackagesForUid(uid)[0];

    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(clientPackageName, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withCause(e);
      logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/service/DialerSelfCheckService", "canClientAccessService", 167, "DialerSelfCheckService.java");
      logBuilder.log("Client package not found");
      return false;
    }
    // Reject clients that do not have exactly one signature.
    if (packageInfo.signatures.length != 1) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atSevere();
      logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/service/DialerSelfCheckService", "canClientAccessService", 173, "DialerSelfCheckService.java");
      logBuilder.log("The client has more than one signature!");
      return false;
    }
    Signature signature = packageInfo.signatures[0];
    return isCertificateWhitelisted(signature, clientPackageName);
  }
}

package com.google.android.libraries.dialer.blocking.messagebased;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.Executor;

import unnamed.BlockedNumbersHelper;
import unnamed.BlockingRequestHandler;
import unnamed.DebugLogger;
import unnamed.CallerChecker;
import unnamed.FilteredNumberWriter;
import unnamed.BubbleGate;
import unnamed.InjectingBlockingService;
import unnamed.ListeningExecutorService;
import unnamed.TelephonyManagerCacheFactory;

/**
 * The service through which other apps (the contacts app) ask the default dialer to block, unblock
 * or look up numbers: requests arrive as messages, and each answer goes back to the request's
 * reply messenger under the request's code, with an error code and message when it failed.
 */
public class MessageBasedBlockingService extends InjectingBlockingService {
  private static final String TAG = "MessageBasedBlocking";

  public ListeningExecutorService backgroundExecutor;
  public Executor callbackExecutor;
  /** Whether numbers that other apps block as spam are also reported as spam. */
  public BubbleGate spamReportingGate;
  /** Where those spam reports are logged. */
  public BlockedNumbersHelper blockedNumbersHelper;
  /** Looks up and changes the blocked numbers; its executor runs the lookups. */
  public FilteredNumberWriter blockingManager;
  /** Tells whether a sending app may use this service (same signature as this app). */
  public CallerChecker callerVerifier;
  /** Injected with the others; nothing in this build reads it. */
  public Object bubbleController;
  /** Injected with the others; nothing in this build reads it. */
  public DebugLogger debugLogger;
  /** Reads the country of the network that the device is on, to normalize the numbers asked for. */
  public TelephonyManagerCacheFactory telephonyInfoFactory = new TelephonyManagerCacheFactory();
  private Messenger messenger;

  @Override
  public void onCreate() {
    super.onCreate();
    messenger = new Messenger(new BlockingRequestHandler(this, Looper.getMainLooper()));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return messenger.getBinder();
  }

  /** An answer that reports a failure: the code (2 bad request, 3 refused) and why. */
  public static Bundle createErrorBundle(int errorCode, String errorMessage) {
    Bundle bundle = new Bundle();
    bundle.putInt("error_code", errorCode);
    bundle.putString("error_message", errorMessage);
    return bundle;
  }

  /** Sends the answer to the requester under the request's code; a gone requester is logged. */
  public static void sendResponse(Bundle response, Messenger replyTo, int requestId) {
    if (replyTo == null) {
      return;
    }
    Message message = Message.obtain(null, requestId);
    message.setData(response);
    try {
      replyTo.send(message);
    } catch (RemoteException e) {
      Log.w(TAG, "Could not send the response", e);
    }
  }
}

package com.android.incallui.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import unnamed.InCallUiControllerStub;
import unnamed.Logger5;

/**
 * Lets another app ask the in-call UI to show a dialog: the binder hands the dialog's pending
 * intent to the handler, which starts it on the main thread.
 */
public final class InCallUiControllerService extends Service {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/service/InCallUiControllerService");

  /** What the handler does with a message: 1 starts the pending intent it carries. */
  private static final int MSG_SHOW_DIALOG = 1;

  /** The service that handles the latest request. */
  private static InCallUiControllerService attached;

  public final Handler handler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
          if (message.what == MSG_SHOW_DIALOG && message.obj instanceof PendingIntent) {
            try {
              ((PendingIntent) message.obj).send();
            } catch (PendingIntent.CanceledException e) {
              logger.atWarning().log("dialog intent was cancelled");
            }
          }
        }
      };

  /** Records the service that a binder call is being handled by. */
  public static synchronized void attachService(InCallUiControllerService service) {
    attached = service;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new InCallUiControllerStub(this);
  }
}

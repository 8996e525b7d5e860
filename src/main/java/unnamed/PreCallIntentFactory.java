package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.dialer.precall.impl.PreCallActivity;

/**
 * The app's intent factory: every call the user asks for is started through the precall
 * activity, which gets the call's builder as an extra, runs the precall steps on it and then
 * places the call.
 */
public final class PreCallIntentFactory implements IntentFactoryComponent.IntentFactory {
  /** The extra under which the precall activity finds the call's {@link CallLogBuilder}. */
  public static final String EXTRA_CALL_BUILDER = "com.android.dialer.precall.CALL_BUILDER";

  @Override
  public Intent createIntent(Context context, CallLogBuilder callLogBuilder) {
    Intent intent = new Intent(context, PreCallActivity.class);
    intent.putExtra(EXTRA_CALL_BUILDER, callLogBuilder);
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }
}

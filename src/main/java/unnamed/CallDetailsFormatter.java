package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builds the short texts that describe a call on the in-call and call details screens: the call's
 * kind and length, the phone account's label in its color, and labels joined with the account.
 */
public final class CallDetailsFormatter {
  private static final String SEPARATOR = " • ";

  public CallDetailsFormatter() {}

  /** "Spam caller • Incoming call • Video call • 1:05": the parts that apply, in that order. */
  public static String format(
      Context context,
      CallState callState,
      boolean isIncoming,
      boolean isVideo,
      boolean isSpam,
      boolean isOutgoing,
      boolean isVoicemail,
      boolean isBlocked,
      int durationSeconds) {
    List<String> parts = new ArrayList<>();
    if (isBlocked) {
      parts.add(context.getString(R.string.blocked_call_notification_title));
    }
    if (isSpam) {
      parts.add(context.getString(R.string.incoming_spam_label_default));
    }
    if (isIncoming && !isOutgoing && callState == CallState.RINGING) {
      parts.add(context.getString(R.string.incoming_call_default_label));
    }
    if (!isVoicemail) {
      parts.add(context.getString(isVideo
          ? R.string.call_history_action_video_call_subtitle
          : R.string.call_history_action_voice_call_subtitle));
    }
    if (durationSeconds > 0) {
      parts.add(DateUtils.formatElapsedTime(durationSeconds));
    }
    return TextUtils.join(SEPARATOR, parts);
  }

  /** The phone account's label, in the account's highlight color when it has one. */
  public static CharSequence formatName(String name, Optional color) {
    return formatLabel(name, color);
  }

  /** The string resource with the name, and the number when there is one, filled in. */
  public static String formatResourceWithName(
      Context context, int resId, String name, Optional number) {
    return number.isPresent()
        ? context.getString(resId, name, number.get())
        : context.getString(resId, name);
  }

  /** The text followed by the phone account's label, or the label alone when there is no text. */
  public static CharSequence withPhoneAccountLabel(String accountLabel, Optional<CharSequence> text) {
    if (!text.isPresent() || TextUtils.isEmpty(text.get())) {
      return accountLabel;
    }
    return TextUtils.concat(text.get(), SEPARATOR, accountLabel);
  }

  /** The connection's label, in the phone account's highlight color when it has one. */
  public static CharSequence formatLabel(String label, Optional color) {
    if (!color.isPresent()) {
      return label;
    }
    SpannableString colored = new SpannableString(label);
    colored.setSpan(new ForegroundColorSpan((Integer) color.get()), 0, label.length(), 0);
    return colored;
  }

  /** Fails when the argument at this position (1-based) is null. */
  public static void validate(Object argument, int position) {
    if (argument == null) {
      throw new NullPointerException("argument " + position + " is null");
    }
  }
}

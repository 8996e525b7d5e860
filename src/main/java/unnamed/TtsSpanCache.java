package unnamed;

import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.TtsSpan;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cache the {@link TtsSpan} by the given number. Use this to reduce the duplicate ops. */
public final class TtsSpanCache {

  /**
   * Keyed by the string form, so CharSequences with equal characters share one span. Entries are
   * never removed.
   */
  private final Map spanCache = new ConcurrentHashMap<>();

  /**
   * Builds a CharSequence that is marked up as a telephone number, or returns null for null text.
   */
  public final CharSequence createTtsSpannable(CharSequence text) {
    if (text == null) {
      return null;
    }
    String key = text.toString();

    TtsSpan spans = (TtsSpan) spanCache.get(key);
    if (spans == null) {
      spans = PhoneNumberUtils.createTtsSpan(key);
      spanCache.put(key, spans);
    }

    Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
    // The span covers the whole text. Each call returns a new Spannable; only the TtsSpan is
    // shared.
    spannable.setSpan(spans, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannable;
  }
}

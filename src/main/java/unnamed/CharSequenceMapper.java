/*
 * Function that turns a transcription CharSequence into a TTS spannable, using the span cache of
 * the TextFormatterProvider resolved from the context's application component.
 */
package unnamed;

import android.content.Context;

import java.util.function.Function;

public final class CharSequenceMapper implements Function {
  private final Context context;

  public CharSequenceMapper(Context context) {
    this.context = context;
  }

  @Override
  public final Object apply(Object transcription) {
    Context context = this.context;
    // Any input that is not a CharSequence fails this cast with ClassCastException, and the
    // provider is looked up afresh on each call.
    CharSequence charSequence = (CharSequence) transcription;
    return ((TextFormatterProvider) ComponentLocator.get(context,
            TextFormatterProvider.class))
        .getTtsSpanCache()
        .createTtsSpannable(charSequence);
  }
}

/*
 * Builds an Intent from two texts and call details. Its futures fetch texts by key (optionally
 * with a Consumer callback), fetch a set of texts, delete transcripts and download texts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.function.Consumer;

public interface RecordingTtsService {
    Intent createIntent(Context context, String firstText, String secondText, CallDetailsProto callDetailsProto);

    ListenableFuture fetchTextByKeyWithCallback(String key, Consumer consumer);

    ListenableFuture fetchTextByKey(String key);

    ListenableFuture fetchTexts(ImmutableSet texts);

    ListenableFuture deleteTranscripts(ImmutableList texts);

    ListenableFuture downloadTexts(ImmutableList texts);
}

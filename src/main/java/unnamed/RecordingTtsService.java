package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.function.Consumer;

/**
 * Apart from createIntent, every method returns an sss result; two take plain keys, the rest
 * collections.
 */
public interface RecordingTtsService {
    Intent createIntent(Context context, String firstText, String secondText, CallDetailsProto callDetailsProto);

    sss fetchTextByKeyWithCallback(String key, Consumer consumer);

    sss fetchTextByKey(String key);

    sss fetchTexts(scu texts);

    sss prepareTexts(scb texts);

    sss downloadTexts(scb texts);
}

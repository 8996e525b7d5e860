/*
 * Callback that receives the audio message texts as one List.
 */
package unnamed;

import java.util.List;

public interface IncomingCallFlowCallback {
    void onAudioMessageTexts(List audioMessageTexts);
}

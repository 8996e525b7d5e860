/*
 * Call actions: answer by voice, RTT or video, reject, and disconnect.
 */
package unnamed;

public interface CallController {

    ListenableFuture answer();

    void answerAsRtt();

    ListenableFuture answerVideo();

    void reject();

    ListenableFuture disconnect();
}

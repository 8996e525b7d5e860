/*
 * Declares asynchronous lookup and deletion of stored feedback by numeric id.
 */
package unnamed;

public interface FeedbackStore {
    ListenableFuture queryFeedback(long feedbackId);

    void deleteFeedback(long feedbackId);
}

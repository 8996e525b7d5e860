package unnamed;

public interface FeedbackStore {
    PendingResult queryFeedback(long feedbackId);

    void deleteFeedback(long feedbackId);
}

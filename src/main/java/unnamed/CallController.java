package unnamed;

/**
 * answer, answerVideo and disconnect return futures. answerAsRtt and reject return nothing.
 */
public interface CallController {

    sss answer();

    void answerAsRtt();

    sss answerVideo();

    void reject();

    sss disconnect();
}

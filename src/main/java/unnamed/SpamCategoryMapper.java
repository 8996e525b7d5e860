/*
 * Chooses a CallColorScheme from a spam flag, a video flag and the call state, read by position
 * from the list that b joins.
 */
package unnamed;

import java.util.List;

public final class SpamCategoryMapper extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    public SpamCategoryMapper(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3) {
        super(executor, LogTags.forClass(SpamCategoryMapper.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        boolean isSpam = (Boolean) inputs.get(0);
        boolean isVideo = (Boolean) inputs.get(1);
        CallState callState = (CallState) inputs.get(2);
        // Spam takes priority only while ringing; otherwise the video flag picks VIDEO. Example:
        // spam true, video true and state ACTIVE give VIDEO, while spam true and state RINGING
        // give SPAM regardless of video.
        return Futures.immediateFuture(isSpam && callState == CallState.RINGING ? CallColorScheme.SPAM : (isVideo ? CallColorScheme.VIDEO : CallColorScheme.DEFAULT));
    }
}

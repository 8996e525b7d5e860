package unnamed;

import java.util.concurrent.ExecutorService;

final class AudioMessageFileManagerInitTask
        implements rxa {
    private final AudioMessageFileManagerImpl manager;
    private final ExecutorService executor;
    private final TtsConfig params;

    public AudioMessageFileManagerInitTask(AudioMessageFileManagerImpl manager, ExecutorService executor, TtsConfig params) {
        this.manager = manager;
        this.executor = executor;
        this.params = params;
    }


    @Override
    public final Object a() {
        AudioMessageFileManagerImpl manager = this.manager;
        ExecutorService executor = this.executor;
        TtsConfig params = this.params;
        rwk.q(executor);
        rwk.q(params);
        manager.executor = stq.d(executor);
        manager.options = params;
        return ssn.h(new AsyncInitStep(manager), executor);
    }
}

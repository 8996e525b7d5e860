package unnamed;

import java.util.Collection;

/**
 * Each operation returns an sss; nothing here completes synchronously.
 */
public interface TaskService {
    ListenableFuture
    create(String tag, Codec state, long l, long rev_);

    ListenableFuture
    getById(long id);

    ListenableFuture
    listAll();

    ListenableFuture
    removeById(long id);

    ListenableFuture
    updateTime(String tag, long l);

    ListenableFuture
    removeAll(Collection clearId);

    /** The entries stored under the key that have not expired at nowMillis. */
    ListenableFuture
    getEntries(String key, long nowMillis); }

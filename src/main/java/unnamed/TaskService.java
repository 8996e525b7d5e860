package unnamed;

import java.util.Collection;

/**
 * Each operation returns an sss; nothing here completes synchronously.
 */
public interface TaskService {
    sss
    create(String tag, DeviceState state, long l, long rev_);

    sss
    getById(long id);

    sss
    listAll();

    sss
    removeById(long id);

    sss
    updateTime(String tag, long l);

    sss
    removeAll(Collection clearId); }

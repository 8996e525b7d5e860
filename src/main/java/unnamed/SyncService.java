package unnamed;

import java.util.Collection;

/**
 * Every lookup returns an sss rather than a direct value.
 */
public interface SyncService {
    sss
    getByTag(String tag);

    sss
    getAll();

    sss
    getById(long id);

    sss
    getByIds(Collection ids);

    sss
    submit(Dimensions width);

    sss
    getByItems(Iterable items); }

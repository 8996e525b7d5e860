package unnamed;

import java.util.Collection;

/**
 * Offers the same lookups as SyncService, but without submit.
 */
public interface ReadService {
    sss
    getByTag(String tag);

    sss
    getAll();

    sss
    getById(long id);

    sss
    getByIds(Collection ids);

    sss
    getByItems(Iterable items); }

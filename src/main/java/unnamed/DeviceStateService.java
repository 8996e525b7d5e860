/*
 * Asynchronous tag-keyed state store: set, get, bulk get and put, latest, and clear, each
 * returning a ListenableFuture.
 */
package unnamed;

import java.util.Map;

public interface DeviceStateService {
    ListenableFuture
    setState(String tag, Codec state);

    ListenableFuture
    getStates(Map states);

    ListenableFuture
    getLatest();

    ListenableFuture
    putStates(Map results);

    ListenableFuture
    clear();

    ListenableFuture
    getState(String tag); }

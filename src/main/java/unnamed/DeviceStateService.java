package unnamed;

import java.util.Map;

/**
 * Every call returns an sss, including clear and the writes.
 */
public interface DeviceStateService {
    sss
    setState(String tag, DeviceState state);

    sss
    getStates(Map states);

    sss
    getLatest();

    sss
    putStates(Map results);

    sss
    clear();

    sss
    getState(String tag); }

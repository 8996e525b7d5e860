/*
 * Wraps one Cronet engine so connection factories can reach it through a shared object.
 */
package unnamed;

import org.chromium.net.CronetEngine;

public final class CronetEngineHolder {
    public final CronetEngine engine;

    public CronetEngineHolder(CronetEngine cronetEngine) {
        this.engine = cronetEngine;
    }
}

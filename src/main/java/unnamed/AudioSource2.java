/*
 * Abstract audio source exposing its File plus a path and a name.
 */
package unnamed;

import java.io.File;

public abstract class AudioSource2 {
    public abstract File getFile();

    public abstract String getPath();

    public abstract String getName();
}

/*
 * Abstract poster of frame callbacks; HOLDER gives each thread its own ChoreographerPoster
 * instance.
 */
package unnamed;

public abstract class FrameCallbackPoster {

    public static final ThreadLocal HOLDER = new ChoreographerThreadLocal();

    public FrameCallbackPoster() {
    }

    public abstract void post(FrameCallbackHolder frameCallbackHolder);
}

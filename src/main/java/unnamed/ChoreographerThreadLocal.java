/*
 * Gives each thread its own ChoreographerPoster the first time that thread reads the holder.
 */
package unnamed;

final class ChoreographerThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return new ChoreographerPoster();
    }
}

/*
 * Observer that accepts and discards each value; the greeting fragment uses it for the view
 * model's playbackControl.
 */
package unnamed;

final class VoidResultConsumer implements Observer {
    private VoidResultConsumer() {

    }

    @Override
    public final void onChanged(Object obj) {
        Void unused = (Void)obj;
        return;
    }

    final static Observer instance = new VoidResultConsumer();
}

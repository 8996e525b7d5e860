/*
 * Event exposing one int value; of passes its argument to a new DialpadKeyClickedEvent.
 */
package unnamed;

public abstract class IntSource implements Event2 {
    static IntSource of(int i) {
        return new DialpadKeyClickedEvent(i);
    }

    public abstract int getValue();
}

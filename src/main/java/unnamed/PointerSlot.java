/*
 * Mutable record of a slot's state code, speed, six float values, two ids, a phase, and an
 * array-backed list of Row listeners. reset sets state to 5 instead of the constructor argument,
 * restores both ids to -1, and clears speed and phase. It leaves values untouched and does not
 * null out the listener array entries.
 */
package unnamed;

public final class PointerSlot
{
    public float speed;

    public int state;

    public final float[] values = new float[6];

    public int primaryId = -1;
    public int secondaryId = -1;
    public int phase = 0;

    public PointerSlot(int state)
    {
        this.state = state;
    }

    Row[] listeners = new Row[8];
    int listenerCount = 0;

    final void removeListener(Row listener)
    {
        // Only the first match is removed; a listener that is not in the list leaves it unchanged.
        for (int i = 0; i < listenerCount; i++)
        {
            if (listeners[i] == listener)
            {
                // Shift the following entries left by one.
                for (int j = 0; j < listenerCount - i - 1; j++)
                {
                    listeners[i + j] = listeners[i + j + 1];
                }
                --listenerCount;
                return;
            }
        }
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("null");

        return sb.toString();
    }

    public final void reset()
    {
        state = 5;
        primaryId = -1;
        secondaryId = -1;
        phase = 0;
        speed = 0.0f;
        listenerCount = 0;
    }
}

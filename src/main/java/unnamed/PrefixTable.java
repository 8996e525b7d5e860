/*
 * Abstract base for prefix tables: subclasses read and write entries and expose them by index, and
 * PrefixMap binary-searches keyAt over 0 to size - 1, so keys must be ascending there.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.TreeSet;

abstract class PrefixTable
{
    protected int size;
    /**
     * Set of Integers that PrefixMap reads as prefix digit lengths, walked longest first.
     */
    protected final TreeSet keys;

    public PrefixTable()
    {
        size = 0;
        keys = new TreeSet();
    }

    public abstract int keyAt(int i);

    public abstract String valueAt(int i);

    public abstract void readData(ObjectInput objectinput)
        throws IOException;

    public abstract void writeData(ObjectOutput objectoutput)
        throws IOException;

    @Override
    public final String toString()
    {
        // One line per entry, as key|value.
        StringBuilder stringbuilder = new StringBuilder();
        int j = size;
        for (int i = 0; i < j; i++)
        {
            stringbuilder.append(keyAt(i));
            stringbuilder.append("|");
            stringbuilder.append(valueAt(i));
            stringbuilder.append("\n");
        }

        return stringbuilder.toString();
    }
}

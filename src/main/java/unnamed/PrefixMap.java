/*
 * Maps numeric phone-number prefixes to description strings held in a PrefixTable, chosen and
 * filled by readExternal from an object stream. getDescription joins country code and national
 * significant number into one number and tries the table's digit lengths from longest to shortest,
 * returning the value of the first exact prefix match. readExternal must run before getDescription
 * or toString, since it is what sets table.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.SortedSet;
import java.util.logging.Logger;

public final class PrefixMap
    implements Externalizable
{
    private static final Logger LOGGER = Logger.getLogger(PrefixMap.class.getName());
    private final PhoneNumberParser phoneUtil;
    private PrefixTable table;

    public PrefixMap()
    {
        phoneUtil = PhoneNumberParser.getInstance();
    }

    public final String getDescription(PhoneNumber phonenumber)
    {
        // Example: country code 44 and national number 2071234567 give 442071234567.
        long prefix = Long.parseLong((new StringBuilder()).append(phonenumber.countryCode).append(phoneUtil.getNationalSignificantNumber(phonenumber)).toString());
        PrefixTable prefixtable = table;
        int end = prefixtable.size;
        if (end != 0)
        {
            end--;
            Integer length;
            // Each pass takes the longest remaining length and then drops it through headSet; end
            // stays at the last found position, so shorter prefixes, which are numerically no
            // larger, are searched in a narrower range.
            for (SortedSet lengths = prefixtable.keys; lengths.size() > 0; lengths = lengths.headSet(length))
            {
                length = (Integer)lengths.last();
                String s = String.valueOf(prefix);
                if (s.length() > length.intValue())
                {
                    // Truncation happens only when the number is longer than the length; a shorter
                    // number is searched as is.
                    prefix = Long.parseLong(s.substring(0, length.intValue()));
                }
                // binary search in [0, end]; yields the match or the last smaller entry
                int start = 0;
                int current = 0;
                while (true)
                {
                    if (start > end)
                    {
                        end = current;
                        break;
                    }
                    current = start + end >>> 1;
                    long value = table.keyAt(current);
                    if (value == prefix)
                    {
                        end = current;
                        break;
                    }
                    if (value > prefix)
                    {
                        current--;
                        end = current;
                    } else
                    {
                        start = current + 1;
                    }
                }
                // Every key is above the prefix here, so no shorter length can match either.
                if (end < 0)
                {
                    return null;
                }
                // Trace with keys 44, 4420, 4421 and lengths 2 and 4: prefix 4499 ends at index 2
                // (4421, no match); then 44 is searched in indices 0 to 2 and matches index 0.
                if (prefix == table.keyAt(end))
                {
                    return table.valueAt(end);
                }
            }
        }
        return null;
    }

    @Override
    public final void readExternal(ObjectInput objectinput)
        throws IOException
    {
        // A leading boolean picks the table implementation; writeExternal writes the same flag, so
        // a written map reads back into the same kind of table.
        if (objectinput.readBoolean())
        {
            table = new BinaryPrefixTable();
        } else
        {
            table = new SortedPrefixTable();
        }
        table.readData(objectinput);
    }

    @Override
    public final String toString()
    {
        return table.toString();
    }

    @Override
    public final void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeBoolean(table instanceof BinaryPrefixTable);
        table.writeData(objectoutput);
    }

}

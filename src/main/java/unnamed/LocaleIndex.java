/*
 * Holds, per numeric key, the set of locale names available for it, read from and written to an
 * object stream as a count followed by key, set size and UTF strings for each entry.
 * PhoneNumberGeocoder binary-searches keys and uses the set at the same index to pick a data file,
 * combining language and region with appendLocaleSuffix and preferring names found in
 * localeAliases.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class LocaleIndex implements Externalizable
{
    /**
     * Maps a combined locale string to an alternative name that loadPrefixMap prefers when the
     * key's set contains it; the map cannot be modified after class initialisation.
     */
    public static final Map localeAliases;
    private int size = 0;
    /**
     * Only the first size slots are meaningful; they must be ascending because loadPrefixMap
     * searches them with Arrays.binarySearch.
     */
    public int[] keys;
    public List prefixSets;

    static
    {
        Map map = new HashMap();
        map.put("", "zh_Hant");
        map.put("", "zh_Hant");
        map.put("", "zh_Hant");
        localeAliases = Collections.unmodifiableMap(map);
    }

    /**
     * Adds an underscore and s only when s is non-empty, so language "en" with region "GB" becomes
     * "en_GB" while an empty region leaves "en".
     */
    public final void appendLocaleSuffix(String s, StringBuilder stringbuilder)
    {
        if (s.length() > 0)
        {
            stringbuilder.append('_');
            stringbuilder.append(s);
        }
    }

    @Override
    public final void readExternal(ObjectInput objectinput)
        throws IOException
    {
        int i = objectinput.readInt();
        size = i;
        // The existing array is reused when it already has room for i keys.
        if (keys == null || keys.length < i)
        {
            keys = new int[i];
        }
        if (prefixSets == null)
        {
            prefixSets = new ArrayList();
        }
        for (i = 0; i < size; i++)
        {
            keys[i] = objectinput.readInt();
            int count = objectinput.readInt();
            Set set = new HashSet();
            for (int k = 0; k < count; k++)
            {
                set.add(objectinput.readUTF());
            }

            prefixSets.add(set);
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        for (int i = 0; i < size; i++)
        {
            stringbuilder.append(keys[i]);
            stringbuilder.append('|');
            String s;
            // Each row lists the sorted names each followed by a comma, so key 44 with {en, de}
            // prints "44|de,en,".
            for (Iterator iterator = (new TreeSet((Collection)prefixSets.get(i))).iterator(); iterator.hasNext(); stringbuilder.append(','))
            {
                s = (String)iterator.next();
                stringbuilder.append(s);
            }

            stringbuilder.append('\n');
        }

        return stringbuilder.toString();
    }

    @Override
    public final void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeInt(size);
        for (int i = 0; i < size; i++)
        {
            objectoutput.writeInt(keys[i]);
            Set set = (Set)prefixSets.get(i);
            objectoutput.writeInt(set.size());
            for (Iterator iterator = set.iterator(); iterator.hasNext(); objectoutput.writeUTF((String)iterator.next())) { }
        }

    }

}

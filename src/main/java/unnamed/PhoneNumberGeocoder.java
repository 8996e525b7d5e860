/*
 * Looks up a text description for a phone number from prefix data files bundled as class
 * resources. The constructor reads a LocaleIndex from the config resource; getDescriptionForNumber
 * turns the number into a key, loadPrefixMap uses that index to choose a file named key_locale,
 * and the PrefixMap read from it is cached per file name. Read failures are logged as warnings
 * rather than thrown, so a lookup degrades to an empty result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PhoneNumberGeocoder
{
    private static final Logger LOGGER = Logger.getLogger(PhoneNumberGeocoder.class.getName());
    private final LocaleIndex metadataIndex = new LocaleIndex();
    /**
     * File name to PrefixMap; only successful loads are stored, so a failing file is retried on
     * each request.
     */
    private final Map cache = new HashMap();
    private final String dataPath;

    public PhoneNumberGeocoder()
    {
        dataPath = "/com/google/i18n/phonenumbers/geocoding/data/";
        String configPath = (new StringBuilder()).append("/com/google/i18n/phonenumbers/geocoding/data/").append("config").toString();
        InputStream inputstream = PhoneNumberGeocoder.class.getResourceAsStream(configPath);
        ObjectInputStream objectinputstream = null;
        try
        {
            objectinputstream = new ObjectInputStream(inputstream);
            // If reading fails the warning is logged and the index keeps whatever state
            // readExternal had reached.
            metadataIndex.readExternal(objectinputstream);
        }
        catch (IOException ioexception)
        {
            LOGGER.log(Level.WARNING, ioexception.toString());
        }
        finally
        {
            // Runs whether or not reading succeeded; a null stream, left when the stream
            // constructor throws, is skipped.
            closeQuietly(objectinputstream);
        }
    }

    /**
     * Closes the stream if present and logs any close failure instead of propagating it.
     */
    private static void closeQuietly(InputStream inputstream)
    {
        if (inputstream != null)
        {
            try
            {
                inputstream.close();
                return;
            }
            catch (IOException ioexception)
            {
                LOGGER.log(Level.WARNING, ioexception.toString());
            }
        }
    }

    /**
     * Returns the cached or newly read map for key and the chosen locale, or null when language is
     * empty, the key is absent from the index, its set is empty, no locale name matches, or the
     * file cannot be read. Example: key 44, language "en", region "GB", set {en}: "en_GB" is not
     * present, region is non-empty and "en" is, so the file is "44_en".
     */
    private PrefixMap loadPrefixMap(int key, String language, String region)
    {
        LocaleIndex localeindex = metadataIndex;
        String fileName = "";
        if (language.length() != 0)
        {
            int j = Arrays.binarySearch(localeindex.keys, key);
            if (j >= 0)
            {
                Set set = (Set)localeindex.prefixSets.get(j);
                if (set.size() > 0)
                {
                    StringBuilder stringbuilder = new StringBuilder(language);
                    localeindex.appendLocaleSuffix("", stringbuilder);
                    localeindex.appendLocaleSuffix(region, stringbuilder);
                    String fullLocale = stringbuilder.toString();
                    String alias = (String)LocaleIndex.localeAliases.get(fullLocale);
                    // Order of preference: alias, then language_region, then plain language; the
                    // plain language is tried only when a region was given, since otherwise the
                    // full name already equals it and was checked.
                    if (alias != null && set.contains(alias))
                    {
                        language = alias;
                    } else
                    if (set.contains(fullLocale))
                    {
                        language = fullLocale;
                    } else
                    if (region.length() <= 0)
                    {
                        region.length();
                        language = "";
                    } else
                    if (!set.contains(language))
                    {
                        language = "";
                    }
                    if (language.length() > 0)
                    {
                        fileName = (new StringBuilder()).append(key).append("_").append(language).toString();
                    }
                }
            }
        }
        if (fileName.length() == 0)
        {
            return null;
        }
        if (!cache.containsKey(fileName))
        {
            InputStream inputstream = PhoneNumberGeocoder.class.getResourceAsStream((new StringBuilder()).append(dataPath).append(fileName).toString());
            ObjectInputStream objectinputstream = null;
            try
            {
                objectinputstream = new ObjectInputStream(inputstream);
                PrefixMap prefixmap = new PrefixMap();
                prefixmap.readExternal(objectinputstream);
                cache.put(fileName, prefixmap);
            }
            catch (IOException ioexception)
            {
                LOGGER.log(Level.WARNING, ioexception.toString());
            }
            finally
            {
                closeQuietly(objectinputstream);
            }
        }
        // Null here when the read above failed, because nothing was cached.
        return (PrefixMap)cache.get(fileName);
    }

    /**
     * Never returns null: missing data or a missing description yields an empty string.
     */
    public final String getDescriptionForNumber(PhoneNumber phonenumber, String language, String region)
    {
        int countryCode = phonenumber.countryCode;
        int key = countryCode;
        // country code 1 is split further by the leading national digits
        if (countryCode == 1)
        {
            // Dividing by 10,000,000 keeps the digits above the last seven; national number
            // 6502530000 gives 650, so the key is 1650.
            key = (int)(phonenumber.nationalNumber / 0x989680L) + 1000;
        }
        PrefixMap prefixmap = loadPrefixMap(key, language, region);
        String description;
        if (prefixmap != null)
        {
            description = prefixmap.getDescription(phonenumber);
        } else
        {
            description = null;
        }
        // An empty or missing description is retried once with the second lookup below, unless
        // language is one of the three listed values.
        if ((description == null || description.length() == 0) && !language.equals("") && !language.equals("") && !language.equals(""))
        {
            PrefixMap fallback = loadPrefixMap(key, "", "");
            if (fallback == null)
            {
                // No fallback map means no description at all.
                return "";
            }
            description = fallback.getDescription(phonenumber);
        }
        if (description != null)
        {
            return description;
        } else
        {
            return "";
        }
    }
}

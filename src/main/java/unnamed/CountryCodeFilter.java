/*
 * Treats a numeric code as valid exactly when CountryCodeRegions.regionsFor returns a non-null
 * result for it, through one shared instance.
 */
package unnamed;

final class CountryCodeFilter
    implements EnumValidator
{
    static final EnumValidator INSTANCE = new CountryCodeFilter();

    private CountryCodeFilter()
    {
    }

    @Override
    public final boolean isValid(int i)
    {
        return CountryCodeRegions.regionsFor(i) != null;
    }

}

package unnamed;

/**
 * Lookup interface that RttInfoDialogFragment fetches through ComponentLocator to get the
 * SortOrderProvider it uses for caller names.
 */
public interface RttInfoComponentProvider 
{
  SortOrderProvider getRttComponent();
}

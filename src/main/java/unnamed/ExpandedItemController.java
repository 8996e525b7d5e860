/*
 * Operations to query, clear, expand and collapse the list's expanded row.
 */
package unnamed;

public interface ExpandedItemController
{
    LastExpandedItemInfo getLastExpandedItemInfo();

    void clearExpandedItem();

    void expandItem(int arg1);

    void collapseItem(int arg1);
}

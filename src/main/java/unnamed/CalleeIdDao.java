/*
 * Stores, fetches and deletes callee ID rows keyed by call creation time.
 */
package unnamed;

import java.util.List;

public interface CalleeIdDao {
      List getCalleeIdData(List list);

      void insert(CalleeIdData data);

      int delete(List list);
}

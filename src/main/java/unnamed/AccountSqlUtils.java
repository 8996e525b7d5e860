/*
 * Maps small int codes to flag values and builds account exclusion queries.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class AccountSqlUtils {
	/**
	 * Maps 0 to 1, 1 to 2 and anything else to 0; toNetworkFlag below uses the same table.
	 */
	public static int toPlatformFlag(final int n) {
		if (n != 0) {
			if (n != 1) {
				return 0;
			}
			return 2;
		}
		return 1;
	}

	public static int toNetworkFlag(final int n) {
		if (n != 0) {
			if (n != 1) {
				return 0;
			}
			return 2;
		}
		return 1;
	}

	public static SqlQuery buildAccountNotInClause(final String sql, final Collection collection) {
		final Iterator<String> iterator = collection.iterator();
		final SqlBuilder of = SqlBuilder.of(sql);
		// An empty collection leaves sql as is; two accounts append "account NOT IN(?, ?)" and
		// bind both in iteration order.
		if (iterator.hasNext()) {
			of.append("account");
			of.append(" NOT IN(?");
			of.bindArg(iterator.next());
			while (iterator.hasNext()) {
				of.append(", ?");
				of.bindArg(iterator.next());
			}
			of.append(")");
		}
		return of.build();
	}
}

/*
 * Injector interface that DialerSelfCheckServiceBase uses in onCreate to fill in a
 * DialerSelfCheckService.
 */
package unnamed;

import com.android.dialer.selfcheck.service.DialerSelfCheckService;

public interface SelfCheckServiceComponent {

    void inject(DialerSelfCheckService service);
}

package unnamed;

import com.android.dialer.simulator.service.SimulatorService;

/** Injects the simulator service's fields. */
public interface SimulatorServiceInjector {
  void injectSimulatorService(SimulatorService service);
}

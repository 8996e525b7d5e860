package com.android.dialer.simulator.impl;

/** SKELETON tail2 */
public class SimulatorConnectionService {
}

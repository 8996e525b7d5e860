package com.android.dialer.simulator.service;

/** SKELETON tail2 */
public class SimulatorService {
}

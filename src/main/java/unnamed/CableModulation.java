/*
 * Cable QAM modulation orders from 16 to 256, plus an invalid marker.
 */
package unnamed;

public enum CableModulation {
    E_CAB_QAM16,
    E_CAB_QAM32,
    E_CAB_QAM64,
    E_CAB_QAM128,
    E_CAB_QAM256,
    E_CAB_INVALID
}

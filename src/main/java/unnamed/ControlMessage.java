package unnamed;

/** A command ESMC returns with a heartbeat answer (its fields are not read here). */
public class ControlMessage {
}

package unnamed;

/** What ESMC assigned to the board (its fields are not read here). */
public class AssignResult {
}

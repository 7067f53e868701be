package unnamed;

/** A file ESMC keeps for the board (its fields are not read here). */
public class FileMetadata {
}

package unnamed;

/** One entry of a ValidationResult; nothing reads its content. */
public class Item {
}

package unnamed;

import java.util.List;

public class ValidationResult
{
    /**
     * Boxed, so it can be null; check before unboxing.
     */
    @gt("valid")
    public Boolean valid;

    @gt("value")
    public List<Item> value;
}

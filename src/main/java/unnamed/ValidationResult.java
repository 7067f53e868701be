/*
 * Gson fills valid and value from the JSON keys of the same names; a missing key leaves null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidationResult
{
    @SerializedName("valid")
    public Boolean valid;

    @SerializedName("value")
    public List<Item> value;
}

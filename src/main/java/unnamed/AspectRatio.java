/*
 * Wraps an int ratio, returning the shared DEFAULT instance whenever 255 is requested through of
 * and a new object for any other value.
 */
package unnamed;

public class AspectRatio {
    public static final AspectRatio DEFAULT = new AspectRatio(255);

    private int value;

    private AspectRatio(int ratio) {
        value = ratio;
    }

    public static AspectRatio of(int ratio) {
        if (ratio == DEFAULT.value) {
            return DEFAULT;
        }
        return new AspectRatio(ratio);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "AspectRatio{" +
                "value=" + value +
                '}';
    }
}

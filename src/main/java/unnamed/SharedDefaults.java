/*
 * Declares a final BaseObject subclass, uninstantiable outside itself, without members.
 */
package unnamed;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"ew0", "fw0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SharedDefaults extends BaseObject {

	private SharedDefaults() {}
}

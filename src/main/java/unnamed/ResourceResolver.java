/*
 * Maps a relative path string to a wo1 through its single resolve method.
 */
package unnamed;

public interface ResourceResolver {

    wo1 resolve(String relativePath);
}

/*
 * Contract for producing a PlaylistContext, which can fail with I/O, protocol or timeout
 * exceptions.
 */
package unnamed;

import java.io.IOException;

interface Fetcher {
    PlaylistContext fetch() throws IOException, ProtocolException2, TimeoutException;

    boolean isAvailable();
}

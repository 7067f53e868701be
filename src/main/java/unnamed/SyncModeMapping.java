/*
 * Translates each Kotlin LazyThreadSafetyMode ordinal into a fixed case number, so a switch over
 * the mode does not depend on the enum's declaration order.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class SyncModeMapping {
    // Switch case index for each LazyThreadSafetyMode constant
    public static final int[] $SwitchMap$unnamed$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        // Numbering starts at 1 because array slots left unset stay 0, and a switch can treat 0 as
        // no match.
        $SwitchMap$unnamed$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$unnamed$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$unnamed$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}

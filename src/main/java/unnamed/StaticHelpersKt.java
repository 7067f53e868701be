/*
 * Final, non-instantiable class adding nothing beyond what it inherits from wf1.
 */
package unnamed;

@qv0(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 4,
   d1 = {"vf1", "wf1"},
   d2 = {}
)
public final class StaticHelpersKt extends wf1 {
   private StaticHelpersKt() {
   }
}

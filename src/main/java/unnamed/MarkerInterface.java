/*
 * Declares a memberless package-private interface marked with MarkerAnnotation.
 */
package unnamed;

@MarkerAnnotation
interface MarkerInterface {
}

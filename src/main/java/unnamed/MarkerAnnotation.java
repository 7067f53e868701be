package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type; it carries no values. */
@Retention(RetentionPolicy.RUNTIME)
@interface MarkerAnnotation {
}

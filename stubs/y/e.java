// Stands in for kotlin.Metadata under its R8 name y.e: the copied classes keep it as a plain
// annotation (the real one would make Kotlin read these Java classes as Kotlin ones).
package y;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    String[] d1() default {};

    String[] d2() default {};

    int[] mv() default {};
}

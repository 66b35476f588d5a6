// Stands in for kotlin.Unit under its R8 name y.l: a is the Unit instance lambdas return.
package y;

public final class l {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

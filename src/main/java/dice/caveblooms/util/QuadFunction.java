/*
 * Functional interface that takes four arguments of types A to D and returns an R.
 */
package dice.caveblooms.util;

public interface QuadFunction<A, B, C, D, R> {
    R apply(A first, B second, C third, D fourth);
}

/*
 * Functional interface that takes six arguments of types A to F and returns a T.
 */
package dice.caveblooms.port;

public interface HexFunction<A, B, C, D, E, F, T> {
    T apply(A first, B second, C third, D fourth, E fifth, F sixth);
}

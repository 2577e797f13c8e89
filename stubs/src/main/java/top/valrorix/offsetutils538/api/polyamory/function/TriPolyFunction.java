// Stand-in for offsetutils538's TriPolyFunction (the maker's utility library can't be had here).
package top.valrorix.offsetutils538.api.polyamory.function;

@FunctionalInterface
public interface TriPolyFunction<A, B, C, R> {
    R apply(A a, B b, C c);
}

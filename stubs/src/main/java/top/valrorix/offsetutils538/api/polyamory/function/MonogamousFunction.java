// Stand-in for offsetutils538's MonogamousFunction (the maker's utility library can't be had here).
package top.valrorix.offsetutils538.api.polyamory.function;

@FunctionalInterface
public interface MonogamousFunction<A, B, R> {
    R apply(A a, B b);
}

// Stand-in for offsetutils538's MonogamousCouple (the maker's utility library can't be had here).
package top.valrorix.offsetutils538.api.polyamory.couple;

public record MonogamousCouple<A, B>(A a, B b) {
    public static <A, B> MonogamousCouple<A, B> of(A a, B b) {
        return new MonogamousCouple<>(a, b);
    }
}

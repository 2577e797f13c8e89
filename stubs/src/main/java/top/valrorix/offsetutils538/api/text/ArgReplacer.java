// Stand-in for offsetutils538's ArgReplacer (the maker's utility library can't be had here).
package top.valrorix.offsetutils538.api.text;

public final class ArgReplacer {
    private ArgReplacer() {}

    /** Replaces each {} with the next argument's string; null prints as null. */
    public static String replaceArgs(String text, Object... args) {
        Object[] values = args == null ? new Object[] {null} : args;
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object value : values) {
            int at = text.indexOf("{}", from);
            if (at < 0) break;
            out.append(text, from, at).append(value);
            from = at + 2;
        }
        return out.append(text.substring(from)).toString();
    }
}

// Stand-in for the placeholder library (not served here): the %key% placeholder format.
package eu.pb4.placeholders.api.parsers;

public final class TagLikeParser {
    private TagLikeParser() {}

    public static final Format PLACEHOLDER = new Format();

    public static final class Format {
        private Format() {}
    }
}

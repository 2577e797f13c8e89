// Stand-in for the placeholder library (not served here).
package eu.pb4.placeholders.api.parsers;

import eu.pb4.placeholders.api.node.TextNode;

@FunctionalInterface
public interface NodeParser {
    TextNode parseNode(String input);
}

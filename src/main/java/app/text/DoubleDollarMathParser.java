/*
 * Inline parser, triggered by '$', that turns the text between a pair of "$$" markers into an
 * InlineMathNode.
 */
package app.text;

import app.task.t_2;
import java.util.regex.Pattern;

public final class DoubleDollarMathParser extends x6.h_2 {

    public static final Pattern DOUBLE_DOLLAR_PATTERN = Pattern.compile("(\\${2})([\\s\\S]+?)\\1");

    @Override
    public final char d() {
        return '$';
    }

    @Override
    public final t_2 b() {
        String matched = a(DOUBLE_DOLLAR_PATTERN);
        if (matched == null) return null;
        InlineMathNode node = new InlineMathNode();
        // Strips the two-character markers, so "$$x+1$$" gives "x+1"; the lazy match stops at the
        // first closing "$$".
        node.text = matched.substring(2, matched.length() - 2);
        return node;
    }
}

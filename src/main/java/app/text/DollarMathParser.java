/*
 * Block parser for math fenced by runs of '$'. a appends each content line to a buffer, d copies
 * the buffer into the MathBlockNode text, and h decides whether the current line closes the block.
 */
package app.text;

public final class DollarMathParser extends e9.a {
    public final MathBlockNode block = new MathBlockNode();
    public final StringBuilder buffer = new StringBuilder();
    public final int delimiterLength;

    public DollarMathParser(int delimiterLength) {
        this.delimiterLength = delimiterLength;
    }

    @Override
    public final void a(CharSequence text) {
        // Every line gets a trailing newline, so the lines "a" and "b" yield "a\nb\n".
        this.buffer.append(text).append('\n');
    }

    @Override
    public final void d() {
        String raw = this.buffer.toString();
        this.block.text = raw;
    }

    @Override
    public final c9.a e() {
        return this.block;
    }

    @Override
    public final z8.a h(z8.g_2 parser) {
        int markerStart = parser.e;
        CharSequence input = parser.a_2;
        int len = input.length();
        if (parser.g < 4) {
            int i = markerStart;
            while (i < len && '$' == input.charAt(i)) i++;
            int count = i - markerStart;
            // A line holding only a run of '$' of the opening length closes the block.
            if (count == this.delimiterLength
                    && n5.f_2.A(' ', markerStart + this.delimiterLength, len, input) == len) {
                return new z8.a(-1, -1, true);
            }
        }
        return z8.a.a(parser.b);
    }
}

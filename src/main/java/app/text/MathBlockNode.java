/*
 * Node holding the raw text that DollarMathParser collects.
 */
package app.text;

public final class MathBlockNode extends c9.e_2 {
    public String text;
}

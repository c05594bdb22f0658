/*
 * Node carrying the text found between "$$" markers.
 */
package app.text;

public final class InlineMathNode extends c9.f_2 {
    public String text;
}

/*
 * Holds one int value, fixed at construction.
 */
package app.text;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

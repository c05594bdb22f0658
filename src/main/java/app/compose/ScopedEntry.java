/*
 * Pairs the callback that the disposers invoke with a released key, and a scope.
 */
package app.compose;

public class ScopedEntry {

  public final m7.c_2 callback;

  public final c1.e_2 scope;

  public ScopedEntry(m7.c_2 callback, c1.e_2 scope) {
    {
      this.callback = callback;

      this.scope = scope;
    }
  }
}

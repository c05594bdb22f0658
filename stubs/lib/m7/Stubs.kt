// Stands for kotlin.jvm.functions.Function0..Function3 (shrunk names a, c_2, e_2, f_2): each extends the real one.
package m7

interface a : () -> Any?

interface c_2 : (Any?) -> Any?

interface e_2 : (Any?, Any?) -> Any?

interface f_2 : (Any?, Any?, Any?) -> Any?

// Stands for okhttp3.Request (the real class).
package r5

typealias a2_2 = okhttp3.Request

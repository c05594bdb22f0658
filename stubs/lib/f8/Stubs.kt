// Stands for okhttp3.HttpUrl (r_2) and okhttp3.Response (y_2), the real classes.
package f8

typealias r_2 = okhttp3.HttpUrl
typealias y_2 = okhttp3.Response

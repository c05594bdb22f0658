// Stand-ins for Hilt's ActivityComponent / ActivityRetainedComponent markers (y5.a, y5.d_2) and
// ActivityRetainedLifecycle (y5.f_2, a plain retained-lifecycle holder).
package y5

interface a

interface d_2

class f_2

// Stand-ins for Hilt's component markers: SingletonComponent (z5.c_2), ActivityRetainedComponent (z5.a),
// ViewModelComponent (z5.e_2).
package z5

interface a

interface c_2

interface e_2

// Stand-in for Hilt's GeneratedComponent marker (shrunk name b6.a).
package b6

interface a

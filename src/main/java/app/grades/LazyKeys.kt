package app.grades

// The item types whose lazy-list keys DispatchLambda kinds 3, 5 and 10 read (`.key`): a map entry, an overview row
// (OverviewProblem, keyed by its problem key as in OverviewListContent) and a grade column.
typealias KeyedEntry = Map.Entry<*, *>

typealias KeyedItem = OverviewProblem

typealias KeyedRecord = GradeColumn

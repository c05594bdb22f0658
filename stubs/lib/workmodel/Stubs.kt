// Stands for androidx.work.impl.model.WorkSpec and the Room query callable of a WorkManager flow (n5.o_2).
package workmodel

typealias WorkSpec = androidx.work.impl.model.WorkSpec
typealias WorkQuery = n5.o_2

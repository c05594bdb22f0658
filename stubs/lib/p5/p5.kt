// Stands for java.util.concurrent.Executor as WorkManager's TaskExecutor hands out its main-thread executor.
package p5

typealias a = java.util.concurrent.Executor

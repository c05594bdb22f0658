// Stands for a merged coroutineScope block (ScopeTask): runs the controller's block in the scope (kind unused).
package tasks

fun ScopeTask(controller: controller.Controller, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    controller.block(this)
}

// Stands for the LaTeX plugin's configuration holder of Markwon ext-latex under an invented name (Holder): the executor
// loads run on (executor) and the theme (theme).
package app.holder

class Holder(@JvmField var executor: Any? = java.util.concurrent.Executors.newCachedThreadPool(), @JvmField var theme: Any? = null)

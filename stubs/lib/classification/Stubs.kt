// Stands for androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl's text-classifier holder: lock, session, and the session it opens with TextClassificationManager.
package classification

import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import sync.MutexImpl

class TextClassifierHolder(val context: Context, val widgetType: String) {
    val mutex = MutexImpl()
    var classifier: TextClassifier? = null

    fun createSession(): TextClassifier {
        val manager = context.getSystemService(TextClassificationManager::class.java)!!
        val session = manager.createTextClassificationSession(
            TextClassificationContext.Builder(context.packageName, widgetType).build(),
        )
        classifier = session
        return session
    }
}

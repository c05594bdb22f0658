/*
 * Calls listDocuments with force plus the current page number and keyword read from Compose state.
 */
package app.grades

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun loadLambda(
    repository: ContentRepository,
    force: Boolean,
    pageState: MutableIntState,
    keywordState: MutableState<String>,
) = repository.listDocuments(force, pageState.intValue, keywordState.value)

package app.grades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.unit.dp
import app.queue.SwitchLambda

/**
 * Home tab 3 (the restart lambda is SessionPanelInvoker kind 0): AccountPanelContent (the account, the
 * current domain, "切换域", the appearance settings and "退出登录"), then the learning overview entry (SwitchLambda 15);
 * "切换域" opens the domain sheet, "退出登录" the sign-out dialog.
 */
@Composable
internal fun SessionPanelScreen(
    session: Session, domain: DomainChoice, account: AccountInfo, viewModel: MonitorViewModel, openOverview: () -> Unit,
) {
    val settings by viewModel.settings.collectAsState(Settings("system", true, true))
    val scope = rememberCoroutineScope { Dispatchers.Main.immediate }
    val sheetVisible = remember { u0.b_2.r(false) }
    val confirmSignOut = remember { u0.b_2.r(false) }
    val overviewEntry = c1.k_2.d(12, SwitchLambda(15, 0), currentComposer)
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AccountPanelContent(
            session, viewModel, domain, { sheetVisible.value = true }, settings, scope, u0.asFunction(confirmSignOut),
        ).invoke(this)
        item {
            Surface(onClick = openOverview, modifier = Modifier.fillMaxWidth()) {
                u0.asFunction<@Composable () -> Unit>(overviewEntry)()
            }
        }
    }
    if (sheetVisible.value == true) DomainSheet(viewModel, domain, sheetVisible)
    if (confirmSignOut.value == true) SignOutDialog(viewModel, confirmSignOut)
}

/**
 * The domain sheet: QuizScreenContent kind 0 ("切换域" and the user's domains, ScreenContentRenderer 1); choosing one closes
 * the sheet and switches to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DomainSheet(viewModel: MonitorViewModel, current: DomainChoice, visible: u0.y0_2) {
    val options by viewModel.availableDomains.collectAsState()
    val content = c1.k_2.d(14, QuizScreenContent(options, viewModel, current, visible), currentComposer)
    ModalBottomSheet(onDismissRequest = { visible.value = false }, content = u0.asFunction(content))
}

/** "退出登录？": its confirm button (RootContentLambda kind 5) closes it and signs out (ActionDispatcher 6). */
@Composable
private fun SignOutDialog(viewModel: MonitorViewModel, visible: u0.y0_2) {
    val title = c1.k_2.d(15, SwitchLambda(16, 0), currentComposer)
    val text = c1.k_2.d(16, SwitchLambda(17, 0), currentComposer)
    val confirm = c1.k_2.d(17, RootContentLambda(viewModel, 5, visible), currentComposer)
    val cancel = c1.k_2.d(18, ContentRenderer(11), currentComposer)
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = u0.asFunction(confirm),
        dismissButton = { TextButton(onClick = { visible.value = false }, content = u0.asFunction(cancel)) },
        title = u0.asFunction(title),
        text = u0.asFunction(text),
    )
}

/** The current domain's row (AccountPanelContent): "当前域", its name and its id. */
@Composable
internal fun DomainSelectorContent(domain: DomainChoice) {
    val name = c1.k_2.d(19, PageItemLambda(domain, 0), currentComposer)
    val id = c1.k_2.d(20, PageItemLambda(domain, 1), currentComposer)
    ListItem(
        headlineContent = u0.asFunction(name),
        overlineContent = { Text("当前域") },
        supportingContent = u0.asFunction(id),
    )
}

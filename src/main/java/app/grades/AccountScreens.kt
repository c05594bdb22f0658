package app.grades

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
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
import androidx.compose.ui.unit.dp
import app.queue.SwitchLambda

/**
 * Home tab 3 (ProgressListContent's rows): the account (tap to refresh it), the current domain (tap for the domain
 * sheet), the appearance settings (ProgressItemContent), the learning overview entry and signing out.
 */
@Composable
internal fun SessionPanelScreen(
    session: Session, domain: DomainChoice, account: AccountInfo, viewModel: MonitorViewModel, openOverview: () -> Unit,
) {
    val settings by viewModel.settings.collectAsState(Settings("system", true, true))
    val scope = rememberCoroutineScope()
    val sheetVisible = remember { u0.b_2.r(false) }
    val confirmSignOut = remember { u0.b_2.r(false) }
    val refresh = remember(viewModel) { viewModel::refreshAccount }
    val appearance = c1.k_2.d(8, ContentRenderer(8), currentComposer)
    val domainName = c1.k_2.d(9, PageItemLambda(domain, 0), currentComposer)
    val domainId = c1.k_2.d(10, PageItemLambda(domain, 1), currentComposer)
    val refreshIcon = c1.k_2.d(11, SwitchLambda(18, 0), currentComposer)
    val overviewEntry = c1.k_2.d(12, SwitchLambda(15, 0), currentComposer)
    val signOutLabel = c1.k_2.d(13, ContentRenderer(9), currentComposer)
    LazyColumn {
        item {
            ListItem(
                headlineContent = { Text(session.name) },
                modifier = Modifier.clickable(onClick = refresh),
                supportingContent = { Text("BPJudge · 2.2.0") },
                trailingContent = u0.asFunction(refreshIcon),
            )
        }
        item {
            ListItem(
                headlineContent = u0.asFunction(domainName),
                modifier = Modifier.clickable { sheetVisible.value = true },
                overlineContent = { Text("当前域") },
                supportingContent = u0.asFunction(domainId),
            )
        }
        item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(appearance))
        item {
            Box(Modifier.padding(horizontal = 16.dp)) { ProgressItemContent(settings, scope, viewModel, 0).Content() }
        }
        item {
            Box(Modifier.padding(horizontal = 16.dp)) { ProgressItemContent(settings, scope, viewModel, 1).Content() }
        }
        item {
            Surface(onClick = openOverview, modifier = Modifier.fillMaxWidth()) {
                u0.asFunction<@Composable () -> Unit>(overviewEntry)()
            }
        }
        item {
            Button(
                onClick = { confirmSignOut.value = true },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = u0.asFunction(signOutLabel),
            )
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
    val options by viewModel.pageFlow.collectAsState()
    val content = c1.k_2.d(14, QuizScreenContent(options, viewModel, current, visible), currentComposer)
    ModalBottomSheet(onDismissRequest = { visible.value = false }, content = u0.asFunction(content))
}

/** "退出登录？": signing out ends the session, clears the cookies and the saved account, back to the sign-in form. */
@Composable
private fun SignOutDialog(viewModel: MonitorViewModel, visible: u0.y0_2) {
    val title = c1.k_2.d(15, SwitchLambda(16, 0), currentComposer)
    val text = c1.k_2.d(16, SwitchLambda(17, 0), currentComposer)
    val confirm = c1.k_2.d(17, ContentRenderer(10), currentComposer)
    val cancel = c1.k_2.d(18, ContentRenderer(11), currentComposer)
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = {
            TextButton(
                onClick = {
                    visible.value = false
                    viewModel.launchInScope { syncLambda(1, viewModel) }
                },
                content = u0.asFunction(confirm),
            )
        },
        dismissButton = { TextButton(onClick = { visible.value = false }, content = u0.asFunction(cancel)) },
        title = u0.asFunction(title),
        text = u0.asFunction(text),
    )
}

/** The current domain's row (ProgressListContent): "当前域", its name and its id. */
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

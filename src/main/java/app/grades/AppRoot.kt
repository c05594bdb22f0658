package app.grades

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The app's theme (RootContentLambda kind 8): MaterialTheme from the saved settings around [content]. */
fun AppTheme(settings: Settings, content: c1.e_2, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { AppTheme(settings) { content(currentComposer, 0) } }

/**
 * The app's root (RootContentLambda kind 3): the home once the signed-in user's domain is loaded, else the sign-in form;
 * its "重新检查登录状态" checks the session again (ActionInvoker kind 0).
 */
fun AppRoot(viewModel: MonitorViewModel, settings: Settings, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) {
        val session by viewModel.user.collectAsState()
        val domain by viewModel.currentDomain.collectAsState()
        val domains by viewModel.availableDomains.collectAsState()
        val ui by viewModel.uiState.collectAsState()
        val current = domain
        if (session.uid > 0 && current != null) {
            HomeScreen(viewModel, session, current, domains, ui, settings, u0.r_2.of(currentComposer), 0)
        } else {
            val submit = remember(viewModel) { DensityAwareBinder(0, viewModel) }
            val recheck = remember(viewModel) { ActionInvoker(0, viewModel) }
            val state = AccountState(ui.loading, ui.loading, ui.error.orEmpty(), ui.needsTotp)
            SignInForm(state, submit, recheck, u0.r_2.of(currentComposer), 0)
        }
    }

/**
 * The home (HomeScreenInvoker kind 0), lowered: the signed-in [session]'s tabs and routes in [domain]. The domain
 * list and the settings are the view model's own flows, which the domain sheet and the account panel read themselves.
 */
fun HomeScreen(
    viewModel: MonitorViewModel, session: Session, domain: DomainChoice, domains: List<*>, ui: MonitorUiState,
    settings: Settings, composer: u0.r_2, changed: Int,
) = u0.runComposable(composer, changed) { HomeScreen(viewModel, session, domain, ui) }

/** Theme mode system / light / dark; system colours (dynamic colour) where the platform has them. */
@Composable
fun AppTheme(settings: Settings, content: @Composable () -> Unit) {
    val dark = when (settings.theme) {
        "light" -> false
        "dark" -> true
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colors = when {
        settings.dynamicColors && Build.VERSION.SDK_INT >= 31 ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colors, content = content)
}

/** Runs a lowered composable lambda (composer, changed) in its own restart group. */
@Composable
private fun Lowered(key: Int, block: Any) {
    c1.k_2.d(key, block, currentComposer)(currentComposer, 0)
}

/**
 * The sign-in form (SignInFormContent), lowered (DelegatingLambda kind 2): account and password, the
 * TOTP switch or code field, the error with its button ([onBack]) and the sign-in button, which hands [onSubmit]
 * (account, password, code).
 */
@Suppress("UNCHECKED_CAST")
fun SignInForm(state: AccountState, onSubmit: Function3<*, *, *, *>, onBack: Function0<*>, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) {
        val account = remember { u0.b_2.r("") }
        val password = remember { u0.b_2.r("") }
        val visible = remember { u0.b_2.r(false) }
        val hasTotp = remember { u0.b_2.r(false) }
        val code = remember { u0.b_2.r("") }
        Lowered(
            7,
            SignInFormContent(
                state, onBack as () -> Unit, onSubmit as (Int, String, Int) -> Unit, account, hasTotp, password, visible, code,
            ),
        )
    }

/** The four home tabs: courses, contests, homework, the account. */
private val tabs = listOf(
    "课程" to u1.g_2(Icons.AutoMirrored.Filled.List),
    "比赛" to u1.g_2(Icons.Filled.Star),
    "作业" to u1.g_2(Icons.Filled.DateRange),
    "我的" to u1.g_2(Icons.Filled.Person),
)

/**
 * The home: the top bar (HomeTopBarContent: the domain's name, which opens the domain sheet, the route's title, back
 * and the loading spinner), the route on top of the back stack (ContentItemLambda kind 0), the tabs as the bottom bar
 * at the root (NavigationBarContent kind 0) or, on a wide window, as a navigation rail (NavigationItemsContent rail mode).
 */
@Composable
private fun HomeScreen(viewModel: MonitorViewModel, session: Session, domain: DomainChoice, ui: MonitorUiState) {
    val stack = remember(session.uid) { i4.f_2().apply { add(MonitorRoute()) } }
    val route = stack.last() as MonitorRoute
    val atRoot = stack.size == 1
    val sheetVisible = remember { u0.b_2.r(false) }
    val navigate = remember(stack) { ListAppender(stack, 0) }
    val select = remember(stack) { ListAppender(stack, 1) }
    val back = remember(stack) { ClearSelectionAction(stack, 0) }
    BackHandler(!atRoot) { back() }
    val state = AccountState(ui.loading, ui.loading, ui.error.orEmpty(), ui.needsTotp)
    BoxWithConstraints {
        val wide = maxWidth >= 600.dp
        Scaffold(
            topBar = u0.asFunction(c1.k_2.d(1, HomeTopBarContent(atRoot, route, sheetVisible, domain, stack, state), currentComposer)),
            bottomBar = u0.asFunction(c1.k_2.d(2, NavigationBarContent(wide, atRoot, tabs, route, select), currentComposer)),
        ) { padding ->
            Row(Modifier.padding(padding).fillMaxSize()) {
                if (wide && atRoot) {
                    NavigationRail(content = u0.asFunction(c1.k_2.d(3, NavigationItemsContent(tabs, route, u0.asFunction(select), 1), currentComposer)))
                }
                Box(Modifier.weight(1f).fillMaxSize()) {
                    val content = c1.k_2.d(4, ContentItemLambda(viewModel, navigate, session, domain, AccountInfo(), 0), currentComposer)
                    u0.asFunction<(Any?, Composer, Int) -> Any?>(content)(route, currentComposer, 0)
                }
            }
        }
    }
    if (sheetVisible.value == true) DomainSheet(viewModel, domain, sheetVisible)
}

package app.grades

import android.os.Build
import androidx.activity.compose.BackHandler
import app.dispatch.StateSetterLambda
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The app's theme (ComposeLambda2 kind 8): MaterialTheme from the saved settings around [content]. */
fun AKTheme(settings: Settings, content: c1.e_2, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { AppTheme(settings) { content(currentComposer, 0) } }

/** The app's root (ComposeLambda2 kind 3): the sign-in screen when signed out, else the home. */
fun AboutContent(viewModel: MonitorViewModel, settings: Settings, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { AppRoot(viewModel) }

/**
 * The home (ProblemPanelRenderer kind 0), lowered: the signed-in [session]'s tabs and routes. The current domain, the
 * domain list, the view model's state and the settings its caller passes are the view model's own flows, which the home
 * and its account panel read themselves.
 */
fun HomeScreen(
    viewModel: MonitorViewModel, session: Session, domain: DomainChoice, domains: List<*>, ui: MonitorUiState,
    settings: Settings, composer: u0.r_2, changed: Int,
) = u0.runComposable(composer, changed) { HomeScreen(viewModel, session) }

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

/** Runs a lowered composable lambda of the first commit (composer, changed) in its own restart group. */
@Composable
private fun Lowered(key: Int, block: Any) {
    c1.k_2.d(key, block, currentComposer)(currentComposer, 0)
}

@Composable
private fun AppRoot(viewModel: MonitorViewModel) {
    val session by viewModel.gradeFlow.collectAsState()
    val ui by viewModel.uiState.collectAsState()
    if (session.uid <= 0) SignInScreen(viewModel, ui) else HomeScreen(viewModel, session)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SignInScreen(viewModel: MonitorViewModel, ui: MonitorUiState) {
    val account = remember { u0.b_2.r("") }
    val password = remember { u0.b_2.r("") }
    val code = remember { u0.b_2.r("") }
    val hidden = remember { u0.b_2.r(true) }
    val hasTotp = remember { u0.b_2.r(false) }
    val submit = remember(viewModel) { DensityAwareBinder(0, viewModel) }
    val state = AccountState(
        loading = ui.loading,
        busy = ui.loading,
        error = ui.error.orEmpty(),
        needsTotp = ui.needsTotp || hasTotp.value == true,
    )
    val error = c1.k_2.d(2, LoginScreenContent(state, 1), currentComposer)
    val button = c1.k_2.d(5, ContentItemLambda(state, submit, account, password, code, 1), currentComposer)
    Column {
        TopAppBar(
            title = { Text("账号登录") },
            actions = u0.asFunction(c1.k_2.d(1, LoginScreenContent(state, 0), currentComposer)),
        )
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(error))
            item {
                OutlinedTextField(
                    account.value as String,
                    { account.value = it },
                    Modifier.fillMaxWidth(),
                    label = { Text("账号") },
                    singleLine = true,
                )
            }
            item {
                OutlinedTextField(
                    password.value as String,
                    { password.value = it },
                    Modifier.fillMaxWidth(),
                    label = { Text("密码") },
                    trailingIcon = { Lowered(3, VisibilityToggleLambda(hidden, 1)) },
                    visualTransformation = if (hidden.value == true) PasswordVisualTransformation() else VisualTransformation.None,
                    singleLine = true,
                )
            }
            if (state.needsTotp) {
                item {
                    OutlinedTextField(
                        code.value as String,
                        u0.asFunction<(String) -> Unit>(StateSetterLambda(code, 7)),
                        Modifier.fillMaxWidth(),
                        label = { Text("动态验证码") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                }
            } else {
                item { Lowered(4, VisibilityToggleLambda(hasTotp, 0)) }
            }
            item(content = u0.asFunction<@Composable LazyItemScope.() -> Unit>(button))
        }
    }
}

/**
 * The first commit's sign-in form (MainScreenContent), lowered (DelegatingLambda kind 2): account and password, the
 * TOTP switch or code field, the error with its button ([onBack]) and the sign-in button, which hands [onSubmit]
 * (account, password, code).
 */
fun SignInForm(state: AccountState, onSubmit: Function3<*, *, *, *>, onBack: Function0<*>, composer: u0.r_2, changed: Int) =
    u0.runComposable(composer, changed) { SignInForm(state, onSubmit, onBack) }

@Suppress("UNCHECKED_CAST")
@Composable
private fun SignInForm(state: AccountState, onSubmit: Function3<*, *, *, *>, onBack: Function0<*>) {
    val account = remember { u0.b_2.r("") }
    val password = remember { u0.b_2.r("") }
    val hidden = remember { u0.b_2.r(true) }
    val hasTotp = remember { u0.b_2.r(false) }
    val code = remember { u0.b_2.r("") }
    Lowered(
        7,
        MainScreenContent(
            state, onBack as () -> Unit, onSubmit as (Int, String, Int) -> Unit, account, hasTotp, password, hidden, code,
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScreen(viewModel: MonitorViewModel, session: Session) {
    val domain by viewModel.statusFlow.collectAsState()
    val stack = remember(session.uid) { u0.b_2.r(listOf(MonitorRoute())) }
    @Suppress("UNCHECKED_CAST")
    val routes = stack.value as List<MonitorRoute>
    val route = routes.last()
    val navigate = remember(stack) { { next: MonitorRoute -> stack.value = routes(stack) + next } }
    BackHandler(routes.size > 1) { stack.value = routes.dropLast(1) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (routes.size > 1) route.title else domain?.name ?: tabs[route.tab].first) },
                navigationIcon = {
                    if (routes.size > 1) {
                        IconButton({ stack.value = routes.dropLast(1) }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
                        }
                    }
                },
            )
        },
        bottomBar = {
            if (routes.size == 1) {
                val select = remember(stack) { { tab: Int -> stack.value = listOf(MonitorRoute(tab = tab)) } }
                val items = c1.k_2.d(6, NavigationItemsContent(tabs, route, select, 0), currentComposer)
                NavigationBar(content = u0.asFunction(items))
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            val current = domain
            if (current == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                val content = c1.k_2.d(7, ContentItemLambda(viewModel, navigate, session, current, AccountInfo(), 0), currentComposer)
                u0.asFunction<(Any?, Composer, Int) -> Any?>(content)(route, currentComposer, 0)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun routes(stack: u0.y0_2) = stack.value as List<MonitorRoute>

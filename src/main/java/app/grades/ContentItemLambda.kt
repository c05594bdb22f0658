/*
 * Draws the content for one item in two modes chosen by kind, and the five constructor fields are
 * cast to different types in each mode. Kind 0 takes a MonitorRoute and picks a screen first by
 * route.kind, then by route.tab for "root". Each screen call sits between composer.Z with its own
 * key and composer.q(false). Nearly every screen gets the view model's repository and the navigate
 * callback. Any other kind draws a single button whose action is a cached DeferredAction. The
 * button is enabled only while both credential fields are non-blank and the account is not busy.
 */
package app.grades

import app.grades.AssignmentScreens.AssignmentCategories
import app.grades.AssignmentScreens.AssignmentPage
import app.grades.AssignmentScreens.CourseDetail
import app.grades.AssignmentScreens.PathContent
import app.grades.AssignmentScreens.PathLoader
import app.grades.AssignmentScreens.RecordsScreen
import app.grades.AssignmentScreens.ResultListScreen
import app.grades.AssignmentScreens.RouteDetails
import app.grades.AssignmentScreens.RouteItems
import app.grades.AssignmentScreens.RouteList
import app.grades.AssignmentScreens.RouteTabs
import app.grades.AssignmentScreens.SessionPanel
import app.grades.AssignmentScreens.StatusTabs
import app.grades.AssignmentScreens.SummaryScreen

/**
 * The fields are typed Any and cast on each call, so building this with values that don't match
 * kind makes invoke throw ClassCastException.
 */
class ContentItemLambda(
    private val state: Any,
    private val callback: Any,
    private val titleState: Any,
    private val subtitleState: Any,
    private val extra: Any,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = state as MonitorViewModel
                val navigate = callback as Function1<MonitorRoute, Unit>
                val session = titleState as Session
                val course = subtitleState as DomainChoice
                val account = extra as AccountInfo
                val route = p1 as MonitorRoute
                val composer = p2 as u0.r_2
                var changed = p3 as Int
                val path = route.path
                val courseId = route.id
                // When bits 1 and 2 (mask 6) are both clear, they are filled from
                // composer.f(route): 4 if it returns true, else 2. For example changed 0 with f
                // true becomes 4.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.f(route)) 4 else 2
                }

                // Q gets bit 0 and whether the bits under mask 19 differ from 18. For example
                // changed 18 passes false as the second argument, while 22 passes true since 22
                // and 19 is 18 only if bit 0 and bit 1 match. When Q returns false, T is called
                // instead of drawing.
                if (composer.Q(changed and 1, (changed and 19) != 18)) {
                    // An unrecognised kind reaches the final branch, which opens and closes a
                    // group with nothing in it.
                    when (route.kind) {
                        "root" -> {
                            composer.Z(1300709183)
                            // Tabs 0 and 1 both show StatusTabs and differ only in the boolean;
                            // tab 2 shows categories, and any other number, including negative
                            // ones, shows SessionPanel.
                            when (route.tab) {
                                0 -> {
                                    composer.Z(-1759155010)
                                    StatusTabs(viewModel.repository, true, navigate, composer, 48)
                                    composer.q(false)
                                }

                                1 -> {
                                    composer.Z(-1759151617)
                                    StatusTabs(viewModel.repository, false, navigate, composer, 48)
                                    composer.q(false)
                                }

                                2 -> {
                                    composer.Z(-1759148197)
                                    AssignmentCategories(
                                        viewModel.repository,
                                        navigate,
                                        composer,
                                        0
                                    )
                                    composer.q(false)
                                }

                                else -> {
                                    composer.Z(-1759142840)
                                    val chooseCourse = composer.f(navigate)
                                    var rememberedValue = composer.L()
                                    // The handler is rebuilt only when f(navigate) is true or the
                                    // cached value is the sentinel u0.n_2.a, so SessionPanel keeps
                                    // getting the same instance across calls otherwise.
                                    if (chooseCourse || rememberedValue === u0.n_2.a) {
                                        rememberedValue =
                                            OverviewActionHandler(0, navigate)
                                        composer.j0(rememberedValue)
                                    }

                                    SessionPanel(
                                        session,
                                        course,
                                        account,
                                        viewModel,
                                        rememberedValue as Function0<Unit>,
                                        composer,
                                        0
                                    )
                                    composer.q(false)
                                }
                            }

                            composer.q(false)
                        }

                        "course-summaries" -> {
                            composer.Z(-1759106769)
                            // The route's id is passed as the course id here and for "assignment".
                            CourseDetail(viewModel.repository, courseId, navigate, composer, 0)
                            composer.q(false)
                        }

                        "assignment" -> {
                            composer.Z(-1759128950)
                            AssignmentPage(viewModel.repository, courseId, composer, 0)
                            composer.q(false)
                        }

                        "problem-overview" -> {
                            composer.Z(-1759132295)
                            RecordsScreen(viewModel.repository, composer, 0)
                            composer.q(false)
                        }

                        "chapter" -> {
                            composer.Z(-1759121660)
                            // Shifting left by 3 and masking with 112 moves the route's bits 1 and
                            // 2 into bits 4 to 6; for example 4 becomes 32 and 6 becomes 48.
                            RouteTabs(viewModel.repository, route, navigate, composer, changed shl 3 and 112)
                            composer.q(false)
                        }

                        "lesson" -> {
                            composer.Z(-1759118109)
                            RouteItems(viewModel.repository, route, navigate, composer, changed shl 3 and 112)
                            composer.q(false)
                        }

                        "contest" -> {
                            composer.Z(-1759114556)
                            RouteDetails(viewModel.repository, route, navigate, composer, changed shl 3 and 112)
                            composer.q(false)
                        }

                        "course" -> {
                            composer.Z(-1759125213)
                            RouteList(viewModel.repository, route, navigate, composer, changed shl 3 and 112)
                            composer.q(false)
                        }

                        "grades" -> {
                            composer.Z(-1759110993)
                            // Here and for "summary" the local path is used; "summary-completion"
                            // reads route.path, which holds the same value.
                            PathContent(viewModel.repository, path, session.uid, composer, 0)
                            composer.q(false)
                        }

                        "summary-completion" -> {
                            composer.Z(-1759096541)
                            PathLoader(viewModel.repository, route.path, session.uid, navigate, composer, 0)
                            composer.q(false)
                        }

                        "summaries" -> {
                            composer.Z(-1759102765)
                            ResultListScreen(
                                viewModel.repository,
                                route,
                                session.uid,
                                navigate,
                                composer,
                                changed shl 3 and 112
                            )
                            composer.q(false)
                        }

                        "summary" -> {
                            composer.Z(-1759084061)
                            SummaryScreen(viewModel.repository, path, composer, 0)
                            composer.q(false)
                        }

                        else -> {
                            composer.Z(1292715988)
                            composer.q(false)
                        }
                    }
                } else {
                    composer.T()
                }

                return Unit
            }

            else -> {
                // In this mode the three state fields are read through their value property, so
                // each must be a u0.y0_2 whose value is a String.
                val content = state as AccountState
                val startSso = callback as Function3<Session, String, String, Unit>
                val email = titleState as u0.y0_2
                val password = subtitleState as u0.y0_2
                val ticket = extra as u0.y0_2
                p1 as v.c_2
                val composer = p2 as u0.r_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // All three conditions must hold; a single blank field or a busy account
                    // disables the button.
                    val isEnabled = (email.value as String).isNotBlank() && (password.value as String).isNotBlank() && !content.busy
                    val modifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.a,
                        48f,
                        0.0f,
                        2
                    )
                    // This Boolean shadows the Int changed above. Only startSso and email are
                    // checked here, so the action is rebuilt when either f call returns true or
                    // the cached value is the sentinel.
                    val changed = composer.f(startSso) or composer.f(email)
                    var rememberedValue = composer.L()
                    if (changed || rememberedValue === u0.n_2.a) {
                        rememberedValue =
                            DeferredAction(startSso, email, password, ticket, 0)
                        composer.j0(rememberedValue)
                    }

                    // The button content is built by LoginScreenContent with the account state.
                    // The same cached action serves as the click handler.
                    q0.s_2.b(
                        rememberedValue as Function0<Unit>,
                        modifier,
                        isEnabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        c1.k_2.d(1143495238, LoginScreenContent(content, 2), composer),
                        composer,
                        805306416,
                        504
                    )
                } else {
                    composer.T()
                }

                return Unit
            }
        }
    }
}

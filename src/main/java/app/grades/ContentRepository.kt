/*
 * Loads and caches the signed-in session, the user's domain list and the selected domain, and
 * turns the site's JSON pages into the app's course, contest, summary, assignment and learning
 * models. Almost every page read goes through request(), which calls toLocalPath() to prefix the
 * selected domain and then drops the response if the account or domain changed while it was in
 * flight. The accountVersion counter is the shared guard: login, logout, a uid change and a domain
 * switch each bump it, and requests compare it before and after awaiting. ensureLogin() and
 * refreshAccount() call the gateway directly because toLocalPath() needs a selected domain, which
 * these two calls are what establish.
 */
package app.grades

import java.time.DateTimeException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.lifecycle.MultiStepCoroutine
import app.dispatch.SuspendBlock
import app.grades.AssignmentScreens.formatScore
import app.grades.AssignmentScreens.formatTime
import app.grades.AssignmentScreens.translateStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Holds all account and domain state as mutable flows and exposes read-only views of them, so only
 * this class's methods can change who is signed in or which domain is active.
 */
class ContentRepository(
    private val gateway: LoginClient,
    private val store: AccountStore,
    private val preferences: ThemeSettingsRepository,
    private val policy: HttpsUrlResolver,
) {
    /**
     * Starts as a default Session, which ensureLogin() treats as signed out when its uid is zero
     * or below.
     */
    private val userState = MutableStateFlow(Session())
    val user: StateFlow<Session> = userState.asStateFlow()
    /**
     * Emptied whenever the uid changes, so a new user never sees the previous user's domains.
     */
    private val domains = MutableStateFlow<List<DomainChoice>>(emptyList())
    val availableDomains: StateFlow<List<DomainChoice>> = domains.asStateFlow()
    /**
     * Null until refreshAccount() picks a domain; toLocalPath() and the assignment calls refuse to
     * run while it is null.
     */
    private val selectedDomain = MutableStateFlow<DomainChoice?>(null)
    val currentDomain: StateFlow<DomainChoice?> = selectedDomain.asStateFlow()
    /**
     * Bumped on every account or domain change; a request captures it before awaiting and throws
     * CancellationException if it moved, so stale responses are never applied.
     */
    private var accountVersion = 0L

    /**
     * The bump comes before sign-in so that requests started under the previous account are
     * discarded when they return.
     */
    suspend fun login(account: String, password: String, code: String) {
        accountVersion += 1
        val session = gateway.signIn(account, password, code, rememberMe = true)
        setUser(session)
        refreshAccount()
    }
    /**
     * The session is cleared only after the gateway logout returns; if that call throws, the local
     * user stays signed in.
     */
    suspend fun logout() {
        gateway.logout()
        accountVersion += 1
        setUser(Session())
    }

    /**
     * The flow is updated only after the IO block returns, so if that block throws, observers keep
     * the previous session.
     */
    suspend fun setUser(session: Session) {
        // Same uid means the domain list and selection survive, e.g. when only the unread count
        // changed.
        if (session.uid != userState.value.uid) {
            accountVersion += 1
            domains.value = emptyList()
            selectedDomain.value = null
        }
        withContext(Dispatchers.IO, SuspendBlock(store, session, null, 3) as suspend CoroutineScope.() -> Unit)
        userState.value = session
    }

    /**
     * Reads /login without a domain prefix, so it works before any domain is selected.
     */
    suspend fun ensureLogin() {
        val requestVersion = accountVersion
        val value = gateway.request("/login", null)
        // A login, logout or domain switch during the call makes this result stale, so it is
        // dropped.
        if (requestVersion != accountVersion) throw CancellationException("Account changed")
        val context = value["UserContext"] as? JsonObject
            ?: throw ProblemLoadException("本站接口返回格式发生变化，请稍后重试。")
        // A blank user name falls back to the guest label.
        setUser(Session(context.int("_id"), context.text("uname").ifBlank { "访客" }, context.int("unreadMsg")))
        // A uid of zero or below counts as signed out: domains are cleared and /home/domain is not
        // fetched.
        if (userState.value.uid <= 0) {
            domains.value = emptyList()
            selectedDomain.value = null
            return
        }
        refreshAccount()
    }

    /**
     * Publishes the locally saved uid and name at once, then confirms the session with the server
     * through ensureLogin().
     */
    suspend fun refreshUser() {
        val saved = withContext(Dispatchers.IO, MultiStepCoroutine(store, null) as suspend CoroutineScope.() -> LocalData)
        userState.value = Session(saved.uid, saved.name)
        ensureLogin()
    }

    /**
     * Fetches the user's domains and picks one, keeping the current selection when it is still in
     * the list.
     */
    suspend fun refreshAccount() {
        val userId = userState.value.uid
        val requestVersion = accountVersion
        val result = gateway.request("/home/domain", null)
        // Both the version and the uid must match their values at the start; either change means
        // the list belongs to another account.
        if (requestVersion != accountVersion || userId != userState.value.uid) {
            throw CancellationException("Account changed")
        }
        val context = result["UserContext"] as? JsonObject
        // If the server reports a different user, that user is adopted and the caller is told the
        // login changed; a response without UserContext passes this check.
        if (context != null && context.int("_id") != userId) {
            setUser(
                Session(
                    uid = context.int("_id"),
                    unread = context.int("unreadMsg"),
                    name = context.text("uname").ifBlank { "访客" },
                )
            )
            throw ProblemLoadException("登录状态已变化，请重新登录。", loggedOut = true)
        }
        // Entries that are not objects or have a blank _id are skipped; a blank name shows the id,
        // and role and canManage are looked up in maps keyed by that domain id.
        val list = result.array("ddocs").mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            val id = obj.text("_id").ifBlank { return@mapNotNull null }
            DomainChoice(
                id = id,
                name = obj.text("name").ifBlank { id },
                role = result.`object`("role").text(id),
                canManage = result.`object`("canManage").boolean(id),
            )
        }
        domains.value = list
        // The current selection wins over the saved per-user preference.
        val preferred = selectedDomain.value?.id ?: preferences.getDomainName(userId)
        // Checked again because reading the saved preference suspends, and the account may change
        // meanwhile.
        if (requestVersion != accountVersion || userId != userState.value.uid) {
            throw CancellationException("Account changed")
        }
        // Falls back to the first domain; with an empty list the selection becomes null.
        val selected = list.firstOrNull { it.id == preferred } ?: list.firstOrNull()
        // Bumps the version only when the chosen id really changes, so requests for an unchanged
        // domain stay valid.
        if (selected?.id != selectedDomain.value?.id) accountVersion += 1
        selectedDomain.value = selected
    }

    /** Switches to [domain] and remembers it as the signed-in user's preferred domain. */
    suspend fun selectDomain(domain: DomainChoice) {
        // The bump comes before the new domain is set, so any request started under the old domain
        // is discarded on return.
        accountVersion += 1
        selectedDomain.value = domain
        preferences.saveDomainName(userState.value.uid, domain.id)
    }

    /**
     * Courses and contests share this method; isCourse chooses the route, the array key and the
     * state map.
     */
    suspend fun listDocuments(isCourse: Boolean, page: Int, query: String): LearningPage {
        val route = if (isCourse) "/course" else "/contest"
        // A blank query is left out of the URL because request() skips blank values.
        val result = request(route, mapOf("page" to page.toString(), "q" to query))
        val items = (result[if (isCourse) "cdocs" else "tdocs"] as? JsonArray)
            ?: throw ProblemLoadException("服务器未返回课程或比赛列表。")
        val state = result.`object`(if (isCourse) "cstdict" else "tsdict")
        val rows = items.mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            // Uses docId, falls back to _id, and skips the entry when both are blank.
            val id = obj.text("docId").ifBlank { obj.text("_id") }.ifBlank { return@mapNotNull null }
            val itemState = state.`object`(id)
            LearningItem(
                id = id,
                title = obj.text("title").ifBlank { "未命名" },
                info = if (isCourse) "${obj.int("attend")} 人报名"
                else "${obj.text("rule").uppercase()} · ${formatTime(obj.text("beginAt"))}",
                enrolled = itemState.boolean("enroll") || itemState.boolean("attend") || itemState.int("attend") > 0,
            )
        }
        // The next-page flag compares the page with the returned count: page 2 with a count of 3
        // gives true, page 3 gives false.
        val total = if (isCourse) result.int("cpcount") else result.int("tpcount")
        return LearningPage(page, ArrayList(rows), page < total)
    }

    /**
     * Attendance is true when attend is either a positive number or boolean true.
     */
    suspend fun getContest(id: String): ContestOverview {
        val result = request("/contest/$id", emptyMap())
        val contest = result.`object`("tdoc")
        val status = result.`object`("tsdoc")
        return ContestOverview(
            contest.text("title"),
            contest.text("rule"),
            contest.text("beginAt"),
            contest.text("endAt"),
            status.int("attend") > 0 || status.boolean("attend"),
        )
    }

    suspend fun getCourse(id: String): CourseOverview {
        val result = request("/course/$id", emptyMap())
        val lessons = result.array("csdocs").mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            CourseChapter(
                id = obj.text("docId"),
                title = obj.text("title"),
            )
        }
        return CourseOverview(
            result.`object`("cdoc").text("title"),
            result.boolean("canEdit"),
            result.`object`("cstdoc").boolean("enroll"),
            ArrayList(lessons),
        )
    }

    /**
     * Each lesson keeps only the number of problem ids in its pids array, not the ids themselves.
     */
    suspend fun getCourseSection(id: String, sectionId: String): SubmissionInfo {
        val result = request("/course/$id/s/$sectionId", emptyMap())
        val lessons = result.`object`("csdoc").array("dag").mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            CourseLesson(obj.text("_id"), obj.text("title"), obj.array("pids").size)
        }
        return SubmissionInfo(
            title = result.`object`("csdoc").text("title"),
            canEdit = result.boolean("canEdit"),
            lessons = lessons,
        )
    }

    /**
     * suffix is appended to the section path as given, after the course and section ids.
     */
    suspend fun getProblemStatuses(id: String, sectionId: String, suffix: String): LessonOverview {
        val result = request("/course/$id/s/$sectionId/$suffix", emptyMap())
        val problems = result.array("pids").mapNotNull { item ->
            val key = (item as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
            // A key with no pdict or psdict entry gets an empty object, which makes the id, title
            // and status fallbacks below apply.
            val problem = result.`object`("pdict").`object`(key)
            val status = result.`object`("psdict").`object`(key)
            ProblemProgress(
                problemId = problem.text("pid").ifBlank { "P$key" },
                title = problem.text("title").ifBlank { "题目 $key" },
                score = if (status.isEmpty()) "—" else status.text("score"),
                status = when {
                    // An empty status object means nothing was submitted; the score then shows a
                    // dash.
                    status.isEmpty() -> "未提交"
                    else -> when (status.int("status")) {
                        0 -> "等待评测"
                        1 -> "通过"
                        2 -> "答案错误"
                        3 -> "超时"
                        4 -> "内存超限"
                        5 -> "输出超限"
                        6 -> "运行错误"
                        7 -> "编译错误"
                        20 -> "正在评测"
                        21 -> "编译中"
                        else -> "状态 ${status.int("status")}"
                    }
                },
            )
        }
        return LessonOverview(result.`object`("ssdoc").text("title"), result.boolean("canEdit"), ArrayList(problems))
    }

    /**
     * Only schema version 1 is accepted; any other value, including a missing one, is reported as
     * the endpoint not being enabled.
     */
    suspend fun getCourseSummaries(id: String): CourseSummaries {
        val result = request("/android-monitor/v1/course/$id/summaries", emptyMap())
        if (result.int("schemaVersion") != 1) {
            throw ProblemLoadException("服务器尚未启用原生课程总结接口。")
        }
        val tasks = result.array("tasks").mapNotNull { element ->
            val task = element as? JsonObject ?: return@mapNotNull null
            val own = task.`object`("own")
            // When roster is not an object, all three roster counts stay null rather than zero.
            val roster = task["roster"] as? JsonObject
            SummaryTask(
                id = task.text("taskId"),
                title = task.text("title"),
                section = task.text("targetTitle"),
                requirements = task.text("requirements"),
                deadline = task.text("deadline"),
                minWords = task.int("minWords"),
                submitted = own.boolean("hasSubmit"),
                status = own.text("evaluationStatus").ifBlank { own.text("status") },
                score = formatScore(own.double("score")),
                detailUrl = own.text("detailUrl"),
                submittedCount = roster?.int("submittedEnrolledCount"),
                totalCount = roster?.int("enrolledCount"),
                pendingCount = roster?.int("pendingCount"),
                manageUrl = task.text("manageUrl"),
            )
        }
        return CourseSummaries(result.boolean("canReview"), result.boolean("isEnrolled"), ArrayList(tasks))
    }

    /**
     * The url still passes through request(), so it must resolve to this site and to the current
     * domain.
     */
    suspend fun getPersonalReport(url: String): SummaryPage {
        val result = request(url, emptyMap())
        return ReportMapper.parseReport(result, learning = true, mustSubmit = false)
    }

    suspend fun getSubmissionFeedback(url: String): SummaryDetail {
        val result = request(url, emptyMap())
        val submission = result.`object`("submit")
        // The author is looked up in udict by the submission's uid, falling back to udoc when that
        // entry is empty.
        val user = result.`object`("udict").`object`(submission.text("uid")).ifEmpty { result.`object`("udoc") }
        // A structured evaluation is rendered as Markdown sections; a plain value is used as text,
        // or evaluationFeedback when it is blank.
        val feedback = when (val evaluation = submission["evaluationResult"] as? JsonObject) {
            null -> submission.text("evaluationResult").ifBlank { submission.text("evaluationFeedback") }
            else -> buildList {
                val summary = evaluation.`object`("summary")
                summary.text("overall").trim().takeIf { it.isNotBlank() }?.let {
                    add("### 总评\n\n$it")
                }
                // Strengths and weaknesses become bullet lists; blank or non-string entries are
                // dropped, and a list left empty adds no section.
                listOf("strengths" to "优点", "weaknesses" to "不足").forEach { (key, title) ->
                    val items = summary.array(key).mapNotNull { element ->
                        (element as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotBlank() }
                    }
                    if (items.isNotEmpty()) {
                        add("### $title\n\n" + items.joinToString("\n") { "- $it" })
                    }
                }
                // Headings use the position in the original array, so a skipped entry leaves a
                // gap: if element 0 is not an object, the first heading is numbered 2.
                evaluation.array("suggestions").forEachIndexed { index, element ->
                    val item = element as? JsonObject ?: return@forEachIndexed
                    val lines = mutableListOf<String>()
                    item.text("comment").trim().takeIf { it.isNotBlank() }?.let { lines.add(it) }
                    listOf(
                        "original" to "原文",
                        "suggestion" to "建议改为",
                        "anchor_text" to "位置参考",
                    ).forEach { (key, label) ->
                        item.text(key).trim().takeIf { it.isNotBlank() }?.let {
                            lines.add("**$label：**\n\n$it")
                        }
                    }
                    if (lines.isNotEmpty()) {
                        add("### 建议 ${index + 1}\n\n" + lines.joinToString("\n\n"))
                    }
                }
            }.joinToString("\n\n").ifBlank { submission.text("evaluationFeedback") }
        }
        return SummaryDetail(
            title = submission.text("title").ifBlank {
                result.text("targetTitle").ifBlank { "学习总结" }
            },
            name = user.text("displayName").ifBlank { user.text("uname") },
            content = submission.text("content"),
            wordCount = submission.int("displayWordCount").takeIf { it > 0 }
                ?: submission.int("wordCount"),
            updatedAt = submission.text("updatedAt"),
            status = submission.text("evaluationStatusText").ifBlank {
                translateStatus(submission.text("evaluationStatus"))
            },
            score = formatScore(
                submission.double("evaluationScore") ?: submission.double("score")
            ),
            teacherComment = submission.text("teacherComment").ifBlank { submission.text("comment") },
            feedback = feedback,
            excellent = submission.boolean("excellent"),
        )
    }

    /**
     * The status check runs outside the try below, so a bad status escapes as
     * IllegalArgumentException, not as ProblemLoadException.
     */
    suspend fun listAssignments(status: String, cursor: String): AssignmentPage {
        require(status in setOf("all", "incomplete", "complete"))
        val domain = selectedDomain.value?.id
            ?: throw ProblemLoadException("请先选择一个域。")
        // The page size is fixed at 20, and a blank cursor is dropped from the URL by request().
        val body = request(
            route = "/assignment/api/v1/mine",
            query = mapOf("status" to status, "cursor" to cursor, "limit" to "20"),
        )
        val page = try {
            AssignmentValidator.json.decodeFromJsonElement<AssignmentPage>(body).also { page ->
                if (page.schemaVersion != 1) {
                    throw ProblemLoadException("作业接口版本暂不支持，请更新客户端。")
                }
                page.items.forEach { AssignmentValidator.validateCancelable(it) }
                // Duplicate item ids fail here, e.g. ids a, b, a give 2 distinct for 3 items, and
                // the catch below reports a format error.
                require(page.items.map { it.id }.distinct().size == page.items.size)
            }
        } catch (error: SerializationException) {
            throw ProblemLoadException("作业数据格式暂不支持，请更新客户端或稍后重试。")
        } catch (error: IllegalArgumentException) {
            throw ProblemLoadException("作业数据格式暂不支持，请更新客户端或稍后重试。")
        } catch (error: DateTimeException) {
            throw ProblemLoadException("作业时间格式暂不支持，请稍后重试。")
        }
        // Every item must belong to the selected domain; an empty page passes this check.
        if (!page.items.all { it.domainId == domain }) {
            throw ProblemLoadException("作业所属域不匹配，请刷新后重试。")
        }
        return page
    }

    suspend fun getAssignmentProgress(id: String): AssignmentProgress {
        // Limits the id to letters, digits, underscore and hyphen so it stays a single path
        // segment; the check runs before the try and is not turned into a ProblemLoadException.
        require(id.matches(Regex("[A-Za-z0-9_-]+")))
        val domain = selectedDomain.value?.id
            ?: throw ProblemLoadException("请先选择一个域。")
        val body = request("/assignment/api/v1/$id/progress", emptyMap())
        val progress = try {
            AssignmentValidator.json.decodeFromJsonElement<AssignmentProgress>(body)
                .also { AssignmentValidator.validateCancelable(it) }
        } catch (error: SerializationException) {
            throw ProblemLoadException("作业数据格式暂不支持，请更新客户端或稍后重试。")
        } catch (error: IllegalArgumentException) {
            throw ProblemLoadException("作业数据格式暂不支持，请更新客户端或稍后重试。")
        } catch (error: DateTimeException) {
            throw ProblemLoadException("作业时间格式暂不支持，请稍后重试。")
        }
        // The response must echo the requested id and the selected domain, or it is rejected.
        if (progress.domainId != domain || progress.id != id) {
            throw ProblemLoadException("作业信息不匹配，请刷新后重试。")
        }
        return progress
    }

    suspend fun getNativeResult(path: String): GradeBoard {
        val value = request(path, mapOf("nativeFormat" to "v1"))
        // A schema version other than 1 throws ProblemLoadException from inside the check block.
        check(value.int("schemaVersion") == 1) {
            throw ProblemLoadException("测试机尚未启用原生成绩接口，请刷新后重试。")
        }
        return ReportMapper.json.decodeFromJsonElement<GradeBoard>(value)
    }

    /**
     * Grouped searches send groupName, others send q; a blank value is omitted, and grouped
     * results require submission.
     */
    suspend fun search(path: String, isGrouped: Boolean, page: Int, key: String, groupName: String): SummaryPage {
        return ReportMapper.parseReport(
            request(
                path,
                mapOf(
                    "page" to page.toString(),
                    (if (isGrouped) "groupName" else "q") to (if (isGrouped) groupName else key),
                ),
            ),
            learning = false,
            mustSubmit = isGrouped,
        )
    }

    /**
     * Captures the uid and version before awaiting so the response can be matched to the state it
     * was requested for.
     */
    suspend fun request(route: String, query: Map<String, String>): JsonObject {
        val userId = userState.value.uid
        val requestVersion = accountVersion
        val url = toLocalPath(route).toHttpUrl().newBuilder().apply {
            // setQueryParameter replaces a parameter of the same name already in the route; blank
            // values are skipped, not sent empty.
            query.forEach { (name, value) ->
                if (value.isNotBlank()) setQueryParameter(name, value)
            }
        }.build()
        val result = try {
            gateway.request(url.toString(), null)
        } catch (error: ProblemLoadException) {
            // A logout reported by the server clears the session only if nothing changed since the
            // request began, so a late failure cannot sign out a newer account.
            if (error.loggedOut && requestVersion == accountVersion) setUser(Session())
            throw error
        }
        if (requestVersion != accountVersion || userId != userState.value.uid) {
            throw CancellationException("Monitor context changed")
        }
        val context = result["UserContext"] as? JsonObject
        // A response carrying a different user id switches to that user and fails the call as
        // logged out.
        if (context != null && context.int("_id") != userId) {
            setUser(
                Session(
                    uid = context.int("_id"),
                    unread = context.int("unreadMsg"),
                    name = context.text("uname").ifBlank { "访客" },
                )
            )
            throw ProblemLoadException("登录状态已变化，请重新登录。", loggedOut = true)
        }
        return result
    }

    /**
     * Example: with selected domain abc, a route /course becomes /d/abc/course on the site's
     * origin, /d/abc/x is returned unchanged and /d/other/x is rejected.
     */
    private fun toLocalPath(route: String): String {
        val domain = selectedDomain.value
            ?: throw ProblemLoadException("请先选择一个域。")
        // The domain id is added with addPathSegment, so it is percent-encoded; any path already
        // in the origin comes before /d.
        val domainPath = policy.origin.toHttpUrl().let { base ->
            base.newBuilder().addPathSegment("d").addPathSegment(domain.id)
                .build().encodedPath
        }
        // Routes that do not resolve to the site's own origin are rejected before any prefix is
        // added.
        val absolute = policy.resolveSameOrigin(route)
            ?: throw ProblemLoadException("链接不属于本站。")
        // 已带域前缀的链接必须属于当前域，否则补上当前域前缀。
        val path = if (absolute.encodedPath.startsWith("/d/")) {
            if (!absolute.encodedPath.startsWith("$domainPath/")) {
                throw ProblemLoadException("该链接属于另一个域，请先切换域。")
            }
            return absolute.toString()
        } else {
            domainPath + absolute.encodedPath
        }
        // Only the path is replaced; the scheme, host and any query from the route are kept.
        return absolute.newBuilder().encodedPath(path).build().toString()
    }

    suspend fun getHomeLearning(filters: OverviewFilters, page: Int): ProblemOverview {
        // checkDateRange returns an error message or null; a message stops the call before any
        // network request.
        filters.checkDateRange()?.let { throw ProblemLoadException(it) }
        val result = request(
            "/home/learning",
            mapOf(
                "start" to filters.startDate,
                "end" to filters.endDate,
                "basis" to filters.basis,
                "status" to filters.status,
                "scene" to filters.scene,
                "page" to page.toString(),
            ),
        )
        val learning = result["learning"] as? JsonObject
            ?: throw ProblemLoadException("本站暂未提供做题总览，请稍后重试。")
        val rows = learning["rows"] as? JsonArray
            ?: throw ProblemLoadException("做题总览数据格式发生变化，请稍后重试。")
        // Page must be positive and not past pageCount, e.g. page 3 of 2 fails; this
        // IllegalArgumentException is not wrapped.
        require(
            learning.int("page") > 0 &&
                learning.int("pageCount") >= learning.int("page")
        )
        val totals = learning.`object`("totals")
        val problems = rows.map { element ->
            val obj = requireNotNull(element as? JsonObject)
            require(obj.text("key").isNotBlank() && obj.text("completionLabel").isNotBlank())
            // Only a JSON boolean true hides the result; a hidden row loses its accepted time,
            // scene detail and real label, and its tone becomes neutral.
            val hidden = (obj["resultHidden"] as? JsonPrimitive)?.booleanOrNull == true
            OverviewProblem(
                obj.text("key"),
                obj.text("pid"),
                obj.text("title"),
                obj.int("difficulty").takeIf { it in 1..8 } ?: 0,
                obj.text("difficultyLabel").ifBlank { "暂无评定" },
                (obj["tags"] as? JsonArray).orEmpty()
                    .mapNotNull { (it as? JsonPrimitive)?.content }
                    .distinct(),
                obj.text("firstOpened"),
                if (hidden) "" else obj.text("firstAccepted"),
                if (hidden) "结果暂不可见" else obj.text("completionLabel"),
                if (hidden) "neutral" else obj.text("completionTone"),
                if (hidden) "" else obj.text("sceneDetail"),
                obj.int("submissionCount"),
                ArrayList((obj["events"] as? JsonArray).orEmpty().mapNotNull { event ->
                    val value = event as? JsonObject ?: return@mapNotNull null
                    OverviewEvent(value.text("time"), value.text("label"), value.text("kind"))
                }),
            )
        }
        return ProblemOverview(
            ArrayList(problems),
            learning.int("page"),
            learning.int("pageCount"),
            learning.int("total"),
            totals.int("attempted"),
            totals.int("accepted"),
            totals.int("reviewed"),
        )
    }
}

// Site stand-in: a small HTTP server on 127.0.0.1 that plays the course / online-judge site for the
// app (group.oier.bpjudge) in tests and in the start command. JDK classes only. Every answer is computed
// from data.json (SiteData) and the request: who is signed in (cookie "sid"), the domain, filters,
// search, pages and cursors. Tests: SiteServer.start(0) -> origin(), port(), stop(), requests(pathSuffix);
// Totp.code(secret, t).
// Run alone: java -cp <classes> site.SiteServer 8080
//
// Endpoints (JSON answers all carry "UserContext" {_id, uname, unreadMsg}; _id 0 when signed out).
// Account pages answer a signed-out request with 302 Location /login; a domain the user is not a member
// of answers 302 Location /d/{domain}/domain/join.
//   GET  /login                       UserContext only (LoginClient / ContentRepository.ensureLogin)
//   POST /login   form uname,password,rememberme,redirect,tfa -> sets cookie sid (Path=/), {url}.
//                 Errors (read by LoginClient.throwForResponse, top-level {name, params, message}):
//                 404 UserNotFoundError, 403 VerifyPasswordError, 400 ValidationError params ["2FA"]
//                 (TOTP user without code) or ["2FA","Authn"] (security-key-only user), 403 InvalidTokenError
//                 (wrong TOTP; RFC 6238, one 30 s step either side).
//   GET  /user/tfa?q=uname|mail       {tfa, authn}
//   POST /logout                      ends the session, clears the cookie
//   GET  /home/domain                 {ddocs[{_id,name,role}], role{id:role}, canManage{id:bool}}
//   Under /d/{domain}:
//   GET  /course?page&q               {cdocs[{_id,docId,title,attend}], cstdict{id:{enroll,attend}}, cpcount, page}
//   GET  /contest?page&q              {tdocs[{_id,docId,title,rule,beginAt,endAt,attend}], tsdict{id:{attend}}, tpcount, page}
//   GET  /contest/{id}                {tdoc{title,rule,beginAt,endAt,pids}, tsdoc{attend}, pdict, canEdit}
//   GET  /course/{id}                 {cdoc{title}, canEdit, cstdoc{enroll}, csdocs[{docId,title}]}
//   GET  /course/{id}/s/{sid}         {cdoc, csdoc{title, dag[{_id,title,pids}]}, canEdit}
//   GET  /course/{id}/s/{sid}/{unit}  {ssdoc{title}, pids, pdict{pid:{pid,title}}, psdict{pid:{status,score}}, canEdit}
//   GET  /course/{id}/s/{sid}[/{unit}]/scoreboard, /contest/{id}/scoreboard
//        ?nativeFormat=v1             GradeBoard {schemaVersion 1, title, frozen, viewerUid, columns[{key,type,title}],
//                                     students[{uid,name,displayName,rank,total,cells[{key,text,score,state,formal,practice}]}]}
//        otherwise ?page&q|groupName  student search in ReportMapper form (rows, udict, page, pcount, groups)
//   GET  /android-monitor/v1/course/{id}/summaries
//                                     {schemaVersion 1, canReview, isEnrolled, tasks[{taskId,title,targetTitle,requirements,
//                                     deadline,minWords,own{hasSubmit,status,evaluationStatus,score,detailUrl},roster?,manageUrl}]}
//   GET  /android-monitor/v1/summaries/{task}/submissions?page&q|groupName   report: submitted rows (ReportMapper)
//   GET  /android-monitor/v1/summaries/{task}/completion?page&q|groupName    report: every participant with hasSubmit
//   GET  /android-monitor/v1/summaries/{task}/submissions/{uid}              {submit{...,evaluationResult}, udict, udoc, targetTitle}
//   GET  /contest-summary?tid=&page&q|groupName                               report of the contest's summary task
//   GET  /assignment/api/v1/mine?status=all|incomplete|complete&cursor&limit  {schemaVersion 1, items[AssignmentProgress], nextCursor}
//   GET  /assignment/api/v1/{id}/progress                                     AssignmentProgress (states: not_started,
//                                     in_progress, completed, pending; deadlineState: open, due_soon, passed)
//   GET  /home/learning?start&end&basis=submit|opened|accepted&status=all|accepted|attempted|opened
//                       &scene=all|course|contest|practice&page   {learning{rows, page, pageCount, total, totals}}
//   GET  /domain/join                 {domainId, joined}
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import static site.SiteData.bool;
import static site.SiteData.ints;
import static site.SiteData.list;
import static site.SiteData.num;
import static site.SiteData.str;

public final class SiteServer {
    public static final String COOKIE = "sid";
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final SiteData data = SiteData.load();
    private final Map<String, long[]> sessions = new ConcurrentHashMap<>(); // sid -> {uid, expiresAtMillis}
    private final Map<String, Integer> hits = new ConcurrentHashMap<>(); // request path -> requests so far
    private final SecureRandom random = new SecureRandom();

    private SiteServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static SiteServer start(int port) throws IOException { return new SiteServer(port); }
    public int port() { return http.getAddress().getPort(); }
    public String origin() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    /** Ends every session, as if they had expired on the site. */
    public void expireSessions() { sessions.clear(); }

    /** How many requests so far had a path ending with [suffix], e.g. "/home/learning". */
    public int requests(String suffix) {
        return hits.entrySet().stream().filter(e -> e.getKey().endsWith(suffix)).mapToInt(Map.Entry::getValue).sum();
    }

    public static void main(String[] args) throws IOException {
        SiteServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("site stand-in listening on " + s.origin());
    }

    // ---- request plumbing ----
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int status; final String name; final List<Object> params; final String location;
        Fail(int status, String name, String message, List<Object> params, String location) {
            super(message); this.status = status; this.name = name; this.params = params; this.location = location;
        }
    }
    static Fail fail(int status, String name, String message, Object... params) {
        return new Fail(status, name, message, List.of(params), null);
    }
    static Fail redirect(String location) { return new Fail(302, "", "", List.of(), location); }

    final class Req {
        final String method;
        final List<String> seg = new ArrayList<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final List<String> cookies = new ArrayList<>();
        String sid;
        int uid;
        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) seg.add(decode(s));
            query = parseForm(ex.getRequestURI().getRawQuery());
            form = "POST".equals(method) ? parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
            for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String c : h.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) sid = kv[1];
                }
            }
            long[] s = sid == null ? null : sessions.get(sid);
            if (s != null && s[1] < System.currentTimeMillis()) { sessions.remove(sid); s = null; }
            uid = s == null ? 0 : (int) s[0];
        }
        String q(String k) { return query.getOrDefault(k, "").trim(); }
        int page() {
            String p = q("page");
            try { return p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p)); }
            catch (NumberFormatException e) { throw fail(400, "ValidationError", "页码无效。", "page"); }
        }
        void requireUser() { if (uid <= 0) throw redirect("/login"); }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            m.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        hits.merge(ex.getRequestURI().getRawPath(), 1, Integer::sum);
        try {
            int status = 200;
            Map<String, Object> body;
            Req r = null;
            try {
                r = new Req(ex);
                body = route(r);
            } catch (Fail f) {
                if (f.location != null) {
                    ex.getResponseHeaders().add("Location", f.location);
                    ex.sendResponseHeaders(302, -1);
                    return;
                }
                status = f.status;
                body = Json.obj("error", Json.obj("name", f.name, "message", f.getMessage(), "params", f.params),
                        "name", f.name, "message", f.getMessage(), "params", f.params);
            } catch (RuntimeException e) {
                status = 500;
                body = Json.obj("error", Json.obj("name", "InternalError", "message", String.valueOf(e)));
            }
            body.put("UserContext", userContext(r == null ? 0 : r.uid));
            if (r != null) for (String c : r.cookies) ex.getResponseHeaders().add("Set-Cookie", c);
            byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        } finally {
            ex.close();
        }
    }

    Map<String, Object> userContext(int uid) {
        Map<String, Object> u = uid > 0 ? data.user(uid) : null;
        if (u == null) return Json.obj("_id", 0, "uname", "Guest", "unreadMsg", 0);
        return Json.obj("_id", uid, "uname", str(u, "uname"), "displayName", data.displayName(uid), "unreadMsg", num(u, "unreadMsg"));
    }

    private Map<String, Object> route(Req r) {
        List<String> s = r.seg;
        String first = s.isEmpty() ? "" : s.get(0);
        boolean post = "POST".equals(r.method);
        if (s.isEmpty()) return Json.obj("name", "site stand-in");
        if (first.equals("login") && s.size() == 1) return post ? login(r) : Json.obj();
        if (first.equals("logout") && s.size() == 1 && post) return logout(r);
        if (first.equals("user") && s.size() == 2 && s.get(1).equals("tfa")) return tfaStatus(r);
        if (first.equals("home") && s.size() == 2 && s.get(1).equals("domain")) { r.requireUser(); return domains(r); }
        if (first.equals("d") && s.size() >= 2) return inDomain(r, s.get(1), s.subList(2, s.size()));
        throw fail(404, "NotFoundError", "内容不存在。", String.join("/", s));
    }

    // ---- account ----
    private Map<String, Object> login(Req r) {
        String uname = r.form.getOrDefault("uname", "").trim();
        String password = r.form.getOrDefault("password", "");
        String tfa = r.form.getOrDefault("tfa", "").trim();
        if (uname.isEmpty()) throw fail(400, "ValidationError", "请输入用户名。", "uname");
        if (password.isEmpty()) throw fail(400, "ValidationError", "请输入密码。", "password");
        Map<String, Object> u = data.userByName(uname);
        if (u == null) throw fail(404, "UserNotFoundError", "用户不存在。", uname);
        if (!str(u, "password").equals(password)) throw fail(403, "VerifyPasswordError", "密码错误。");
        String secret = str(u, "totpSecret", null);
        boolean keys = num(u, "securityKeys") > 0;
        if (secret == null && keys) throw fail(400, "ValidationError", "需要二步验证。", "2FA", "Authn");
        if (secret != null) {
            if (tfa.isEmpty()) throw fail(400, "ValidationError", "需要二步验证。", "2FA");
            if (!Totp.verify(secret, tfa, System.currentTimeMillis() / 1000L)) throw fail(403, "InvalidTokenError", "验证码无效。", "2FA");
        }
        String remember = r.form.getOrDefault("rememberme", "");
        long maxAge = remember.equals("true") || remember.equals("on") || remember.equals("1") ? 30L * 86400 : 3L * 3600;
        byte[] b = new byte[24];
        random.nextBytes(b);
        String sid = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        sessions.put(sid, new long[] {num(u, "_id"), System.currentTimeMillis() + maxAge * 1000});
        r.uid = num(u, "_id");
        r.cookies.add(COOKIE + "=" + sid + "; Path=/; Max-Age=" + maxAge + "; HttpOnly; SameSite=Lax");
        String redirect = r.form.getOrDefault("redirect", "/");
        return Json.obj("url", redirect.startsWith("/") && !redirect.startsWith("//") ? redirect : "/");
    }

    private Map<String, Object> logout(Req r) {
        if (r.sid != null) sessions.remove(r.sid);
        r.uid = 0;
        r.cookies.add(COOKIE + "=; Path=/; Max-Age=0; HttpOnly; SameSite=Lax");
        return Json.obj("url", "/");
    }

    private Map<String, Object> tfaStatus(Req r) {
        Map<String, Object> u = data.userByName(r.q("q"));
        return Json.obj("tfa", u != null && u.get("totpSecret") != null, "authn", u != null && num(u, "securityKeys") > 0);
    }

    private Map<String, Object> domains(Req r) {
        List<Object> ddocs = new ArrayList<>();
        Map<String, Object> role = new LinkedHashMap<>(), manage = new LinkedHashMap<>();
        for (Map<String, Object> d : data.domains()) {
            String id = str(d, "_id");
            String rl = data.role(id, r.uid);
            if (rl == null) continue;
            ddocs.add(Json.obj("_id", id, "name", str(d, "name"), "role", rl));
            role.put(id, rl);
            manage.put(id, data.canManage(id, r.uid));
        }
        return Json.obj("ddocs", ddocs, "role", role, "canManage", manage);
    }

    // ---- /d/{domain}/... ----
    private Map<String, Object> inDomain(Req r, String d, List<String> s) {
        if (data.domain(d) == null) throw fail(404, "DomainNotFoundError", "域不存在。", d);
        r.requireUser();
        String path = String.join("/", s);
        if (path.equals("domain/join")) return Json.obj("domainId", d, "joined", data.role(d, r.uid) != null);
        if (data.role(d, r.uid) == null) throw redirect("/d/" + d + "/domain/join");
        boolean manager = data.canManage(d, r.uid);
        int n = s.size();
        String a = n > 0 ? s.get(0) : "";
        if (a.equals("course") && n == 1) return documents(r, d, true);
        if (a.equals("contest") && n == 1) return documents(r, d, false);
        if (a.equals("contest") && n == 2) return contest(r, d, s.get(1), manager);
        if (a.equals("contest") && n == 3 && s.get(2).equals("scoreboard")) return board(r, d, "contest", s.get(1), null, null, manager);
        if (a.equals("course") && n >= 2) {
            if (n == 2) return course(r, d, s.get(1), manager);
            if (n == 4 && s.get(2).equals("s")) return section(d, s.get(1), s.get(3), manager);
            if (n == 5 && s.get(2).equals("s") && s.get(4).equals("scoreboard")) return board(r, d, "course", s.get(1), s.get(3), null, manager);
            if (n == 5 && s.get(2).equals("s")) return lesson(r, d, s.get(1), s.get(3), s.get(4), manager);
            if (n == 6 && s.get(2).equals("s") && s.get(5).equals("scoreboard")) return board(r, d, "course", s.get(1), s.get(3), s.get(4), manager);
        }
        if (path.equals("contest-summary")) {
            String tid = r.q("tid");
            for (Map<String, Object> t : data.inDomain("summaryTasks", d)) {
                if (str(t, "contest").equals(tid)) return report(r, d, t, false, manager);
            }
            throw fail(404, "NotFoundError", "该比赛没有学习总结任务。", tid);
        }
        if (n == 5 && path.startsWith("android-monitor/v1/course/") && s.get(4).equals("summaries")) return courseSummaries(r, d, s.get(3), manager);
        if (n >= 5 && path.startsWith("android-monitor/v1/summaries/")) {
            Map<String, Object> t = data.find("summaryTasks", d, s.get(3));
            if (t == null) throw fail(404, "NotFoundError", "学习总结任务不存在。", s.get(3));
            if (n == 5 && s.get(4).equals("submissions")) return report(r, d, t, false, manager);
            if (n == 5 && s.get(4).equals("completion")) return report(r, d, t, true, manager);
            if (n == 6 && s.get(4).equals("submissions")) return submissionDetail(r, d, t, s.get(5), manager);
        }
        if (n == 4 && path.startsWith("assignment/api/v1/") && s.get(3).equals("mine")) return assignments(r, d);
        if (n == 5 && path.startsWith("assignment/api/v1/") && s.get(4).equals("progress")) {
            Map<String, Object> hw = data.find("assignments", d, s.get(3));
            if (hw == null || !(data.assignedTo(hw, r.uid) || manager)) throw fail(404, "NotFoundError", "作业不存在。", s.get(3));
            return data.assignmentProgress(hw, r.uid);
        }
        if (path.equals("home/learning")) return learning(r, d);
        throw fail(404, "NotFoundError", "内容不存在。", path);
    }

    private <T> List<T> pageOf(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
    private static int pageCount(int total, int size) { return Math.max(1, (total + size - 1) / size); }
    private static boolean matches(String text, String q) { return q.isEmpty() || text.toLowerCase().contains(q.toLowerCase()); }

    private Map<String, Object> documents(Req r, String d, boolean isCourse) {
        String q = r.q("q");
        List<Map<String, Object>> all = data.inDomain(isCourse ? "courses" : "contests", d).stream()
                .filter(x -> matches(str(x, "title"), q) || str(x, "_id").equals(q)).collect(Collectors.toList());
        if (!isCourse) all.sort(Comparator.comparing((Map<String, Object> x) -> data.at(str(x, "beginAt"))).reversed());
        int size = data.pageSize(isCourse ? "course" : "contest");
        int page = r.page();
        List<Object> docs = new ArrayList<>();
        Map<String, Object> state = new LinkedHashMap<>();
        for (Map<String, Object> x : pageOf(all, page, size)) {
            String id = str(x, "_id");
            List<Integer> people = ints(x, isCourse ? "students" : "attendees");
            Map<String, Object> doc = Json.obj("_id", id, "docId", id, "title", str(x, "title"), "attend", people.size());
            if (!isCourse) {
                doc.put("rule", str(x, "rule"));
                doc.put("beginAt", data.iso(str(x, "beginAt")));
                doc.put("endAt", data.iso(str(x, "endAt")));
            }
            docs.add(doc);
            if (people.contains(r.uid)) state.put(id, isCourse ? Json.obj("enroll", true, "attend", 1) : Json.obj("attend", 1));
        }
        return isCourse
                ? Json.obj("cdocs", docs, "cstdict", state, "cpcount", pageCount(all.size(), size), "page", page, "q", q)
                : Json.obj("tdocs", docs, "tsdict", state, "tpcount", pageCount(all.size(), size), "page", page, "q", q);
    }

    private Map<String, Object> contestDoc(String d, String id) {
        Map<String, Object> c = data.find("contests", d, id);
        if (c == null) throw fail(404, "ContestNotFoundError", "比赛不存在。", id);
        return c;
    }
    private Map<String, Object> courseDoc(String d, String id) {
        Map<String, Object> c = data.find("courses", d, id);
        if (c == null) throw fail(404, "NotFoundError", "课程不存在。", id);
        return c;
    }
    private static Map<String, Object> sectionDoc(Map<String, Object> course, String sid) {
        Map<String, Object> s = SiteData.child(course, "sections", sid);
        if (s == null) throw fail(404, "NotFoundError", "章节不存在。", sid);
        return s;
    }
    private Map<String, Object> pdict(List<Integer> pids) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int pid : pids) {
            Map<String, Object> p = data.problem(pid);
            m.put(String.valueOf(pid), Json.obj("docId", pid, "pid", str(p, "pid"), "title", str(p, "title"), "difficulty", num(p, "difficulty")));
        }
        return m;
    }

    private Map<String, Object> contest(Req r, String d, String id, boolean manager) {
        Map<String, Object> c = contestDoc(d, id);
        boolean attend = ints(c, "attendees").contains(r.uid);
        Map<String, Object> tdoc = Json.obj("_id", id, "docId", id, "title", str(c, "title"), "rule", str(c, "rule"),
                "beginAt", data.iso(str(c, "beginAt")), "endAt", data.iso(str(c, "endAt")),
                "attend", ints(c, "attendees").size(), "pids", ints(c, "pids"));
        return Json.obj("tdoc", tdoc, "tsdoc", Json.obj("attend", attend ? 1 : 0), "pdict", pdict(ints(c, "pids")), "canEdit", manager);
    }

    private Map<String, Object> course(Req r, String d, String id, boolean manager) {
        Map<String, Object> c = courseDoc(d, id);
        List<Object> sections = new ArrayList<>();
        for (Map<String, Object> s : list(c, "sections")) {
            sections.add(Json.obj("_id", str(s, "_id"), "docId", str(s, "_id"), "title", str(s, "title")));
        }
        return Json.obj("cdoc", Json.obj("_id", id, "docId", id, "title", str(c, "title")), "canEdit", manager,
                "cstdoc", Json.obj("enroll", ints(c, "students").contains(r.uid)), "csdocs", sections);
    }

    private Map<String, Object> section(String d, String id, String sid, boolean manager) {
        Map<String, Object> c = courseDoc(d, id);
        Map<String, Object> s = sectionDoc(c, sid);
        List<Object> dag = new ArrayList<>();
        for (Map<String, Object> u : list(s, "units")) dag.add(Json.obj("_id", str(u, "_id"), "title", str(u, "title"), "pids", ints(u, "pids")));
        return Json.obj("cdoc", Json.obj("_id", id, "docId", id, "title", str(c, "title")),
                "csdoc", Json.obj("_id", sid, "docId", sid, "title", str(s, "title"), "dag", dag), "canEdit", manager);
    }

    private Map<String, Object> lesson(Req r, String d, String id, String sid, String unitId, boolean manager) {
        Map<String, Object> c = courseDoc(d, id);
        Map<String, Object> s = sectionDoc(c, sid);
        Map<String, Object> unit = SiteData.child(s, "units", unitId);
        if (unit == null) throw fail(404, "NotFoundError", "小节不存在。", unitId);
        List<Integer> pids = ints(unit, "pids");
        Map<String, Object> psdict = new LinkedHashMap<>();
        for (int pid : pids) {
            Map<String, Object> rec = data.best(r.uid, pid, null, null);
            if (rec != null) psdict.put(String.valueOf(pid), Json.obj("status", num(rec, "status"), "score", num(rec, "score")));
        }
        return Json.obj("cdoc", Json.obj("_id", id, "title", str(c, "title")), "csdoc", Json.obj("_id", sid, "title", str(s, "title")),
                "ssdoc", Json.obj("_id", unitId, "title", str(unit, "title")), "pids", pids, "pdict", pdict(pids),
                "psdict", psdict, "canEdit", manager);
    }

    // ---- grade boards ----
    private Map<String, Object> board(Req r, String d, String kind, String id, String sid, String unitId, boolean manager) {
        String title;
        List<Integer> pids, people;
        String contestId = null;
        boolean acm = false, frozen = false;
        if (kind.equals("contest")) {
            Map<String, Object> c = contestDoc(d, id);
            contestId = id;
            title = str(c, "title") + " 成绩表";
            pids = ints(c, "pids");
            people = ints(c, "attendees");
            acm = str(c, "rule").equals("acm");
            frozen = bool(c, "frozen") && data.now().isBefore(data.at(str(c, "endAt")));
        } else {
            Map<String, Object> c = courseDoc(d, id);
            Map<String, Object> s = sectionDoc(c, sid);
            people = ints(c, "students");
            if (!manager && !people.contains(r.uid)) throw fail(403, "PermissionError", "当前账号没有访问权限。");
            title = str(c, "title") + " · " + str(s, "title");
            if (unitId != null) {
                Map<String, Object> unit = SiteData.child(s, "units", unitId);
                if (unit == null) throw fail(404, "NotFoundError", "小节不存在。", unitId);
                title += " · " + str(unit, "title");
                pids = ints(unit, "pids");
            } else {
                pids = SiteData.sectionPids(s);
            }
            title += " 成绩表";
        }
        List<Object> columns = new ArrayList<>();
        for (int pid : pids) {
            Map<String, Object> p = data.problem(pid);
            columns.add(Json.obj("key", String.valueOf(pid), "type", "problem", "title", str(p, "pid") + " " + str(p, "title")));
        }
        List<Map<String, Object>> students = new ArrayList<>();
        for (int uid : people) {
            List<Object> cells = new ArrayList<>();
            double total = 0;
            boolean any = false;
            for (int pid : pids) {
                String key = String.valueOf(pid);
                Map<String, Object> cell;
                if (contestId == null) {
                    Map<String, Object> rec = data.best(uid, pid, null, null);
                    cell = SiteData.cell(key, rec, false);
                    total += SiteData.score(rec);
                    any |= rec != null;
                } else {
                    Map<String, Object> formal = data.best(uid, pid, contestId, "formal");
                    Map<String, Object> practice = data.best(uid, pid, contestId, "practice");
                    cell = SiteData.cell(key, formal, acm);
                    cell.put("formal", formal == null ? null : strip(SiteData.cell(key, formal, acm)));
                    cell.put("practice", practice == null ? null : strip(SiteData.cell(key, practice, acm)));
                    total += acm ? (SiteData.accepted(formal) ? 1 : 0) : SiteData.score(formal);
                    any |= formal != null || practice != null;
                }
                cells.add(cell);
            }
            Map<String, Object> u = data.user(uid);
            students.add(Json.obj("uid", uid, "name", str(u, "uname"), "displayName", data.displayName(uid),
                    "rank", "", "total", fmt(total), "cells", cells, "_total", total, "_any", any));
        }
        students.sort(Comparator.comparing((Map<String, Object> x) -> -(double) x.get("_total")).thenComparing(x -> num(x, "uid")));
        for (int k = 0; k < students.size(); k++) {
            Map<String, Object> st = students.get(k);
            boolean tie = k > 0 && (double) students.get(k - 1).get("_total") == (double) st.get("_total");
            st.put("rank", tie ? students.get(k - 1).get("rank") : String.valueOf(k + 1));
        }
        if ("v1".equals(r.q("nativeFormat"))) {
            students.forEach(x -> { x.remove("_total"); x.remove("_any"); });
            return Json.obj("schemaVersion", 1, "title", title, "frozen", frozen, "viewerUid", r.uid, "columns", columns, "students", students);
        }
        // Student search over the board, in the report form that ReportMapper reads.
        List<Map<String, Object>> found = students.stream().filter(x -> visible(num(x, "uid"), r)).collect(Collectors.toList());
        List<Object> rows = new ArrayList<>();
        int size = data.pageSize("report");
        for (Map<String, Object> x : pageOf(found, r.page(), size)) {
            rows.add(Json.obj("uid", num(x, "uid"), "hasSubmit", x.get("_any"), "title", "总分 " + x.get("total") + " · 第 " + x.get("rank") + " 名",
                    "summaryStatusLabel", "第 " + x.get("rank") + " 名", "score", x.get("_total"), "evaluationScore", x.get("_total"),
                    "updatedAt", "", "detailUrl", "", "summaryText", "", "excellent", false));
        }
        return Json.obj("targetTitle", title, "rows", rows, "submits", rows, "udict", udict(found.stream().map(x -> num(x, "uid")).collect(Collectors.toList())),
                "pendingUids", List.of(), "page", r.page(), "pcount", pageCount(found.size(), size), "groups", groups(people));
    }
    private static String fmt(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }
    private static Map<String, Object> strip(Map<String, Object> cell) { cell.remove("key"); return cell; }

    /** Search filters shared by board and summary searches: q (uname, display name or uid) and groupName. */
    private boolean visible(int uid, Req r) {
        Map<String, Object> u = data.user(uid);
        String q = r.q("q"), group = r.q("groupName");
        boolean byQ = q.isEmpty() || matches(str(u, "uname"), q) || matches(data.displayName(uid), q) || String.valueOf(uid).equals(q);
        return byQ && (group.isEmpty() || str(u, "group").equals(group));
    }
    private Map<String, Object> udict(List<Integer> uids) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int uid : uids) m.put(String.valueOf(uid), data.udoc(uid));
        return m;
    }
    private List<Object> groups(List<Integer> people) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (int uid : people) { String g = str(data.user(uid), "group"); if (!g.isEmpty()) names.add(g); }
        return names.stream().sorted().map(g -> (Object) Json.obj("name", g)).collect(Collectors.toList());
    }

    // ---- learning summaries ----
    private String targetTitle(String d, Map<String, Object> task) {
        if (task.containsKey("contest")) return str(contestDoc(d, str(task, "contest")), "title");
        Map<String, Object> c = courseDoc(d, str(task, "course"));
        return str(c, "title") + " · " + str(sectionDoc(c, str(task, "section")), "title");
    }
    private List<Integer> participants(String d, Map<String, Object> task) {
        return task.containsKey("contest") ? ints(contestDoc(d, str(task, "contest")), "attendees") : ints(courseDoc(d, str(task, "course")), "students");
    }
    private static String base(String d, Map<String, Object> task) { return "/d/" + d + "/android-monitor/v1/summaries/" + str(task, "_id"); }

    private Map<String, Object> summaryRow(String d, Map<String, Object> task, int uid, Map<String, Object> sub) {
        if (sub == null) {
            return Json.obj("uid", uid, "hasSubmit", false, "title", "", "evaluationStatus", "", "evaluationStatusText", "未提交",
                    "score", null, "evaluationScore", null, "updatedAt", "", "detailUrl", "", "summaryText", "", "excellent", false);
        }
        String status = str(sub, "evaluationStatus"), content = str(sub, "content");
        return Json.obj("uid", uid, "hasSubmit", true, "title", str(sub, "title"), "evaluationStatus", status,
                "evaluationStatusText", SiteData.statusText(status),
                "summaryStatusLabel", SiteData.statusText(status) + (bool(sub, "excellent") ? " · 优秀" : ""),
                "score", SiteData.dbl(sub, "evaluationScore"), "evaluationScore", SiteData.dbl(sub, "evaluationScore"),
                "updatedAt", data.iso(str(sub, "updatedAt")), "detailUrl", base(d, task) + "/submissions/" + uid,
                "summaryText", content.length() > 60 ? content.substring(0, 60) + "…" : content,
                "wordCount", SiteData.wordCount(content), "excellent", bool(sub, "excellent"));
    }

    /**
     * A task's submissions (completion=false: submitted rows only, searched by q) or every participant with hasSubmit
     * (completion=true).
     */
    private Map<String, Object> report(Req r, String d, Map<String, Object> task, boolean completion, boolean manager) {
        List<Integer> people = participants(d, task);
        if (!manager) people = List.of(r.uid);
        List<Integer> shown = people.stream().filter(uid -> visible(uid, r)).collect(Collectors.toList());
        String taskId = str(task, "_id");
        List<Integer> submitted = shown.stream().filter(uid -> data.submission(taskId, uid) != null).collect(Collectors.toList());
        List<Integer> pending = shown.stream().filter(uid -> data.submission(taskId, uid) == null).collect(Collectors.toList());
        List<Integer> order = new ArrayList<>(submitted);
        order.sort(Comparator.comparing((Integer uid) -> data.at(str(data.submission(taskId, uid), "updatedAt"))).reversed());
        if (completion) order.addAll(pending);
        int size = data.pageSize("report");
        List<Object> rows = new ArrayList<>();
        for (int uid : pageOf(order, r.page(), size)) rows.add(summaryRow(d, task, uid, data.submission(taskId, uid)));
        String title = targetTitle(d, task);
        List<Integer> all = new ArrayList<>(order);
        all.addAll(pending);
        return Json.obj("targetTitle", title, "tdoc", Json.obj("docId", taskId, "title", title), "taskTitle", str(task, "title"),
                "rows", rows, "submits", rows, "pendingUids", pending, "udict", udict(all), "page", r.page(),
                "pcount", pageCount(order.size(), size), "submitCount", submitted.size(), "submittedCount", submitted.size(),
                "pendingCount", pending.size(), "scoreboardUrl", completion ? "" : base(d, task) + "/completion",
                "canReview", manager);
    }

    private Map<String, Object> submissionDetail(Req r, String d, Map<String, Object> task, String uidText, boolean manager) {
        int uid;
        try { uid = Integer.parseInt(uidText); } catch (NumberFormatException e) { throw fail(404, "NotFoundError", "总结不存在。", uidText); }
        if (uid != r.uid && !manager) throw fail(403, "PermissionError", "当前账号没有访问权限。");
        Map<String, Object> sub = data.submission(str(task, "_id"), uid);
        if (sub == null) throw fail(404, "NotFoundError", "总结不存在。", uidText);
        String status = str(sub, "evaluationStatus"), content = str(sub, "content");
        Map<String, Object> submit = Json.obj("_id", str(task, "_id") + "-" + uid, "uid", uid, "title", str(sub, "title"),
                "content", content, "wordCount", SiteData.wordCount(content), "displayWordCount", SiteData.wordCount(content),
                "updatedAt", data.iso(str(sub, "updatedAt")), "evaluationStatus", status, "evaluationStatusText", SiteData.statusText(status),
                "evaluationScore", SiteData.dbl(sub, "evaluationScore"), "score", SiteData.dbl(sub, "evaluationScore"),
                "teacherComment", str(sub, "teacherComment"), "evaluationResult", sub.get("evaluationResult"),
                "evaluationFeedback", status.equals("failed") ? "自动评价失败，请等待教师评价。" : "", "excellent", bool(sub, "excellent"));
        String title = targetTitle(d, task);
        return Json.obj("submit", submit, "udict", udict(List.of(uid)), "udoc", data.udoc(uid), "targetTitle", title,
                "tdoc", Json.obj("docId", str(task, "_id"), "title", title), "rows", List.of(summaryRow(d, task, uid, sub)),
                "page", 1, "pcount", 1);
    }

    private Map<String, Object> courseSummaries(Req r, String d, String id, boolean manager) {
        Map<String, Object> c = courseDoc(d, id);
        List<Integer> students = ints(c, "students");
        List<Object> tasks = new ArrayList<>();
        for (Map<String, Object> t : data.inDomain("summaryTasks", d)) {
            if (!str(t, "course").equals(id)) continue;
            Map<String, Object> sub = data.submission(str(t, "_id"), r.uid);
            String status = str(sub, "evaluationStatus");
            Map<String, Object> own = Json.obj("hasSubmit", sub != null, "status", sub == null ? "unsubmitted" : "submitted",
                    "evaluationStatus", status, "evaluationStatusText", SiteData.statusText(status),
                    "score", SiteData.dbl(sub, "evaluationScore"), "updatedAt", sub == null ? "" : data.iso(str(sub, "updatedAt")),
                    "detailUrl", sub == null ? "" : base(d, t) + "/submissions/" + r.uid);
            Map<String, Object> task = Json.obj("taskId", str(t, "_id"), "title", str(t, "title"), "targetTitle", targetTitle(d, t),
                    "requirements", str(t, "requirements"), "deadline", data.iso(str(t, "deadline")), "minWords", num(t, "minWords"), "own", own);
            if (manager) {
                long done = students.stream().filter(uid -> data.submission(str(t, "_id"), uid) != null).count();
                task.put("roster", Json.obj("enrolledCount", students.size(), "submittedEnrolledCount", done, "pendingCount", students.size() - done));
                task.put("manageUrl", base(d, t) + "/submissions");
            } else {
                task.put("manageUrl", "");
            }
            tasks.add(task);
        }
        return Json.obj("schemaVersion", 1, "course", Json.obj("docId", id, "title", str(c, "title")), "canReview", manager,
                "isEnrolled", students.contains(r.uid), "tasks", tasks);
    }

    // ---- homework ----
    private Map<String, Object> assignments(Req r, String d) {
        String status = r.q("status").isEmpty() ? "all" : r.q("status");
        if (!List.of("all", "incomplete", "complete").contains(status)) throw fail(400, "ValidationError", "状态无效。", "status");
        int limit, offset = 0;
        try { limit = r.q("limit").isEmpty() ? 20 : Integer.parseInt(r.q("limit")); }
        catch (NumberFormatException e) { throw fail(400, "ValidationError", "limit 无效。", "limit"); }
        if (limit < 1 || limit > 100) throw fail(400, "ValidationError", "limit 无效。", "limit");
        limit = Math.min(limit, data.pageSize("assignment"));
        String cursor = r.q("cursor");
        if (!cursor.isEmpty()) {
            try {
                String raw = new String(Base64.getUrlDecoder().decode(cursor), StandardCharsets.UTF_8);
                if (!raw.startsWith(status + ":")) throw new IllegalArgumentException();
                offset = Integer.parseInt(raw.substring(status.length() + 1));
            } catch (IllegalArgumentException e) { throw fail(400, "ValidationError", "cursor 无效。", "cursor"); }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> hw : data.inDomain("assignments", d)) {
            if (!data.assignedTo(hw, r.uid)) continue;
            Map<String, Object> p = data.assignmentProgress(hw, r.uid);
            boolean done = "complete".equals(p.get("state"));
            if (status.equals("all") || status.equals("complete") == done) items.add(p);
        }
        List<Map<String, Object>> page = items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + limit));
        int next = offset + page.size();
        String nextCursor = next < items.size()
                ? Base64.getUrlEncoder().withoutPadding().encodeToString((status + ":" + next).getBytes(StandardCharsets.UTF_8)) : null;
        return Json.obj("schemaVersion", 1, "items", new ArrayList<>(page), "nextCursor", nextCursor);
    }

    // ---- learning overview ----
    private Map<String, Object> learning(Req r, String d) {
        LocalDate start, end;
        try {
            end = r.q("end").isEmpty() ? data.today() : LocalDate.parse(r.q("end"));
            start = r.q("start").isEmpty() ? end.minusDays(29) : LocalDate.parse(r.q("start"));
        } catch (RuntimeException e) { throw fail(400, "ValidationError", "日期格式应为 YYYY-MM-DD。", "start"); }
        if (start.isAfter(end) || ChronoUnit.DAYS.between(start, end) >= 366) throw fail(400, "ValidationError", "日期范围无效。", "start");
        String basis = r.q("basis").isEmpty() ? "submit" : r.q("basis");
        String status = r.q("status").isEmpty() ? "all" : r.q("status");
        String scene = r.q("scene").isEmpty() ? "all" : r.q("scene");
        if (!List.of("submit", "opened", "accepted").contains(basis)) throw fail(400, "ValidationError", "统计依据无效。", "basis");
        if (!List.of("all", "accepted", "attempted", "opened").contains(status)) throw fail(400, "ValidationError", "完成状态无效。", "status");
        if (!List.of("all", "course", "contest", "practice").contains(scene)) throw fail(400, "ValidationError", "场景无效。", "scene");
        List<Map<String, Object>> rows = new ArrayList<>();
        int attempted = 0, accepted = 0, reviewed = 0;
        for (Map<String, Object> row : data.learningRows(d, r.uid)) {
            @SuppressWarnings("unchecked")
            List<Instant> times = basis.equals("submit") ? (List<Instant>) row.get("_times")
                    : row.get(basis.equals("opened") ? "_opened" : "_accepted") == null ? List.of()
                    : List.of((Instant) row.get(basis.equals("opened") ? "_opened" : "_accepted"));
            boolean inRange = times.stream().map(data::dateOf).anyMatch(t -> !t.isBefore(start) && !t.isAfter(end));
            if (!inRange || !(scene.equals("all") || scene.equals(row.get("scene")))) continue;
            if (!(status.equals("all") || status.equals(row.get("_outcome")))) continue;
            if (num(row, "submissionCount") > 0) attempted++;
            if ("accepted".equals(row.get("_outcome"))) accepted++;
            if (Boolean.TRUE.equals(row.get("_reviewed"))) reviewed++;
            rows.add(row);
        }
        int size = data.pageSize("learning");
        int pageCount = pageCount(rows.size(), size);
        int page = Math.min(r.page(), pageCount);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : pageOf(rows, page, size)) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.keySet().removeIf(k -> k.startsWith("_"));
            out.add(copy);
        }
        return Json.obj("learning", Json.obj("rows", out, "page", page, "pageCount", pageCount, "total", rows.size(),
                "totals", Json.obj("attempted", attempted, "accepted", accepted, "reviewed", reviewed),
                "start", start.toString(), "end", end.toString(), "basis", basis, "status", status, "scene", scene));
    }
}

// Site stand-in: the data model behind SiteServer. Loads data.json (classpath first, then the file
// beside the sources) and computes from it what the answers need: users, domains and roles, best
// records, grade-board cells, homework progress (stages, tasks, criteria) and learning-overview rows.
package site;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class SiteData {
    final Map<String, Object> root;
    final ZoneId zone;
    final Clock clock;

    SiteData(Map<String, Object> root, Clock clock) {
        this.root = root;
        this.zone = ZoneId.of(str(root, "timezone", "Asia/Shanghai"));
        this.clock = clock;
    }

    /** Loads data.json; the system property site.now (an ISO instant) pins the clock. */
    static SiteData load() {
        String text;
        try (InputStream in = SiteServer.class.getResourceAsStream("data.json")) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                Path p = Path.of("stubs/site/site/data.json");
                if (!Files.exists(p)) p = Path.of(System.getProperty("site.data", "data.json"));
                text = Files.readString(p, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("site stand-in: data.json not found", e);
        }
        String now = System.getProperty("site.now");
        Clock clock = now == null || now.isBlank() ? Clock.systemUTC() : Clock.fixed(Instant.parse(now), ZoneId.of("UTC"));
        return new SiteData((Map<String, Object>) Json.parse(text), clock);
    }

    // ---- small accessors ----
    static String str(Map<String, Object> m, String k, String def) {
        Object v = m == null ? null : m.get(k);
        return v == null ? def : v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())
                ? String.valueOf(((Number) v).longValue()) : v.toString();
    }
    static String str(Map<String, Object> m, String k) { return str(m, k, ""); }
    static int num(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }
    static Double dbl(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }
    static boolean bool(Map<String, Object> m, String k) { return m != null && Boolean.TRUE.equals(m.get(k)); }
    static List<Map<String, Object>> list(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }
    static List<Integer> ints(Map<String, Object> m, String k) {
        List<Integer> out = new ArrayList<>();
        Object v = m == null ? null : m.get(k);
        if (v instanceof List) for (Object o : (List<Object>) v) out.add(((Number) o).intValue());
        return out;
    }
    static Map<String, Object> map(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }
    int pageSize(String kind) { return Math.max(1, num(map(root, "pageSize"), kind)); }

    // ---- time: data times are "D HH:mm", a day offset from today in the site's zone ----
    Instant now() { return clock.instant().truncatedTo(java.time.temporal.ChronoUnit.SECONDS); }
    LocalDate today() { return LocalDate.ofInstant(now(), zone); }
    Instant at(String rel) {
        String[] parts = rel.trim().split("\\s+");
        LocalTime time = parts.length > 1 ? LocalTime.parse(parts[1]) : LocalTime.MIDNIGHT;
        return today().plusDays(Long.parseLong(parts[0].replace("+", ""))).atTime(time).atZone(zone).toInstant();
    }
    String iso(String rel) { return rel == null || rel.isBlank() ? "" : at(rel).toString(); }
    /** The site's local time as the screens show it ("2026-12-15 19:00"): the overview's times are sent ready to show. */
    String local(Instant t) { return t == null ? "" : LOCAL.format(t.atZone(zone)); }
    static final java.time.format.DateTimeFormatter LOCAL = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    LocalDate dateOf(Instant t) { return LocalDate.ofInstant(t, zone); }

    // ---- users and domains ----
    Map<String, Object> user(int uid) {
        for (Map<String, Object> u : list(root, "users")) if (num(u, "_id") == uid) return u;
        return null;
    }
    Map<String, Object> userByName(String name) {
        String n = name == null ? "" : name.trim();
        for (Map<String, Object> u : list(root, "users")) {
            if (str(u, "uname").equalsIgnoreCase(n) || str(u, "mail").equalsIgnoreCase(n)) return u;
        }
        return null;
    }
    String displayName(int uid) {
        Map<String, Object> u = user(uid);
        return u == null ? "用户 " + uid : str(u, "displayName", str(u, "uname"));
    }
    Map<String, Object> udoc(int uid) {
        Map<String, Object> u = user(uid);
        return Json.obj("_id", uid, "uname", str(u, "uname"), "displayName", displayName(uid), "group", str(u, "group"));
    }
    List<Map<String, Object>> domains() { return list(root, "domains"); }
    Map<String, Object> domain(String id) {
        for (Map<String, Object> d : domains()) if (str(d, "_id").equals(id)) return d;
        return null;
    }
    String role(String domainId, int uid) { return str(map(domain(domainId), "members"), String.valueOf(uid), null); }
    boolean canManage(String domainId, int uid) {
        String role = role(domainId, uid);
        return role != null && ((List<Object>) root.getOrDefault("manageRoles", List.of())).contains(role);
    }

    // ---- documents ----
    List<Map<String, Object>> inDomain(String key, String domainId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : list(root, key)) if (str(d, "domain").equals(domainId)) out.add(d);
        return out;
    }
    Map<String, Object> find(String key, String domainId, String id) {
        for (Map<String, Object> d : inDomain(key, domainId)) if (str(d, "_id").equals(id)) return d;
        return null;
    }
    Map<String, Object> problem(int pid) { return map(map(root, "problems"), String.valueOf(pid)); }
    static Map<String, Object> child(Map<String, Object> parent, String key, String id) {
        for (Map<String, Object> c : list(parent, key)) if (str(c, "_id").equals(id)) return c;
        return null;
    }
    static List<Integer> sectionPids(Map<String, Object> section) {
        List<Integer> out = new ArrayList<>();
        for (Map<String, Object> unit : list(section, "units")) out.addAll(ints(unit, "pids"));
        return out;
    }

    // ---- records ----
    /** Best record of a user on a problem: in a contest (phase "formal" or "practice"), or outside contests when contest is null. */
    Map<String, Object> best(int uid, int pid, String contest, String phase) {
        Map<String, Object> best = null;
        for (Map<String, Object> r : list(root, "records")) {
            if (num(r, "uid") != uid || num(r, "pid") != pid) continue;
            String c = str(r, "contest", null);
            if (contest == null ? c != null : !contest.equals(c)) continue;
            if (contest != null && phase != null && !phase.equals(str(r, "phase", "formal"))) continue;
            if (best == null || better(r, best)) best = r;
        }
        return best;
    }
    private static boolean better(Map<String, Object> a, Map<String, Object> b) {
        boolean aa = num(a, "status") == 1, ab = num(b, "status") == 1;
        return aa != ab ? aa : num(a, "score") > num(b, "score");
    }
    static double score(Map<String, Object> r) { return r == null ? 0 : num(r, "score"); }
    static boolean accepted(Map<String, Object> r) { return r != null && num(r, "status") == 1; }

    /** One grade-board cell {key,text,score,state} for a record (null = not attempted). */
    static Map<String, Object> cell(String key, Map<String, Object> r, boolean acm) {
        if (r == null) return Json.obj("key", key, "text", "", "score", null, "state", "none");
        int status = num(r, "status");
        String state = status == 1 ? "accepted" : status == 0 || status == 20 || status == 21 ? "judging" : "submitted";
        String text = acm ? (status == 1 ? "通过" : "未通过") : String.valueOf(num(r, "score"));
        return Json.obj("key", key, "text", text, "score", (double) num(r, "score"), "state", state);
    }

    // ---- homework progress ----

    /** The homework's progress for a user, in the AssignmentProgress shape (schemaVersion 1). */
    Map<String, Object> assignmentProgress(Map<String, Object> a, int uid) {
        String domainId = str(a, "domain");
        Instant now = now();
        List<Object> stages = new ArrayList<>();
        List<String> stageStates = new ArrayList<>();
        Integer completed = 0;
        int total = 0;
        for (Map<String, Object> st : list(a, "stages")) {
            Instant due = at(str(st, "dueAt"));
            String deadline = now.isAfter(due) ? "closed" : Duration.between(now, due).toHours() < 72 ? "due_soon" : "open";
            List<Object> tasks = new ArrayList<>();
            List<String> taskStates = new ArrayList<>();
            Integer stageDone = 0;
            for (Map<String, Object> t : list(st, "tasks")) {
                Map<String, Object> task = task(domainId, t, uid, deadline);
                tasks.add(task);
                String s = (String) task.get("state");
                taskStates.add(s);
                if ("pending".equals(s)) stageDone = null;
                else if (stageDone != null && "complete".equals(s)) stageDone++;
            }
            String stageState = aggregate(taskStates);
            stageStates.add(stageState);
            if (stageDone == null) completed = null;
            else if (completed != null) completed += stageDone;
            total += tasks.size();
            stages.add(Json.obj("id", str(st, "_id"), "title", str(st, "title"), "dueAt", due.toString(),
                    "state", stageState, "deadlineState", deadline, "completedTasks", stageDone,
                    "totalTasks", tasks.size(), "tasks", tasks));
        }
        return Json.obj("schemaVersion", 1, "id", str(a, "_id"), "domainId", domainId, "title", str(a, "title"),
                "description", str(a, "description"), "teacher", displayName(num(a, "teacher")),
                "definitionRevision", num(a, "definitionRevision"), "state", aggregate(stageStates),
                "archived", bool(a, "archived"), "history", str(a, "history", "include"), "timezone", zone.getId(),
                "serverTime", now.toString(), "evaluatedAt", now.toString(), "completedTasks", completed,
                "totalTasks", total, "stages", stages);
    }

    static String aggregate(List<String> states) {
        if (states.isEmpty() || states.stream().allMatch("complete"::equals)) return "complete";
        if (states.stream().allMatch(s -> s.equals("complete") || s.equals("pending"))) return "pending";
        return "incomplete";
    }

    private Map<String, Object> task(String domainId, Map<String, Object> t, int uid, String deadline) {
        String kind = str(t, "kind");
        boolean restricted = "restricted".equals(str(t, "visibility", "visible"));
        List<Integer> pids;
        String contestId = null;
        String url;
        boolean joined;
        Map<String, Object> availability = map(t, "availability");
        if ("contest".equals(kind)) {
            Map<String, Object> c = find("contests", domainId, str(t, "contest"));
            contestId = str(c, "_id");
            pids = ints(c, "pids");
            joined = ints(c, "attendees").contains(uid);
            url = "/d/" + domainId + "/contest/" + contestId;
            Instant begin = at(str(c, "beginAt"));
            if (availability.isEmpty()) {
                availability = now().isBefore(begin)
                        ? Json.obj("state", "not_open", "reason", "比赛将于 " + dateOf(begin) + " 开始。")
                        : Json.obj("state", "available", "reason", "");
            }
        } else {
            Map<String, Object> c = find("courses", domainId, str(t, "course"));
            Map<String, Object> section = child(c, "sections", str(t, "section"));
            pids = sectionPids(section);
            joined = ints(c, "students").contains(uid);
            url = "/d/" + domainId + "/course/" + str(c, "_id") + "/s/" + str(section, "_id");
            if (availability.isEmpty()) availability = Json.obj("state", "available", "reason", "");
        }
        List<Object> criteria = new ArrayList<>();
        List<String> states = new ArrayList<>();
        List<Object> actions = new ArrayList<>();
        actions.add(Json.obj("kind", "open", "label", "contest".equals(kind) ? "进入比赛" : "打开章节", "url", url));
        for (Map<String, Object> cr : list(t, "criteria")) {
            String ck = str(cr, "kind");
            double required = num(cr, "required");
            double current = 0;
            String detail = "";
            if (ck.equals("problems") || ck.equals("score")) {
                List<String> passed = new ArrayList<>();
                for (int pid : pids) {
                    Map<String, Object> r = contestId == null ? best(uid, pid, null, null) : best(uid, pid, contestId, "formal");
                    Map<String, Object> any = contestId == null ? r : best(uid, pid, contestId, null);
                    if (ck.equals("score")) current += score(r);
                    else if (accepted(any)) { current++; passed.add(str(problem(pid), "pid")); }
                }
                detail = ck.equals("score") ? "共 " + pids.size() + " 题" : passed.isEmpty() ? "尚未通过题目" : "已通过 " + String.join("、", passed);
            } else if (ck.equals("participation")) {
                current = joined ? 1 : 0;
                detail = joined ? "已参加" : "未参加";
            } else if (ck.equals("summary")) {
                Map<String, Object> sub = submission(str(cr, "summaryTask"), uid);
                current = sub == null ? 0 : 1;
                detail = sub == null ? "尚未提交" : "已提交 · " + statusText(str(sub, "evaluationStatus"));
                Map<String, Object> task = find("summaryTasks", domainId, str(cr, "summaryTask"));
                if (task != null && task.containsKey("course")) {
                    // A link for the browser: the course's page on the site, where its summaries are written.
                    actions.add(Json.obj("kind", "summary", "label", "学习总结", "url", "/d/" + domainId + "/course/" + str(task, "course")));
                }
            }
            String state = restricted ? "pending" : current >= required ? "complete" : current == 0 ? "incomplete" : "incomplete";
            states.add(state);
            criteria.add(Json.obj("kind", ck, "label", str(cr, "label"), "state", state,
                    "current", restricted ? null : current, "required", required,
                    "detail", restricted ? "结果将在比赛结束后公布。" : detail));
        }
        if ("course".equals(kind)) actions.add(Json.obj("kind", "scoreboard", "label", "章节成绩表", "url", url + "/scoreboard"));
        String state = restricted ? "pending" : aggregate(states);
        return Json.obj("id", str(t, "_id"), "title", str(t, "title"), "kind", kind, "state", state,
                "deadlineState", deadline, "visibility", restricted ? "restricted" : "visible",
                "availability", availability, "criteria", criteria, "actions", actions);
    }

    boolean assignedTo(Map<String, Object> a, int uid) {
        List<Integer> explicit = ints(a, "assignees");
        if (!explicit.isEmpty()) return explicit.contains(uid);
        return "student".equals(role(str(a, "domain"), uid));
    }

    // ---- learning summaries ----
    Map<String, Object> submission(String taskId, int uid) {
        for (Map<String, Object> s : list(root, "submissions")) {
            if (str(s, "task").equals(taskId) && num(s, "uid") == uid) return s;
        }
        return null;
    }
    static String statusText(String status) {
        switch (status) {
            case "completed": return "已评价";
            case "pending": return "待评价";
            case "evaluating": return "评价中";
            case "failed": return "评价失败";
            default: return status.isEmpty() ? "未提交" : status;
        }
    }
    static int wordCount(String text) {
        int n = 0;
        boolean inWord = false;
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) { n++; inWord = false; }
            else if (Character.isLetterOrDigit(c)) { if (!inWord) n++; inWord = true; }
            else inWord = false;
        }
        return n;
    }

    // ---- learning overview ----
    static final String[] DIFFICULTY = {"暂无评定", "入门", "普及−", "普及/提高−", "普及+/提高", "提高+/省选−", "省选/NOI−", "NOI/NOI+/CTSC", "传说"};

    /** The overview rows of a user in a domain, each with computed first-open/accept times and events. */
    List<Map<String, Object>> learningRows(String domainId, int uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : list(root, "learning")) {
            if (num(l, "uid") != uid || !str(l, "domain").equals(domainId)) continue;
            int pid = num(l, "pid");
            Map<String, Object> p = problem(pid);
            List<Map<String, Object>> events = new ArrayList<>(list(l, "events"));
            events.sort(Comparator.comparing(e -> at(str(e, "at"))));
            Instant opened = null, acceptedAt = null, last = null;
            int submissions = 0;
            boolean reviewed = false;
            List<Object> ev = new ArrayList<>();
            for (Map<String, Object> e : events) {
                Instant t = at(str(e, "at"));
                String kind = str(e, "kind");
                if (kind.equals("open") && opened == null) opened = t;
                if (kind.equals("accepted") && acceptedAt != null) reviewed = true; // accepted again: 再次 AC
                if (kind.equals("accepted") && acceptedAt == null) acceptedAt = t;
                if (kind.equals("accepted") || kind.equals("submit")) submissions++;
                last = t;
                ev.add(Json.obj("time", local(t), "label", str(e, "label"), "kind", kind));
            }
            boolean hidden = bool(l, "resultHidden");
            String outcome = hidden ? (submissions > 0 ? "attempted" : "opened")
                    : acceptedAt != null ? "accepted" : submissions > 0 ? "attempted" : "opened";
            int difficulty = num(p, "difficulty");
            Map<String, Object> row = Json.obj("key", domainId + "-" + pid, "pid", str(p, "pid"), "title", str(p, "title"),
                    "difficulty", difficulty, "difficultyLabel", DIFFICULTY[Math.max(0, Math.min(8, difficulty))],
                    "tags", p.getOrDefault("tags", List.of()), "scene", str(l, "scene"),
                    "firstOpened", local(opened),
                    "firstAccepted", hidden ? "" : local(acceptedAt),
                    "completionLabel", hidden ? "结果暂不可见" : outcome.equals("accepted") ? "已通过" : outcome.equals("attempted") ? "未通过" : "未提交",
                    "completionTone", hidden ? "neutral" : outcome.equals("accepted") ? "success" : outcome.equals("attempted") ? "warning" : "neutral",
                    "sceneDetail", str(l, "sceneDetail"), "submissionCount", submissions, "resultHidden", hidden,
                    "events", ev);
            row.put("_outcome", outcome);
            row.put("_reviewed", reviewed && !hidden);
            row.put("_opened", opened);
            row.put("_accepted", hidden ? null : acceptedAt);
            row.put("_times", events.stream().map(e -> at(str(e, "at"))).collect(java.util.stream.Collectors.toList()));
            row.put("_last", last);
            out.add(row);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> (Instant) r.get("_last"), Comparator.nullsLast(Comparator.naturalOrder())).reversed());
        return out;
    }
}

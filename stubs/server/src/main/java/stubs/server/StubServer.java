// A stand-in for the app's server (not the real one): answers the app's endpoints from data.json, keeping all state in memory.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's server, stood in for on 127.0.0.1. Replies are {code, msg, data} with code 0 on success;
 * a request that needs a login and carries no valid token gets code 401. The token is a JWT sent back
 * by login in the "Authorization: Bearer" response header (and a "token" cookie); requests may carry it
 * as "Authorization: Bearer x", as a "token" header or as the "token" cookie.
 */
public final class StubServer {
    public static final int OK = 0, BAD = 400, INVALID_TOKEN = 401, NOT_FOUND = 404, WRONG_CODE = 1002, PHASE_DONE = 1101;
    private static final int OPEN = 0, LOGIN = 1, PAY = 2;
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGO4++wDAAVXArQyGcShAAAAAElFTkSuQmCC");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, U> users = new LinkedHashMap<>();
    private final Map<String, String> phones = new HashMap<>(), sessions = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, Integer> planClicks = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> clicks = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> calls = new ArrayList<>();
    private final List<JsonObject> payRequests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    private int seq;
    private HttpServer server;
    private ExecutorService executor;

    private interface H { JsonElement run(Req q) throws Exception; }
    private record Route(int mode, H h) { }

    /** A request failure answered as {code, msg}. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> types = new HashMap<>();
        final List<String[]> replyHeaders = new ArrayList<>();
        String token;
        U u;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int d) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; } }
        String need(String k) { String v = s(k); if (v.isEmpty()) throw new Fail(BAD, "缺少参数 " + k); return v; }
    }

    /** One user and what the user did. */
    private static final class U {
        JsonObject user;
        final Set<String> favs = new LinkedHashSet<>(), popups = new HashSet<>();
        final Map<String, P> procs = new LinkedHashMap<>();
        final Map<String, JsonObject> courses = new HashMap<>();
        final List<JsonObject> answers = new ArrayList<>(), voices = new ArrayList<>();
        final List<String> plans = new ArrayList<>();
        String lastComposition = "", lastCourse = "";
        boolean introShown;
    }

    /** One pass of a user through a composition's flowsheet. */
    private static final class P {
        String id, templateId = "";
        JsonObject comp;
        int phase, max, node, guideState, repeat;
        boolean saved;
        long created, updated;
        final Map<String, JsonObject> nodes = new HashMap<>();
        final Map<Integer, Integer> progress = new HashMap<>();
        String lastQuestion = "";
    }

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("/data.json");
        if (in == null) throw new IllegalStateException("data.json missing from the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        random.nextBytes(key);
        routes();
    }

    /** Binds 127.0.0.1 (port 0 = a free port) and returns the bound port. */
    public synchronized int start(int port) {
        if (server != null) throw new IllegalStateException("already started");
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind port " + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The last code sendDigitCode made for the phone (also printed on stdout), or null. */
    public synchronized String digitCode(String phone) { return codes.get(phone); }

    /** The feedback received so far, oldest first (uid, telephone, content, time). */
    public synchronized List<JsonObject> feedback() { return new ArrayList<>(feedback); }
    /** The calls received so far, oldest first: "METHOD /path", the caller's uid ("" without a session) and the parameters sent. */
    public synchronized List<JsonObject> calls() { return new ArrayList<>(calls); }
    /** Marks an order paid, as the pay provider's notice would; nothing else sets an order paid. */
    public synchronized void markPaid(String orderNumber) {
        JsonObject o = order(orderNumber);
        o.addProperty("status", "1");
        U buyer = users.get(str(o, "_uid")); // the user who asked for the order: a paid order makes that user VIP for a year
        if (buyer != null) {
            buyer.user.addProperty("hasVip", true);
            buyer.user.addProperty("vipExpireDate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        }
    }
    /** The course clicks received so far, oldest first (uid, planId, planCourseId, type: 2 practice, 3 summary). */
    public synchronized List<JsonObject> courseClicks() { return new ArrayList<>(clicks); }
    /** The answers the user of PHONE has posted so far, oldest first (relationId, questionId, answer, processId, ...). */
    public synchronized List<JsonObject> answers(String phone) { U u = users.get(phones.get(phone)); return u == null ? List.of() : new ArrayList<>(u.answers); }
    /** What the user of PHONE has studied of a plan course (studyDuration, playStatus, hasClickQuestion, hasClickSummary). */
    public synchronized JsonObject courseState(String phone, String planCourseId) { U u = users.get(phones.get(phone)); return u == null ? new JsonObject() : courseState(u, planCourseId).deepCopy(); }
    /** The pay requests (pay/thirdPay) received so far, oldest first: their form fields (purchase_id, pay_type, ...). */
    public synchronized List<JsonObject> payRequests() { return new ArrayList<>(payRequests); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = new StubServer().start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + bound + "/ (port " + bound + ")");
    }

    // ---------------------------------------------------------------- endpoints

    private void on(String methodAndPaths, int mode, H h) {
        String[] parts = methodAndPaths.split(" ");
        for (String m : parts[0].split(","))
            for (int i = 1; i < parts.length; i++) routes.put(m + " " + parts[i], new Route(mode, h));
    }

    private void routes() {
        // app config, version, feedback
        on("GET /app/config/getAppConfig", OPEN, q -> data.get("appConfig"));
        on("GET /app/appVersion/getCurrentVersion", OPEN, q -> data.get("version"));
        on("POST /app/feedback/add", OPEN, q -> {
            feedback.add(obj("uid", q.u == null ? "" : uid(q.u), "telephone", q.s("telephone"), "content", q.need("feedbackContent"), "time", System.currentTimeMillis()));
            return null;
        });
        // user
        on("GET /ucenter/sendDigitCode", OPEN, q -> {
            String phone = q.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(BAD, "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            System.out.println("[stub-server] digit code for " + phone + ": " + code);
            return null;
        });
        on("POST /ucenter/login", OPEN, this::login);
        on("GET /ucenter/logout", OPEN, q -> { if (q.token != null) sessions.remove(q.token); return null; });
        on("GET /app/grade/list", OPEN, q -> data.get("grades"));
        on("GET /ucenter/api/user/detail", LOGIN, q -> q.u.user);
        on("POST /ucenter/api/user/updateBaseInfo", LOGIN, q -> {
            JsonObject user = q.u.user;
            if (q.p.containsKey("nick")) user.addProperty("nickname", q.s("nick"));
            if (q.p.containsKey("gradeId")) {
                int g = q.i("gradeId", -1);
                if (list("grades").stream().noneMatch(x -> num(x, "gradeId") == g)) throw new Fail(BAD, "年级不存在");
                user.addProperty("gradeId", g);
            }
            if (q.p.containsKey("headPic")) user.addProperty("headPic", q.s("headPic"));
            if (!str(user, "nickname").isEmpty() && num(user, "gradeId") > 0) user.addProperty("firstRegister", 0);
            return null;
        });
        on("GET /ucenter/api/user/writeOffUser", LOGIN, q -> {
            String uid = uid(q.u);
            users.remove(uid);
            phones.values().removeIf(uid::equals);
            sessions.values().removeIf(uid::equals);
            return null;
        });
        on("GET /ucenter/api/order/orderDetail", LOGIN, q -> {
            JsonObject o = order(q.need("orderId"));
            if (!o.has("_uid")) o.addProperty("_uid", uid(q.u)); // the order is the asking user's
            return obj("status", str(o, "status"));
        });
        on("POST /app/im/getImToken", LOGIN, q -> obj("im_token", "im-" + uid(q.u) + "-" + Long.toHexString(random.nextLong())));
        // home, popups, upload
        on("GET /app/home/getAppHome", OPEN, q -> {
            int grade = grade(q);
            return obj("bannerList", arr(list("banners")),
                    "subjectMatterList", arr(list("subjects").stream().filter(s -> str(s, "_parent").isEmpty())
                            .map(s -> obj("subjectMatterId", str(s, "subjectMatterId"), "content", str(s, "content"), "coverPic", str(s, "coverPic"))).toList()),
                    "teacherSelectedList", arr(list("compositions").stream()
                            .filter(c -> bool(c, "_featured") && (grade <= 0 || num(c, "_grade") == grade)).map(c -> composition(c, q.u)).toList()));
        });
        on("GET /app/popup/listByPageId", OPEN, q -> {
            int page = q.i("pageId", -1);
            Predicate<JsonObject> shown = x -> num(x, "_page") == page && (q.u == null || !q.u.popups.contains(str(x, "popupId")));
            return obj("autoPopupList", arr(list("popups").stream().filter(x -> "auto".equals(str(x, "_kind")) && shown.test(x)).toList()),
                    "targetPopupList", arr(list("popups").stream().filter(x -> "target".equals(str(x, "_kind")) && shown.test(x)).toList()));
        });
        on("POST /app/popup/addUserPopup", LOGIN, q -> { q.u.popups.add(q.need("popupId")); return null; });
        on("POST /app/file/upload", LOGIN, q -> {
            if (q.files.isEmpty()) throw new Fail(BAD, "没有文件");
            String part = q.files.containsKey("file") ? "file" : q.files.keySet().iterator().next();
            String id = "f" + (++seq), name = q.s(part).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(id, q.files.get(part));
            fileTypes.put(id, q.types.getOrDefault(part, "application/octet-stream"));
            return obj("fileUrl", "{base}/files/" + id + "/" + (name.isEmpty() ? "file" : name));
        });
        // compositions
        on("GET /app/composition/getInfo", OPEN, q -> composition(comp(q.need("compositionId")), q.u));
        on("POST /app/composition/pageListBySchedule", OPEN, q -> {
            int grade = grade(q);
            String subject = q.s("subjectMatterId");
            return page(list("compositions").stream().filter(c -> grade <= 0 || num(c, "_grade") == grade)
                    .filter(c -> subject.isEmpty() || subject.equals(str(c, "_subject")) || subject.equals(parentOf(str(c, "_subject"))))
                    .map(c -> composition(c, q.u)).toList(), q);
        });
        on("GET /app/composition/getChildSubjectMatter", OPEN, q -> arr(list("subjects").stream()
                .filter(s -> str(s, "_parent").equals(q.s("parentId")) && !q.s("parentId").isEmpty())
                .map(s -> obj("subjectMatterId", str(s, "subjectMatterId"), "content", str(s, "content"))).toList()));
        on("GET /app/composition/writingTechnique", OPEN, q -> {
            JsonObject c = comp(q.need("compositionId"));
            if (!c.has("_skill")) throw new Fail(NOT_FOUND, "该习作没有写作要点");
            JsonObject s = c.getAsJsonObject("_skill").deepCopy();
            s.add("techniqueVideoTitle", new JsonPrimitive(str(s, "techniqueVideoTitle")));
            if (!s.has("caseList")) s.add("caseList", new JsonArray());
            return s;
        });
        on("GET /app/niceWord/list", OPEN, q -> arrayOf(comp(q.need("compositionId")), "_words"));
        on("POST /app/composition/niceWordSentence", OPEN, q -> {
            JsonObject c = comp(q.need("compositionId"));
            int size = Math.max(1, q.i("pageSize", 10));
            JsonArray sentences = new JsonArray();
            for (JsonObject leaf : leaves(c.getAsJsonObject("_mindmap"))) {
                List<JsonObject> all = byMindMap("sentences", str(leaf, "mindmapNodeId"));
                sentences.add(obj("mindmapNodeId", str(leaf, "mindmapNodeId"), "mindmapNodeName", str(leaf, "content"),
                        "sentencePageList", obj("page", obj("pageSize", size, "pageNo", 1, "total", all.size()), "list", arr(all.subList(0, Math.min(size, all.size()))))));
            }
            return obj("sentenceList", sentences, "wordList", arrayOf(c, "_words"));
        });
        on("POST /app/niceSentence/pageList", OPEN, q -> page(byMindMap("sentences", q.need("mindmapNodeId")), q));
        on("POST /app/niceParagraph/pageList", OPEN, q -> page(byMindMap("paragraphs", q.need("mindmapNodeId")), q));
        on("POST /app/niceParagraph/pageListByProcessId", LOGIN, q -> { proc(q); return page(byMindMap("paragraphs", q.need("mindmapNodeId")), q); });
        on("POST /app/composition/selectedMaterialPageList", OPEN, q -> page(objects(arrayOf(comp(q.need("compositionId")), "_selected")), q));
        // The finished review's intro video plays on the user's first visit only.
        on("GET /app/composition/isOnceStudy", OPEN, q -> { boolean first = q.u != null && !q.u.introShown; if (q.u != null) q.u.introShown = true;
            return obj("isOnceStudy", first, "onceStudyVideoUrl", str(data, "introVideo")); });
        // The outlines the user kept (studyRecordSave with isSave) for the composition the record page asks about.
        on("POST /app/composition/listUserStudyRecord", LOGIN, q -> page(q.u.procs.values().stream()
                .filter(p -> p.saved && (q.s("compositionId").isEmpty() || q.s("compositionId").equals(str(p.comp, "compositionId"))))
                .sorted(Comparator.comparingLong((P p) -> p.updated).reversed())
                .map(p -> obj("compositionProcessId", p.id, "templateId", templateId(p), "title", str(p.comp, "title"), "studyStatus", p.saved ? 1 : 0, "createTime", p.created)).toList(), q));
        // flowsheet
        on("POST /app/v2/flowsheet/getFlowsheetObject", LOGIN, q -> {
            JsonObject c = comp(q.need("compositionId"));
            P p = active(q.u, c);
            // isNew true (重新学习, or 开始学习 while the detail's isStartStudy says there is nothing to resume) starts a new pass.
            if (p == null || "true".equals(q.s("isNew"))) p = newProc(q.u, c, p != null);
            int code = q.i("studyStatusCode", 0);
            if (phases(c).contains(code) && code <= p.max) p.phase = code;
            touch(q.u, p);
            return phase(p);
        });
        on("POST /app/v2/flowsheet/getNextFlowsheetNode", LOGIN, q -> {
            P p = proc(q);
            List<JsonObject> ns = objects(arrayOf(p.comp, "_nodes"));
            String nid = q.need("flowsheetNodeId");
            int i = indexOf(ns, "flowsheetNodeId", nid);
            List<JsonObject> guide = objects(arrayOf(p.comp, "_guideQuestions"));
            if (i < 0 && indexOf(guide, "questionId", nid) < 0) throw new Fail(NOT_FOUND, "节点不存在");
            String content = q.s("selectionContent");
            if (content.isEmpty() && i >= 0) for (JsonObject s : objects(arrayOf(ns.get(i), "flowsheetSelectionResultList")))
                if (str(s, "selectionId").equals(q.s("selectionId"))) content = str(s, "content");
            p.nodes.computeIfAbsent(nid, k -> new JsonObject()).add("answer", obj("selectionId", q.s("selectionId"), "content", content, "segmentId", q.s("segmentId")));
            touch(q.u, p);
            if (i >= 0 && i + 1 < ns.size()) {
                p.node = i + 1;
                return node(p, i + 1);
            }
            if (i >= 0 && p.phase == 20) advance(p, 20);
            if (i < 0) {
                // a guide question: the next one not yet answered follows, as its own node
                p.lastQuestion = nid;
                for (JsonObject x : guide) if (!p.nodes.containsKey(str(x, "questionId"))) return guideNode(p, x);
            }
            throw new Fail(PHASE_DONE, "本阶段已完成");
        });
        on("POST /app/v2/flowsheet/goBackFlowsheetObject", LOGIN, q -> {
            P p = proc(q);
            List<Integer> ph = phases(p.comp);
            int k = ph.indexOf(p.phase);
            if (p.phase == 20 && p.node > 0) p.node--;
            else if (k > 0) {
                p.phase = ph.get(k - 1);
                if (p.phase == 20) p.node = Math.max(0, arrayOf(p.comp, "_nodes").size() - 1);
            }
            touch(q.u, p);
            return phase(p);
        });
        on("POST /app/flowsheet/updateFlowsheetNodeState", LOGIN, q -> {
            P p = proc(q);
            JsonObject st = p.nodes.computeIfAbsent(q.need("flowsheetNodeId"), k -> new JsonObject());
            st.addProperty("studyStatus", q.i("studyStatus", 0));
            st.addProperty("videoDuration", q.i("videoDuration", 0));
            touch(q.u, p);
            return null;
        });
        on("POST /app/v1/composition/updateRecordState", LOGIN, q -> {
            P p = proc(q);
            int sent = q.i("studyStatus", p.phase), code = sent == 40 ? 42 : sent;
            p.progress.put(code, q.i("videoDuration", 0));
            // The app sends finishStatus 0 both for progress and when a phase is done: the mind map has no progress, the
            // skill video is done under its own code 42 (its progress comes as 40), the guide when its video was reported
            // played to its end (updateGuideVideoState), the template video when the position reported reaches its length
            // (the app reports the end's position, then the same again as the phase's end); finishStatus 1 ends any phase.
            int length = code == 50 ? num(p.comp, "_templateVideoSeconds") : 0;
            boolean done = "1".equals(q.s("finishStatus")) || code == 30 || sent == 42 || (length > 0 && q.i("videoDuration", 0) >= length);
            if (done && code == p.phase) advance(p, code);
            touch(q.u, p);
            return null;
        });
        on("POST /app/composition/updateGuideVideoState", LOGIN, q -> {
            P p = proc(q);
            p.guideState = q.i("playState", 0);
            if (p.guideState == 1 && p.phase == 10) advance(p, 10);
            touch(q.u, p);
            return null;
        });
        on("POST /app/flowsheet/getMindMapList", LOGIN, q -> {
            P p = proc(q);
            List<JsonObject> ns = objects(arrayOf(p.comp, "_nodes"));
            return obj("treeData", mindMap(p), "lastStudyMindmapNodeId", ns.isEmpty() ? "" : str(ns.get(Math.min(p.node, ns.size() - 1)), "mindmapNodeId"),
                    "structureNodeContent", str(p.comp, "_structure"), "isShowOldNodeLevel", oldNodeLevel(p));
        });
        on("POST /app/flowsheet/getUserComposition", LOGIN, q -> { P p = proc(q); return finished(p, templateId(p)); });
        on("POST /app/flowsheet/getMakeCompositionByTemplateId", LOGIN, q -> {
            P p = proc(q);
            String t = q.need("templateId");
            if (indexOf(objects(arrayOf(p.comp, "_templates")), "templateId", t) < 0) throw new Fail(NOT_FOUND, "模板不存在");
            p.templateId = t;
            touch(q.u, p);
            return finished(p, t);
        });
        on("POST /app/flowsheet/addVoiceInputRecord", LOGIN, q -> {
            q.u.voices.add(obj("compositionId", q.need("compositionId"), "flowsheetNodeId", q.need("flowsheetNodeId"), "url", q.need("url"), "time", System.currentTimeMillis()));
            return null;
        });
        on("POST /app/flowsheet/studyRecordSave", LOGIN, q -> {
            P p = proc(q);
            if ("true".equals(q.s("isSave")) || "1".equals(q.s("isSave"))) p.saved = true;
            touch(q.u, p);
            return null;
        });
        on("POST /app/question/addAnswerRecord", LOGIN, q -> {
            JsonObject a = obj("relationId", q.need("relationId"), "relationType", q.s("relationType"), "relationPosition", q.s("relationPosition"),
                    "questionId", q.need("questionId"), "answer", q.s("answer"), "processId", q.s("processId"), "time", System.currentTimeMillis());
            q.u.answers.add(a);
            P p = q.u.procs.get(q.s("processId"));
            if (p != null) p.lastQuestion = q.s("questionId");
            return null;
        });
        // materials, favorites, search
        on("GET /app/sucai/getSucaiById", OPEN, q -> material(find("materials", "sucaiId", q.need("sucaiId"), "素材"), q.u));
        on("POST /app/sucai/getSucaiPageList", OPEN, q -> {
            String c = q.need("compositionId");
            int type = q.i("sucaiType", 0);
            return page(materials(q.u, m -> strings(m, "_compositions").contains(c) && (type <= 0 || num(m, "sucaiType") == type)), q);
        });
        on("GET /app/sucai/getCategory", OPEN, q -> {
            int grade = q.i("gradeId", 0);
            return arr(list("materialCategories").stream().filter(c -> grade <= 0 || num(c, "gradeId") == grade)
                    .sorted(Comparator.comparingInt(c -> num(c, "sort"))).map(c -> {
                        JsonObject o = c.deepCopy();
                        o.addProperty("sucaiCount", list("materials").stream().filter(m -> str(m, "_category").equals(str(c, "sucaiCategoryId"))).count());
                        return o;
                    }).toList());
        });
        on("GET /app/sucai/todayRecommend", OPEN, q -> {
            int grade = q.i("gradeId", 0);
            List<JsonObject> all = materials(q.u, m -> grade <= 0 || num(m, "_grade") == grade);
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < Math.min(3, all.size()); i++) out.add(all.get((LocalDate.now().getDayOfYear() + i) % all.size()));
            return arr(out);
        });
        on("POST /app/sucai/getSucaiByCategory", OPEN, q -> {
            String cat = q.need("categoryId");
            Map<String, Set<String>> filters = new HashMap<>();
            if (!q.s("queryParamsJSON").isEmpty()) {
                JsonElement f;
                try { f = JsonParser.parseString(q.s("queryParamsJSON")); } catch (RuntimeException e) { throw new Fail(BAD, "queryParamsJSON 格式不正确"); }
                if (f.isJsonArray()) for (JsonObject t : objects(f.getAsJsonArray())) if (!str(t, "paramsValue").isEmpty())
                    filters.put(str(t, "paramsTypeId"), Set.of(str(t, "paramsValue").split(",")));
            }
            return page(materials(q.u, m -> str(m, "_category").equals(cat) && filters.entrySet().stream()
                    .allMatch(e -> e.getValue().contains(m.has("_params") ? str(m.getAsJsonObject("_params"), e.getKey()) : ""))), q);
        });
        on("POST /app/favorites/pageList", LOGIN, q -> page(q.u.favs.stream().map(id -> material(find("materials", "sucaiId", id, "素材"), q.u)).toList(), q));
        on("POST /app/favorites/add", LOGIN, q -> { find("materials", "sucaiId", q.need("favoritesObjectId"), "素材"); q.u.favs.add(q.s("favoritesObjectId")); return null; });
        on("POST /app/favorites/remove", LOGIN, q -> { if (!q.u.favs.remove(q.need("favoritesObjectId"))) throw new Fail(NOT_FOUND, "未收藏该素材"); return null; });
        on("POST /app/sucai/keywordList", OPEN, q -> {
            String kw = q.s("keyword");
            int type = q.i("sucaiType", 0);
            List<JsonObject> hits = materials(q.u, m -> (type <= 0 || num(m, "sucaiType") == type) && (kw.isEmpty() || contains(m, kw, "title", "content", "remark")));
            if (kw.isEmpty()) hits = hits.stream().sorted(Comparator.comparingInt(m -> -num(m, "favoriteCount"))).toList();
            List<JsonElement> out = hits.stream().map(m -> (JsonElement) obj("sucaiId", str(m, "sucaiId"), "title", str(m, "title"), "highlightTitle", red(str(m, "title"), kw))).toList();
            return pageList(out, q);
        });
        on("POST /app/sucai/keywordPageList", OPEN, q -> {
            String kw = q.s("keyword");
            int type = q.i("sucaiType", 0), grade = grade(q);
            List<JsonObject> ms = kw.isEmpty() ? List.of() : materials(q.u, m -> (type <= 0 || num(m, "sucaiType") == type) && contains(m, kw, "title", "content", "remark"))
                    .stream().sorted(Comparator.comparingInt(m -> num(m, "_grade") == grade ? 0 : 1)).map(m -> {
                        m.addProperty("title", red(str(m, "title"), kw));
                        m.addProperty("highlightTitle", str(m, "title"));
                        return m;
                    }).toList();
            boolean first = q.i("pageNo", 1) <= 1;
            List<JsonObject> cs = kw.isEmpty() || !first ? List.of() : list("compositions").stream().filter(c -> contains(c, kw, "title", "subTitle", "label"))
                    .map(c -> { JsonObject o = composition(c, q.u); o.addProperty("highlightTitle", red(str(o, "title"), kw)); return o; }).toList();
            List<JsonObject> ps = kw.isEmpty() || !first ? List.of() : list("plans").stream().filter(p -> contains(p, kw, "title", "subTitle", "content"))
                    .map(p -> { JsonObject o = plan(p, q.u); o.addProperty("title", red(str(o, "title"), kw)); o.addProperty("highlightTitle", str(o, "title")); return o; }).toList();
            return obj("guideDataList", arr(cs), "sucaiList", page(ms, q).get("list"), "compostionList", arr(cs), "planList", arr(ps));
        });
        // course plans
        on("GET /app/plan/listClassFication", OPEN, q -> data.get("classifications"));
        on("POST /app/plan/pageListBySchedule", OPEN, q -> {
            int grade = grade(q), type = q.i("planType", 0);
            String cls = "0".equals(q.s("planClassficationId")) ? "" : q.s("planClassficationId"); // "0": every classification (the course-plan tab)
            return page(list("plans").stream().filter(p -> (grade <= 0 || num(p, "_grade") == grade) && (type <= 0 || num(p, "planType") == type)
                    && (cls.isEmpty() || cls.equals(str(p, "_class")))).map(p -> plan(p, q.u)).toList(), q);
        });
        on("POST /app/plan/listUserPlan", LOGIN, q -> {
            String f = q.s("isFinish");
            return page(q.u.plans.stream().map(id -> find("plans", "planId", id, "课程计划")).filter(p -> {
                boolean done = objects(arrayOf(p, "_courses")).stream().allMatch(c -> num(courseState(q.u, str(c, "planCourseId")), "playStatus") == 2);
                return f.isEmpty() || done == ("true".equals(f) || "1".equals(f));
            }).map(p -> plan(p, q.u)).toList(), q);
        });
        on("GET /app/plan/listCourse", OPEN, q -> {
            JsonObject p = find("plans", "planId", q.need("planId"), "课程计划");
            return arr(objects(arrayOf(p, "_courses")).stream().map(c -> course(p, c, q.u)).toList());
        });
        on("POST /app/plan/listCourseExt", OPEN, q -> {
            JsonObject c = findCourse(q.need("planCourseId"))[1];
            return arrayOf(c, "2".equals(q.s("type")) ? "_summary" : "_docs");
        });
        on("POST /app/question/listByRelationId", OPEN, q -> {
            String rel = q.need("relationId");
            int pos = q.i("position", 0);
            JsonObject[] pc = findCourseOrNull(rel);
            List<JsonObject> qs = pc != null ? objects(arrayOf(pc[1], "_questions"))
                    : list("compositions").stream().filter(c -> str(c, "compositionId").equals(rel)).flatMap(c -> objects(arrayOf(c, "_guideQuestions")).stream()).toList();
            return arr(qs.stream().filter(x -> pos <= 0 || num(x, "questionPosition") == pos).map(x -> question(x, rel)).toList());
        });
        on("POST /app/plan/updateCourseDuration", LOGIN, q -> {
            JsonObject[] pc = findCourse(q.need("planCourseId"));
            JsonObject st = courseState(q.u, q.s("planCourseId"));
            st.addProperty("studyDuration", Math.max(num(st, "studyDuration"), q.i("studyDuration", 0)));
            st.addProperty("playStatus", Math.max(num(st, "playStatus"), q.i("playStatus", 1)));
            studied(q.u, str(pc[0], "planId"), q.s("planCourseId"));
            return null;
        });
        on("POST /app/plan/addPlanCourseClick", LOGIN, q -> {
            JsonObject[] pc = findCourse(q.need("planCourseId"));
            JsonObject st = courseState(q.u, q.s("planCourseId"));
            st.addProperty("3".equals(q.s("type")) ? "hasClickSummary" : "hasClickQuestion", true); // the app sends 2 for practice, 3 for summary
            clicks.add(obj("uid", uid(q.u), "planId", str(pc[0], "planId"), "planCourseId", q.s("planCourseId"), "type", q.s("type")));
            planClicks.merge(str(pc[0], "planId"), 1, Integer::sum);
            studied(q.u, str(pc[0], "planId"), q.s("planCourseId"));
            return null;
        });
        // pay API (PayUtils.baseUrl + auth/login, zhifu/cashier, pay/thirdPay, order/getDaifuPayUrl): orders stay unpaid
        on("GET,POST /auth/login", PAY, q -> obj("token", "pay-" + Long.toHexString(random.nextLong())));
        on("GET,POST /zhifu/cashier", PAY, q -> {
            JsonObject o = order(q.need("order_number"));
            return obj("order_info", obj("order_number", str(o, "order_number"), "pay_money", "99.00", "purchase_id", str(o, "order_number"), "title", "年度会员", "expire_time", "900"),
                    "pay_list", arr(List.of(payWay("weixinpay", "微信支付"), payWay("alipay", "支付宝"), payWay("friendpay", "找人代付"))));
        });
        on("GET,POST /pay/thirdPay", PAY, q -> {
            payRequests.add(gson.toJsonTree(q.p).getAsJsonObject());
            String n = !q.s("order_number").isEmpty() ? q.s("order_number") : !q.s("purchase_id").isEmpty() ? q.s("purchase_id") : String.valueOf(System.currentTimeMillis());
            order(n);
            String nonce = Long.toHexString(random.nextLong());
            return obj("query_weixin", obj("appid", "wx-stub", "partnerid", "stub", "prepayid", "prepay-" + n, "package", "Sign=WXPay", "packageValue", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce), "query", "stub_order=" + n);
        });
        on("GET,POST /order/getDaifuPayUrl", PAY, q -> obj("payUrl", "{base}/static/daifu.html?order_number=" + str(order(q.need("order_number")), "order_number")));
    }

    private JsonElement login(Req q) {
        String phone;
        if ("2".equals(q.s("loginType"))) {
            String t = q.need("token");
            phone = t.matches("1\\d{10}") ? t : "13800000000";
        } else {
            phone = q.need("phone");
            String expected = codes.get(phone);
            if (expected == null || !expected.equals(q.need("code"))) throw new Fail(WRONG_CODE, "验证码错误");
            codes.remove(phone);
        }
        String uid = phones.get(phone);
        U u = uid == null ? null : users.get(uid);
        if (u == null) {
            u = new U();
            uid = "u" + (10000 + (++seq));
            u.user = obj("userId", uid, "telephone", phone, "gradeId", 0, "nickname", "", "firstRegister", 1, "vipExpireDate", 0L, "isVipExpired", 0,
                    "hasVip", false, "isExperiencer", 0, "headPic", "", "isInternal", 0);
            users.put(uid, u);
            phones.put(phone, uid);
        }
        String token = jwt(uid);
        sessions.put(token, uid);
        q.replyHeaders.add(new String[] {"Authorization", "Bearer " + token});
        q.replyHeaders.add(new String[] {"Set-Cookie", "token=" + token + "; Path=/; HttpOnly"});
        return u.user;
    }

    // ---------------------------------------------------------------- views computed per user

    private JsonObject composition(JsonObject c, U u) {
        JsonObject o = fill(c, "composition");
        P p = u == null ? null : active(u, c);
        o.addProperty("isUnLocked", num(o, "isFree") == 1 || (u != null && bool(u.user, "hasVip")) ? 1 : 0);
        // The app passes isStartStudy as getFlowsheetObject's isNew (StartCourse): true only when there is no pass to resume.
        o.addProperty("isStartStudy", p == null);
        o.addProperty("isFirstStudy", p == null);
        o.addProperty("isLastStudy", u != null && str(c, "compositionId").equals(u.lastComposition));
        JsonArray phases = new JsonArray();
        for (int code : phases(c))
            phases.add(obj("studyStatusCode", code, "title", str(data.getAsJsonObject("phaseTitles"), String.valueOf(code)),
                    "activeStatus", p != null && code <= p.max, "isLastStudy", p != null && code == p.phase));
        o.add("processEntranceList", phases);
        return o;
    }

    private JsonObject phase(P p) {
        JsonObject o = new JsonObject();
        List<JsonObject> guide = objects(arrayOf(p.comp, "_guideQuestions")).stream().map(x -> question(x, str(p.comp, "compositionId"))).toList();
        switch (p.phase) {
            case 10 -> o.add("guideVideoData", guideQuestions(p, video(p, str(p.comp, "_guideVideo"), guide.stream().filter(x -> num(x, "questionPosition") != 2).toList(),
                    guide.stream().filter(x -> num(x, "questionPosition") == 2).toList())));
            case 20 -> o.add("flowsheetData", node(p, p.node));
            case 30 -> o.add("mindmapData", mindMap(p));
            case 42 -> o.add("techniqueVideoData", video(p, str(p.comp, "_skillVideo"), List.of(), List.of()));
            case 50 -> o.add("templateVideoData", video(p, str(p.comp, "_templateVideo"), List.of(), List.of()));
            default -> o.add("compositionData", obj("title", str(p.comp, "title"), "templateId", templateId(p),
                    "templateIdList", arr(objects(arrayOf(p.comp, "_templates")).stream().map(t -> new JsonPrimitive(str(t, "templateId"))).toList())));
        }
        o.add("playSwitchVideoData", obj("hasPlayLook", p.max > 10, "hasPlayThink", p.max > 20, "hasPlayStudy", p.max > 42));
        o.add("currentCompositionStudy", obj("compositionProcessId", p.id, "studyState", p.phase, "isRepeatStudy", p.repeat));
        return o;
    }

    private JsonObject video(P p, String url, List<JsonObject> mid, List<JsonObject> after) {
        List<JsonObject> answered = new ArrayList<>();
        List<JsonObject> ns = objects(arrayOf(p.comp, "_nodes"));
        for (int i = 0; i < ns.size(); i++) if (p.nodes.containsKey(str(ns.get(i), "flowsheetNodeId"))) answered.add(node(p, i));
        return obj("videoUrl", url, "progress", p.progress.getOrDefault(p.phase, 0), "guideVideoState", p.guideState, "videoMidQuestions", arr(mid),
                "videoAfterQuestions", arr(after), "currentQuestionId", p.lastQuestion, "studyFlowsheetRecordList", arr(answered));
    }

    /** The guide's questions as the guide screen reads them: the first one not yet answered as the flowsheet node, the answered ones as records. */
    private JsonObject guideQuestions(P p, JsonObject v) {
        JsonArray answered = new JsonArray();
        for (JsonObject x : objects(arrayOf(p.comp, "_guideQuestions"))) {
            if (p.nodes.containsKey(str(x, "questionId"))) answered.add(guideNode(p, x));
            else if (!v.has("studyFlowsheetData")) v.add("studyFlowsheetData", guideNode(p, x));
        }
        v.add("studyFlowsheetRecordList", answered);
        return v;
    }

    /** A guide question as a flowsheet node (text choices: selectionType 0). */
    private JsonObject guideNode(P p, JsonObject x) {
        JsonObject st = p.nodes.get(str(x, "questionId"));
        return fill(obj("flowsheetNodeId", str(x, "questionId"), "text", str(x, "questionBody"), "audio", str(x, "audioUrl"), "selectionType", 0,
                "timeStamp", num(x, "timeStamp"), "position", num(x, "questionPosition"), "compositionId", str(p.comp, "compositionId"),
                "flowsheetSelectionResultList", arrayOf(x, "selectionList"), "studyStatus", st == null ? 0 : 2,
                "userAnswer", st != null && st.has("answer") ? str(st.getAsJsonObject("answer"), "content") : ""), "node");
    }

    private JsonObject node(P p, int i) {
        List<JsonObject> ns = objects(arrayOf(p.comp, "_nodes"));
        if (ns.isEmpty()) throw new Fail(NOT_FOUND, "该习作没有题目");
        JsonObject n = fill(ns.get(Math.min(i, ns.size() - 1)), "node");
        JsonObject st = p.nodes.getOrDefault(str(n, "flowsheetNodeId"), new JsonObject());
        n.addProperty("compositionId", str(p.comp, "compositionId"));
        n.addProperty("studyStatus", st.has("studyStatus") ? num(st, "studyStatus") : st.has("answer") ? 2 : 0);
        n.addProperty("userAnswer", st.has("answer") ? str(st.getAsJsonObject("answer"), "content") : "");
        n.addProperty("position", Math.min(i, ns.size() - 1) + 1);
        return n;
    }

    private String answerFor(P p, String mindMapNodeId) {
        for (JsonObject n : objects(arrayOf(p.comp, "_nodes"))) {
            JsonObject st = p.nodes.get(str(n, "flowsheetNodeId"));
            if (str(n, "mindmapNodeId").equals(mindMapNodeId) && st != null && st.has("answer")) return str(st.getAsJsonObject("answer"), "content");
        }
        return "";
    }

    /** A mind map of the old kind: two levels, no free-input leaves under its nodes (the outline then offers 更多 on each node). */
    private boolean oldNodeLevel(P p) {
        return objects(arrayOf(p.comp.getAsJsonObject("_mindmap"), "childs")).stream().allMatch(n -> arrayOf(n, "childs").isEmpty());
    }

    private JsonObject mindMap(P p) {
        JsonObject root = fill(p.comp.getAsJsonObject("_mindmap"), "mm");
        root.addProperty("level", 1);
        walk(root, n -> {
            n.addProperty("compositionId", str(p.comp, "compositionId"));
            n.addProperty("selectionContent", answerFor(p, str(n, "mindmapNodeId")));
        });
        return root;
    }

    private JsonObject finished(P p, String templateId) {
        List<JsonObject> ts = objects(arrayOf(p.comp, "_templates"));
        if (ts.isEmpty()) throw new Fail(NOT_FOUND, "该习作没有模板");
        JsonObject t = ts.get(Math.max(0, indexOf(ts, "templateId", templateId)));
        JsonObject tree = mindMap(p);
        JsonArray paragraphs = new JsonArray();
        List<String> answers = new ArrayList<>();
        for (JsonObject para : objects(arrayOf(t, "paragraphs"))) {
            JsonObject o = para.deepCopy();
            String mm = str(para, "_mm"), answer = answerFor(p, mm);
            String[] content = {""};
            walk(tree, n -> { if (str(n, "mindmapNodeId").equals(mm)) content[0] = str(n, "content"); });
            o.addProperty("mindmapNodeContent", content[0]);
            o.addProperty("userSelectContent", answer);
            for (JsonObject sub : objects(arrayOf(o, "subTemplateResultList"))) {
                sub.addProperty("mindmapNodeContent", content[0]);
                sub.addProperty("userSelectContent", answer);
                for (JsonObject c : objects(arrayOf(sub, "subTemplateContentResultList"))) c.addProperty("userContent", answer);
            }
            if (!answer.isEmpty()) answers.add(answer);
            paragraphs.add(o);
        }
        return obj("currentPackageId", paragraphs.isEmpty() ? "" : str(paragraphs.get(0).getAsJsonObject(), "packageId"), "title", str(p.comp, "title"),
                "userSubjectContent", String.join("，", answers), "paragraphNodeResultList", paragraphs, "templateId", str(t, "templateId"),
                "templateIdList", arr(ts.stream().map(x -> new JsonPrimitive(str(x, "templateId"))).toList()));
    }

    private JsonObject material(JsonObject m, U u) {
        JsonObject o = fill(m, "material");
        String id = str(m, "sucaiId");
        o.addProperty("hasFavorites", u != null && u.favs.contains(id));
        o.addProperty("favoriteCount", num(m, "_fav") + users.values().stream().filter(x -> x.favs.contains(id)).count());
        if (!o.has("highlightTitle")) o.addProperty("highlightTitle", str(o, "title"));
        return o;
    }

    private List<JsonObject> materials(U u, Predicate<JsonObject> keep) {
        return list("materials").stream().filter(keep).map(m -> material(m, u)).toList();
    }

    private JsonObject plan(JsonObject p, U u) {
        JsonObject o = fill(p, "plan");
        String id = str(p, "planId");
        o.addProperty("courseCount", arrayOf(p, "_courses").size());
        o.addProperty("clickCount", String.valueOf(num(p, "_clicks") + planClicks.getOrDefault(id, 0)));
        o.addProperty("isLastStudy", u != null && !u.plans.isEmpty() && u.plans.get(0).equals(id));
        if (!o.has("highlightTitle")) o.addProperty("highlightTitle", str(o, "title"));
        return o;
    }

    private JsonObject course(JsonObject p, JsonObject c, U u) {
        JsonObject o = fill(c, "course");
        String id = str(c, "planCourseId");
        JsonObject st = u == null ? new JsonObject() : courseState(u, id);
        int questions = arrayOf(c, "_questions").size(), play = num(st, "playStatus");
        Set<String> qids = objects(arrayOf(c, "_questions")).stream().map(x -> str(x, "questionId")).collect(Collectors.toSet());
        o.addProperty("planId", str(p, "planId"));
        o.addProperty("questionCount", questions);
        o.addProperty("hasQuestions", questions > 0);
        o.addProperty("studyDuration", num(st, "studyDuration"));
        o.addProperty("playStatus", play);
        o.addProperty("courseStudyStatus", play == 2 ? 2 : play > 0 ? 1 : 0);
        o.addProperty("doQuestionCount", u == null ? 0 : u.answers.stream().map(a -> str(a, "questionId")).filter(qids::contains).distinct().count());
        o.addProperty("hasClickQuestion", bool(st, "hasClickQuestion"));
        o.addProperty("hasClickSummary", bool(st, "hasClickSummary"));
        o.addProperty("isLastStudy", u != null && id.equals(u.lastCourse));
        return o;
    }

    private JsonObject question(JsonObject x, String relationId) {
        JsonObject o = fill(x, "question");
        if (str(o, "relationId").isEmpty()) o.addProperty("relationId", relationId);
        return o;
    }

    private JsonObject payWay(String action, String name) {
        return obj("action", action, "icon", "{base}/static/" + action + ".png", "name", name, "id", action, "selectState", false);
    }

    // ---------------------------------------------------------------- state helpers

    private P active(U u, JsonObject c) {
        P last = null;
        for (P p : u.procs.values()) if (p.comp == c) last = p;
        return last;
    }

    private P newProc(U u, JsonObject c, boolean repeat) {
        P p = new P();
        p.id = "cp" + (++seq);
        p.comp = c;
        p.phase = p.max = phases(c).get(0);
        p.repeat = repeat ? 1 : 0;
        p.created = System.currentTimeMillis();
        u.procs.put(p.id, p);
        return p;
    }

    private P proc(Req q) {
        P p = q.u.procs.get(q.need("compositionProcessId"));
        if (p == null) throw new Fail(NOT_FOUND, "学习进度不存在");
        return p;
    }

    private void touch(U u, P p) {
        p.updated = System.currentTimeMillis();
        u.lastComposition = str(p.comp, "compositionId");
    }

    private void advance(P p, int from) {
        List<Integer> ph = phases(p.comp);
        int k = ph.indexOf(from);
        if (k < 0 || k + 1 >= ph.size()) return;
        p.phase = ph.get(k + 1);
        if (p.phase > p.max) {
            p.max = p.phase;
            if (p.phase == 20) p.node = 0;
        }
    }

    private String templateId(P p) {
        List<JsonObject> ts = objects(arrayOf(p.comp, "_templates"));
        return !p.templateId.isEmpty() ? p.templateId : ts.isEmpty() ? "" : str(ts.get(0), "templateId");
    }

    private List<Integer> phases(JsonObject c) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : arrayOf(c, "_phases")) out.add(e.getAsInt());
        return out.isEmpty() ? List.of(20) : out;
    }

    private JsonObject courseState(U u, String planCourseId) {
        return u.courses.computeIfAbsent(planCourseId, k -> obj("studyDuration", 0, "playStatus", 0));
    }

    private void studied(U u, String planId, String courseId) {
        u.plans.remove(planId);
        u.plans.add(0, planId);
        u.lastCourse = courseId;
    }

    private JsonObject order(String number) {
        return orders.computeIfAbsent(number, n -> obj("order_number", n, "status", "0"));
    }

    private JsonObject comp(String id) { return find("compositions", "compositionId", id, "习作"); }

    private JsonObject[] findCourse(String id) {
        JsonObject[] pc = findCourseOrNull(id);
        if (pc == null) throw new Fail(NOT_FOUND, "课程不存在");
        return pc;
    }

    private JsonObject[] findCourseOrNull(String id) {
        for (JsonObject p : list("plans")) for (JsonObject c : objects(arrayOf(p, "_courses")))
            if (str(c, "planCourseId").equals(id)) return new JsonObject[] {p, c};
        return null;
    }

    private String parentOf(String subject) {
        return list("subjects").stream().filter(s -> str(s, "subjectMatterId").equals(subject)).map(s -> str(s, "_parent")).findFirst().orElse("");
    }

    private List<JsonObject> byMindMap(String key, String mm) {
        return list(key).stream().filter(x -> str(x, "_mm").equals(mm)).toList();
    }

    private int grade(Req q) {
        int g = q.i("scheduleId", 0);
        return g > 0 ? g : q.u == null ? 0 : num(q.u.user, "gradeId");
    }

    private String uid(U u) { return str(u.user, "userId"); }

    private String jwt(String uid) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String head = b.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b.encodeToString(gson.toJson(obj("uid", uid, "iat", System.currentTimeMillis() / 1000, "jti", ++seq)).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return head + "." + body + "." + b.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private List<JsonObject> list(String key) { return objects(data.getAsJsonArray(key)); }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arrayOf(o, key)) out.add(e.getAsString());
        return out;
    }

    private JsonObject find(String key, String idKey, String id, String what) {
        return list(key).stream().filter(x -> str(x, idKey).equals(id)).findFirst().orElseThrow(() -> new Fail(NOT_FOUND, what + "不存在"));
    }

    private static int indexOf(List<JsonObject> l, String key, String value) {
        for (int i = 0; i < l.size(); i++) if (str(l.get(i), key).equals(value)) return i;
        return -1;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String k) {
        try { return Integer.parseInt(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static boolean bool(JsonObject o, String k) { return "true".equals(str(o, k)); }

    private static boolean contains(JsonObject o, String kw, String... keys) {
        for (String k : keys) if (str(o, k).contains(kw)) return true;
        return false;
    }

    private static String red(String text, String kw) { return kw.isEmpty() ? text : text.replace(kw, "<red>" + kw + "</red>"); }

    private static List<JsonObject> leaves(JsonObject root) {
        List<JsonObject> out = new ArrayList<>();
        if (root != null) walk(root, n -> { if (arrayOf(n, "childs").isEmpty() && n != root) out.add(n); });
        return out;
    }

    private static void walk(JsonObject n, java.util.function.Consumer<JsonObject> f) {
        f.accept(n);
        for (JsonObject c : objects(arrayOf(n, "childs"))) walk(c, f);
    }

    /** A deep copy of o with the defaults of its kind added where a key is missing (nested selections and mind map children too). */
    private JsonObject fill(JsonObject o, String kind) {
        JsonObject out = o.deepCopy();
        JsonObject defaults = data.getAsJsonObject("defaults").getAsJsonObject(kind);
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        for (String k : List.of("flowsheetSelectionResultList", "selectionList")) {
            JsonArray a = new JsonArray();
            if (!out.has(k)) continue;
            for (JsonObject s : objects(out.getAsJsonArray(k))) a.add(fill(s, "selection"));
            out.add(k, a);
        }
        if ("mm".equals(kind)) {
            JsonArray a = new JsonArray();
            for (JsonObject c : objects(arrayOf(out, "childs"))) a.add(fill(c, "mm"));
            out.add("childs", a);
        }
        return out;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : gson.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Page {page: {pageNo, pageSize, total}, list} of the items, after pageNo (from 1) and pageSize. */
    private JsonObject page(List<? extends JsonElement> all, Req q) {
        int no = Math.max(1, q.i("pageNo", 1)), size = Math.max(1, q.i("pageSize", 20));
        return obj("page", obj("pageNo", no, "pageSize", size, "total", all.size()), "list", pageList(all, q));
    }

    private static JsonArray pageList(List<? extends JsonElement> all, Req q) {
        int no = Math.max(1, q.i("pageNo", 1)), size = Math.max(1, q.i("pageSize", 20));
        long from = (long) (no - 1) * size;
        JsonArray a = new JsonArray();
        for (long i = from; i < Math.min(all.size(), from + size); i++) a.add(all.get((int) i));
        return a;
    }

    /** Drops the server-only keys (starting with _). */
    private static JsonElement pub(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(pub(x)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (!x.getKey().startsWith("_")) o.add(x.getKey(), pub(x.getValue()));
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            if (method.equals("GET") && (path.startsWith("/files/") || path.startsWith("/static/"))) {
                serveFile(ex, path);
                return;
            }
            Route r = routes.get(method + " " + path);
            JsonObject out;
            Req q = new Req();
            if (r == null) {
                send(ex, 404, gson.toJson(obj("code", NOT_FOUND, "msg", "接口不存在: " + method + " " + path)), "application/json; charset=utf-8");
                return;
            }
            try {
                parse(ex, q);
                synchronized (this) {
                    q.token = token(ex);
                    String uid = q.token == null ? null : sessions.get(q.token);
                    q.u = uid == null ? null : users.get(uid);
                    JsonObject call = obj("call", method + " " + path, "uid", uid == null ? "" : uid);
                    q.p.forEach(call::addProperty);
                    calls.add(call);
                    if (r.mode == LOGIN && q.u == null) throw new Fail(INVALID_TOKEN, "登录已失效，请重新登录");
                    JsonElement d = r.h.run(q);
                    out = envelope(r.mode, OK, "success", d == null ? null : pub(d));
                }
            } catch (Fail f) {
                out = envelope(r.mode, f.code, f.getMessage(), null);
            }
            for (String[] h : q.replyHeaders) ex.getResponseHeaders().add(h[0], h[1]);
            send(ex, 200, gson.toJson(out).replace("{base}", base), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "{\"code\":500,\"msg\":\"服务器错误\"}", "application/json; charset=utf-8"); } catch (IOException ignored) { }
        }
    }

    private JsonObject envelope(int mode, int code, String msg, JsonElement d) {
        JsonObject o = obj("code", code, "msg", msg);
        if (mode == PAY) {
            o.addProperty("rid", Long.toHexString(random.nextLong()));
            o.addProperty("ts", System.currentTimeMillis() / 1000);
        }
        if (d != null) o.add("data", d);
        return o;
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        if (t == null || t.isBlank()) t = ex.getRequestHeaders().getFirst("token");
        if ((t == null || t.isBlank()) && ex.getRequestHeaders().get("Cookie") != null)
            for (String line : ex.getRequestHeaders().get("Cookie"))
                for (String c : line.split(";")) if (c.trim().startsWith("token=")) t = c.trim().substring(6);
        return t == null || t.isBlank() ? null : t.trim();
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        byte[] body;
        String type;
        synchronized (this) {
            body = path.startsWith("/files/") && parts.length > 2 ? files.get(parts[2]) : path.endsWith(".png") ? PNG : StaticBodies.body(path);
            type = path.startsWith("/files/") && parts.length > 2 ? fileTypes.get(parts[2]) : path.endsWith(".png") ? "image/png" : StaticBodies.type(path);
        }
        if (body == null) send(ex, 404, "not found", "text/plain");
        else send(ex, 200, body, type);
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        send(ex, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Query, then the body: a JSON object (values as text), a urlencoded form or multipart parts. */
    private static void parse(HttpExchange ex, Req q) throws IOException {
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return;
        if (ct.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!m.find()) throw new Fail(BAD, "multipart 缺少 boundary");
            multipart(body, m.group(1), q);
        } else if (ct.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), q.p);
        } else {
            JsonElement e;
            try { e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); } catch (RuntimeException x) { throw new Fail(BAD, "请求体不是 JSON"); }
            if (!e.isJsonObject()) throw new Fail(BAD, "请求体不是 JSON 对象");
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) q.p.put(x.getKey(), str(e.getAsJsonObject(), x.getKey()));
        }
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] b, String boundary, Req q) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, sep, 0);
        while (i >= 0) {
            int start = i + sep.length + 2;
            int next = indexOf(b, sep, start), headEnd = indexOf(b, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null && file == null) q.p.put(name, new String(content, StandardCharsets.UTF_8));
            else if (name != null) {
                q.files.put(name, content);
                q.p.put(name, file);
                Matcher m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                if (m.find()) q.types.put(name, m.group(1).trim());
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}

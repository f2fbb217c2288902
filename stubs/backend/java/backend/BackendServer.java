// A stand-in for the app's backend, which can't be had: a small working replacement on the JDK
// HTTP server and Gson, with in-memory state seeded from stubs/backend/seed.json.
//
// Envelopes: relative paths (/user/..., /alisms/...) answer {"code":0,"msg":..,"data":..}, 0 = ok;
// /webapi, /webajax and /web paths answer {"retCode":1,"retMsg":..,"data":..,"total":N,"pages":N},
// 1 = ok. Failures: code 1 / retCode 0 with the reason in msg/retMsg unless a code is given below;
// not logged in: 401. Lists are [] and never null. The user is the one named by the body/query key
// userId (or user_id, innerid), else the one of the "token" header. All /webapi paths are POST.
//
// Request keys per endpoint ("enc" = body is {"data": AES256 text of the JSON map}):
//   POST alisms/sendsms          phonenumber                       -> data "" (code printed as [sms])
//   POST user/smslogin   enc     phonenumber, code                 -> ContactEntity + header token
//   POST user/login      enc     phonenumber, password             -> ContactEntity + header token
//   POST user/resetpwd   enc     phonenumber, code, password
//   POST user/updatepwd  enc     phonenumber, oldpassword, password
//   POST user/logout             (token)          POST /webapi/logoutUser   userId
//   POST user/upuserinfor        innerid, nickname?, signature?, email?
//   POST user/upheadimage2       innerid, headiconl (the uploaded file's URL)
//   GET  qiniu/uptoken           -> data = upload token (String, Qiniu-shaped ak:sign:policy)
//   POST / (or /upload)          Qiniu form upload, multipart: token, key, file -> {"key":..,"hash":..};
//                                the file is then GET files/<key> (its URL: baseUrl + "files/" + key)
//   GET  user/getinforbyph/{phonenumber}   GET alipay/get/{user_id}
//   GET  fenxiao/getmine/{user_id}         GET versions/get
//   POST alipay/add              user_id, account, realname
//   POST alipay/tixian           user_id, money, account, realname  -> declined (code 9001)
//   POST yqhl/withdraw           user_id, money, realname            -> declined (code 9001)
//   POST user/complain           userId, targetId, isUser (true = a user, false = a post), reason
//   POST taobao/getbanner        {}   -> BannerInfo[] {type, click_url, title, image_url}
//   POST icbc/canopenaccount     userId -> data "1" may open a wallet, "0" already has one
//   /webapi/verificationIsAddCompany userId -> Join {code "1" may join a company by its QR code
//                                (has joined none yet), else "0"}
//   /webapi/selectCompanyNewsListPage pageNum, pageSize, userId
//   GET /web/exam/selectCompanyNew?newId=  (HTML when Accept has text/html, else data = HTML)
//   /webapi/toAddCompany         key (a company's QR key, or AES256 of {"action","value":key})
//   /webapi/addCompany           companyId, userId       /webapi/companyDetail  id
//   /webapi/postList             pageNum, pageSize, education, workExperience, workPrice,
//                                industryCategory, companyNum (dictionary ids, comma-joined; "-1"
//                                or "" = any), postName (substring), companyId ("" = any)
//   /webapi/companyPostDetail    id        /webapi/dateDictList, /webapi/ajaxEduction  (no body)
//   /webapi/applyCompany         postId, companyId, sex, toWorkTime, age, tel, name, education,
//                                remarker, userId
//   /webapi/bindCompany          companyName, tel (must equal the company's tel), userId
//   /webapi/changeCompanyPriceAccount  grantCode, companyName, phonenumber
//   /webapi/getExamList          title, userId      /webapi/getExamById   id, userId  (examList:
//                                answerList = option texts, lettered A, B, C.. by position; answer = letters)
//   /webapi/addAnswer            pid, totalScore, userId
//   /webapi/getVideoList         title, userId      /webapi/getVideoById  id, userId
//                                (exam and video lists: only the companies the user has joined)
//   /webapi/addVideo             pid, viewLong, userId
//   /webapi/mySignList           isSign (1 to sign, 2 signed), page, userId (10 a page; total = pages)
//   /webajax/ajaxPdfSign         signBase64 (PNG), url (the contract's pdfUrl) -> data = signed URL
//   /webapi/addSign              id, signPdfUrl     /webapi/isOpenIcbc  (token) -> "1"/"0"
//   /webapi/getOpenAccountInfo   userId  (no account: retCode -1)
//   /webapi/openAccountRealImg   userId, certNo, custName, isLongTerm (1/0), startDate, endDate,
//                                frontImg, backImg (Base64 images), address       -> isBind 1
//   /webapi/openAccount          userId, mobileNo, bindMedium (card number)       -> isBind 2
//   /webapi/sendScode            userId (code goes to the wallet's mobileNo)
//   /webapi/scodeVerify          userId, scode                                     -> isBind 4
//   /webapi/openQuery            userId      /webapi/balanceQuery   userId, mediumId
//   /webapi/recharge             userId, amount, mediumId, bindMedium, remark  -> a corpSerno
//   /webapi/accountApplyQuery    userId, corpSerno -> retCode 2, unpaid
//   /webapi/withdraw             userId, mediumId, amount -> retCode 9001, declined
//   GET files/<name>             stored uploads; else a 1x1 PNG for image names, a one-page PDF
//                                for .pdf names; 404 otherwise.   GET web/<page>  seeded HTML
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class BackendServer {

    /** What a handler answers: an envelope (ok/fail) or raw bytes. */
    static final class Reply {
        boolean ok; int code; String msg = ""; Object data; Integer total, pages;
        byte[] raw; String type; int status = 200;
        final Map<String, String> headers = new HashMap<>();
        Reply paged(int total, int pages) { this.total = total; this.pages = pages; return this; }
        Reply header(String k, String v) { headers.put(k, v); return this; }
    }

    /** A failure thrown from a handler; code 0 means "the envelope's usual failure code". */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: path, query + JSON body merged into {@link #body}, headers. */
    static final class Req {
        final HttpExchange ex; final String path; final byte[] bytes; JsonObject body = new JsonObject();
        Req(HttpExchange ex, String path, byte[] bytes) { this.ex = ex; this.path = path; this.bytes = bytes; }
        String header(String k) { String v = ex.getRequestHeaders().getFirst(k); return v == null ? "" : v; }
        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }
        int i(String k, int def) {
            try { return (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return def; }
        }
    }

    interface Handler { Reply handle(Req r) throws Exception; }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Path -> handler; a key ending in "*" serves every path starting with what precedes it. */
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();            // files/<key> -> content
    private final HttpServer http;
    private final String base;
    final Api api;

    private BackendServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seedPath = System.getProperty("backend.seed", "stubs/backend/seed.json");
        String seed = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        api = new Api(this, new JsonParser().parse(seed.replace("{base}", base)).getAsJsonObject());
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start: " + e, e);
        }
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** The last SMS code this server "sent" to the phone (login, reset or wallet), or null. */
    public synchronized String lastSmsCode(String phone) { return api.lastSent.get(phone); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex, path, bytes);
            String ct = r.header("Content-Type").toLowerCase();
            if (bytes.length > 0 && !ct.startsWith("multipart/")) {
                try {
                    JsonElement e = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: the handler sees an empty body
                }
            }
            query(ex.getRequestURI().getRawQuery()).forEach((k, v) -> { if (!r.body.has(k)) r.body.addProperty(k, v); });
            Handler h = routes.get(path);
            if (h == null) {
                String best = null;
                for (String k : routes.keySet()) {
                    if (k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))
                            && (best == null || k.length() > best.length())) best = k;
                }
                if (best != null) h = routes.get(best);
            }
            if (h == null) {
                reply = raw(404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                try {
                    synchronized (this) { reply = h.handle(r); }
                } catch (Fail f) {
                    reply = fail(f.code, f.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        send(ex, path, reply);
    }

    private void send(HttpExchange ex, String path, Reply r) {
        try {
            byte[] out = r.raw;
            String type = r.type;
            if (out == null) {
                JsonObject env = isWeb(path)
                        ? obj("retCode", r.ok ? 1 : r.code, "retMsg", r.msg, "data", r.data, "total", r.total == null ? 0 : r.total,
                              "pages", r.pages == null ? 0 : r.pages, "timestamp", System.currentTimeMillis(), "httpCode", 200, "msg", r.msg)
                        : obj("code", r.ok ? 0 : r.code == 0 ? 1 : r.code, "msg", r.msg, "data", r.data);
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", type);
            System.out.println("[http] " + ex.getRequestMethod() + " " + path + " -> " + r.status
                    + (r.raw == null ? (r.ok ? " ok" : " fail: " + r.msg) : ""));
            ex.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (Exception e) {
            System.out.println("[http] " + path + " send failed: " + e);
        } finally {
            ex.close();
        }
    }

    static boolean isWeb(String path) {
        return path.startsWith("/webapi/") || path.startsWith("/webajax/") || path.startsWith("/web/");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- reply helpers ----

    static Reply ok(Object data) { return ok(data, "成功"); }
    static Reply ok(Object data, String msg) { Reply r = new Reply(); r.ok = true; r.data = data; r.msg = msg; return r; }
    static Reply fail(int code, String msg) { Reply r = new Reply(); r.code = code; r.msg = msg; return r; }
    static Reply raw(int status, String type, byte[] bytes) {
        Reply r = new Reply(); r.status = status; r.type = type; r.raw = bytes; return r;
    }
    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2><p>" + esc(body) + "</p></body></html>";
        return raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
    /** A JSON object of the given key/value pairs (null values left out). */
    static JsonObject obj(Object... kv) { return with(new JsonObject(), kv); }
    static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** Throws a failure with the envelope's usual failure code unless cond holds. */
    static void check(boolean cond, String msg) { if (!cond) throw new Fail(0, msg); }

    // ---- files ----

    /** GET files/<key>: stored files first, then placeholders by extension. */
    Reply file(String key) throws Exception {
        byte[] b = files.get(key);
        String ext = key.contains(".") ? key.substring(key.lastIndexOf('.') + 1).toLowerCase() : "";
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif",
                "webp", "image/webp", "pdf", "application/pdf", "mp4", "video/mp4", "html", "text/html; charset=utf-8")
                .getOrDefault(ext, "application/octet-stream");
        if (b == null && Map.of("png", 1, "jpg", 1, "jpeg", 1, "gif", 1, "webp", 1).containsKey(ext)) { b = png(); type = "image/png"; }
        if (b == null && ext.equals("pdf")) b = pdf("Document: " + key);
        return b == null ? raw(404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8)) : raw(200, type, b);
    }

    private byte[] png;
    private byte[] png() throws Exception {
        if (png == null) {
            BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, 0xDDDDDD);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    /** A one-page PDF showing the given (ASCII) lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 60 780 Td 22 TL");
        for (String l : lines) {
            text.append(" (").append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objs = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
            "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = pdf.length();
        pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** multipart/form-data: field name -> {filename or null, content as ISO-8859-1 text, one char a byte}. */
    static Map<String, String[]> multipart(Req r) {
        Map<String, String[]> parts = new HashMap<>();
        String ct = r.header("Content-Type"), data = new String(r.bytes, StandardCharsets.ISO_8859_1);
        if (!ct.contains("boundary=")) return parts;
        String delim = "--" + ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        for (String part : data.split(Pattern.quote(delim))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(part), file = Pattern.compile(" filename=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            parts.put(name.group(1), new String[]{file.find() && file.start() < head ? file.group(1) : null,
                    part.substring(head + 4, Math.max(head + 4, part.length() - 2))});
        }
        return parts;
    }
}

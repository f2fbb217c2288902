// A stand-in for the app's backend, which can't be had: the endpoints and their in-memory state.
// The request keys of every endpoint are listed at the top of BackendServer.java.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Api {

    static final String AES_KEY = "allen-app-request-body-key-32byt";
    static final String[] DIMS = {"education", "workExperience", "workPrice", "industryCategory", "companyNum"};
    static final String PHONE = "1\\d{10}", DECLINED = "提现服务暂不可用，未打款（payout service unavailable）";

    /** Serialized as ContactEntity; transient fields are server-side state. */
    static final class User {
        String innerid, username, nickname, headiconl = "", headimage = "", phonenumber, signature = "", email = "", devicetoken = "";
        int usertype;
        long createdtime, updatetime;
        transient String password = "", inviteCode, aliAccount = "", aliName = "";
        transient long aliCreated;
        transient Integer adminOf;
        transient final Set<Integer> companies = new LinkedHashSet<>();
        transient final Map<String, Integer> scores = new HashMap<>(), views = new HashMap<>();
        transient final List<JsonObject> signs = new ArrayList<>();
        transient Wallet wallet;
    }

    /** Serialized as WalletInfo; transient fields are server-side state. */
    static final class Wallet {
        String id, certNo, custName, mobileNo = "", bindMedium = "", isBindName, mediumId = "", bindDate = "", corpSerno = "";
        int isBind, userId;
        transient String address, startDate, endDate;
        transient int longTerm;
    }

    private final BackendServer server;
    private final SecureRandom rnd = new SecureRandom();
    private final JsonObject seed, dicts = new JsonObject();
    private final Map<Integer, JsonObject> companies = new LinkedHashMap<>(), videos = new LinkedHashMap<>(), posts = new LinkedHashMap<>();
    private final Map<String, JsonObject> exams = new LinkedHashMap<>(), recharges = new HashMap<>();
    private final List<JsonObject> news = new ArrayList<>(), applications = new ArrayList<>(), complaints = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>(), byPhone = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();  // purpose:phone -> {code, expiry millis}
    final Map<String, String> lastSent = new HashMap<>();        // phone -> last code sent
    private final Set<String> upTokens = new HashSet<>();
    private final Map<Integer, String> incomeAccounts = new HashMap<>();
    private int nextUser = 10001, nextSign = 1, signFiles = 0;

    Api(BackendServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonObject c : list("companies")) companies.put(c.get("id").getAsInt(), c);
        for (JsonObject v : list("videos")) videos.put(v.get("id").getAsInt(), v);
        for (JsonObject e : list("exams")) exams.put(e.get("id").getAsString(), e);
        news.addAll(list("news"));
        news.sort((a, b) -> b.get("publishDate").getAsString().compareTo(a.get("publishDate").getAsString()));
        for (JsonObject p : list("positions")) {  // company fields are copied into each position
            JsonObject c = companies.get(p.get("companyId").getAsInt());
            for (String k : new String[]{"companyName", "logoImg", "companyNum", "address", "industryCategory", "tel", "desLatResult", "desLngResult"}) p.add(k, c.get(k));
            List<String> tags = new ArrayList<>();
            p.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
            posts.put(p.get("id").getAsInt(), with(p, "listed", c.get("isList").getAsString(), "postTags", String.join(",", tags)));
        }
        seed.getAsJsonObject("dicts").entrySet().forEach(d -> {
            JsonArray l = new JsonArray();
            d.getValue().getAsJsonArray().forEach(e -> l.add(obj("type", d.getKey(), "id", e.getAsJsonArray().get(0).getAsString(), "name", e.getAsJsonArray().get(1).getAsString())));
            dicts.add(d.getKey(), l);
        });
        for (JsonObject o : list("users")) {
            User u = newUser(o.get("phonenumber").getAsString());
            u.password = o.get("password").getAsString();
            u.nickname = o.get("nickname").getAsString();
        }
        account();
        company();
        wallet();
    }

    private void on(String path, Handler h) { server.routes.put(path, h); }

    /** An endpoint whose body is {"data": AES256 text}; the handler sees the decrypted map. */
    private void enc(String path, Handler h) {
        on(path, r -> {
            check(!r.s("data").isEmpty(), "请求未加密");
            try {
                r.body = decrypt(r.s("data"));
            } catch (Exception e) {
                throw new Fail(0, "请求解密失败");
            }
            return h.handle(r);
        });
    }

    // ---------------------------------------------------------------- account

    private void account() {
        on("/alisms/sendsms", r -> { sendCode("sms", phone(r)); return ok("", "验证码已发送"); });
        enc("/user/smslogin", r -> {
            String phone = phone(r);
            check(takeCode("sms", phone, r.s("code")), "验证码错误或已过期");
            return login(r, byPhone.containsKey(phone) ? byPhone.get(phone) : newUser(phone));
        });
        enc("/user/login", r -> {
            User u = registered(r);
            check(!u.password.isEmpty(), "未设置密码，请使用验证码登录");
            check(u.password.equals(r.s("password")), "密码错误");
            return login(r, u);
        });
        enc("/user/resetpwd", r -> {
            User u = registered(r);
            check(r.s("password").length() >= 6, "密码至少6位");
            check(takeCode("sms", u.phonenumber, r.s("code")), "验证码错误或已过期");
            u.password = r.s("password");
            return ok("", "密码已重置");
        });
        enc("/user/updatepwd", r -> {
            User u = registered(r);
            check(u.password.isEmpty() || u.password.equals(r.s("oldpassword")), "原密码错误");
            check(r.s("password").length() >= 6, "密码至少6位");
            u.password = r.s("password");
            return ok("", "密码修改成功");
        });
        on("/user/logout", r -> { tokens.remove(r.header("token")); return ok("", "已退出登录"); });
        on("/webapi/logoutUser", r -> {
            User u = me(r);
            tokens.values().removeIf(x -> x == u);
            return ok("", "已退出登录");
        });
        on("/user/upuserinfor", r -> {
            User u = me(r);
            if (r.body.has("email")) check(r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
            if (r.body.has("nickname")) u.nickname = r.s("nickname");
            if (r.body.has("signature")) u.signature = r.s("signature");
            if (r.body.has("email")) u.email = r.s("email");
            u.updatetime = System.currentTimeMillis();
            return ok("", "修改成功");
        });
        on("/user/upheadimage2", r -> {
            User u = me(r);
            check(!r.s("headiconl").isEmpty(), "头像地址为空");
            u.headiconl = u.headimage = r.s("headiconl");
            u.updatetime = System.currentTimeMillis();
            return ok(u.headiconl, "头像已更新");
        });
        on("/qiniu/uptoken", r -> {  // Qiniu's shape, which its SDK checks: ak:sign:urlsafe-base64(policy)
            String policy = obj("scope", "app", "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
            // Qiniu builds the middle part as an HMAC-SHA1 of the encoded policy under the
            // account's secret key, and its servers check that sign and the deadline. Here the
            // access key is fixed, the middle part is random, and the upload handler accepts a
            // token only if this server issued it. It never reads the policy, so an expired
            // deadline does not stop an upload.
            String t = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            upTokens.add(t);
            return ok(t);
        });
        Handler upload = r -> {  // a Qiniu-style form upload (token, key, file), posted to the base URL
            Map<String, String[]> parts = multipart(r);
            if (!parts.containsKey("file") || !upTokens.contains(parts.getOrDefault("token", new String[2])[1])) {
                return raw(401, "application/json", "{\"error\":\"invalid upload token or no file\"}".getBytes(StandardCharsets.UTF_8));
            }
            String key = new String(parts.getOrDefault("key", new String[]{"", ""})[1].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String name = String.valueOf(parts.get("file")[0]);
            if (key.isEmpty()) key = "upload/" + UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            byte[] data = parts.get("file")[1].getBytes(StandardCharsets.ISO_8859_1);
            server.files.put(key, data);
            StringBuilder hash = new StringBuilder();
            // Qiniu's real upload reply gives its own etag-style hash in URL-safe Base64, not the
            // hex SHA-1 of the whole file built here.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hash.append(String.format("%02x", b));
            return raw(200, "application/json", obj("key", key, "hash", hash.toString()).toString().getBytes(StandardCharsets.UTF_8))
                    .header("X-Reqid", UUID.randomUUID().toString());
        };
        on("/", upload);
        on("/upload", upload);
        on("/files/*", r -> server.file(r.path.substring("/files/".length())));
        on("/web/*", r -> {
            JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(r.path);
            return page == null ? raw(404, "text/plain", ("no page " + r.path).getBytes(StandardCharsets.UTF_8))
                    : html(page.get("title").getAsString(), page.get("body").getAsString());
        });
        on("/user/getinforbyph/*", r -> {
            User u = byPhone.get(tail(r));
            check(u != null, "用户不存在");
            return ok(u);
        });
        on("/fenxiao/getmine/*", r -> {
            User u = found(users.get(tail(r)), "用户不存在");
            return ok(obj("invit_code", u.inviteCode, "nickname", u.nickname, "phonenumber", u.phonenumber, "username", u.username,
                    "expdate", "", "getcode", "", "parent_id", 0, "probation", 0, "state", 1, "vip_status", 0));
        });
        on("/versions/get", r -> ok(seed.get("version")));
        on("/alipay/get/*", r -> {
            User u = found(users.get(tail(r)), "用户不存在");
            check(!u.aliAccount.isEmpty(), "未添加支付宝账号");
            int id = Integer.parseInt(u.innerid);
            return ok(obj("innerid", id, "user_id", id, "account", u.aliAccount, "realname", u.aliName, "createdtime", u.aliCreated));
        });
        on("/alipay/add", r -> {
            User u = me(r);
            check(!r.s("account").isEmpty(), "请输入支付宝账号");
            check(!r.s("realname").isEmpty(), "请输入真实姓名");
            u.aliAccount = r.s("account");
            u.aliName = r.s("realname");
            u.aliCreated = System.currentTimeMillis();
            return ok("", "添加成功");
        });
        Handler payout = r -> {  // a payment service: declined
            me(r);
            check(money(r.s("money")) > 0, "请输入正确的提现金额");
            return fail(9001, DECLINED);
        };
        on("/alipay/tixian", payout);
        on("/yqhl/withdraw", payout);
        on("/user/complain", r -> {
            User u = me(r);
            check(!r.s("targetId").isEmpty() && !r.s("reason").isEmpty(), "投诉信息不完整");
            complaints.add(with(r.body.deepCopy(), "userId", u.innerid, "createTime", now()));
            return ok("", "投诉已提交");
        });
    }

    // ---------------------------------------------------------------- company

    private void company() {
        on("/taobao/getbanner", r -> ok(seed.get("banners")));
        on("/webapi/verificationIsAddCompany", r -> ok(obj("code", me(r).companies.isEmpty() ? "1" : "0")));
        on("/webapi/selectCompanyNewsListPage", r -> page(news, r.i("pageNum", 1), r.i("pageSize", 10)));
        on("/web/exam/selectCompanyNew", r -> {
            JsonObject n = news.stream().filter(x -> x.get("id").getAsString().equals(r.s("newId"))).findFirst().orElse(null);
            check(n != null, "资讯不存在");
            Reply page = html(n.get("title").getAsString(), n.get("companyName").getAsString() + " · " + n.get("publishDate").getAsString());
            return r.header("Accept").contains("text/html") ? page : ok(new String(page.raw, StandardCharsets.UTF_8));
        });
        on("/webapi/toAddCompany", r -> {
            JsonObject c = byKey("_qrKey", r.s("key"));
            try {  // the QR text may also be AES256 of {"action":"add_company","value":<key>,"time":..}
                if (c == null) c = byKey("_qrKey", decrypt(r.s("key")).get("value").getAsString());
            } catch (Exception ignored) {
                // not an encrypted QR text
            }
            check(c != null, "无效的企业二维码");
            return ok(obj("action", "add_company", "value", pub(c)));
        });
        on("/webapi/addCompany", r -> {
            User u = me(r);
            JsonObject c = companies.get(r.i("companyId", -1));
            check(c != null, "企业不存在");
            check(u.companies.add(r.i("companyId", -1)), "您已加入该企业");
            return ok("", "已加入" + c.get("companyName").getAsString());
        });
        on("/webapi/companyDetail", r -> ok(pub(found(companies.get(r.i("id", -1)), "企业不存在"))));
        on("/webapi/postList", r -> {
            String companyId = r.s("companyId"), name = r.s("postName");
            return page(posts.values().stream()
                    .filter(p -> companyId.isEmpty() || p.get("companyId").getAsString().equals(companyId))
                    .filter(p -> p.get("postName").getAsString().contains(name))
                    .filter(p -> Arrays.stream(DIMS).allMatch(d -> dictMatch(d, r.s(d), p.get(d).getAsString())))
                    .collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 10));
        });
        on("/webapi/companyPostDetail", r -> ok(found(posts.get(r.i("id", -1)), "职位不存在")));
        on("/webapi/dateDictList", r -> ok(dicts));
        on("/webapi/ajaxEduction", r -> ok(seed.get("educations")));
        on("/webapi/applyCompany", r -> {
            User u = me(r);
            found(posts.get(r.i("postId", -1)), "职位不存在");
            check(!r.s("name").isEmpty() && r.s("tel").matches(PHONE), "请填写姓名和正确的手机号");
            applications.add(with(r.body.deepCopy(), "userId", u.innerid, "createTime", now()));
            return ok("", "报名成功，请等待企业联系");
        });
        on("/webapi/bindCompany", r -> {
            User u = me(r);
            JsonObject c = byKey("companyName", r.s("companyName"));
            check(c != null && c.get("tel").getAsString().equals(r.s("tel")), "企业名称与联系电话不匹配");
            u.adminOf = c.get("id").getAsInt();
            return ok("", "企业认证成功");
        });
        on("/webapi/changeCompanyPriceAccount", r -> {
            JsonObject c = byKey("companyName", r.s("companyName"));
            check(c != null && c.get("_grantCode").getAsString().equals(r.s("grantCode")), "企业名称或授权码错误");
            check(r.s("phonenumber").matches(PHONE), "请输入正确的手机号");
            incomeAccounts.put(c.get("id").getAsInt(), r.s("phonenumber"));
            return ok("", "收款账户设置成功");
        });
        on("/webapi/getExamList", r -> {
            User u = me(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : exams.values()) {
                if (!u.companies.contains(e.get("companyId").getAsInt()) || !e.get("title").getAsString().contains(r.s("title"))) continue;
                JsonObject b = pub(e);
                b.remove("questions");
                Integer score = u.scores.get(e.get("id").getAsString());
                boolean passed = score != null && score >= e.get("passPoint").getAsInt();
                out.add(with(b, "totalPoint", totalPoint(e), "totalScore", score == null ? 0 : score,
                        "isPass", score == null ? 0 : passed ? 1 : 2, "isPassName", score == null ? "未考试" : passed ? "已通过" : "未通过"));
            }
            return ok(out);
        });
        on("/webapi/getExamById", r -> {
            me(r);
            JsonObject e = found(exams.get(r.s("id")), "考试不存在");
            JsonArray list = new JsonArray();
            e.getAsJsonArray("questions").forEach(q -> list.add(with(q.getAsJsonObject().deepCopy(), "selectItem", "")));
            return ok(obj("id", e.get("id").getAsString(), "title", e.get("title").getAsString(), "examList", list));
        });
        on("/webapi/addAnswer", r -> {
            User u = me(r);
            JsonObject e = found(exams.get(r.s("pid")), "考试不存在");
            int score = r.i("totalScore", -1);
            check(score >= 0 && score <= totalPoint(e), "分数无效");
            u.scores.put(r.s("pid"), score);
            return ok("", score >= e.get("passPoint").getAsInt() ? "考试通过" : "考试未通过");
        });
        on("/webapi/getVideoList", r -> {
            User u = me(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : videos.values()) {
                if (!u.companies.contains(v.get("companyId").getAsInt()) || !v.get("title").getAsString().contains(r.s("title"))) continue;
                JsonObject b = with(pub(v), "viewLong", u.views.getOrDefault(v.get("id").getAsString(), 0));
                b.remove("companyId");
                out.add(b);
            }
            return ok(out);
        });
        on("/webapi/getVideoById", r -> {
            User u = me(r);
            JsonObject v = found(videos.get(r.i("id", -1)), "视频不存在");
            long t = millis(v.get("createTime").getAsString());
            JsonObject d = with(pub(v), "videoType", v.get("videoTypeValue").getAsInt(), "createTime", t, "updateTime", t, "approveStatus", 1, "isPublish", 1);
            d.remove("videoTypeValue");
            d.remove("unitDesc");
            return ok(obj("viewLong", u.views.getOrDefault(v.get("id").getAsString(), 0), "videoDetail", d));
        });
        on("/webapi/addVideo", r -> {
            User u = me(r);
            JsonObject v = found(videos.get(r.i("pid", -1)), "视频不存在");
            int view = Math.min(r.i("viewLong", -1), v.get("totalLong").getAsInt());
            check(view >= 0, "观看时长无效");
            u.views.merge(v.get("id").getAsString(), view, Math::max);
            return ok("", "已记录观看时长");
        });
        on("/webapi/mySignList", r -> {
            int isSign = r.i("isSign", 1);
            Reply p = page(me(r).signs.stream().filter(s -> s.get("isSign").getAsInt() == isSign).collect(Collectors.toList()), r.i("page", 1), 10);
            return p.paged(p.pages, p.pages);  // the app reads total as the number of pages
        });
        on("/webajax/ajaxPdfSign", r -> {
            check(!r.s("url").isEmpty(), "缺少合同地址");
            byte[] img = decode(r.s("signBase64"));
            check(img.length > 0, "签名图片无效");
            int n = ++signFiles;
            String signed = server.baseUrl() + "files/signed/" + n + ".pdf";
            server.files.put("sign/" + n + ".png", img);
            server.files.put("signed/" + n + ".pdf", pdf("Signed document", "Original: " + r.s("url"),
                    "Signature: " + server.baseUrl() + "files/sign/" + n + ".png", "Signed at: " + now()));
            return ok(signed, "签名成功");
        });
        on("/webapi/addSign", r -> {
            JsonObject s = users.values().stream().flatMap(u -> u.signs.stream())
                    .filter(x -> x.get("id").getAsInt() == r.i("id", -1)).findFirst().orElse(null);
            check(s != null, "合同不存在");
            check(!r.s("signPdfUrl").isEmpty(), "缺少签署文件");
            with(s, "isSign", 2, "isSignName", "已签署", "signPdfUrl", r.s("signPdfUrl"), "updateTime", now());
            return ok("", "签署成功");
        });
    }

    // ---------------------------------------------------------------- wallet (isBind 1 -> 2 -> 4)

    private void wallet() {
        on("/webapi/isOpenIcbc", r -> {
            User u = tokens.get(r.header("token"));
            return ok(u != null && u.wallet != null && u.wallet.isBind == 4 ? "1" : "0");
        });
        on("/icbc/canopenaccount", r -> {
            User u = me(r);
            return ok(u.wallet != null && u.wallet.isBind == 4 ? "0" : "1");
        });
        on("/webapi/getOpenAccountInfo", r -> ok(wallet(me(r), 0)));
        on("/webapi/openAccountRealImg", r -> {
            User u = me(r);
            check(u.wallet == null || u.wallet.isBind == 1 || u.wallet.isBind == 5, "已提交开户信息");
            check(!r.s("custName").isEmpty(), "请输入姓名");
            check(r.s("certNo").matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            byte[] front = decode(r.s("frontImg")), back = decode(r.s("backImg"));
            check(front.length > 0 && back.length > 0, "请上传身份证正反面照片");
            Wallet w = u.wallet != null ? u.wallet : new Wallet();
            w.id = "W" + u.innerid;
            w.userId = Integer.parseInt(u.innerid);
            w.certNo = r.s("certNo").toUpperCase();
            w.custName = r.s("custName");
            w.longTerm = r.i("isLongTerm", 0);
            w.startDate = r.s("startDate");
            w.endDate = r.s("endDate");
            w.address = r.s("address");
            server.files.put("wallet/" + u.innerid + "-front.png", front);
            server.files.put("wallet/" + u.innerid + "-back.png", back);
            u.wallet = state(w, 1, "已实名认证");
            return ok(w, "实名信息已提交");
        });
        on("/webapi/openAccount", r -> {
            Wallet w = wallet(me(r), 1);
            check(w.isBind == 1 || w.isBind == 5, "当前状态不能绑卡");
            check(r.s("mobileNo").matches(PHONE), "请输入正确的手机号");
            check(r.s("bindMedium").replace(" ", "").matches("\\d{12,19}"), "请输入正确的银行卡号");
            w.mobileNo = r.s("mobileNo");
            w.bindMedium = r.s("bindMedium").replace(" ", "");
            w.corpSerno = serial("CS");
            return ok(openInfo(state(w, 2, "待短信验证")), "已提交开户申请");
        });
        on("/webapi/sendScode", r -> {
            Wallet w = wallet(me(r), 2);
            check(w.isBind == 2, "当前状态无需短信验证");
            sendCode("wallet", w.mobileNo);
            return ok(openInfo(w), "验证码已发送至" + w.mobileNo.substring(0, 3) + "****" + w.mobileNo.substring(7));
        });
        on("/webapi/scodeVerify", r -> {
            Wallet w = wallet(me(r), 2);
            check(w.isBind == 2, "当前状态无需短信验证");
            check(takeCode("wallet", w.mobileNo, r.s("scode")), "验证码错误或已过期");
            w.mediumId = "6212" + String.format("%015d", Math.floorMod(rnd.nextLong(), 1_000_000_000_000_000L));
            w.bindDate = now();
            state(w, 4, "已开户");
            return ok(obj("eventNo", serial("EV"), "corpSerno", w.corpSerno, "mediumId", w.mediumId,
                    "expireFlag", "0", "expireFlagMsg", "未过期", "successFlag", "1"), "开户成功");
        });
        on("/webapi/openQuery", r -> {
            Wallet w = wallet(me(r), 0);
            return ok(obj("mediumId", w.mediumId, "appStatus", w.isBind == 4 ? 2 : 1, "appStatusMsg", w.isBind == 4 ? "开户成功" : w.isBindName,
                    "identifyStatus", 1, "mobileVerStatus", w.isBind == 4 ? 1 : 0));
        });
        // Money never moves here: the balance stays 0.00, recharges stay unpaid, withdrawals are declined.
        on("/webapi/balanceQuery", r -> {
            wallet(me(r), 4);
            return ok(obj("accountBalance", "0.00", "holdBalance", "0.00", "mediumStatus", "0"));
        });
        on("/webapi/recharge", r -> {
            User u = me(r);
            wallet(u, 4);
            double amount = money(r.s("amount"));
            check(amount > 0, "请输入正确的充值金额");
            JsonObject c = obj("corpSerno", serial("RC"), "eventNo", serial("EV"), "accountBalance", "0.00",
                    "icbcWorkDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            recharges.put(c.get("corpSerno").getAsString(), with(c.deepCopy(), "userId", u.innerid, "amount", String.format("%.2f", amount)));
            return ok(c, "充值申请已提交，等待支付");
        });
        on("/webapi/accountApplyQuery", r -> {
            me(r);
            JsonObject rec = found(recharges.get(r.s("corpSerno")), "充值记录不存在");
            Reply reply = fail(2, "充值未到账：支付服务未收到付款（unpaid）");
            reply.data = obj("eventNo", rec.get("eventNo").getAsString(), "appStatus", "0", "amount", rec.get("amount").getAsString(),
                    "checkingResult", "未支付", "crStusts", 0, "drStusts", 0);
            return reply;
        });
        on("/webapi/withdraw", r -> {
            wallet(me(r), 4);
            check(money(r.s("amount")) > 0, "请输入正确的提现金额");
            return fail(9001, DECLINED);
        });
    }

    // ---------------------------------------------------------------- helpers

    private Reply login(Req r, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        if (!r.header("pushid").isEmpty()) u.devicetoken = r.header("pushid");
        return ok(u, "登录成功").header("token", token);
    }

    private User newUser(String phone) {
        User u = new User();
        u.innerid = String.valueOf(nextUser++);
        u.username = "u" + u.innerid;
        u.phonenumber = phone;
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        u.createdtime = u.updatetime = System.currentTimeMillis();
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(chars.charAt(rnd.nextInt(chars.length())));
            u.inviteCode = b.toString();
        } while (users.values().stream().anyMatch(x -> x.inviteCode.equals(u.inviteCode)));
        for (JsonObject c : list("contracts")) {  // each new user gets the seeded contracts to sign
            u.signs.add(with(c.deepCopy(), "id", nextSign++, "isSign", 1, "isSignName", "待签署", "signPdfUrl", "", "createTime", now(), "updateTime", now()));
        }
        users.put(u.innerid, u);
        byPhone.put(phone, u);
        return u;
    }

    /** The user named by userId / user_id / innerid, else by the token header. */
    private User me(Req r) {
        for (String k : new String[]{"userId", "user_id", "innerid"}) {
            if (!r.s(k).isEmpty()) {
                if (!users.containsKey(r.s(k))) throw new Fail(401, "用户不存在");
                return users.get(r.s(k));
            }
        }
        User u = tokens.get(r.header("token"));
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    /** The path's last segment: the {phonenumber} or {user_id} of a GET path. */
    private static String tail(Req r) { return r.path.substring(r.path.lastIndexOf('/') + 1); }

    private User registered(Req r) { return found(byPhone.get(phone(r)), "该手机号未注册"); }

    /** The user's wallet, which must have reached at least the given state (0 = any). */
    private Wallet wallet(User u, int atLeast) {
        if (u.wallet == null) throw new Fail(-1, "未开通电子钱包");
        if (u.wallet.isBind < atLeast) throw new Fail(0, "请先完成开户：" + u.wallet.isBindName);
        return u.wallet;
    }

    private static Wallet state(Wallet w, int isBind, String name) {
        w.isBind = isBind;
        w.isBindName = name;
        return w;
    }

    private JsonObject openInfo(Wallet w) { return obj("corpSerno", w.corpSerno, "eventNo", serial("EV"), "smsSendNo", serial("SM")); }

    private static String phone(Req r) {
        check(r.s("phonenumber").matches(PHONE), "请输入正确的手机号");
        return r.s("phonenumber");
    }

    private void sendCode(String purpose, String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(purpose + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000L)});
        lastSent.put(phone, code);
        // No text message goes out; the code is only printed and kept in lastSent for whoever
        // needs to read it.
        System.out.println("[sms] " + phone + " code " + code);
    }

    private boolean takeCode(String purpose, String phone, String code) {
        String[] c = sms.get(purpose + ":" + phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code)) return false;
        sms.remove(purpose + ":" + phone);
        return true;
    }

    /** ids: comma-joined dictionary ids ("" or the first, unlimited one = any); value: the position's name. */
    private boolean dictMatch(String dim, String ids, String value) {
        if (ids.isEmpty()) return true;
        JsonArray dict = dicts.getAsJsonArray(dim);
        String any = dict.get(0).getAsJsonObject().get("name").getAsString();
        for (JsonElement e : dict) {
            String name = e.getAsJsonObject().get("name").getAsString();
            if (Arrays.asList(ids.split(",")).contains(e.getAsJsonObject().get("id").getAsString())
                    && (name.equals(any) || name.equals(value) || value.equals(any))) return true;
        }
        return false;
    }

    private JsonObject byKey(String key, String value) {
        return companies.values().stream().filter(c -> c.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    private static <T> T found(T o, String msg) {
        check(o != null, msg);
        return o;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static int totalPoint(JsonObject exam) {
        int sum = 0;
        for (JsonElement q : exam.getAsJsonArray("questions")) sum += q.getAsJsonObject().get("score").getAsInt();
        return sum;
    }

    private static Reply page(List<JsonObject> all, int pageNum, int pageSize) {
        pageSize = Math.max(1, pageSize);
        int from = Math.min(all.size(), (Math.max(1, pageNum) - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        List<JsonObject> out = all.subList(from, to).stream().map(Api::pub).collect(Collectors.toList());
        return ok(out).paged(all.size(), (all.size() + pageSize - 1) / pageSize);
    }

    /** A copy without the server-only keys (those starting with "_"). */
    private static JsonObject pub(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.keySet().removeIf(k -> k.startsWith("_"));
        return c;
    }

    static JsonObject decrypt(String text) throws Exception {
        byte[] in = Base64.getDecoder().decode(text.trim());
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(in, 0, 16));
        return new JsonParser().parse(new String(c.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Base64 (a "data:...;base64," prefix allowed); empty when it doesn't decode. */
    private static byte[] decode(String b64) {
        try {
            return Base64.getMimeDecoder().decode(b64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static double money(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String serial(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", rnd.nextInt(10000));
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}

// Stand-in for the shop backend, which can't be had: one in-memory shop loaded from
// stubs/shop-data.json, served over http (port 80) and https (port 443) for the three hosts that
// the app names. It answers /app.php?c=<Controller>&a=<action> form posts with
// {"code":0,"msg":"...","data":...} and every other path with a plain placeholder PNG.
// There is one account and any token is accepted; payment forms are unsigned and nothing is
// ever paid.
package com.zalmetor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ShopServer {
    private static final String[] STATUS_ZH = {"", "待付款", "待发货", "待收货", "已完成", "", "申请退款", "退款成功", "退款拒绝"};
    private static ShopServer running;

    private final Path dataFile;
    private final Gson gson = new Gson();
    private HttpServer http;
    private HttpsServer https;
    private JsonObject state;
    private int nextId = 1000;
    /** While set, every request is answered 503 with an empty body, as by a backend that is down. */
    public volatile boolean down;

    public ShopServer(Path dataFile) {
        this.dataFile = dataFile;
        reset();
    }

    /** Starts the one server of this JVM on first use, and returns it. */
    public static synchronized ShopServer startShared() throws Exception {
        if (running == null) {
            running = new ShopServer(Paths.get("stubs/shop-data.json"));
            running.start(80, 443, Paths.get(System.getProperty("javax.net.ssl.trustStore")), System.getProperty("javax.net.ssl.trustStorePassword"));
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        startShared();
        System.out.println("shop stand-in listening on ports 80 and 443");
    }

    /** Loads the data file again, dropping every change. */
    public synchronized void reset() {
        down = false;
        try {
            state = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live state, for a test that changes the data. */
    public synchronized JsonObject state() {
        return state;
    }

    public void start(int httpPort, int httpsPort, Path keyStore, String password) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        http.start();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (down) {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
                return;
            }
            if (!exchange.getRequestURI().getPath().endsWith("/app.php")) {
                send(exchange, "image/png", PLACEHOLDER_PNG);
                return;
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = readForm(exchange);
            JsonObject answer;
            synchronized (this) {
                answer = dispatch(query.get("c") + "/" + query.get("a"), form);
            }
            send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, "application/json; charset=utf-8", gson.toJson(fail(e.toString())).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject dispatch(String route, Map<String, String> p) {
        switch (route) {
            case "Goods/getCategoryList":
                return ok(listData(state.getAsJsonArray("categories")));
            case "Goods/getGoodsList":
                return ok(page(goodsRows(p.get("cat_id") == null ? null : "cat_id", p.get("cat_id")), p));
            case "Goods/getSaleGoodsList":
                return ok(page(goodsRows("sale", null), p));
            case "Goods/getMustGoodsList":
                return ok(page(goodsRows("must", null), p));
            case "Goods/getdisGoodsList":
                return ok(page(goodsRows("dis", null), p));
            case "Goods/getGoodsMsg":
                return goodsMsg(p.get("goods_id"));
            case "Goods/getGoodsPrize":
                return skuPrice(p.get("goods_id"), p.get("sku"));
            case "Shopcart/add":
                return cartAdd(p);
            case "Shopcart/getShopcartList":
                return cartList();
            case "Shopcart/delete":
                return removeById(state.getAsJsonArray("cart"), p.get("id"));
            case "ConsigneeAddress/getAddressList":
                return ok(listData(state.getAsJsonArray("addresses")));
            case "ConsigneeAddress/addAddress":
                return saveAddress(p, new JsonObject());
            case "ConsigneeAddress/editAddress":
                return saveAddress(p, byId(state.getAsJsonArray("addresses"), "id", p.get("id")));
            case "ConsigneeAddress/deleteAddress":
                return removeById(state.getAsJsonArray("addresses"), p.get("id"));
            case "Order/order":
                return order(p);
            case "Order/orderByShopcart":
                return orderByCart(p);
            case "Order/getOrderList":
                return orderList(p);
            case "Order/getOrderMsg":
                return orderMsg(p.get("order_id"));
            case "Order/confirmOrder":
                return changeStatus(p.get("order_id"), "3", "4", "订单不是待收货状态");
            case "Order/applyRefund":
                return changeStatus(p.get("order_id"), "23", "6", "订单不能申请退款");
            case "Order/getPayForm":
                return payForm(p);
            case "Order/getLogisticsMsg":
                return logistics(p.get("express_number"));
            case "UserBalanceRecord/getBalanceRecord":
                return ok(page(state.getAsJsonArray("balance_records"), p));
            case "UserBalanceRecord/drawBalanceBack":
                return drawBalanceBack();
            case "User/getUserInfo":
                return ok(state.getAsJsonObject("account"));
            case "Index/getKefu":
                return ok(state.getAsJsonObject("kefu"));
            case "Collect/getCollectList":
                return ok(collected());
            case "Collect/delCollect":
                return state.getAsJsonArray("collections").remove(new com.google.gson.JsonPrimitive(p.get("num_iid")))
                        ? ok(new JsonObject()) : fail("记录不存在");
            case "Taobao/getCategory":
                return ok(state.getAsJsonArray("taobao_categories"));
            case "Taobao/getGoodsList":
                return ok(search(state.getAsJsonArray("taobao_goods"), p, "zk_final_price", "title"));
            case "Taobao/getSubCategory":
                return ok(state.getAsJsonArray("sub_categories"));
            case "Taobao/getRecommend":
                return ok(recommend(p.get("num_iid")));
            case "Jd/search":
                return ok(search(state.getAsJsonArray("jd_goods"), p, "zk_final_price", "title"));
            case "Pdd/search":
                return ok(search(state.getAsJsonArray("pdd_goods"), p, "min_group_price", "goods_name"));
            case "Haodan/getHighlights":
                return ok(state.getAsJsonArray("highlights"));
            case "Haodan/getSuCai":
                return ok(state.getAsJsonArray("sucai"));
            default:
                return fail("unknown action " + route);
        }
    }

    // ---- goods ----

    private JsonArray goodsRows(String filter, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (filter != null && (value == null ? !g.get(filter).getAsBoolean() : !value.equals(str(g, filter)))) {
                continue;
            }
            rows.add(goodsRow(g));
        }
        return rows;
    }

    private JsonObject goodsRow(JsonObject g) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "price", "old_price", "sales_volume", "user_profit"}) {
            row.add(key, g.get(key));
        }
        row.addProperty("virtual_volume", str(g, "sales_volume"));
        row.addProperty("img", goodsImg(g));
        return row;
    }

    private static String goodsImg(JsonObject g) {
        return "/uploads/goods/" + str(g, "goods_id") + ".png";
    }

    private JsonObject goods(String id) {
        JsonObject g = byId(state.getAsJsonArray("goods"), "goods_id", id);
        if (g == null) {
            throw new IllegalArgumentException("no goods " + id);
        }
        return g;
    }

    private JsonObject goodsMsg(String id) {
        JsonObject g = goods(id);
        JsonObject msg = goodsRow(g);
        for (String key : new String[]{"inventory", "content", "sku_arr"}) {
            msg.add(key, g.get(key));
        }
        JsonObject data = new JsonObject();
        data.add("goodsMsg", msg);
        return ok(data);
    }

    /** The SKU of goods g whose values match the chosen [{value, attribute_id}], or null. */
    private JsonObject sku(JsonObject g, String chosenJson) {
        JsonArray chosen = JsonParser.parseString(chosenJson).getAsJsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonArray values = e.getAsJsonObject().getAsJsonArray("values");
            boolean match = values.size() == chosen.size();
            for (int i = 0; match && i < values.size(); i++) {
                match = values.get(i).getAsString().equals(chosen.get(i).getAsJsonObject().get("value").getAsString());
            }
            if (match) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject skuPrice(String goodsId, String chosen) {
        JsonObject sku = sku(goods(goodsId), chosen);
        if (sku == null) {
            return fail("该规格无货");
        }
        JsonObject data = new JsonObject();
        data.add("price", sku.get("price"));
        data.add("inventory", sku.get("inventory"));
        return ok(data);
    }

    /** Price of one unit of goods g with the chosen SKU (blank for goods without SKUs). */
    private String unitPrice(JsonObject g, String chosen) {
        if (chosen == null || chosen.isEmpty()) {
            return str(g, "price");
        }
        JsonObject sku = sku(g, chosen);
        if (sku == null) {
            throw new IllegalArgumentException("该规格无货");
        }
        return str(sku, "price");
    }

    private static String skuText(JsonObject g, String chosen) {
        if (chosen == null || chosen.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        JsonArray attrs = g.getAsJsonArray("sku_arr");
        JsonArray values = JsonParser.parseString(chosen).getAsJsonArray();
        for (int i = 0; i < values.size() && i < attrs.size(); i++) {
            text.append(str(attrs.get(i).getAsJsonObject(), "attribute_name")).append("：")
                    .append(values.get(i).getAsJsonObject().get("value").getAsString()).append(" ");
        }
        return text.toString().trim();
    }

    // ---- cart ----

    private JsonObject cartAdd(Map<String, String> p) {
        JsonObject g = goods(p.get("goods_id"));
        String sku = p.getOrDefault("goods_sku", "");
        unitPrice(g, sku);
        int num = Integer.parseInt(p.get("goods_num"));
        for (JsonElement e : state.getAsJsonArray("cart")) {
            JsonObject item = e.getAsJsonObject();
            if (str(item, "goods_id").equals(str(g, "goods_id")) && str(item, "goods_sku").equals(sku)) {
                item.addProperty("goods_num", String.valueOf(Integer.parseInt(str(item, "goods_num")) + num));
                return ok(new JsonObject());
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(nextId++));
        item.addProperty("goods_id", str(g, "goods_id"));
        item.addProperty("goods_num", String.valueOf(num));
        item.addProperty("goods_sku", sku);
        state.getAsJsonArray("cart").add(item);
        return ok(new JsonObject());
    }

    private JsonObject cartList() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("cart")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = goods(str(item, "goods_id"));
            JsonObject row = item.deepCopy();
            row.addProperty("goods_name", str(g, "goods_name"));
            row.addProperty("img", goodsImg(g));
            row.addProperty("price", unitPrice(g, str(item, "goods_sku")));
            row.addProperty("sku_str", skuText(g, str(item, "goods_sku")));
            rows.add(row);
        }
        return ok(listData(rows));
    }

    // ---- addresses ----

    private JsonObject saveAddress(Map<String, String> p, JsonObject address) {
        if (address == null) {
            return fail("地址不存在");
        }
        if (!address.has("id")) {
            address.addProperty("id", String.valueOf(nextId++));
            state.getAsJsonArray("addresses").add(address);
        }
        for (String key : new String[]{"consignee", "contact_number", "province", "city", "county", "detail_address"}) {
            address.addProperty(key, p.getOrDefault(key, ""));
        }
        return ok(address);
    }

    // ---- orders ----

    private JsonObject newOrder(String addressId, JsonArray lines) {
        if (byId(state.getAsJsonArray("addresses"), "id", addressId) == null) {
            return fail("请选择收货地址");
        }
        if (lines.size() == 0) {
            return fail("没有要下单的商品");
        }
        String id = String.valueOf(nextId++);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("order_num", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.addProperty("status", "1");
        order.addProperty("pay_method", "");
        order.addProperty("address_id", addressId);
        order.addProperty("logistics", "");
        order.addProperty("express_number", "");
        order.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("pay_time", "");
        order.add("lines", lines);
        state.getAsJsonArray("orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        return ok(data);
    }

    private static JsonObject line(String goodsId, String num, String sku) {
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", goodsId);
        line.addProperty("num", num);
        line.addProperty("goods_sku", sku == null ? "" : sku);
        return line;
    }

    private JsonObject order(Map<String, String> p) {
        JsonObject g = goods(p.get("goods_id"));
        unitPrice(g, p.get("goods_sku"));
        JsonArray lines = new JsonArray();
        lines.add(line(str(g, "goods_id"), p.get("num"), p.get("goods_sku")));
        return newOrder(p.get("address_id"), lines);
    }

    private JsonObject orderByCart(Map<String, String> p) {
        JsonArray cart = state.getAsJsonArray("cart");
        JsonArray lines = new JsonArray();
        for (JsonElement e : JsonParser.parseString(p.get("goodslist")).getAsJsonArray()) {
            JsonObject wanted = e.getAsJsonObject();
            JsonObject item = byId(cart, "id", wanted.get("shopcart_id").getAsString());
            if (item == null) {
                return fail("购物车中没有该商品");
            }
            lines.add(line(str(item, "goods_id"), wanted.get("goods_num").getAsString(), str(item, "goods_sku")));
        }
        JsonObject answer = newOrder(p.get("address_id"), lines);
        if (answer.get("code").getAsInt() == 0) {
            for (JsonElement e : JsonParser.parseString(p.get("goodslist")).getAsJsonArray()) {
                cart.remove(byId(cart, "id", e.getAsJsonObject().get("shopcart_id").getAsString()));
            }
        }
        return answer;
    }

    /** The order as the app reads it: address, lines with prices and the total. */
    private JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("lines");
        JsonObject address = byId(state.getAsJsonArray("addresses"), "id", str(order, "address_id"));
        if (address != null) {
            view.addProperty("consignee", str(address, "consignee"));
            view.addProperty("contact_number", str(address, "contact_number"));
            view.addProperty("address", str(address, "province") + str(address, "city") + str(address, "county") + str(address, "detail_address"));
        }
        int status = Integer.parseInt(str(order, "status"));
        view.addProperty("status_zh", status < STATUS_ZH.length ? STATUS_ZH[status] : "");
        view.addProperty("create_time", str(order, "createtime"));
        BigDecimal total = BigDecimal.ZERO;
        JsonArray detail = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = goods(str(line, "goods_id"));
            BigDecimal price = new BigDecimal(unitPrice(g, str(line, "goods_sku")));
            BigDecimal lineTotal = price.multiply(new BigDecimal(str(line, "num"))).setScale(2, RoundingMode.HALF_UP);
            total = total.add(lineTotal);
            JsonObject d = new JsonObject();
            d.addProperty("order_id", str(order, "id"));
            d.addProperty("goods_id", str(g, "goods_id"));
            d.addProperty("goods_name", str(g, "goods_name"));
            d.addProperty("img", goodsImg(g));
            d.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.addProperty("num", str(line, "num"));
            d.addProperty("sku", str(line, "goods_sku"));
            d.addProperty("sku_str", skuText(g, str(line, "goods_sku")));
            d.addProperty("allprice", lineTotal.toPlainString());
            detail.add(d);
        }
        view.addProperty("allprice", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        view.add("detail", detail);
        return view;
    }

    private JsonObject orderList(Map<String, String> p) {
        JsonArray orders = state.getAsJsonArray("orders");
        JsonArray rows = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (p.get("status") == null || p.get("status").equals(str(order, "status"))) {
                rows.add(orderView(order));
            }
        }
        Map<String, String> paging = new HashMap<>(p);
        paging.put("per", "6");
        return ok(page(rows, paging));
    }

    private JsonObject order(String id) {
        JsonObject order = byId(state.getAsJsonArray("orders"), "id", id);
        if (order == null) {
            throw new IllegalArgumentException("no order " + id);
        }
        return order;
    }

    private JsonObject orderMsg(String id) {
        JsonObject data = new JsonObject();
        data.add("orderMsg", orderView(order(id)));
        return ok(data);
    }

    /** Moves the order to status `to` when its status is one of the characters of `from`. */
    private JsonObject changeStatus(String id, String from, String to, String refusal) {
        JsonObject order = order(id);
        if (!from.contains(str(order, "status"))) {
            return fail(refusal);
        }
        order.addProperty("status", to);
        return ok(new JsonObject());
    }

    private JsonObject payForm(Map<String, String> p) {
        JsonObject order = order(p.get("order_id"));
        if (!"1".equals(str(order, "status"))) {
            return fail("订单不是待付款状态");
        }
        String total = str(orderView(order), "allprice");
        String parameters;
        if ("wxpay".equals(p.get("pay_method"))) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", "unsigned-" + str(order, "order_num"));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", str(order, "order_num"));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "");
            parameters = gson.toJson(wx);
        } else {
            parameters = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + str(order, "order_num") + "&total_amount=" + total;
        }
        JsonObject data = new JsonObject();
        data.addProperty("pay_parameters", parameters);
        return ok(data);
    }

    private JsonObject logistics(String number) {
        JsonObject trace = state.getAsJsonObject("logistics").getAsJsonObject(number);
        if (trace == null) {
            return fail("暂无物流信息");
        }
        JsonObject msg = trace.deepCopy();
        msg.addProperty("nu", number);
        JsonObject data = new JsonObject();
        data.add("logisticsMsg", msg);
        return ok(data);
    }

    // ---- account and affiliate goods ----

    private JsonObject drawBalanceBack() {
        JsonObject account = state.getAsJsonObject("account");
        BigDecimal money = new BigDecimal(str(account, "balance_back"));
        if (money.signum() <= 0) {
            return fail("暂无可领取金额");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(nextId++));
        record.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("action", "back");
        record.addProperty("action_symbol", "+");
        record.addProperty("action_zh", "返利领取");
        JsonArray records = new JsonArray();
        records.add(record);
        records.addAll(state.getAsJsonArray("balance_records"));
        state.add("balance_records", records);
        account.addProperty("balance_back", "0.00");
        JsonObject answer = ok(record);
        answer.addProperty("msg", "领取成功");
        return answer;
    }

    private JsonArray collected() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("taobao_goods")) {
            if (state.getAsJsonArray("collections").contains(e.getAsJsonObject().get("num_iid"))) {
                rows.add(e);
            }
        }
        return rows;
    }

    private JsonArray recommend(String numIid) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("taobao_goods")) {
            if (!str(e.getAsJsonObject(), "num_iid").equals(numIid) && rows.size() < 6) {
                rows.add(e);
            }
        }
        return rows;
    }

    /**
     * Rows whose name holds the keyword (and of category cat_id when given), sorted by "sort"
     * (price rising; volume, commission or tk falling), page "page" of 10.
     */
    private static JsonArray search(JsonArray rows, Map<String, String> p, String priceKey, String nameKey) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, nameKey).contains(p.getOrDefault("keyword", ""))
                    && (p.get("cat_id") == null || p.get("cat_id").equals(str(row, "cat")))) {
                found.add(row);
            }
        }
        String sort = p.getOrDefault("sort", "");
        if (!sort.isEmpty()) {
            String key = "price".equals(sort) ? priceKey : "volume".equals(sort) && !rowHas(found, "volume") ? "sales_tip" : sort;
            found.sort(java.util.Comparator.comparingDouble((JsonObject row) -> number(str(row, key))));
            if (!"price".equals(sort)) {
                java.util.Collections.reverse(found);
            }
        }
        JsonArray sorted = new JsonArray();
        found.forEach(sorted::add);
        return page(sorted, p).getAsJsonArray("list");
    }

    private static boolean rowHas(java.util.List<JsonObject> rows, String key) {
        return rows.isEmpty() || rows.get(0).has(key);
    }

    private static double number(String text) {
        String digits = text.replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    // ---- helpers ----

    /** Rows p ("p" or "page", 1-based) of "per" rows (10 unless given). */
    private static JsonObject page(JsonArray rows, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("p", p.getOrDefault("page", "1")));
        int per = Integer.parseInt(p.getOrDefault("per", "10"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * per; i < rows.size() && i < page * per; i++) {
            slice.add(rows.get(i));
        }
        return listData(slice);
    }

    private static JsonObject listData(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return data;
    }

    private static JsonObject byId(JsonArray rows, String key, String id) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject removeById(JsonArray rows, String id) {
        JsonObject row = byId(rows, "id", id);
        if (row == null) {
            return fail("记录不存在");
        }
        rows.remove(row);
        return ok(new JsonObject());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The posted fields, url-encoded or multipart (whose file parts are read and left out). */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(buffer);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = buffer.toString(StandardCharsets.ISO_8859_1);
        if (!type.startsWith("multipart/form-data")) {
            return parseForm(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
        }
        Map<String, String> form = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || part.substring(0, headerEnd).contains("filename=")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int name = headers.indexOf("name=\"") + 6;
            String value = part.substring(headerEnd + 4, part.length() - 2);
            form.put(headers.substring(name, headers.indexOf('"', name)),
                    new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64x64 light grey PNG, the picture served for every image path. */
    private static final byte[] PLACEHOLDER_PNG = placeholder(64, 0xDD, 0xDD, 0xDD);

    private static byte[] placeholder(int size, int r, int g, int b) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[65536];
        int n = deflater.deflate(buf);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr, ihdr.length);
        chunk(png, "IDAT", buf, n);
        chunk(png, "IEND", new byte[0], 0);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data, int length) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length});
        out.writeBytes(t);
        out.write(data, 0, length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data, 0, length);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}

package com.quasanix.md51schoollife;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quasanix.common.global.Constant;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.address.AddressManagerActivity;
import com.quasanix.md51schoollife.modules.order.OrderListActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsRenderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of group H, shopping and stores. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest extends ServerTest {
    /** Taps the first row of the list with the given id on the top screen. */
    static void tapFirstRow(AppHost host, int listId) {
        host.run(1_000);
        ViewGroup list = (ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom()); // rows that came after the last frame
        AppHost.click(list.getChildAt(0));
        host.run(500);
    }

    /** Taps the row (the nearest clickable view) that shows the text, on the top screen laid out at phone size. */
    static void tapRow(AppHost host, String text) {
        host.run(1_000);
        shows(host, text);
        tapText(host.top().getWindow().getDecorView(), text);
        host.run(500);
    }

    /** Taps the nearest clickable view around the text under root. */
    static void tapText(View root, String text) {
        View view = AppHost.findText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppHost.click(view);
    }

    /** Main tab0's menu "mall", then the mall's card of the good: its product screen. */
    static AppHost product(String phone, String good) throws Exception {
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_shop);
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        tapRow(host, good);
        host.runUntil(CommodityDetailActivity.class, 5_000);
        host.run(1_000);
        return host;
    }

    /** From a good's product screen to the store that sells it, run by a club (an earlier session opened it). */
    static AppHost store(String phone, String clubChief) throws Exception {
        ServerUsers.api(server, clubChief, "org/applyOpenOrg",
                "{\"orgName\":\"Stationers Club\",\"campusId\":\"11\",\"orgType\":\"CAMPUS_STORE_UNION\"}");
        AppHost host = product(phone, "Lined notebook");
        host.tap(R.id.tvToStore);
        host.runUntil(SchoolStoreActivity.class, 5_000);
        host.run(1_000);
        return host;
    }

    /** Mine tab, affairs page, then the entry with the given id. */
    static void affairs(AppHost host, int entry) {
        host.tap(R.id.tab_mine);
        ((ViewPager) host.top().findViewById(R.id.vp_mine)).setCurrentItem(1);
        host.run(1_000);
        host.tap(entry);
    }

    /** Mine → affairs → my orders → the order's row: its detail screen. */
    static OrderDetailActivity orderDetail(AppHost host) {
        affairs(host, R.id.tv_my_order);
        host.runUntil(OrderListActivity.class, 5_000);
        tapRow(host, "Lined notebook");
        OrderDetailActivity detail = host.runUntil(OrderDetailActivity.class, 5_000);
        host.run(1_000);
        return detail;
    }

    /** Starts the app's WXPayEntryActivity as the WeChat app does, with its answer to the pay request. */
    static void answerPay(AppHost host, int errCode) {
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = host.app.getPackageName();
        args.targetClassName = host.app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + Constant.WX_APP_ID;
        MMessageActV2.send(host.app, args);
        host.run(1_000);
    }

    /** Lays the top screen out at phone size and tells whether a shown text holds the given text. */
    static boolean shows(AppHost host, String text) {
        View root = host.top().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600); // binds the rows that came after the last frame
        return AppHost.shows(root, text);
    }

    /** H1: Main tab0's menu "mall" opens the user's campus store, which lists the goods the server holds. */
    @Test
    public void browseMall() throws Exception {
        String phone = "13905000001";
        ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_shop);
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        host.run(2_000);
        assertTrue(shows(host, "Gel pen, pack of 3"));
    }

    /** H2: the mall's search finds the goods and the posts that hold the keyword. */
    @Test
    public void searchGoodsAndPosts() throws Exception {
        String phone = "13905000002";
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "article/articlePublish", "{\"title\":\"Gel ink tips\"}");
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_shop);
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_apply);
        host.runUntil(CommoditySearchActivity.class, 5_000);
        host.type(R.id.et_search, "gel");
        ((TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(2_000);
        assertTrue(shows(host, "Gel pen, pack of 3") && shows(host, "Gel ink tips") && !shows(host, "Lined notebook"));
    }

    /** H3: a mall card opens the product screen, which shows the good the server holds. */
    @Test
    public void viewProduct() throws Exception {
        ServerUsers.registerComplete(server, "13800005003");
        AppHost host = product("13800005003", "Lined notebook");
        TextView name = (TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_goods_name);
        assertEquals("Lined notebook", name.getText().toString());
    }

    /**
     * H4: the user buys a good from its page with WeChat Pay. The pay request goes out with the server's signed
     * parameters; WeChat's paid answer (handed in by the test, as the WeChat app and the provider would) brings the
     * app to the order's detail, which shows what the server holds.
     */
    @Test
    public void buyGoods() throws Exception {
        String phone = "13905000004";
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "deliveryAddress/add", "{\"receiveUserName\":\"LiLei\",\"defaultSelect\":\"1\"}");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        AppHost host = product(phone, "Lined notebook");
        shadowOf(host.app.getPackageManager()).installPackage(weChat);
        host.tap(R.id.tv_buy);
        host.run(1_000);
        AppHost.click(AppHost.find(((CommodityDetailActivity) host.top()).commodityPopup.getContentView(), R.id.tv_confirm));
        host.runUntil(ConfirmOrderActivity.class, 5_000);
        host.tap(R.id.tv_pay);
        host.run(2_000);
        JsonObject order = ServerUsers.api(server, token, "sellOrder/getMineSellOrder", null).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject payment = server.records("payments").get(0);
        assertEquals("UNPAY " + order.get("orderNo").getAsString() + " " + Constant.WX_APP_ID, order.get("orderState").getAsString()
                + " " + payment.get("orderNo").getAsString() + " " + payment.get("appid").getAsString());
        server.markPaid(order.get("orderNo").getAsString()); // as the payment provider would
        answerPay(host, 0);
        host.runUntil(OrderDetailActivity.class, 5_000);
        host.run(1_000);
        assertTrue(shows(host, "Paid, to be shipped"));
    }

    /** H6: an order placed and not yet paid shows in Mine's orders and its detail; the user cancels it there. */
    @Test
    public void myOrdersCancel() throws Exception {
        String phone = "13800005006";
        String token = ServerUsers.registerComplete(server, phone);
        String address = ServerUsers.api(server, token, "deliveryAddress/add", "{\"receiveUserName\":\"LiLei\"}")
                .getAsJsonObject().get("id").getAsString();
        String orderNo = ServerUsers.api(server, token, "sellOrder/paymentOrder", // the order ConfirmOrderActivity places
                "{\"goodId\":\"901\",\"campusId\":\"11\",\"buyNumber\":\"1\",\"addressId\":\"" + address + "\"}")
                .getAsJsonObject().get("orderNo").getAsString();
        AppHost host = AppHost.loginToMain(server, phone);
        OrderDetailActivity detail = orderDetail(host);
        host.tap(R.id.tv_cancel_order);
        host.run(1_000);
        View reasons = detail.cancelPopup.getContentView();
        reasons.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 480, 800);
        tapText(reasons, "Wrong address");
        AppHost.click(AppHost.find(reasons, R.id.tv_submit));
        host.run(1_000);
        JsonObject order = ServerUsers.api(server, token, "sellOrder/getMineOrderDetails?orderNo=" + orderNo, null).getAsJsonObject();
        assertEquals("CANCLE Wrong address", order.get("orderState").getAsString() + " " + order.get("mark").getAsString());
    }

    /** H6: paying an unpaid order again from its detail; WeChat's answer that the user cancelled is reported to the server. */
    @Test
    public void payAgainCancelled() throws Exception {
        String phone = "13800005016";
        String token = ServerUsers.registerComplete(server, phone);
        String address = ServerUsers.api(server, token, "deliveryAddress/add", "{\"receiveUserName\":\"LiLei\"}")
                .getAsJsonObject().get("id").getAsString();
        String orderNo = ServerUsers.api(server, token, "sellOrder/paymentOrder", "{\"goodId\":\"901\",\"addressId\":\"" + address + "\"}")
                .getAsJsonObject().get("orderNo").getAsString();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        AppHost host = AppHost.loginToMain(server, phone);
        shadowOf(host.app.getPackageManager()).installPackage(weChat);
        OrderDetailActivity detail = orderDetail(host);
        host.tap(R.id.tv_pay);
        for (int wait = 0; wait < 50 && detail.tradeNo == null; wait++) {
            host.run(100); // until the pay parameters came back
        }
        answerPay(host, -2); // BaseResp.ErrCode.ERR_USER_CANCEL
        JsonObject failure = server.records("payFailures").get(0);
        assertEquals(orderNo + " -2", failure.get("tradeNo").getAsString() + " " + failure.get("code").getAsString());
    }

    /** H7: the detail of a received order opens the review page; the review the user sends is kept on the server. */
    @Test
    public void reviewPurchasedGoods() throws Exception {
        String phone = "13905000007";
        String token = ServerUsers.registerComplete(server, phone);
        String address = ServerUsers.api(server, token, "deliveryAddress/add", "{\"receiveUserName\":\"LiLei\"}")
                .getAsJsonObject().get("id").getAsString();
        String orderNo = ServerUsers.api(server, token, "sellOrder/paymentOrder", "{\"goodId\":\"901\",\"addressId\":\"" + address + "\"}")
                .getAsJsonObject().get("orderNo").getAsString();
        ServerUsers.api(server, token, "userPay/pre", "{\"type\":\"WECHAT\",\"orderNo\":\"" + orderNo + "\"}");
        server.markPaid(orderNo); // as the payment provider would
        ServerUsers.api(server, token, "sellOrder/confirmOrder", "{\"orderNo\":\"" + orderNo + "\"}");
        AppHost host = AppHost.loginToMain(server, phone);
        orderDetail(host);
        host.tap(R.id.tv_pay);
        PushCommentActivity page = host.runUntil(PushCommentActivity.class, 5_000);
        page.rating1.setRating(5);
        page.rating2.setRating(4);
        page.rating3.setRating(5);
        host.type(R.id.et_comment, "Good paper");
        host.tap(R.id.tv_push);
        host.run(1_000);
        assertEquals("Good paper", server.records("evaluates").get(0).get("content").getAsString());
    }

    /** H9: from a product, a visitor opens the club-run store that sells it, sees it, and follows it; the server keeps the follow. */
    @Test
    public void visitSchoolStore() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13905000091");
        ServerUsers.registerComplete(server, "13905000092");
        AppHost host = store("13905000092", chief);
        assertTrue(shows(host, "Main Campus Shop") && shows(host, "Gel pen, pack of 3"));
        host.tap(R.id.ll_fan_chat);
        host.run(1_000);
        JsonObject club = server.records("orgs").stream().filter(o -> o.get("orgName").getAsString().equals("Stationers Club")).findFirst().get();
        assertEquals(club.get("id").getAsString(), server.records("follows").get(0).get("targetId").getAsString());
    }

    /** H10: the store's chief stops selling a good from the store's business tab; the server takes it off the shelf. */
    @Test
    public void runStore() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13905000101");
        AppHost host = store("13905000101", chief);
        host.tap(R.id.tvGoodsMg);
        host.runUntil(GoodsManagerActivity.class, 5_000);
        host.tap(R.id.right_icon);
        AppHost.click(((GoodsManagerActivity) host.top()).popup.findViewById(R.id.tvStopSale));
        host.runUntil(GoodsRenderActivity.class, 5_000);
        tapFirstRow(host, R.id.rv_goods);
        host.tap(R.id.tv_commit);
        host.run(1_000);
        assertEquals("DOWN", server.records("goods").get(0).get("state").getAsString()); // the first row, 901
        ServerUsers.api(server, chief, "store/goodBeOnBatch", "{\"goodIds\":[\"901\"]}"); // back on sale for the other tests
    }

    /** H10: a buyer's order for the store shows in its chief's store orders, opened from the business tab, and in its detail. */
    @Test
    public void storeOrders() throws Exception {
        String buyer = ServerUsers.registerComplete(server, "13905000103");
        String orderNo = ServerUsers.api(server, buyer, "sellOrder/paymentOrder", "{\"goodId\":\"902\",\"campusId\":\"11\"}")
                .getAsJsonObject().get("orderNo").getAsString();
        String chief = ServerUsers.registerComplete(server, "13905000102");
        AppHost host = store("13905000102", chief);
        host.tap(R.id.tvOrderMg);
        host.runUntil(SchoolStoreOrderActivity.class, 5_000);
        tapRow(host, "Gel pen, pack of 3");
        host.runUntil(SchoolStoreOrderDetailActivity.class, 5_000);
        assertTrue(shows(host, orderNo));
    }

    /** H5: Mine's affairs open the address manager; the user adds an address there, picking school and campus; the server keeps it. */
    @Test
    public void addDeliveryAddress() throws Exception {
        String phone = "13800005001";
        String token = ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        affairs(host, R.id.tv_receive_address);
        host.runUntil(AddressManagerActivity.class, 5_000);
        host.tap(R.id.tv_add_address);
        host.runUntil(AddAddressActivity.class, 5_000);
        host.type(R.id.et_name, "LiLei");
        host.type(R.id.et_mobile, phone);
        host.type(R.id.et_address_detail, "Dorm5Room301");
        host.tap(R.id.tv_school);
        host.runUntil(PopupActivity.class, 5_000);
        host.type(R.id.search_school_list, "a");
        tapFirstRow(host, R.id.recycler_view);
        host.runUntil(AddAddressActivity.class, 5_000);
        host.tap(R.id.tv_campus);
        host.runUntil(PopupActivity.class, 5_000);
        tapFirstRow(host, R.id.recyclerView);
        host.runUntil(AddAddressActivity.class, 5_000);
        host.tap(R.id.right_text);
        host.run(2_000);

        JsonObject stored = ServerUsers.api(server, token, "deliveryAddress/list", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Dorm5Room301", stored.get("detail").getAsString());
    }
}

package com.quasanix.md51schoollife;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.order.OrderListActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.stubserver.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

/** Jobs of group H, shopping and stores. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest {
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LoginTest.startPointedServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.host");
        System.clearProperty("app.update.url");
    }

    /** Asks the server with the user's token; answers its reply. */
    static JsonObject get(String token, String path) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v1/" + path)
                .header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Taps the first row of the list with the given id on the top screen. */
    static void tapFirstRow(AppHost host, int listId) {
        host.run(1_000);
        ViewGroup list = (ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom()); // rows that came after the last frame
        list.getChildAt(0).performClick();
        host.run(500);
    }

    /** H5: the user adds a delivery address, picking school and campus; the server keeps it. */
    @Test
    public void addDeliveryAddress() throws Exception {
        String phone = "13800005001";
        String token = ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        // AddressManager's "add" opens /app/addAddress with no id (add mode); the app route group is not built
        host.start(new Intent(host.top(), AddAddressActivity.class));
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

        JsonObject stored = get(token, "deliveryAddress/list").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Dorm5Room301", stored.get("detail").getAsString());
    }

    /** H3: a mall card opens the product screen, which shows the good the server holds. */
    @Test
    public void viewProduct() throws Exception {
        String phone = "13800005003";
        ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        // as ShoppingTabFragment opens /app/commodityDetail for a card
        host.start(new Intent(host.top(), CommodityDetailActivity.class).putExtra("goodsId", "901").putExtra("campusId", "11"));
        host.run(2_000);
        TextView name = (TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_goods_name);
        assertEquals("Lined notebook", name.getText().toString());
    }

    /** H6: an unpaid order the user placed shows in the order list opened from Mine's affairs. */
    @Test
    public void myOrdersListed() throws Exception {
        String phone = "13800005006";
        String token = ServerUsers.registerComplete(server, phone);
        // the order ConfirmOrderActivity places: it stays unpaid
        String order = "{\"goodId\":\"901\",\"campusId\":\"11\",\"buyNumber\":\"1\"}";
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v1/sellOrder/paymentOrder")
                .header("token", token).post(RequestBody.create(MediaType.get("application/json"), order)).build()).execute().close();
        AppHost host = AppHost.loginToMain(server, phone);
        // as AffairFragment's "orders" entry does
        ARouter.getInstance().build("/app/orderList").navigation(host.top());
        host.followStarts();
        host.runUntil(OrderListActivity.class, 5_000);
        host.run(2_000);
        View list = AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800); // binds the rows that came after the last frame
        TextView title = (TextView) AppHost.find(list, R.id.tv_commodity_info);
        assertEquals("Lined notebook", title.getText().toString());
    }
}

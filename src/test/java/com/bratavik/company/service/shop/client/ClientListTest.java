/*
 * Drives the client list screen against the backend stub and checks the JSON bodies it posts. Each
 * test signs in through open, which also sets the shop source and limit before starting the list.
 * It then answers requests by URL, clicks views and calls settle so the requests and their replies
 * complete before the assertions. posted reads the last body sent to a URL, so every check sees
 * only the newest request of that kind. The first test covers a failed load, paging and the filter
 * dialog; the second covers manage mode and batch tagging through the bind dialog.
 */
package com.bratavik.company.service.shop.client;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.bratavik.company.service.shop.dialog.client.DialogClientBindTag;
import com.bratavik.company.service.shop.dialog.client.DialogClientTagFilter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The client list: pages of 20, narrowed by the filter panel, and tags added to several clients
 * at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientListTest {

    /**
     * Builds a list reply with count clients whose ids run from from to from + count - 1; for
     * example clients(21, 5) gives ids 21 to 25, and a client's mobile ends in 1000 + id, so id 21
     * gets 13800001021.
     */
    private static String clients(int from, int count) {
        StringBuilder out = new StringBuilder("{\"customerInfos\":[");
        for (int i = from; i < from + count; i++) {
            // A comma goes before every entry but the first, so the array stays valid JSON for any
            // count, including zero.
            out.append(i > from ? "," : "").append("{\"customerId\":").append(i)
                    .append(",\"mobile\":\"1380000").append(1000 + i).append("\",\"dyContent\":\"浏览了店铺\"}");
        }
        return out.append("]}").toString();
    }

    /**
     * type goes in "param1" and tag in "tag"; the first test shows type 2 arriving as
     * customerTypes [2] and the tag kept in the filter, so both seed the list's requests.
     */
    private static Activity open(int type, String tag) throws Exception {
        signIn("token1", "1");
        // Source and shop limit are set on the application before the screen starts, since the
        // first list request is posted during start and carries source "S1".
        ShopApplication.getInstance().setSource("S1");
        ShopApplication.getInstance().setShopLimit(true);
        return start(new Intent("com.bratavik.company.service.shop.AtyClientList")
                .putExtra("param", "S1").putExtra("param1", type).putExtra("tag", tag));
    }

    private static JsonObject posted(BackendStub stub, String url) {
        // lastPosted returns the body as text; parsing it lets the checks read single fields such
        // as offset or data.source.
        return JsonParser.parseString(stub.lastPosted(url)).getAsJsonObject();
    }

    /** Binds the list's row at position, as scrolling to it does. */
    private static void bind(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A fresh holder of view type 0 is enough because only the bind at the position matters:
        // binding the last row is what makes the list ask for more.
        adapter.bindViewHolder(adapter.createViewHolder(rv, 0), position);
    }

    private static View cell(View grid, int position, int id) {
        AdapterView<?> list = (AdapterView<?>) grid;
        // Builds the grid cell at position through the adapter with no recycled view, so the click
        // reaches a cell even though the grid was never laid out.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void pagesAndFiltersClients() throws Exception {
        BackendStub stub = backend();
        // An error with code 5 on the first load must leave the empty view showing; this open
        // counts as the first of the three list requests checked later.
        stub.answerError(HttpUrlConfig.URL_CLIENT_LIST, 5, "服务异常");
        Activity failed = open(0, null);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.empty_view).getVisibility());

        stub.answerData(HttpUrlConfig.URL_CLIENT_LIST, clients(1, 20));
        Activity list = open(2, "回头客");
        // The first page asks from offset 0 with pageSize 20, and the type passed to open becomes
        // the customerTypes list.
        JsonObject first = posted(stub, HttpUrlConfig.URL_CLIENT_LIST);
        assertEquals(0, first.get("offset").getAsInt());
        assertEquals(20, first.get("pageSize").getAsInt());
        assertEquals("S1", first.getAsJsonObject("data").get("source").getAsString());
        assertEquals("[2]", first.getAsJsonObject("data").get("customerTypes").toString());

        // Reaching the last row asks for the next page; a short page ends the paging.
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_data);
        stub.answerData(HttpUrlConfig.URL_CLIENT_LIST, clients(21, 5));
        // Row 19 is the last of the 20 rows, so binding it posts offset 20; the five clients
        // returned make 25 rows.
        bind(rv, 19);
        settle();
        assertEquals(20, posted(stub, HttpUrlConfig.URL_CLIENT_LIST).get("offset").getAsInt());
        assertEquals(25, rv.getAdapter().getItemCount());
        // Five is fewer than pageSize 20, so binding the new last row, 24, posts nothing: the
        // count stays at 3, one for the failed open, one for the first page and one for the
        // second.
        bind(rv, 24);
        settle();
        assertEquals(3, stub.requestCount(HttpUrlConfig.URL_CLIENT_LIST));

        stub.answerData(HttpUrlConfig.URL_CLIENT_FILTER_TAG, "{"
                + "\"customerTypeCondition\":[{\"customerType\":2,\"customerTypeName\":\"意向客户\",\"num\":6}],"
                + "\"customerDynamicConditon\":[{\"dyType\":4,\"dyTypeName\":\"下单\",\"num\":2}],"
                + "\"customerTipCondition\":[{\"id\":1,\"tipCN\":\"回头客\",\"num\":3},{\"id\":2,\"tipCN\":\"大客户\",\"num\":1}]}");
        // Opening the filter fetches its conditions for source S1; the reply fills the type,
        // action and tag grids.
        list.findViewById(R.id.tv_filter).performClick();
        settle();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter instanceof DialogClientTagFilter && filter.isShowing());
        assertEquals("S1", posted(stub, HttpUrlConfig.URL_CLIENT_FILTER_TAG).getAsJsonObject("data").get("source").getAsString());

        // The type and tag the list was opened with stay in the filter beside the one added.
        cell(filter.findViewById(R.id.gv_tag), 1, R.id.tb_tag).performClick();
        settle();
        JsonObject byTag = posted(stub, HttpUrlConfig.URL_CLIENT_LIST).getAsJsonObject("data");
        assertEquals("[\"回头客\",\"大客户\"]", byTag.get("tipCNs").toString());
        assertEquals("[2]", byTag.get("customerTypes").toString());
        assertEquals(0, posted(stub, HttpUrlConfig.URL_CLIENT_LIST).get("offset").getAsInt());

        // Cell 0 of the action grid carries dyType 4, which the next list request sends as
        // dyTypes.
        cell(filter.findViewById(R.id.gv_action), 0, R.id.tb_tag).performClick();
        settle();
        assertEquals("[4]", posted(stub, HttpUrlConfig.URL_CLIENT_LIST).getAsJsonObject("data").get("dyTypes").toString());

        // Reset sends the list again without any filter.
        filter.findViewById(R.id.btn_cancel).performClick();
        settle();
        JsonObject reset = posted(stub, HttpUrlConfig.URL_CLIENT_LIST).getAsJsonObject("data");
        assertEquals("[]", reset.get("tipCNs").toString());
        assertEquals("[]", reset.get("customerTypes").toString());
        // Confirm only closes the dialog; the reset request has already been sent by cancel.
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(!filter.isShowing());
    }

    @Test
    public void tagsSeveralClientsAtOnce() throws Exception {
        BackendStub stub = backend();
        stub.answerData(HttpUrlConfig.URL_CLIENT_LIST, clients(1, 2));
        stub.answerData(HttpUrlConfig.URL_CLIENT_TAG_LIST, "{\"tips\":[{\"id\":1,\"tipCN\":\"回头客\"},{\"id\":2,\"tipCN\":\"大客户\"}]}");
        // The list reply holds clients 1 and 2, whose ids the batch request must carry; the tag
        // list reply feeds the bind dialog.
        Activity list = open(0, null);

        // Manage mode relabels the filter button, and confirming with no client selected only
        // shows a toast.
        list.findViewById(R.id.tv_manage).performClick();
        assertEquals("取消", ((TextView) list.findViewById(R.id.tv_filter)).getText().toString());
        list.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择需要打标签的客户", ShadowToast.getTextOfLatestToast());

        // Select all (the bar's own toggle; every row holds one of the same id).
        list.findViewById(R.id.ll_manage).findViewById(R.id.tb_select).performClick();
        // With both clients selected, confirm opens the bind dialog, whose own confirm refuses to
        // send while no tag is ticked.
        list.findViewById(R.id.tv_confirm).performClick();
        settle();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(bind instanceof DialogClientBindTag && bind.isShowing());
        bind.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());

        // A new tag name is required before it is added.
        bind.findViewById(R.id.ll_add).performClick();
        assertEquals("请输入标签名称", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_tag)).setText("新标签");
        // Only a non-empty name is posted to the tag add URL.
        bind.findViewById(R.id.ll_add).performClick();
        settle();
        assertEquals("新标签", posted(stub, HttpUrlConfig.URL_CLIENT_TAG_ADD).getAsJsonObject("data").get("tipCN").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        AdapterView<?> grid = (AdapterView<?>) bind.findViewById(R.id.gv_tag);
        // The grid makes its child views only when measured and laid out; 600 pixels wide with
        // unspecified height gives it room for its tags, so getChildAt finds the rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 600, grid.getMeasuredHeight());
        // Child 1 is the second tag from the tag list reply, so the batch sends that single name
        // with customer ids 1 and 2.
        grid.getChildAt(1).findViewById(R.id.tb_select).performClick();
        bind.findViewById(R.id.btn_confirm).performClick();
        settle();
        JsonObject batch = posted(stub, HttpUrlConfig.URL_CLIENT_TAG_BATCH_ADD).getAsJsonObject("data");
        assertEquals("[1,2]", batch.get("customerIds").toString());
        assertEquals("[\"大客户\"]", batch.get("tipCNs").toString());
        assertEquals("打标签成功", ShadowToast.getTextOfLatestToast());
        // Success leaves manage mode: the bar hides and the filter button gets its own label back.
        assertEquals(View.GONE, list.findViewById(R.id.ll_manage).getVisibility());
        assertEquals("筛选", ((TextView) list.findViewById(R.id.tv_filter)).getText().toString());

        // A second batch in the same visit sends its own tags.
        list.findViewById(R.id.tv_manage).performClick();
        // The dialog and grid found in the first batch are used again, so clicking child 0 relies
        // on the dialog's views being kept between batches.
        list.findViewById(R.id.ll_manage).findViewById(R.id.tb_select).performClick();
        list.findViewById(R.id.tv_confirm).performClick();
        settle();
        grid.getChildAt(0).findViewById(R.id.tb_select).performClick();
        bind.findViewById(R.id.btn_confirm).performClick();
        settle();
        // Only the first tag is sent, so the selection from the previous batch was not carried
        // over.
        batch = posted(stub, HttpUrlConfig.URL_CLIENT_TAG_BATCH_ADD).getAsJsonObject("data");
        assertEquals("[\"回头客\"]", batch.get("tipCNs").toString());
    }
}

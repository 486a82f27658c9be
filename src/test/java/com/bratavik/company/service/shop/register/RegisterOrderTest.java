/*
 * Opens the company-registration order screens against the stubbed backend and checks the fields
 * they post and the text they show. sent parses the last body posted to a URL and reads one string
 * field of its "data" object. section builds a section screen's intent with the company code C1.
 * The tests cover the order detail and its seven section links, five section screens that show a
 * record, the legal-person ID picture that opens the image browser, and the shareholder list that
 * leads to one shareholder's detail.
 */
package com.bratavik.company.service.shop.register;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A company-registration order: its detail, each section it links to (capital, shareholders,
 * legal person, supervisor, name, business scope, address) and the ID-card pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterOrderTest {

    /**
     * Gson's get returns null for an absent field, so getAsString then throws and fails the test
     * instead of returning a value.
     */
    private static String sent(BackendStub stub, String url, String field) {
        return JsonParser.parseString(stub.lastPosted(url)).getAsJsonObject()
                .getAsJsonObject("data").get(field).getAsString();
    }

    /**
     * Prefixes the action with the shop package and puts the company code in "param", as the order
     * detail does for its section rows.
     */
    private static Intent section(String action) {
        return new Intent("com.bratavik.company.service.shop." + action).putExtra("param", "C1");
    }

    @Test
    public void orderDetailShowsItsSectionsAndOpensEach() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Two guige entries fill the address list, so rv_dz counts 2; zhuceAddressPrice 1200 is
        // shown as ¥1200.00.
        stub.answerData(HttpUrlConfig.URL_RES_INFO, "{\"companyCode\":\"C1\",\"companyType\":\"有限责任公司\","
                + "\"companyAddressName\":\"高新创业园\",\"zhuceAddressPrice\":1200,\"zanshibuxuyaoCheck\":false,"
                + "\"guigeList\":[{\"guigeCode\":\"G1\",\"guigeName\":\"一年地址\",\"guigePrice\":1200},"
                + "{\"guigeCode\":\"G2\",\"guigeName\":\"两年地址\",\"guigePrice\":2000,\"guigeCheck\":true}],"
                + "\"zcOrderChooseCheck1\":true,\"zcOrderChooseCheck2\":false}");
        // Started as the order list's button does, with the order code.
        Activity order = start(new Intent("com.bratavik.company.service.AtyROrdeDetail").putExtra("param", "O1"));

        // The detail posts the "param" extra as orderCode.
        assertEquals("O1", sent(stub, HttpUrlConfig.URL_RES_INFO, "orderCode"));
        String text = visibleText(order);
        assertTrue(text, text.contains("有限责任公司") && text.contains("高新创业园") && text.contains("¥1200.00"));
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.rv_dz)).getAdapter().getItemCount());
        // Section 1 is filled in (mark shown), section 2 still to do.
        assertEquals(View.VISIBLE, order.findViewById(R.id.iv_zb).getVisibility());
        // zcOrderChooseCheck1 is true, so section 1's mark shows and its to-do text is hidden;
        // zcOrderChooseCheck2 is false, so section 2's to-do text shows.
        assertEquals(View.GONE, order.findViewById(R.id.tv_zb).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_gd).getVisibility());

        // rows and actions are parallel: the i-th row must start the i-th action, so both arrays
        // have to keep the same length and order.
        int[] rows = {R.id.rl_ziben, R.id.rl_gd, R.id.rl_fr, R.id.rl_js, R.id.rl_mc, R.id.rl_fw, R.id.rl_dz};
        String[] actions = {"AtyRzb", "AtyRgdList", "AtyRfr", "AtyRjs", "AtyRmc", "AtyRJyfw", "AtyRdz"};
        for (int i = 0; i < rows.length; i++) {
            order.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only its own click's intent.
            Intent next = shadowOf(order).getNextStartedActivity();
            assertEquals("com.bratavik.company.service.shop." + actions[i], next.getAction());
            // Each section gets the companyCode from the detail answer, C1, and not the order code
            // O1.
            assertEquals("C1", next.getStringExtra("param"));
        }
    }

    @Test
    public void sectionScreensShowTheCompanyRecord() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_RES_ZB_INFO, "{\"zhuceRegcapital\":\"100万元\"}");
        stub.answerData(HttpUrlConfig.URL_RES_MC_INFO,
                "{\"companyFirstWord\":\"博远\",\"companySecondWord\":\"星辰\",\"companyBusiness\":\"科技\"}");
        stub.answerData(HttpUrlConfig.URL_RES_FW_INFO,
                "{\"companyBusinessScope\":\"软件开发\",\"companyBusinessScopeDescription\":\"依法经营\"}");
        stub.answerData(HttpUrlConfig.URL_RES_JYDZ_INFO, "{\"companyBusinessAddress\":\"科技路1号\","
                + "\"companyBusinessAddressPhone\":\"02988886666\",\"companyBusinessAddressPostalCode\":\"710000\"}");
        stub.answerData(HttpUrlConfig.URL_RES_JS_INFO,
                "{\"jianshiName\":\"李监事\",\"jianshiCard\":\"610100199001010011\",\"jianshiPhone\":\"13800000001\"}");

        // Each case holds a screen action, the URL it loads from, and the values its answer must
        // put on screen.
        Object[][] cases = {
                {"AtyRzb", HttpUrlConfig.URL_RES_ZB_INFO, new String[]{"100万元"}},
                {"AtyRmc", HttpUrlConfig.URL_RES_MC_INFO, new String[]{"博远", "星辰", "科技"}},
                {"AtyRJyfw", HttpUrlConfig.URL_RES_FW_INFO, new String[]{"软件开发", "依法经营"}},
                {"AtyRdz", HttpUrlConfig.URL_RES_JYDZ_INFO, new String[]{"科技路1号", "02988886666", "710000"}},
                {"AtyRjs", HttpUrlConfig.URL_RES_JS_INFO, new String[]{"李监事", "610100199001010011", "13800000001"}},
        };
        for (Object[] c : cases) {
            Activity screen = start(section((String) c[0]));
            // Every section screen posts C1, the company code that section puts in its intent.
            assertEquals("C1", sent(stub, (String) c[1], "companyCode"));
            String text = visibleText(screen);
            for (String value : (String[]) c[2]) {
                // The failure message names the screen and the missing value and includes the
                // whole visible text.
                assertTrue(c[0] + " shows " + value + ":\n" + text, text.contains(value));
            }
        }
    }

    @Test
    public void legalPersonPictureOpensTheImageBrowser() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // No legal-person answer is set, so this screen has no picture to show.
        Activity empty = start(section("AtyRfr"));
        // Before a picture came back a tap opens nothing.
        empty.findViewById(R.id.iv_IDCard).performClick();
        assertEquals(null, shadowOf(empty).getNextStartedActivity());

        // The front card URL points at the stub's own base URL so that the picture can load.
        stub.answerData(HttpUrlConfig.URL_RES_FR_INFO, "{\"legalName\":\"王法人\",\"legalMail\":\"a@b.cn\","
                + "\"legalCardFront\":\"" + stub.getBaseUrl() + "/img/front.png\"}");
        Activity fr = start(section("AtyRfr"));
        assertTrue(visibleText(fr).contains("王法人"));
        fr.findViewById(R.id.iv_IDCardBg).performClick();
        // A tap on the background picture starts nothing; only the ID picture opens the browser.
        assertEquals(null, shadowOf(fr).getNextStartedActivity());
        fr.findViewById(R.id.iv_IDCard).performClick();
        Intent browse = shadowOf(fr).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.AtyImgBrowser", browse.getAction());
        assertEquals(Arrays.asList(stub.getBaseUrl() + "/img/front.png"), browse.getStringArrayListExtra("param"));
        // "param1" is the index to open at, 0 for the single front picture; -1 would mean the
        // extra is missing.
        assertEquals(0, browse.getIntExtra("param1", -1));
        // The browser screen takes these extras.
        assertTrue(!start(browse).isFinishing());
    }

    @Test
    public void shareholdersListLeadsToTheirDetail() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The list call answers with error code 5, which leaves the empty view up and the scroll
        // view hidden.
        stub.answerError(HttpUrlConfig.URL_RES_GD_LIST, 5, "查询失败");
        Activity failed = start(section("AtyRgdList"));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.scrollView).getVisibility());

        // One shareholder, whose companyStaffCode S7 is what the detail screen later posts.
        stub.answerData(HttpUrlConfig.URL_RES_GD_LIST, "[{\"companyStaffCode\":\"S7\",\"gudongName\":\"张股东\","
                + "\"gudongCard\":\"610100198001010022\",\"gudongChuziBili\":\"60%\"}]");
        Activity list = start(section("AtyRgdList"));
        assertEquals("C1", sent(stub, HttpUrlConfig.URL_RES_GD_LIST, "companyCode"));
        assertTrue(visibleText(list).contains("张股东"));
        android.widget.ListView lv = (android.widget.ListView) list.findViewById(R.id.lv_data);
        // The row is built straight from the adapter, and the tap goes to its ll_data view, which
        // starts the detail screen.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_data).performClick();

        // The detail answer is set before startNext starts the screen that the tap asked for.
        stub.answerData(HttpUrlConfig.URL_RES_GD_DETAIL, "{\"gudongName\":\"张股东\",\"gudongChuziBili\":\"60%\","
                + "\"gudongChuziQixian\":\"2030-12-31\",\"gudongContactAddress\":\"科技路2号\"}");
        Activity detail = startNext(list);
        assertEquals("S7", sent(stub, HttpUrlConfig.URL_RES_GD_DETAIL, "companyStaffCode"));
        String text = visibleText(detail);
        assertTrue(text, text.contains("60%") && text.contains("2030-12-31") && text.contains("科技路2号"));
        // The name goes into the et_name field, and the test reads it from there.
        assertEquals("张股东", ((TextView) detail.findViewById(R.id.et_name)).getText().toString());
    }
}

/*
 * Drives the contract screen and the contract details screen against a stubbed backend, with a
 * signed-in user in each test. The sign-info answer is scripted before the screen starts, because
 * the screen posts its request on creation with the shop id from the "param" extra. Each link is
 * followed by capturing the intent the click started for result and starting a copy of it as a new
 * activity. Results are then fed back with receiveResult, which checks that closing the level
 * screen closes the details screen and then the contract screen.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.nextForResult;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/**
 * The contract screen (AtyContract) shows the sign state, and the signed contract's details
 * (AtyContractInfo) lead on to the level screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    /**
     * Screens are reached by intent action, so each start builds its Intent from this action
     * string.
     */
    private static final String CONTRACT = "com.bratavik.company.service.shop.AtyContract";

    @Test
    public void signedContractShowsItsDetails() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        long start = 1704067200000L;
        long end = 1735689600000L;
        // Sign status 1 with upgrade status 3 is the case where the screen shows the combo name as
        // the level and the renew link text.
        stub.answerData(HttpUrlConfig.URL_SIGN_INFO, "{\"shopName\":\"星河小店\",\"shopSignInfo\":{\"signStatus\":1,"
                + "\"signUpgradeStatus\":3,\"comboName\":\"金牌商户\",\"signStartDate\":" + start
                + ",\"signEndDate\":" + end + "}}");
        Activity contract = start(new Intent(CONTRACT).putExtra("param", "S1"));
        // The shop id given as the "param" extra must appear in the body of the sign-info request.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SIGN_INFO).contains("S1"));
        assertEquals("金牌商户", text(contract, R.id.tv_level));
        assertEquals("去续签>>", text(contract, R.id.tv_lookOver));

        contract.findViewById(R.id.tv_lookOver).performClick();
        // The link opens the details screen for result, and its action is checked on the captured
        // intent.
        Intent infoIntent = nextForResult(contract);
        assertEquals("com.bratavik.company.service.shop.AtyContractInfo", infoIntent.getAction());
        Activity info = start(new Intent(infoIntent));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        assertEquals("星河小店", text(info, R.id.tv_shopName));
        assertEquals("金牌商户", text(info, R.id.tv_level));
        // The details screen joins the two formatted dates with an em dash and no spaces.
        assertEquals(sdf.format(start) + "—" + sdf.format(end), text(info, R.id.tv_time));
        assertEquals("去续签>>", text(info, R.id.tv_upgrade));

        // Renewing on the level screen (result 1) closes both contract screens.
        info.findViewById(R.id.tv_upgrade).performClick();
        Intent level = nextForResult(info);
        assertEquals("com.bratavik.company.service.shop.AtyShopLevel", level.getAction());
        assertEquals("S1", level.getStringExtra("param"));
        // Result code 1 from the level screen is what makes the details screen finish.
        shadowOf(info).receiveResult(level, 1, null);
        assertTrue(info.isFinishing());
        // The contract screen is given the details screen's own result code, so it closes only
        // when that code is one it treats as closing.
        shadowOf(contract).receiveResult(infoIntent, shadowOf(info).getResultCode(), null);
        assertTrue(contract.isFinishing());
    }

    @Test
    public void unsignedShopGoesToSign() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Before an answer the link does nothing.
        stub.answerError(HttpUrlConfig.URL_SIGN_INFO, 3, "系统繁忙");
        Activity contract = start(new Intent(CONTRACT).putExtra("param", "S1"));
        contract.findViewById(R.id.tv_lookOver).performClick();
        assertNull(shadowOf(contract).getNextStartedActivity());

        // Sign status 2 comes with no shop name or dates. The screen shows the unsigned label and
        // the sign link.
        stub.answerData(HttpUrlConfig.URL_SIGN_INFO, "{\"shopSignInfo\":{\"signStatus\":2}}");
        // A new screen is started so that it requests the sign info again and gets the new answer.
        contract = start(new Intent(CONTRACT).putExtra("param", "S1"));
        assertEquals("未签约", text(contract, R.id.tv_level));
        assertEquals("去签约>>", text(contract, R.id.tv_lookOver));
        contract.findViewById(R.id.tv_lookOver).performClick();
        // Unsigned, the link goes straight to the level screen and skips the details screen.
        assertEquals("com.bratavik.company.service.shop.AtyShopLevel", nextForResult(contract).getAction());
    }
}

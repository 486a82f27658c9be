package com.bratavik.company.service.libraries.http;

import static com.bratavik.company.service.libraries.http.config.HttpUrlConfig.*;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;
import com.bratavik.company.service.libraries.http.bean.response.ParkDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.XkCompanyDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqBgInfo;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.UserCoupon;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderCheckInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.PersonInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.finance.FinanceInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResInfo;
import com.bratavik.company.service.libraries.http.bean.response.tax.YtServiceInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.AppUpdateCountModel;
import com.bratavik.company.service.libraries.http.model.ParkDetailModel;
import com.bratavik.company.service.libraries.http.model.ParkListModel;
import com.bratavik.company.service.libraries.http.model.aiqi.AqOrderInfoModel;
import com.bratavik.company.service.libraries.http.model.common.coupon.UserCouponListModel;
import com.bratavik.company.service.libraries.http.model.customer.order.CheckOrderModel;
import com.bratavik.company.service.libraries.http.model.customer.SLHomeBannerModel;
import com.bratavik.company.service.libraries.http.model.customer.product.ProductDetailModel;
import com.bratavik.company.service.libraries.http.model.customer.product.ShopListModel;
import com.bratavik.company.service.libraries.http.model.customer.user.PersonInfoModel;
import com.bratavik.company.service.libraries.http.model.evaluate.EvaluateDetailModel;
import com.bratavik.company.service.libraries.http.model.finance.FinanceInfoModel;
import com.bratavik.company.service.libraries.http.model.register.ResInfoModel;
import com.bratavik.company.service.libraries.http.model.tax.YtServiceModel;
import com.bratavik.company.service.libraries.http.model.xk.XkCompanyDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Response;

/** The library's calls that no screen of this app makes: one model of each purpose group. */
@RunWith(RobolectricTestRunner.class)
public class LibraryModelsTest {

    /** Keeps what the model hands its callback; subclass it per bean type so the type is known. */
    abstract static class Got<T> extends BaseCallBack<T> {
        T result;

        @Override
        public void onSuccess(Call call, Response response, T result) {
            this.result = result;
        }

        @Override
        public void onError(Call call, int code, Exception e) {
        }

        @Override
        public void onFailure(Call call, IOException e) {
        }
    }

    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = backend();
    }

    private void assertSent(String url, String... parts) {
        String posted = stub.lastPosted(url);
        for (String part : parts) {
            assertTrue(posted, posted.contains(part));
        }
    }

    @Test
    public void aiqiOrderChangeInfo() throws Exception {
        stub.answerData(URL_AQ_ORDER_BG_INFO, "{\"companyId\":\"c9\",\"legalNameBefore\":\"李四\"}");
        Got<AqBgInfo> got = new Got<AqBgInfo>() { };
        new AqOrderInfoModel().getBgInfo("tok", "AQ1", got);
        settle();
        assertEquals("李四", got.result.getLegalNameBefore());
        assertSent(URL_AQ_ORDER_BG_INFO, "\"orderCode\":\"AQ1\"");
    }

    @Test
    public void companySearchDetail() throws Exception {
        stub.answerData(URL_CUSTOMER_DETAIL, "{\"businessName\":\"示例公司\"}");
        Got<XkCompanyDetailInfo> got = new Got<XkCompanyDetailInfo>() { };
        new XkCompanyDetailModel().getDetail("tok", 42, got);
        settle();
        assertEquals("示例公司", got.result.getBusinessName());
        assertSent(URL_CUSTOMER_DETAIL, "\"businessNo\":42");
    }

    @Test
    public void taxServiceInfo() throws Exception {
        stub.answerData(URL_YT_SERVICE_INFO, "{\"companyId\":\"c1\",\"totalBtnState\":2}");
        Got<YtServiceInfo> got = new Got<YtServiceInfo>() { };
        new YtServiceModel().getServiceInfo("c1", got);
        settle();
        assertEquals(2, got.result.getTotalBtnState());
        assertSent(URL_YT_SERVICE_INFO, "\"companyId\":\"c1\"");
    }

    @Test
    public void registrationInfo() throws Exception {
        stub.answerData(URL_RES_INFO, "{\"orderCode\":\"R7\",\"companyType\":\"有限公司\"}");
        Got<ResInfo> got = new Got<ResInfo>() { };
        new ResInfoModel().getResInfo("tok", "R7", got);
        settle();
        assertEquals("有限公司", got.result.getCompanyType());
        assertSent(URL_RES_INFO, "\"orderCode\":\"R7\"");
    }

    @Test
    public void financeInfo() throws Exception {
        stub.answerData(URL_FINANCE_INFO, "{\"lirunzonge\":\"12.50\"}");
        Got<FinanceInfo> got = new Got<FinanceInfo>() { };
        new FinanceInfoModel().getFinanceInfo("tok", "2026", "11", got);
        settle();
        assertEquals("12.50", got.result.getLirunzonge());
        assertSent(URL_FINANCE_INFO, "\"year\":\"2026\"", "\"month\":\"11\"");
    }

    @Test
    public void customerAccountInfo() throws Exception {
        stub.answerData(URL_PERSON_INFO, "{\"couponNum\":3,\"invoiceTip\":1}");
        Got<PersonInfo> got = new Got<PersonInfo>() { };
        new PersonInfoModel().getPersonInfo("tok", got);
        settle();
        assertEquals(Integer.valueOf(3), got.result.getCouponNum());
        assertEquals(1, stub.requestCount(URL_PERSON_INFO));
    }

    @Test
    public void customerProductDetail() throws Exception {
        stub.answerData(URL_PRODUCT_INFO, "{\"productName\":\"茶叶\",\"price\":19.9}");
        Got<ProductDetailInfo> got = new Got<ProductDetailInfo>() { };
        new ProductDetailModel().getProductDetailInfo("p5", "tok", got);
        settle();
        assertEquals("19.9", got.result.getPrice().toPlainString());
        assertSent(URL_PRODUCT_INFO, "\"productId\":\"p5\"");
    }

    @Test
    public void customerOrderCheck() throws Exception {
        stub.answerData(URL_CHECK_ORDER, "{\"orderTrackCode\":\"T1\",\"sum\":30}");
        Got<OrderCheckInfo> got = new Got<OrderCheckInfo>() { };
        TradeGoodInfo good = new TradeGoodInfo();
        good.setProductId("p5");
        good.setQty(2);
        new CheckOrderModel().checkOrder("tok", "S1", 1, Collections.singletonList(good), got);
        settle();
        assertEquals("T1", got.result.getOrderTrackCode());
        assertSent(URL_CHECK_ORDER, "\"source\":\"S1\"", "\"productId\":\"p5\"", "\"isCoupon\":2");
    }

    @Test
    public void userCoupons() throws Exception {
        stub.answerData(URL_USER_COUPON_LIST, "{\"noUseNum\":4,\"useNum\":1}");
        Got<UserCoupon> got = new Got<UserCoupon>() { };
        new UserCouponListModel().getCouponList("tok", 1, got);
        settle();
        assertEquals(4, got.result.getNoUseNum());
        assertSent(URL_USER_COUPON_LIST, "\"validType\":1");
    }

    @Test
    public void evaluationDetail() throws Exception {
        stub.answerData(URL_EVALUATE_DETAIL, "{\"commentCode\":\"E3\",\"discussCount\":5}");
        Got<EvaluateDetailInfo> got = new Got<EvaluateDetailInfo>() { };
        new EvaluateDetailModel().getEvaluateDetail("tok", "E3", got);
        settle();
        assertEquals(5, got.result.getDiscussCount());
        assertSent(URL_EVALUATE_DETAIL, "\"commentCode\":\"E3\"", "\"commentSource\":\"user\"");
    }

    @Test
    public void parkDetail() throws Exception {
        stub.answerData(URL_PARK_DETAIL, "{\"parkId\":\"8\",\"parkName\":\"示例园区\"}");
        Got<ParkDetailInfo> got = new Got<ParkDetailInfo>() { };
        new ParkDetailModel().getParkDetail("tok", 8, 120.1, 30.2, got);
        settle();
        assertEquals("示例园区", got.result.getParkName());
        assertSent(URL_PARK_DETAIL, "\"parkId\":8", "\"lng\":120.1");
    }

    @Test
    public void appUpdateCount() throws Exception {
        new AppUpdateCountModel().updateCount(203021, 2);
        settle();
        assertSent(URL_APP_UPDATE_COUNT, "\"version\":\"203021\"", "\"apksource\":\"2\"");
    }

    @Test
    public void callsSendWhatTheCallerGave() throws Exception {
        new SLHomeBannerModel().requestData("b1", "tok", 0, 10, null);
        new ShopListModel().getShopByCoupon("u1", Arrays.asList(5), "浙江", "杭州", "西湖", 120.1, 30.2, 0, 10, null);
        ParkListModel parks = new ParkListModel();
        parks.getParkList("软件园", "5", 1, "浙江", "杭州", "西湖", 120.1, 30.2, 0, 10, null);
        settle();
        assertEquals(1, stub.requestCount(URL_HOME_BANNER));
        assertSent(URL_SEARCH_SHOP, "\"lng\":120.1", "\"lat\":30.2", "\"couponIds\":[5]");
        assertSent(URL_PARK_LIST, "\"searchWords\":\"软件园\"");
        parks.getParkList("5", 1, "浙江", "杭州", "西湖", 120.1, 30.2, 0, 10, null);
        settle();
        assertTrue(stub.lastPosted(URL_PARK_LIST), !stub.lastPosted(URL_PARK_LIST).contains("searchWords"));
    }
}

package com.bratavik.company.service.libraries.http;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.OkHttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** The HTTP core: a model's request through OkHttpManager to the backend and back to its callback. */
@RunWith(RobolectricTestRunner.class)
public class HttpCoreTest {

    private final List<Object> results = new ArrayList<>();

    private <T> BaseCallBack<T> record() {
        return new BaseCallBack<T>() {
            @Override
            public void onSuccess(Call call, Response response, T result) {
                results.add(result);
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                results.add("error " + code + " " + e.getMessage());
            }

            @Override
            public void onFailure(Call call, IOException e) {
                results.add("failure");
            }
        };
    }

    @Test
    public void orderListIsPostedAndParsed() throws Exception {
        BackendStub stub = backend();
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, "[{\"id\":\"o1\",\"orderState\":2},{\"id\":\"o2\",\"orderState\":3}]");
        new OrderLogin().getOrderListShop("tok", 2, 10, 1, new BaseCallBack<List<OrderInfo>>() {
            @Override
            public void onSuccess(Call call, Response response, List<OrderInfo> result) {
                results.add(result);
            }

            @Override
            public void onError(Call call, int code, Exception e) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
        settle();
        List<?> orders = (List<?>) results.get(0);
        assertEquals("o2", ((OrderInfo) orders.get(1)).getId());
        assertEquals(3, ((OrderInfo) orders.get(1)).getOrderState());
        String posted = stub.lastPosted(HttpUrlConfig.URL_ORDER_LIST);
        assertTrue(posted, posted.contains("\"sign\"") && posted.contains("\"timestamp\"")
                && posted.contains("\"orderChannel\":2") && posted.contains("\"offset\":10")
                && posted.contains("\"pageSize\":"));
    }

    @Test
    public void errorStatusAndDeadHost() throws Exception {
        backend().answerError(HttpUrlConfig.URL_ORDER_LIST, 8, "登录失效");
        new OrderLogin().getOrderListShop("tok", 2, 0, 1, this.<List<OrderInfo>>record());
        OkHttpManager.getInstance().postRequest("http://127.0.0.1:1/none", this.<String>record(), null);
        settle();
        assertTrue(results.toString(), results.contains("error 8 登录失效") && results.contains("failure"));
    }
}

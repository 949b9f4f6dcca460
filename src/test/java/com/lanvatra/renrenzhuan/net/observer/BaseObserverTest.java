/*
 * Checks how BaseObserver splits results. A body with code 200 reaches onSuccess and shows no
 * toast. Any other code reaches onError with its code and message and toasts the message. A thrown
 * IOException arrives as code -1 with a fixed network-error message that is also toasted.
 */
package com.lanvatra.renrenzhuan.net.observer;

import com.google.gson.Gson;
import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;

public class BaseObserverTest extends AppTestCase {

    /**
     * Observable.just and Observable.error emit synchronously on the calling thread, so the log is
     * complete when subscribe returns and no looper pumping is needed.
     */
    private static String run(Observable<BaseResponse<?>> source) {
        StringBuilder log = new StringBuilder();
        source.subscribe(new BaseObserver<BaseResponse<?>>() {
            @Override
            public void onSuccess(BaseResponse<?> response) {
                log.append("ok ").append(response.getMessage());
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                // Keeps the base handling, whose toast the test reads back after each run.
                super.onError(errorBean);
                log.append(errorBean.getCode()).append(' ').append(errorBean.getMessage());
            }
        });
        return log.toString();
    }

    private static Observable<BaseResponse<?>> reply(int code, String message) {
        // Gson fills the code and message fields directly from the JSON. The message is spliced in
        // unescaped, so it must not contain a double quote.
        return Observable.just((BaseResponse<?>) new Gson().fromJson("{\"code\":" + code + ",\"message\":\"" + message + "\"}", BaseResponse.class));
    }

    @Test
    public void code200IsSuccessOtherCodesAndThrownErrorsToastTheirMessage() {
        assertEquals("ok 成功", run(reply(200, "成功")));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("400 余额不足", run(reply(400, "余额不足")));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("-1 网络异常，请稍后再试", run(Observable.error(new IOException("refused"))));
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Lazily built, process-wide holder of one Retrofit instance. Its OkHttp client adds the saved
 * token header to each request. createService produces API interfaces such as ApiService. request
 * subscribes an Observable on the IO scheduler, delivers results on the main thread, and returns
 * the observer as a Disposable so callers can add it to an RxManager.
 */
package com.lanvatra.renrenzhuan.net;

import com.lanvatra.renrenzhuan.App;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.SpUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static RetrofitManager sInstance;

    private Retrofit mRetrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from SpUtils on every request rather than once at
                        // build time, so a stored token change affects the next call without
                        // rebuilding the client. When no token is stored, the request is sent
                        // unchanged.
                        Request request = chain.request();
                        String token = SpUtils.getString(App.getContext(), "token");
                        if (StringUtils.notEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("renrenzhuan.api.base-url", "https://api.app.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public <S> S createService(Class<S> service) {
        return mRetrofit.create(service);
    }

    public <T> Disposable request(Observable<T> observable, BaseObserver<T> observer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
}

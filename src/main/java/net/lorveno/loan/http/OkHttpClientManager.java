/*
 * Each post builds a form body from name-value pairs and sends it asynchronously. It turns what
 * comes back into a callback call on the main thread: onResponse with the parsed object, or
 * onError for a transport failure, a non-2xx status, unparsable JSON or an empty body. The target
 * type comes from the callback's own type argument.
 */
package net.lorveno.loan.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Posts form values with OkHttp and hands the JSON answer, parsed with Gson into the callback's
 * type argument, to the callback on the main thread.
 */
public class OkHttpClientManager {

    private static final OkHttpClientManager instance = new OkHttpClientManager();

    /**
     * One client and one Gson serve every request.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static OkHttpClientManager getInstance() {
        return instance;
    }

    /** params holds names and values in turn. */
    public <T> void post(String url, final ResultCallback<T> callback, String... params) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        // Walks params two at a time, e.g. ("token", "t1") gives token=t1; an odd count throws
        // ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliver(callback, request, e, null);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    T result = gson.fromJson(body, callback.type);
                    // Gson returns null for an empty body, which is treated as a failure.
                    if (result == null) {
                        throw new IOException("empty answer");
                    }
                    deliver(callback, response.request(), null, result);
                } catch (IOException | JsonParseException e) {
                    // Parse errors travel the same path as network errors.
                    deliver(callback, response.request(), e, null);
                }
            }
        });
    }

    private static <T> void deliver(final ResultCallback<T> callback, final Request request, final Exception e, final T result) {
        // OkHttp runs these callbacks off the main thread; posting to the main looper lets
        // callbacks touch views.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (e != null) {
                    callback.onError(request, e, e.getMessage());
                } else {
                    callback.onResponse(result);
                }
            }
        });
    }

    /**
     * Made as an anonymous subclass, so that its type argument, the type of the answer, can be read
     * back.
     */
    public static abstract class ResultCallback<T> {

        /**
         * Read at construction: for new ResultCallback<DataJsonResult<BorrowInfoBean>>(){} this is
         * DataJsonResult<BorrowInfoBean>, so Gson builds data as a BorrowInfoBean. A subclass
         * without a type argument fails the cast.
         */
        final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        public abstract void onError(Request request, Exception e, String error);

        public abstract void onResponse(T response);
    }
}

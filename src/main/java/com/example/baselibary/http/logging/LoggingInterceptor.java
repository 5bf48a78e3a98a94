/*
 * OkHttp interceptor that first stamps the configured headers onto every request. Then, if logging
 * is enabled, it logs the request, times the call and logs the response at the chosen level of
 * detail. All settings come from the Builder. Request bodies are copied into a separate buffer,
 * and response bodies are read from a clone of the source's buffer, so the bodies themselves are
 * not consumed. Every line goes out at one priority, under two tags.
 */
package com.example.baselibary.http.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * OkHttp 日志拦截器：按 Level 把请求和响应打印到 Logcat（请求用 requestTag，响应用 responseTag，
 * 优先级为 log(int) 给出的 android.util.Log 级别），并给每个请求加上 Builder 中添加的头。
 */
public class LoggingInterceptor implements Interceptor {
    /**
     * Fallback charset for bodies whose content type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * The number of bytes the response logger asks the source to buffer: 64 * 1024 = 65,536.
     * Shorter bodies are logged in full.
     */
    private static final long MAX_BODY_LOG = 64 * 1024;

    private final boolean loggable;
    private final Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;
    private final Map<String, String> headers;

    private LoggingInterceptor(Builder builder) {
        this.loggable = builder.loggable;
        this.level = builder.level;
        this.priority = builder.priority;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
        // The scalar settings are copied here, but the header map is the Builder's own instance.
        // Headers added to that Builder after build therefore also reach this interceptor.
        this.headers = builder.headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Headers are applied even when logging is off. header() replaces any existing value with
        // the same name instead of adding a second one.
        if (!headers.isEmpty()) {
            Request.Builder requestBuilder = request.newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                requestBuilder.header(header.getKey(), header.getValue());
            }
            request = requestBuilder.build();
        }
        // With logging disabled or the level at NONE, the request is sent without timing or
        // logging.
        if (!loggable || level == Level.NONE) {
            return chain.proceed(request);
        }

        logRequest(request);
        // nanoTime is monotonic, so wall-clock changes do not affect the elapsed time, which
        // covers everything later in the chain.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // A failed call is logged under the response tag, and the same exception is rethrown,
            // so the caller still sees the failure.
            log(responseTag, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        // For example, 250,000,000 ns elapsed gives 250 ms; toMillis truncates any fraction.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        // HEADERS and BODY both print headers. BASIC prints only the request line and the END
        // marker.
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(sb, request.headers());
        }
        RequestBody body = request.body();
        if (level == Level.BODY && body != null) {
            MediaType contentType = body.contentType();
            // The body's type is printed on its own line, since the request headers may not carry
            // it at this point.
            if (contentType != null) {
                sb.append("\nContent-Type: ").append(contentType);
            }
            if (isPlainText(contentType)) {
                Buffer buffer = new Buffer();
                // The body is written into a local buffer used only for the log text.
                body.writeTo(buffer);
                sb.append("\n\n").append(buffer.readString(charsetOf(contentType)));
            } else {
                // Non-text bodies show only their length, which OkHttp reports as -1 when it is
                // unknown.
                sb.append("\n\n(").append(body.contentLength()).append("-byte body omitted)");
            }
        }
        sb.append("\n--> END ").append(request.method());
        log(requestTag, sb.toString());
    }

    private void logResponse(Response response, long tookMs) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("<-- ").append(response.code());
        if (response.message() != null && !response.message().isEmpty()) {
            sb.append(' ').append(response.message());
        }
        // Uses the URL of the request attached to the response, which can differ from the one sent
        // after a redirect.
        sb.append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(sb, response.headers());
        }
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null) {
            MediaType contentType = body.contentType();
            if (isPlainText(contentType)) {
                // 读取但不消费响应体，调用方仍能完整读取
                BufferedSource source = body.source();
                // request buffers at least MAX_BODY_LOG bytes, or the whole body if it is shorter.
                // Reading a clone leaves the original buffered bytes in place for the caller.
                source.request(MAX_BODY_LOG);
                Buffer buffer = source.buffer().clone();
                sb.append("\n\n").append(buffer.readString(charsetOf(contentType)));
            } else {
                // Unlike the request side, no length is shown for non-text or untyped responses.
                sb.append("\n\n(binary body omitted)");
            }
        }
        sb.append("\n<-- END HTTP");
        log(responseTag, sb.toString());
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean isPlainText(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String subtype = contentType.subtype().toLowerCase();
        return "text".equals(contentType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("html") || subtype.contains("plain");
    }

    private static Charset charsetOf(MediaType contentType) {
        // charset(UTF8) already returns UTF-8 when the type names no charset, so the null check
        // only matters for a missing content type.
        Charset charset = contentType == null ? null : contentType.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }

    private void log(String tag, String message) {
        // Log.println takes the numeric priority directly, so one configured level applies to both
        // tags.
        Log.println(priority, tag, message);
    }

    public static class Builder {
        /**
         * Defaults are logging on, BASIC detail, INFO priority, tags "Request" and "Response", and
         * no extra headers.
         */
        private boolean loggable = true;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        /**
         * LinkedHashMap keeps insertion order, which is the order the headers are applied. Adding
         * the same name twice keeps the later value in the earlier position.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        /**
         * 是否打印日志
         */
        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * 日志优先级，android.util.Log 的 VERBOSE(2) … ERROR(6)，如 4 为 INFO
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * 请求日志的 tag
         */
        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        /**
         * 响应日志的 tag
         */
        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * 给每个请求加上的头
         */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}

package com.zaltevio.airplane;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.airplane.util.BiliUtil;
import com.zaltevio.airplane.util.DeviceUtils;
import com.zaltevio.airplane.util.SharePreferenceUtils;
import com.zsxf.framework.request.RequestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Runs the main looper while the backend stand-in answers, and, for the cases its data doesn't
 * hold, routes the app's requests to a test's own answers (an HTTP proxy) or to nowhere.
 */
public class TestSupport {

    /** Runs the main looper, as the app runs it, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            run(50);
        }
    }

    /** Runs the main looper through ms of the app's time. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the next activity the app starts, checks its class and creates it. */
    public static <T extends Activity> T next(Class<T> type) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first view of the type in the tree, depth first. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The paths the app asked a Proxy for, in order. The app asks only https hosts: the Proxy opens
     * the tunnel and answers in it with the backend stand-in's certificate.
     */
    public static class Proxy extends Dispatcher {
        public final List<String> paths = new CopyOnWriteArrayList<>();
        /** Requests whose path and query hold it wait while it stays, so a test can act meanwhile. */
        public volatile String held;
        /** The one a test has open; its connections would outlive a changed route. */
        private static Proxy current;
        private final Map<String, String> answers;
        private final MockWebServer server = new MockWebServer();

        /** Answers each request whose path and query hold a key with its JSON, others with 404. */
        public Proxy(Map<String, String> answers) throws Exception {
            this.answers = answers;
            char[] pass = "backend".toCharArray();
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(KeyStore.getInstance(new File("target/backend.jks"), pass), pass);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            server.useHttps(tls.getSocketFactory(), true);
            server.setDispatcher(this);
            server.start();
            direct();
            current = this;
            route(server.getPort());
        }

        @Override
        public MockResponse peek() {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            if (request.getMethod().equals("CONNECT")) {
                return new MockResponse();
            }
            String target = request.getPath();
            HttpUrl url = HttpUrl.get("https://tunnel" + target);
            paths.add(url.encodedPath() + " " + (url.encodedQuery() == null ? "" : url.encodedQuery()) + request.getBody().readUtf8());
            while (held != null && target.contains(held)) {
                Thread.sleep(10);
            }
            for (Map.Entry<String, String> answer : answers.entrySet()) {
                if (target.contains(answer.getKey())) {
                    return new MockResponse().setBody(answer.getValue());
                }
            }
            return new MockResponse().setResponseCode(404);
        }

        /** Whether a request to path was made whose query and body hold each of the parts. */
        public boolean asked(String path, String... parts) {
            for (String p : paths) {
                boolean all = p.startsWith(path + " ");
                for (String part : parts) {
                    all &= p.contains(part);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }

        public void close() {
            held = null;
            current = null;
            try {
                server.shutdown();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Every request fails: the app's hosts can't be reached. */
    public static void unreachable() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        route(port);
    }

    /**
     * After each test: the backend stand-in again, and the preferences that utilcode's SPUtils and
     * SharePreferenceUtils hold in statics (a device keeps one process, Robolectric a new app per test).
     */
    public static void reset() {
        direct();
        SPUtils.getInstance().clear(true);
        ReflectionHelpers.setStaticField(SharePreferenceUtils.class, "mEditor", null);
    }

    /** Back to the backend stand-in. */
    public static void direct() {
        if (Proxy.current != null) {
            Proxy.current.close();
        }
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        evictConnections();
    }

    private static void route(int port) {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
        evictConnections();
    }

    /** Pooled connections would bypass a changed route. */
    private static void evictConnections() {
        for (Object client : new Object[]{ReflectionHelpers.getStaticField(RequestBase.class, "CLIENT"),
                ReflectionHelpers.getStaticField(DeviceUtils.class, "client"),
                ReflectionHelpers.getStaticField(BiliUtil.class, "client")}) {
            ((OkHttpClient) client).connectionPool().evictAll();
        }
    }
}

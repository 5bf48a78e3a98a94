package com.dorrano.mingji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * The host's part, as a phone does it: the stand-in server on this machine, the launcher intent
 * from the manifest, each activity the app starts brought up in turn, the main thread run while
 * the network answers.
 */
public final class Phone {
    private Phone() {
    }

    private static AppServer server;

    /**
     * The stand-in server, started once, with the app pointed at it (BaseUrl reads these settings
     * when the app first builds its HTTP client).
     */
    public static AppServer server() throws IOException {
        if (server == null) {
            server = AppServer.start();
        }
        System.setProperty("mingji.host", server.url());
        System.setProperty("mingji.picurl", server.url() + "pic/");
        return server;
    }

    /**
     * Robolectric gives each test a new application in the same class loader: the app's
     * singletons that hold the last one's preferences (the base library's and utilcode's), toast
     * and activity lists start again, as in a new process.
     */
    public static void reset() throws ReflectiveOperationException {
        clear(com.example.baselibary.utils.SPUtils.class, "instance");
        clear(com.example.baselibary.utils.ToastUtil.class, "toast");
        java.lang.reflect.Field instances = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("INSTANCES");
        instances.setAccessible(true);
        ((java.util.Map<?, ?>) instances.get(null)).clear();
        java.lang.reflect.Field activities = com.blankj.utilcode.util.Utils.class.getDeclaredField("ACTIVITIES");
        activities.setAccessible(true);
        ((java.util.List<?>) activities.get(null)).clear();
        clear(com.example.baselibary.base.AppManager.class, "instance");
    }

    private static void clear(Class<?> type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Launches the app from its launcher intent and follows the activities it starts. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(start(intent));
    }

    /** Brings up the activity that the intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main thread, then brings up each activity started meanwhile; returns the last one. */
    public static Activity follow(Activity activity) {
        for (int i = 0; i < 10; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            activity = start(next);
        }
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (the network answers on other threads). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Taps the visible view that shows this text (or hint), then follows what it starts. */
    public static Activity tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        view.performClick();
        return follow(activity);
    }

    /** Types into the visible field that shows this hint. */
    public static void type(Activity activity, String hint, String text) {
        View view = find(activity.getWindow().getDecorView(), "[" + hint + "]");
        if (!(view instanceof TextView)) {
            throw new AssertionError("no field \"" + hint + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        ((TextView) view).setText(text);
    }

    /**
     * A signed-in user, as after the log-in screen: the user registers with the server (image
     * code, SMS code, register, as the register screen sends them), then logs in through the
     * app's log-in screen. Returns the main screen.
     */
    public static Activity signIn(String mobile, String password) throws IOException {
        register(mobile, password);
        Activity login = launch();
        type(login, "请输入手机号", mobile);
        type(login, "请输入密码", password);
        login.findViewById(com.dorrano.mingji.R.id.cb_agree).performClick();
        login.findViewById(com.dorrano.mingji.R.id.btn_login).performClick();
        Activity[] screen = {login};
        if (!await(() -> !(screen[0] = follow(screen[0])).getClass().getSimpleName().equals("LoginActivity"))) {
            throw new AssertionError("log-in did not leave the log-in screen");
        }
        return screen[0];
    }

    /** Signs the user out as the settings screen's 退出登录 does; the next launch starts at the log-in screen. */
    public static void signOut() throws ReflectiveOperationException {
        new com.dorrano.mingji.ui.my.SettingViewModel(RuntimeEnvironment.getApplication()).logout();
        reset();
    }

    /** Registers a user with the server as the register screen does (image code, SMS code, register). */
    public static void register(String mobile, String password) throws IOException {
        AppServer server = server();
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String api = server.url() + "app/api/";
        String token = call(http, new okhttp3.Request.Builder().url(api + "code").build())
                .getAsJsonObject("data").get("token").getAsString();
        call(http, post(api + "sms", new okhttp3.FormBody.Builder().add("mobile", mobile).add("token", token)
                .add("code", server.imageCode(token)).add("type", "reg").build()));
        call(http, post(api + "register", new okhttp3.FormBody.Builder().add("mobile", mobile)
                .add("password", password).add("code", server.smsCode("reg", mobile)).build()));
    }

    /** Taps the row or item that holds the visible text: the nearest clickable view around it. */
    public static Activity tapItem(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no item \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        view.performClick();
        return follow(activity);
    }

    /** Taps the row or button that holds the visible text in the dialog last shown, then follows what it starts. */
    public static Activity tapDialog(Activity activity, String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog on " + activity.getClass().getSimpleName());
        }
        view.performClick();
        return follow(activity);
    }

    /** The screen that caller started for a result has finished: its result goes back to caller, as the system does. */
    public static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    private static okhttp3.Request post(String url, okhttp3.RequestBody body) {
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }

    private static com.google.gson.JsonObject call(okhttp3.OkHttpClient http, okhttp3.Request request) throws IOException {
        try (okhttp3.Response response = http.newCall(request).execute()) {
            com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!"00".equals(answer.get("code").getAsString())) {
                throw new AssertionError(request.url() + ": " + answer);
            }
            return answer;
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if ((shown != null && text.equals(shown.toString()))
                    || (shown != null && shown.length() == 0 && hint != null && text.equals("[" + hint + "]"))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main thread until no request of the app's HTTP client is under way and all its answers are in. */
    public static boolean settle() {
        int[] quiet = {0};
        return await(() -> {
            quiet[0] = callsUnderWay() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0;
            return quiet[0] >= 3;
        });
    }

    /** How many requests of the app's HTTP client are sent or waiting to be sent. */
    public static int callsUnderWay() {
        try {
            java.lang.reflect.Field field = com.example.baselibary.http.HttpUtils.class.getDeclaredField("client");
            field.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) field.get(null);
            return client == null ? 0 : client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps 从相册选择 in the photo dialog last shown and answers the gallery request it starts with
     * a small picture of this colour, as the gallery app would; runs nothing else meanwhile.
     */
    public static void pickFromGallery(Activity screen, int color) throws IOException {
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, color);
        File picture = File.createTempFile("pick", ".png");
        javax.imageio.ImageIO.write(image, "png", picture);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
    }

    /**
     * Scrolls the list of the screen's shown refresh layout to its end, then pulls it up and lets
     * go, as a finger loading the next page does; runs the main thread until the page is in.
     */
    public static void pullUp(Activity activity) {
        ViewGroup layout = shownRefreshLayout(activity.getWindow().getDecorView());
        if (layout == null) {
            throw new AssertionError("no refresh layout on " + activity.getClass().getSimpleName());
        }
        View list = layout.getChildAt(0);
        if (list instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView recycler = (android.support.v7.widget.RecyclerView) list;
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        }
        idle();
        long time = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 15, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 300, android.view.MotionEvent.ACTION_UP, x, y - 300, 0));
        settle();
    }

    private static ViewGroup shownRefreshLayout(View view) {
        if (view instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout && view.isShown()) {
            return (ViewGroup) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup found = shownRefreshLayout(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package net.torrerio.wifideadspot;

import static net.torrerio.wifideadspot.AppTest.app;
import static net.torrerio.wifideadspot.AppTest.await;
import static net.torrerio.wifideadspot.AppTest.page;
import static net.torrerio.wifideadspot.AppTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (README): the app from its launcher activity, each tab's test run once, About and the
 * menu, a PNG of each screen under target/shots. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartShots {

    /** A screen fills 720 x 1280; a dialog or popup keeps its own height. */
    private static void shot(View root, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        boolean screen = !name.contains("intro") && !name.contains("menu");
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(720, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        AppTest.start();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        EnteranceActivity splash = Robolectric.buildActivity(EnteranceActivity.class, launcher).setup().visible().get();
        shot(splash.getWindow().getDecorView(), "01-splash");
        MainActivity main = AppTest.launch();
        AppTest.controller.visible();
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        shot(intro.getWindow().getDecorView(), "02-intro");
        intro.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        View root = main.getWindow().getDecorView();

        View broadband = page(main, 0);
        broadband.findViewById(R.id.btn_start_test).performClick();
        await(() -> text(broadband, R.id.btn_start_test).equals(app.getString(R.string.start_test)), 45000);
        shot(root, "03-broadband");
        System.out.println("broadband: live " + text(broadband, R.id.current_value) + ", row " + row(broadband));

        View content = page(main, 1);
        ((Spinner) content.findViewById(R.id.spnSelectHost)).setSelection(1);
        content.findViewById(R.id.btnStartTest).performClick();
        await(() -> AppTest.rows(content, R.id.testResultsView) > 0, 25000);
        shot(root, "04-content");
        System.out.println("content: host " + ((Spinner) content.findViewById(R.id.spnSelectHost)).getSelectedItemPosition()
                + ", row " + row(content));

        View wifi = page(main, 2);
        wifi.findViewById(R.id.btn_start_test).performClick();
        await(() -> !text(wifi, R.id.wifi_result).isEmpty(), 30000);
        shot(root, "05-wifi");
        System.out.println("wifi: " + text(wifi, R.id.label_download_speed_wifi) + ", "
                + text(wifi, R.id.label_download_delay_wifi) + ", " + text(wifi, R.id.wifi_result));

        View delay = page(main, 3);
        delay.findViewById(R.id.btn_start).performClick();
        await(() -> delay.findViewById(R.id.tv_result_status_3).getVisibility() == View.VISIBLE, 30000);
        shot(root, "06-delay");
        System.out.println("delay: " + text(delay, R.id.tv_icon_1) + " | " + text(delay, R.id.tv_icon_2) + " | "
                + text(delay, R.id.tv_icon_3) + " | " + text(delay, R.id.tv_icon_4) + " | "
                + text(delay, R.id.tv_result_delay_1) + " " + text(delay, R.id.tv_result_status_1) + " | "
                + text(delay, R.id.tv_result_delay_2) + " " + text(delay, R.id.tv_result_status_2) + " | "
                + text(delay, R.id.tv_result_delay_3) + " " + text(delay, R.id.tv_result_status_3));

        page(main, 4);
        shot(root, "07-privacy");

        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        root.findViewsWithText(more, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        more.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the overflow menu is the window added last
        java.util.List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(main.getWindowManager())).getViews();
        shot(windows.get(windows.size() - 1), "08-menu");
        shadowOf(main).clickMenuItem(R.id.aboutItem);
        InfoActivity about = Robolectric.buildActivity(InfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        shot(about.getWindow().getDecorView(), "09-about");
        shadowOf(main).clickMenuItem(R.id.showVideo);
        System.out.println("menu: help video " + shadowOf(main).getNextStartedActivity());
        shadowOf(main).clickMenuItem(R.id.exit);
        System.out.println("menu: exit finishing " + main.isFinishing());
    }

    private static String row(View page) {
        View row = ((android.view.ViewGroup) page.findViewById(R.id.layout_graph_view)).getChildAt(0);
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.text_result_mbps_download, R.id.text_result_mbps_upload, R.id.text_result_duration,
                R.id.text_result_result}) {
            View cell = row.findViewById(id);
            if (cell != null) {
                out.append(((android.widget.TextView) cell).getText()).append(" | ");
            }
        }
        return out.toString();
    }
}

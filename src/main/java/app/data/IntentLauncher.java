/*
 * Opens a URL in a new task through ACTION_VIEW; mode 0 first checks a package and can open its
 * store listing instead.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class IntentLauncher extends ActionBase {
    /**
     * 0 selects the package-aware launch; any other value opens the URL directly.
     */
    public final int mode;

    public IntentLauncher(Context context, String url, int mode, String packageName) {
        super(context, url, packageName);
        this.mode = mode;
    }

    @Override
    public final void d() {
        // b is used as the Context, c as the URL and d as the package name.
        switch (mode) {

            case 0:
                String packageName = (String) this.d;
                String url = (String) this.c;
                Context context = (Context) this.b;

                try {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    // FLAG_ACTIVITY_NEW_TASK lets the view start even when the context is not an
                    // Activity.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (!TextUtils.isEmpty(packageName)) {
                        // With no launch intent for the package, a market details link for it
                        // opens instead; an installed package or an empty name falls back to the
                        // URL.
                        if (context.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
                            goToMarket.setData(Uri.parse("market://details?id=" + packageName));
                        } else {
                            goToMarket.setData(Uri.parse(url));
                        }
                    } else {
                        goToMarket.setData(Uri.parse(url));
                    }
                    context.startActivity(goToMarket);
                } catch (Exception e) {
                    // Launch failures are ignored
                }
                break;
            // Unlike mode 0 this path has no catch, so a failing startActivity throws to the
            // caller.
            default:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String url2 = (String) this.c;
                goToMarket.setData(Uri.parse(url2));
                ((Context) this.b).startActivity(goToMarket);
        }

    }
}

package app.data;

import android.app.Activity;
import android.app.AlertDialog;

public abstract class BaseDialogBuilder extends AlertDialog.Builder {

    public final Activity activity;

    public final ReportingWebView state;

    public final DialogAction dialogType;

    public BaseDialogBuilder(Activity activity, ReportingWebView state, DialogAction dialogType) {
        super(activity);
        this.activity = activity;
        this.state = state;
        this.dialogType = dialogType;
        // Runs inside the constructor, before subclass field initialisers, so setupViews may rely
        // only on the fields set above.
        this.setupViews();
    }

    public abstract void setupViews();
}

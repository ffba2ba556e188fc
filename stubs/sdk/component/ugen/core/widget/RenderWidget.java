package sdk.component.ugen.core.widget;

import android.content.Context;

/**
 * Stand-in for the ad SDK's rendered widget of its "ugen" template renderer (not served): the one member that the
 * event code calls, the widget's context.
 */
public class RenderWidget {

    private final Context context;

    public RenderWidget(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

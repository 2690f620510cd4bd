package app.action;

import android.view.View;

import app.util.ResourceUtils;
import lanmetor.tool.mycard.R;

/** Click listener of the About dialog; kind 3 (donate) opens the donation page. */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ResourceUtils.openUrl(view.getContext(), view.getContext().getString(R.string.url_donate));
    }
}

package common;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The options of a single-choice list, one checkable line each. */
public final class OptionAdapter extends ArrayAdapter<String> {

    public OptionAdapter(Context context, List<String> options) {
        super(context, android.R.layout.simple_list_item_single_choice, options);
    }
}

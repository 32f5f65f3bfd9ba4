// Stand-in for MultiSelectSpinner of the MultiSelectSpinner library
// (io.apptik.widget:multiselectspinner), which no registry serves: the multi-choice spinner whose
// items come from a ListAdapter (see BaseMultiSelectSpinner). A new adapter starts unchecked.
package io.apptik.widget.multiselectspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

public class MultiSelectSpinner extends BaseMultiSelectSpinner {

    private ListAdapter listAdapter;

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectSpinner setListAdapter(ListAdapter listAdapter) {
        this.listAdapter = listAdapter;
        selected = new boolean[listAdapter.getCount()];
        refreshText();
        return this;
    }

    @Override
    protected CharSequence getItemLabel(int i) {
        return String.valueOf(listAdapter.getItem(i));
    }
}

// Stand-in for BaseMultiSelectSpinner of the MultiSelectSpinner library
// (io.apptik.widget:multiselectspinner), which no registry serves. A Spinner that on click offers
// its items as a multi-choice list; OK keeps the checks (enabled only with at least
// minSelectedItems checked) and reports them to the listener. The spinner shows the checked items
// joined by ", ", or allUncheckedText when none is checked; getSelectedItem() returns that text.
package io.apptik.widget.multiselectspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public abstract class BaseMultiSelectSpinner extends Spinner {

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    protected boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;
    private String allUncheckedText = "";
    private int minSelectedItems = 0;

    public BaseMultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshText();
    }

    /** The label of item i of the list. */
    protected abstract CharSequence getItemLabel(int i);

    public BaseMultiSelectSpinner setListener(MultiSpinnerListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseMultiSelectSpinner setAllUncheckedText(String allUncheckedText) {
        this.allUncheckedText = allUncheckedText;
        refreshText();
        return this;
    }

    public BaseMultiSelectSpinner setSelectAll(boolean selectAll) {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = selectAll;
        }
        refreshText();
        return this;
    }

    public BaseMultiSelectSpinner setMinSelectedItems(int minSelectedItems) {
        this.minSelectedItems = minSelectedItems;
        return this;
    }

    public BaseMultiSelectSpinner selectItem(int item, boolean value) {
        selected[item] = value;
        refreshText();
        return this;
    }

    @Override
    public boolean performClick() {
        final boolean[] checked = selected.clone();
        CharSequence[] labels = new CharSequence[checked.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = getItemLabel(i);
        }
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(getContext())
                // The dialog writes each click into "checked" before calling this listener.
                .setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which, boolean isChecked) {
                        updateOkButton(dialog[0], checked);
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        System.arraycopy(checked, 0, selected, 0, selected.length);
                        refreshText();
                        if (listener != null) {
                            listener.onItemsSelected(selected.clone());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        updateOkButton(dialog[0], checked);
        return true;
    }

    private void updateOkButton(AlertDialog dialog, boolean[] checked) {
        int count = 0;
        for (boolean b : checked) {
            if (b) count++;
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(count >= minSelectedItems);
    }

    protected void refreshText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                if (text.length() > 0) text.append(", ");
                text.append(getItemLabel(i));
            }
        }
        String shown = text.length() > 0 ? text.toString() : (allUncheckedText == null ? "" : allUncheckedText);
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, new String[]{shown}));
    }
}

// Stand-in for SearchableSpinner of the searchablespinnerlibrary
// (com.toptoche.searchablespinner), which no registry serves. A Spinner declared in layouts whose
// choice can be searched: on click a dialog lists the adapter's items under a text field; typing
// keeps the items containing the text (ignoring case), and tapping one selects it.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return true;
        }
        final List<Integer> positions = new ArrayList<>();
        final ArrayAdapter<String> shown = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        final EditText search = new EditText(getContext());
        search.setHint(android.R.string.search_go);
        final ListView list = new ListView(getContext());
        list.setAdapter(shown);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        filter(adapter, "", positions, shown);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(adapter, s.toString(), positions, shown);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(content)
                .setPositiveButton(android.R.string.cancel, null)
                .show();
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(positions.get(position));
            dialog.dismiss();
        });
        return true;
    }

    private static void filter(SpinnerAdapter adapter, String text, List<Integer> positions, ArrayAdapter<String> shown) {
        String query = text.toLowerCase(Locale.ROOT);
        positions.clear();
        shown.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            String label = String.valueOf(adapter.getItem(i));
            // Matches the typed text anywhere in a label, so "ark" keeps "Market" here. The
            // library filters through ArrayAdapter's filter instead, which keeps a label only when
            // the whole label or one of its space-separated words starts with the typed text.
            if (label.toLowerCase(Locale.ROOT).contains(query)) {
                positions.add(i);
                shown.add(label);
            }
        }
    }
}

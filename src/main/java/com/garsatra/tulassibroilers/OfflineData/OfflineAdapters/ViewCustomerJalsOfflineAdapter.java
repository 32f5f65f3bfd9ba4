/*
 * Displays BirdsWeight entries in a RecyclerView, one row per entry. Each row shows the jal type
 * as a title, and jals, birds, total, empty and net weight each after a ": " prefix. A null list
 * is accepted and produces no rows.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeight;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class ViewCustomerJalsOfflineAdapter  extends
        RecyclerView.Adapter<ViewCustomerJalsOfflineAdapter.MyViewHolder> {

    Context applicationContext;
    List<BirdsWeight> birdsWeightList;
    String pagetype;
    String page;

    public ViewCustomerJalsOfflineAdapter(Context applicationContext, List<BirdsWeight> birdsWeightList,String pagetype,String page,String notuse) {
        this.applicationContext = applicationContext;
        this.birdsWeightList = birdsWeightList;
        this.pagetype = pagetype;
        this.page = page;


    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.layout_customer_jals_offline,
                        parent,
                        false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // With a null list getItemCount returns 0, so RecyclerView does not bind; this check
        // guards a direct call.
        if (birdsWeightList!=null){

            // String.valueOf renders a null jal type as the text null instead of throwing. The ":
            // " concatenations below do the same, so a missing weight shows as ": null".
            holder.title_tv.setText(String.valueOf(birdsWeightList.get(position).getJalstype()));
            holder.tv_jals.setText(": "+birdsWeightList.get(position).getJals());
            holder.tv_birds.setText(": "+birdsWeightList.get(position).getBirds());
            holder.tv_totalwt.setText(": "+birdsWeightList.get(position).getTwt());
            holder.tv_emptwt.setText(": "+birdsWeightList.get(position).getEwt());
            holder.tv_netwt.setText(": "+birdsWeightList.get(position).getNwt());

        }

    }



    @Override
    public int getItemCount() {
        // Maps a null list to zero rows instead of throwing.
        return birdsWeightList == null ? 0 : birdsWeightList.size();
    }

    /**
     * Looks up the six text views once per row view, so binding only sets text.
     */
    public   class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title_tv,tv_jals,tv_birds,tv_totalwt,tv_emptwt,tv_netwt;

        public MyViewHolder(View view) {
            super(view);

            title_tv = view.findViewById(R.id.title_tv);
            tv_jals = view.findViewById(R.id.tv_jals);
            tv_birds = view.findViewById(R.id.tv_birds);
            tv_totalwt = view.findViewById(R.id.tv_totalwt);
            tv_emptwt = view.findViewById(R.id.tv_emptwt);
            tv_netwt= view.findViewById(R.id.tv_netwt);

        }


    }
}

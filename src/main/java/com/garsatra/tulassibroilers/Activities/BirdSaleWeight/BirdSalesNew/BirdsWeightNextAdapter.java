/*
 * Adapts a list of BirdsWeightNew rows to a RecyclerView, showing a serial number, jals, birds and
 * net weight per row plus a delete icon. The icon only reports the row's local id to the
 * Deleteweight callback, and removing the row and refreshing the adapter is left to the callback
 * owner. Each constructor opens a Room database under the name BirdsWeight, the same name
 * BirdsWeightAdapter uses, so both adapters address one database. The longer constructor also
 * keeps amount inputs, a GetAmount callback, a page label and a UserSession.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeightNew;
import com.garsatra.tulassibroilers.Interface.Deleteweight;
import com.garsatra.tulassibroilers.Interface.GetAmount;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import java.util.List;
import java.util.Objects;

public class BirdsWeightNextAdapter extends RecyclerView.Adapter<BirdsWeightNextAdapter.MyviewHolder>
{
    Context applicationContext;
    AppDatabase appDataBase;
    UserSession userSession;
    double dob_grndtot = 0.0;
    TextView tv_amount;
    float tot_price;
    String broiler_price;
    String layer_price;
    Deleteweight deleteweight;
    String page;
    GetAmount getAmount;
    /**
     * The caller's list is used directly, not copied; after adding or removing entries the caller
     * must notify the adapter before the rows change.
     */
    List<BirdsWeightNew> birdsWeights;

    /**
     * Needs Birds_sales_Blue_NextActivity to implement Deleteweight, since it is stored as the
     * delete callback; userSession and the amount fields are left unset here.
     */
    public BirdsWeightNextAdapter(Context applicationContext, List<BirdsWeightNew> birdsWeights, Birds_sales_Blue_NextActivity birds_sales_activity)
    {
        this.applicationContext = applicationContext;
        this.birdsWeights = birdsWeights;
        this.deleteweight = birds_sales_activity;
        // requireNonNull fails fast on a null context; each adapter builds its own database
        // instance.
        appDataBase = Room.databaseBuilder(Objects.requireNonNull(applicationContext), AppDatabase.class, "BirdsWeight").build();
    }

    public BirdsWeightNextAdapter(Context applicationContext, List<BirdsWeightNew> birdsWeights, Deleteweight deleteweight, TextView tv_total_amount, float totalPrice, GetAmount getAmount, String text)
    {
        this.applicationContext = applicationContext;
        this.birdsWeights = birdsWeights;
        this.deleteweight = deleteweight;
        this.tv_amount = tv_total_amount;
        this.tot_price = totalPrice;
        this.getAmount = getAmount;
        this.page = text;
        appDataBase = Room.databaseBuilder(Objects.requireNonNull(applicationContext), AppDatabase.class, "BirdsWeight").build();
        userSession = new UserSession(applicationContext);
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType)
    {
        // Inflates the row layout without attaching it, because RecyclerView adds the row to the
        // parent itself.
        return new MyviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weight_next,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, @SuppressLint("RecyclerView") int position)
    {

        holder.tv_jals.setText(birdsWeights.get(position).getJals());
        holder.tv_birds.setText(birdsWeights.get(position).getBirds());
        holder.tv_nwt.setText(birdsWeights.get(position).getNwt());
        // Serial numbers start at 1: position 2 shows 3.
        holder.tv_sno.setText(String.valueOf(position+1));
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

              // Reads the position captured when the row was bound, hence the SuppressLint, so the
              // row must be rebound after shifts for the id to match.
              deleteweight.delete(birdsWeights.get(position).getLocalid());




            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

            }
        });


    }

    @Override
    public int getItemCount()
    {
        // Throws on a null list; an empty list shows nothing.
        return birdsWeights.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_sno;
        TextView tv_jals;
        TextView tv_twt;
        TextView tv_ewt;
        TextView tv_birdsdec;
        TextView tv_birds;
        TextView tv_nwt;
        ImageView iv_delete;


        /**
         * Only four views are looked up here; tv_twt, tv_ewt and tv_birdsdec stay null, so setting
         * them in binding would throw.
         */
        public MyviewHolder(@NonNull View itemView)
        {
            super(itemView);
            tv_sno = itemView.findViewById(R.id.tv_sno);
            tv_jals = itemView.findViewById(R.id.tv_jals);
            tv_birds =itemView.findViewById(R.id.tv_birds);
            tv_nwt = itemView.findViewById(R.id.tv_nwt);
            iv_delete = itemView.findViewById(R.id.iv_delete);


        }
    }




}

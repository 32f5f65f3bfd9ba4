/*
 * Adapts a list of BirdsWeight rows to a RecyclerView, showing each row's serial number, jals and
 * net weight with a delete icon. Deleting is handed off: the icon passes the row's local id to the
 * Deleteweight callback and the adapter leaves its own list unchanged. The callback owner must
 * update the list and refresh the adapter. Both constructors open a Room database named
 * BirdsWeight; the longer one also keeps amount inputs, a GetAmount callback, a page label and a
 * UserSession.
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
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeight;
import com.garsatra.tulassibroilers.Interface.Deleteweight;
import com.garsatra.tulassibroilers.Interface.GetAmount;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import java.util.List;
import java.util.Objects;

public class BirdsWeightAdapter extends RecyclerView.Adapter<BirdsWeightAdapter.MyviewHolder>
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
     * The caller's list is held by reference, not copied, and binding and getItemCount read it
     * directly. Changes to it need a notify call before the rows show them.
     */
    List<BirdsWeight> birdsWeights;

    /**
     * Takes the activity as the delete callback, which requires that activity to implement
     * Deleteweight; userSession and the amount fields stay unset on this path.
     */
    public BirdsWeightAdapter(Context applicationContext, List<BirdsWeight> birdsWeights, Birds_sales_Blue_Activity birds_sales_activity)
    {
        this.applicationContext = applicationContext;
        this.birdsWeights = birdsWeights;
        this.deleteweight = birds_sales_activity;
        // Objects.requireNonNull throws for a null context before Room is called; each adapter
        // builds its own database instance.
        appDataBase = Room.databaseBuilder(Objects.requireNonNull(applicationContext), AppDatabase.class, "BirdsWeight").build();
    }

    public BirdsWeightAdapter(Context applicationContext, List<BirdsWeight> birdsWeights, Deleteweight deleteweight, TextView tv_total_amount, float totalPrice, GetAmount getAmount, String text)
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
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed so
        // the layout's params are resolved against it.
        return new MyviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weight,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, @SuppressLint("RecyclerView") int position)
    {

        holder.tv_jals.setText(birdsWeights.get(position).getJals());
        holder.tv_nwt.setText(birdsWeights.get(position).getNwt());
        // Serial numbers are 1-based: position 0 shows 1, position 4 shows 5.
        holder.tv_sno.setText(String.valueOf(position+1));
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Uses the position captured at bind time, hence the SuppressLint, so rows must be
                // rebound after the list shifts for the id to match the tapped row.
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
        // A null list throws here; an empty one shows no rows.
        return birdsWeights.size();
    }

    /**
     * Looks up the row's views once per inflated layout so each rebind only sets text and
     * listeners.
     */
    public class MyviewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_sno;
        TextView tv_jals;
        TextView tv_nwt;
        ImageView iv_delete;


        public MyviewHolder(@NonNull View itemView)
        {
            super(itemView);
            tv_sno = itemView.findViewById(R.id.tv_sno);
            tv_jals = itemView.findViewById(R.id.tv_jals);
            tv_nwt = itemView.findViewById(R.id.tv_nwt);
            iv_delete = itemView.findViewById(R.id.iv_delete);


        }
    }




}

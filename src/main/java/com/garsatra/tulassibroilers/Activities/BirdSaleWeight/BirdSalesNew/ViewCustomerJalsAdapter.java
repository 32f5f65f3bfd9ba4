/*
 * Adapts a list of ViewJalsBalanceSuccessDataNew entries to a RecyclerView, each row showing a
 * title taken from the jals detail plus jals, birds and net weight values. Each value goes through
 * String.valueOf and gets a ": " prefix, so a jals of 12 shows as ": 12" and a null value shows as
 * ": null". The page type and page strings are kept on the adapter alongside the list.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.ViewJalsBalanceSuccessDataNew;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class ViewCustomerJalsAdapter extends RecyclerView.Adapter<ViewCustomerJalsAdapter.MyViewHolder>
{
    Context applicationContext;

    List<ViewJalsBalanceSuccessDataNew> viewJalsBalanceSuccessDataNewList;
    String pagetype;
    String page;

    /**
     * Only the first four arguments are stored; the fifth is ignored.
     */
    public ViewCustomerJalsAdapter(Context applicationContext, List<ViewJalsBalanceSuccessDataNew> viewJalsBalanceSuccessDataNewList, String pagetype,String page, String notuse)
    {
        this.applicationContext = applicationContext;
        this.viewJalsBalanceSuccessDataNewList = viewJalsBalanceSuccessDataNewList;
        this.pagetype = pagetype;
        this.page = page;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType)
    {
       return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_customer_jals,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        // With a null list, getItemCount throws before any row is bound, so binding only runs once
        // a non-null list is in place.
        if (viewJalsBalanceSuccessDataNewList!=null)
        {
        holder.title_tv.setText(String.valueOf(viewJalsBalanceSuccessDataNewList.get(position).getJalsdetail()));
        holder.tv_jals.setText(": "+String.valueOf(viewJalsBalanceSuccessDataNewList.get(position).getJals()));
        holder.tv_birds.setText(": "+String.valueOf(viewJalsBalanceSuccessDataNewList.get(position).getBirds()));
        holder.tv_netwt.setText(": "+String.valueOf(viewJalsBalanceSuccessDataNewList.get(position).getNwt()));
        }

    }

    @Override
    public int getItemCount()
    {
        // An empty list shows no rows.
        return viewJalsBalanceSuccessDataNewList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView title_tv;
        TextView tv_jals;
        TextView tv_birds;
        TextView tv_emptwt;
        TextView tv_netwt;
        TextView tv_totalwt;

   /**
    * Only four text views are looked up; tv_emptwt and tv_totalwt stay null and must not be set
    * during binding.
    */
   public MyViewHolder(@NonNull View itemView)
   {
       super(itemView);
       title_tv = itemView.findViewById(R.id.title_tv);
       tv_jals = itemView.findViewById(R.id.tv_jals);
       tv_birds = itemView.findViewById(R.id.tv_birds);
       tv_netwt = itemView.findViewById(R.id.tv_netwt);


   }
}
}

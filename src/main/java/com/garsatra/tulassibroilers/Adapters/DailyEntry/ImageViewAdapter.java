/*
 * Displays a daily entry's stored images on its view screen as circular thumbnails, one per
 * ListImages item. Glide fetches each one from a server base address, the imagePath folder and the
 * item's name. A tap forwards the position, folder and name to
 * ViewDailyEntryActivity.viewFullImage. The cast there only works if the Activity given to the
 * constructor is that screen.
 */
package com.garsatra.tulassibroilers.Adapters.DailyEntry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsatra.tulassibroilers.Activities.DailyEntry.ViewDailyEntryActivity;
import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.MyViewHolder> {
    List<ListImages> listImagesList;
    Activity context;
    /**
     * Prefix for every image name. No separator is inserted, so it must end with one whenever the
     * server path needs it.
     */
    String imagePath;

    public ImageViewAdapter(List<ListImages> listImagesList, String imagePath, Activity context) {
        this.listImagesList = listImagesList;
        this.imagePath = imagePath;
        this.context=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the row's layout params. False leaves RecyclerView to add the row
        // itself during layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_multiple_images_reccyler, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        ListImages listImages = listImagesList.get(position);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.preview_image);
        // Glide ties the load to the Activity's lifecycle and replaces any earlier load on the
        // same view. This matters because holders are reused for other positions.
        Glide.with(context)
                .load("https://farmserver.example/BroilerApp_withlatlong/" + imagePath + listImagesList.get(position).getImageName())
                .apply(options)
                .into(holder.viewMortalityImages);

    }

    @Override
    public int getItemCount() {
        return listImagesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView viewMortalityImages;

        public MyViewHolder(View itemView) {
            super(itemView);
            viewMortalityImages = itemView.findViewById(R.id.view_recycler_view_image);
            viewMortalityImages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is checked on each tap because the holder may have been rebound
                    // or its item removed. list.get would throw on NO_POSITION.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    String imageShow = listImagesList.get(getAdapterPosition()).getImageName();
                    ((ViewDailyEntryActivity)context).viewFullImage(getAdapterPosition(),imagePath,imageShow);

                }
            });
        }
    }

}

/*
 * Shows a list of images as circular thumbnails, loading each ListImages entry's image name
 * through Glide with a placeholder. Tapping a thumbnail passes its position and image name back to
 * the hosting ViewDailyEntryActivity via viewFullImageOffline.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineAdapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsatra.tulassibroilers.Activities.DailyEntry.ViewDailyEntryActivity;
import com.garsatra.tulassibroilers.Adapters.DailyEntry.ListImages;
import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OfflineImageViewAdapter extends RecyclerView.Adapter<OfflineImageViewAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, and each entry's getImageName() is what Glide is
     * asked to load.
     */
    List<ListImages> listImagesList;
    /**
     * Glide is scoped to this Activity, so loads follow its lifecycle, and on tap it is cast to
     * ViewDailyEntryActivity.
     */
    Activity context;

    public OfflineImageViewAdapter(List<ListImages> listImages, Activity context){
        this.listImagesList=listImages;
        this.context = context;
    }

    @Override
    public OfflineImageViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_multiple_images_reccyler, viewGroup,false);
        return new OfflineImageViewAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineImageViewAdapter.MyViewHolder myViewHolder, int i) {
        ListImages details = listImagesList.get(i);

        // The placeholder shows in the circle until the image arrives, so a recycled holder does
        // not keep displaying the previous row's picture.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.preview_image);

        Glide.with(context).load(details.getImageName()).apply(requestOptions).into(myViewHolder.viewMortalityImages);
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

                    // This skips taps on a holder whose row is mid-removal, where the position
                    // would be -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The name is read from the list at tap time, not kept from binding, so it
                    // matches the row the holder now shows. The cast below fails if another
                    // Activity hosts this adapter.
                    String imageShow = listImagesList.get(getAdapterPosition()).getImageName();

                    ((ViewDailyEntryActivity) context).viewFullImageOffline(getAdapterPosition(), imageShow);

                }
            });
        }
    }
}

/*
 * Binds a list of ListImages to a RecyclerView of circular thumbnails, each loaded by Glide from
 * the item's image name. The constructor keeps the caller's list and Activity by reference, so the
 * caller's later edits to the list show only after it notifies the adapter. Tapping a thumbnail
 * passes its current adapter position and image name to
 * EditDailyEntryActivity.viewEditFullImageOffline. The Activity given to the constructor must
 * therefore be that class, or the cast throws ClassCastException.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineAdapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsatra.tulassibroilers.Activities.DailyEntry.EditDailyEntryActivity;
import com.garsatra.tulassibroilers.Adapters.DailyEntry.ListImages;
import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EditOfflineImageViewAdapter extends RecyclerView.Adapter<EditOfflineImageViewAdapter.MyViewHolder> {

    List<ListImages> listImagesList ;
    Activity context;
    public EditOfflineImageViewAdapter(List<ListImages> offlineDisplayImages, Activity context) {
        this.listImagesList = offlineDisplayImages;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the XML layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_multiple_images_reccyler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ListImages listImages = listImagesList.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.preview_image);
        // Glide loads whatever getImageName returns. preview_image is shown until that load
        // completes.
        Glide.with(context).load(listImages.getImageName()).apply(requestOptions).into(holder.viewMortalityImages);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list shows no thumbnails.
        return listImagesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {
        CircleImageView viewMortalityImages;
        public MyViewHolder(final View itemView) {
            super(itemView);
            viewMortalityImages = itemView.findViewById(R.id.view_recycler_view_image);
            // The listener is set once per holder, not per bind, so it finds its row through
            // getAdapterPosition at tap time instead of a captured position.
            viewMortalityImages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION (-1) is returned while the item is being removed or awaits
                    // layout; returning here stops get(-1) from throwing
                    // IndexOutOfBoundsException.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    String imageShow = listImagesList.get(getAdapterPosition()).getImageName();
                    ((EditDailyEntryActivity)context).viewEditFullImageOffline(getAdapterPosition(),imageShow);
                }
            });
        }
    }
}

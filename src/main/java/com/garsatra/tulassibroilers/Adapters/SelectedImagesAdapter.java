/*
 * Shows a horizontal strip of in-memory bitmaps, each with a delete icon. Tapping delete reports
 * the index to a DeleteLocalImg callback, removes the bitmap from the shared list and redraws
 * every row.
 */
package com.garsatra.tulassibroilers.Adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Interfaces.DeleteLocalImg;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;

public class SelectedImagesAdapter extends RecyclerView.Adapter<SelectedImagesAdapter.SelectedImagesViewHolder> {

    /**
     * Kept by reference rather than copied, so removals made here are also seen by the code that
     * passed the list in.
     */
    ArrayList<Bitmap> selectedImagesList;
    DeleteLocalImg deleteLocalImg;

    public SelectedImagesAdapter(ArrayList<Bitmap> selectedImagesList, DeleteLocalImg deleteLocalImg){
        this.selectedImagesList = selectedImagesList;
        this.deleteLocalImg = deleteLocalImg;
    }

    @Override
    public SelectedImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_image, parent, false);

        return new SelectedImagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedImagesViewHolder holder, final int position) {

        holder.selectedImage.setImageBitmap(selectedImagesList.get(position));

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback runs before the removal, so at that moment the index still points
                // at the tapped bitmap.
                deleteLocalImg.delete(position);

                selectedImagesList.remove(position);

                // notifyDataSetChanged rebinds every row, so every click listener is set again
                // with an up-to-date position. For example, after removing index 1 of 3, the
                // former index 2 is rebound as 1.
                notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemCount() {
        return selectedImagesList.size();
    }

    public class SelectedImagesViewHolder extends RecyclerView.ViewHolder {

        ImageView selectedImage,iv_delete;

        public SelectedImagesViewHolder(View itemView) {
            super(itemView);

            selectedImage = itemView.findViewById(R.id.selectedImage);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}

/*
 * Binds the views of the activity_edit_trip_details layout to typed, final public fields, so
 * callers can reach each of nineteen child views without their own lookups. A caller gets an
 * instance from inflate, which builds the view tree from the layout resource, or from bind, when a
 * tree already exists. Both paths end in bind, the only place that calls the private constructor.
 * bind looks up every required view by id and stops with a NullPointerException naming the first
 * id it cannot find, so a returned binding holds no null field. Instances keep the root and these
 * views and nothing else, and their references never change after construction.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditTripDetailsBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot. bind casts it to RelativeLayout, so a root of
     * any other type fails with ClassCastException before an instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView clickBackEditTrip;

    @NonNull
    public final ImageView editBothImage;

    @NonNull
    public final LinearLayout editBothImages;

    @NonNull
    public final EditText editEndDescription;

    /**
     * Declared as CircleImageView from de.hdodenhof.circleimageview, so the element with id
     * edit_end_image must be that class or a subclass. A different view type causes a
     * ClassCastException in bind rather than the missing-view exception.
     */
    @NonNull
    public final CircleImageView editEndImage;

    @NonNull
    public final CircleImageView editEndImagePreview;

    @NonNull
    public final EditText editEndKilometer;

    @NonNull
    public final EditText editStartDescription;

    @NonNull
    public final CircleImageView editStartImage;

    @NonNull
    public final CircleImageView editStartImagePreview;

    @NonNull
    public final EditText editStartKilometer;

    @NonNull
    public final EditText editTotalKilometer;

    @NonNull
    public final EditText editVehicleNumber;

    @NonNull
    public final LinearLayout previewBothImages;

    @NonNull
    public final Button submitEditTrip;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView titleToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView viewRedoBothImage;

    /**
     * Stores views that are already resolved and performs no checks itself. It is private, so
     * bind, which verifies that every view is present, is the only way to create a binding.
     */
    private ActivityEditTripDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView clickBackEditTrip, @NonNull ImageView editBothImage,
            @NonNull LinearLayout editBothImages, @NonNull EditText editEndDescription,
            @NonNull CircleImageView editEndImage, @NonNull CircleImageView editEndImagePreview,
            @NonNull EditText editEndKilometer, @NonNull EditText editStartDescription,
            @NonNull CircleImageView editStartImage,
            @NonNull CircleImageView editStartImagePreview, @NonNull EditText editStartKilometer,
            @NonNull EditText editTotalKilometer, @NonNull EditText editVehicleNumber,
            @NonNull LinearLayout previewBothImages, @NonNull Button submitEditTrip,
            @NonNull TextView textView, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
            @NonNull ImageView viewRedoBothImage) {
        this.rootView = rootView;
        this.clickBackEditTrip = clickBackEditTrip;
        this.editBothImage = editBothImage;
        this.editBothImages = editBothImages;
        this.editEndDescription = editEndDescription;
        this.editEndImage = editEndImage;
        this.editEndImagePreview = editEndImagePreview;
        this.editEndKilometer = editEndKilometer;
        this.editStartDescription = editStartDescription;
        this.editStartImage = editStartImage;
        this.editStartImagePreview = editStartImagePreview;
        this.editStartKilometer = editStartKilometer;
        this.editTotalKilometer = editTotalKilometer;
        this.editVehicleNumber = editVehicleNumber;
        this.previewBothImages = previewBothImages;
        this.submitEditTrip = submitEditTrip;
        this.textView = textView;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.viewRedoBothImage = viewRedoBothImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received, cast to RelativeLayout; it is the top of the tree
        // under which every field was found.
        return rootView;
    }

    @NonNull
    public static ActivityEditTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the new tree is left detached
        // and its root layout params are not derived from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params for the root from it, but always
        // passes false for attaching and adds the view afterwards. This way bind receives the
        // layout's own root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_edit_trip_details, parent, false);
        // When attachToParent is true, parent must be non-null, because parent.addView is called
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditTripDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labeled block serves as a single exit for every failed lookup. Each step first stores
        // the id it is about to look up, then breaks out on null, so after the block id still
        // holds the id of the missing view. Example: if edit_end_kilometer is absent, the first
        // six lookups succeed, id is set to R.id.edit_end_kilometer, the lookup returns null, and
        // the break skips the return and reaches the throw with that id.
        missingId: {
            id = R.id.click_back_edit_trip;
            // The generic return type lets the result be assigned to ImageView with no cast
            // written here. If the view found has another type, the assignment throws
            // ClassCastException instead of breaking to the missing-view path.
            ImageView clickBackEditTrip = ViewBindings.findChildViewById(rootView, id);
            if (clickBackEditTrip == null) {
                break missingId;
            }

            id = R.id.edit_both_image;
            ImageView editBothImage = ViewBindings.findChildViewById(rootView, id);
            if (editBothImage == null) {
                break missingId;
            }

            id = R.id.edit_both_images;
            LinearLayout editBothImages = ViewBindings.findChildViewById(rootView, id);
            if (editBothImages == null) {
                break missingId;
            }

            id = R.id.edit_end_description;
            EditText editEndDescription = ViewBindings.findChildViewById(rootView, id);
            if (editEndDescription == null) {
                break missingId;
            }

            id = R.id.edit_end_image;
            CircleImageView editEndImage = ViewBindings.findChildViewById(rootView, id);
            if (editEndImage == null) {
                break missingId;
            }

            id = R.id.edit_end_image_preview;
            CircleImageView editEndImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (editEndImagePreview == null) {
                break missingId;
            }

            id = R.id.edit_end_kilometer;
            EditText editEndKilometer = ViewBindings.findChildViewById(rootView, id);
            if (editEndKilometer == null) {
                break missingId;
            }

            id = R.id.edit_start_description;
            EditText editStartDescription = ViewBindings.findChildViewById(rootView, id);
            if (editStartDescription == null) {
                break missingId;
            }

            id = R.id.edit_start_image;
            CircleImageView editStartImage = ViewBindings.findChildViewById(rootView, id);
            if (editStartImage == null) {
                break missingId;
            }

            id = R.id.edit_start_image_preview;
            CircleImageView editStartImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (editStartImagePreview == null) {
                break missingId;
            }

            id = R.id.edit_start_kilometer;
            EditText editStartKilometer = ViewBindings.findChildViewById(rootView, id);
            if (editStartKilometer == null) {
                break missingId;
            }

            id = R.id.edit_total_kilometer;
            EditText editTotalKilometer = ViewBindings.findChildViewById(rootView, id);
            if (editTotalKilometer == null) {
                break missingId;
            }

            id = R.id.edit_vehicle_number;
            EditText editVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (editVehicleNumber == null) {
                break missingId;
            }

            id = R.id.preview_both_images;
            LinearLayout previewBothImages = ViewBindings.findChildViewById(rootView, id);
            if (previewBothImages == null) {
                break missingId;
            }

            id = R.id.submit_edit_trip;
            Button submitEditTrip = ViewBindings.findChildViewById(rootView, id);
            if (submitEditTrip == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title_toolbar;
            TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_redo_both_image;
            ImageView viewRedoBothImage = ViewBindings.findChildViewById(rootView, id);
            if (viewRedoBothImage == null) {
                break missingId;
            }

            // Only reached when all nineteen lookups returned non-null. The root itself is not
            // looked up by id, only cast to RelativeLayout.
            return new ActivityEditTripDetailsBinding((RelativeLayout) rootView, clickBackEditTrip,
                    editBothImage, editBothImages, editEndDescription, editEndImage,
                    editEndImagePreview, editEndKilometer, editStartDescription, editStartImage,
                    editStartImagePreview, editStartKilometer, editTotalKilometer, editVehicleNumber,
                    previewBothImages, submitEditTrip, textView, titleToolbar, toolbar,
                    viewRedoBothImage);
        }
        // Converts the numeric id of the first missing view into its full resource name for the
        // message, so the failure points at the layout entry rather than a raw integer. The order
        // of lookups in the block decides which view is reported when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and both inflate overloads, since they return bind's result
        // directly, so no binding is produced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

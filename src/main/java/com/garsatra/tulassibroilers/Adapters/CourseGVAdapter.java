/*
 * Supplies grid cells built from CourseModel items, each showing a name and an image, and turns a
 * tap on a cell into the start of one app screen. getView reuses or inflates a card_item view,
 * binds the item's name and drawable, and attaches a click handler to the whole cell. The handler
 * reads the name back from the cell's TextView and compares it with fixed labels in five separate
 * chains, English first, each starting the matching activity through the adapter's context. Apart
 * from the list and context held by ArrayAdapter, no state is kept between calls.
 */
package com.garsatra.tulassibroilers.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew.DisplayBirdSalesWeightActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.BirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.DailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.InterFarmStockActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.MedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.StockRequest.DisplayStockRequestActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.StockTransferActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.TripDetailsActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncActivity;
import com.garsatra.tulassibroilers.Models.Test.CourseModel;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;

// on below line we are creating a
// custom grid view adapter class.
public class CourseGVAdapter extends ArrayAdapter<CourseModel> {

    // in constructor we are initializing our
    // array list and context variables.
    public CourseGVAdapter(Context context, ArrayList<CourseModel> courseModelArrayList) {
        // Passing 0 as the layout resource means ArrayAdapter has no default row layout; this
        // works only because getView below inflates card_item itself, so removing that override
        // would leave the adapter with no usable layout. The list goes to ArrayAdapter, which then
        // serves getItem and the item count the grid uses.
        super(context, 0, courseModelArrayList);
    }

    /**
     * Called by the grid for each visible cell; it returns a bound view and re-attaches the click
     * handler on every call, so the view and the item at that position always agree even after
     * recycling.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is a cell returned earlier that has scrolled out of sight; reusing it avoids
        // inflating a new card_item each time, and everything set below overwrites what the
        // previous item left in it.
        View listitemView = convertView;
        // Inflating with the parent but attachToRoot set to false lets card_item's layout params
        // resolve against the grid while leaving it to the grid to add the view; attaching here
        // would add the view a second time.
        if (listitemView == null) {
            // on below line we are inflating our grid layout file.
            listitemView = LayoutInflater.from(getContext()).inflate(R.layout.card_item, parent, false);
        }

        // on below line we are getting our course model class.
        CourseModel courseModel = getItem(position);

        // on below line we are initializing our image view
        // and our text view for image file name.
        TextView courseTV = listitemView.findViewById(R.id.idTVCourse);
        // Both ids must exist in card_item; the views are looked up again on every bind, since no
        // holder is cached on the view.
        ImageView courseIV = listitemView.findViewById(R.id.idIVcourse);

        // on below line we are setting data to each view
        // for the course name and image for flash card.
        courseTV.setText(courseModel.getCourse_name());
        // getImgid is passed straight to setImageResource, so it must hold a drawable resource id;
        // setting it on every bind keeps a recycled cell from showing the previous item's picture.
        courseIV.setImageResource(courseModel.getImgid());

        // we are adding on click listener to our list item
        // and on below line we are creating an intent.
        listitemView.setOnClickListener(new View.OnClickListener() {
            // The handler uses courseTV captured from this bind, so a tap always acts on the label
            // this call wrote, not on the model list.
            @Override
            public void onClick(View v) {

                // The screen is chosen from the text shown on the cell rather than from the
                // position or the model, so a label is routed only if it matches one of the
                // strings below character for character; equals is case-sensitive, and a label
                // with extra spaces or other wording opens nothing.
                String getText = (String) courseTV.getText();
                // in english
                if (getText.equals("Bird Sales")){
                    // we are creating a new intent
                    // then opening a new screen.
                    Intent birdSalesIntent = new Intent(getContext(), BirdSalesActivity.class);
                    // Each branch builds an explicit Intent naming its target activity and starts
                    // it from the context given to the constructor, so that context is what
                    // launches every screen.
                    getContext().startActivity(birdSalesIntent);
                }else if (getText.equals("Daily Entry")){
                    Intent dailyEntryIntent = new Intent(getContext(), DailyEntryActivity.class);
                    getContext().startActivity(dailyEntryIntent);
                } else if (getText.equals("Medicine and Vaccine")){
                    Intent medicineVaccineIntent = new Intent(getContext(), MedicineVaccineActivity.class);
                    getContext().startActivity(medicineVaccineIntent);
                } else if (getText.equals("Trip Details")){
                    Intent tripDetailsIntent = new Intent(getContext(), TripDetailsActivity.class);
                    getContext().startActivity(tripDetailsIntent);
                }else if (getText.equals("Stock Transfer")){
                    Intent stockTransferIntent = new Intent(getContext(), StockTransferActivity.class);
                    getContext().startActivity(stockTransferIntent);
                }else if (getText.equals("Inter Farm Transfer")){
                    Intent farmStockIntent = new Intent(getContext(), InterFarmStockActivity.class);
                    getContext().startActivity(farmStockIntent);
                }else if (getText.equals("Dashboard")){
                    Intent dashboardIntent = new Intent(getContext(), DashboardActivity.class);
                    getContext().startActivity(dashboardIntent);
                }else if (getText.equals("Stock Request")){
                    // None of the later chains leads to DisplayStockRequestActivity, so that
                    // screen opens only from a cell whose text is exactly "Stock Request".
                    Intent stockRequestIntent = new Intent(getContext(), DisplayStockRequestActivity.class);
                    getContext().startActivity(stockRequestIntent);
                }else if (getText.equals("Bird Sales Weight")){
                    Intent birdSalesWeightIntent = new Intent(getContext(), DisplayBirdSalesWeightActivity.class);
                    getContext().startActivity(birdSalesWeightIntent);
                }else if (getText.equals("Un Sync Data")){
                    // Falling off the end of this chain without a match is not an error; control
                    // continues into the next chain, which is a separate if rather than an
                    // else-if.
                    Intent intent = new Intent(getContext(), UnSyncActivity.class);
                    getContext().startActivity(intent);
                }

                //in bengali
                if (getText.equals("\u09aa\u09be\u0996\u09bf \u09ac\u09bf\u0995\u09cd\u09b0\u09bf")){
                    // we are creating a new intent
                    // then opening a new screen.
                    Intent birdSalesIntent = new Intent(getContext(), BirdSalesActivity.class);
                    // These labels consist only of characters outside ASCII, so none of them can
                    // equal an English label, and a tap that matched above cannot match here as
                    // well; within the chain, else-if stops at the first hit.
                    getContext().startActivity(birdSalesIntent);
                }else if (getText.equals("\u09a6\u09c8\u09a8\u09bf\u0995 \u098f\u09a8\u09cd\u099f\u09cd\u09b0\u09bf")){
                    Intent dailyEntryIntent = new Intent(getContext(), DailyEntryActivity.class);
                    getContext().startActivity(dailyEntryIntent);
                } else if (getText.equals("\u0993\u09b7\u09c1\u09a7 \u098f\u09ac\u0982 \u09ad\u09cd\u09af\u09be\u0995\u09b8\u09bf\u09a8")){
                    Intent medicineVaccineIntent = new Intent(getContext(), MedicineVaccineActivity.class);
                    getContext().startActivity(medicineVaccineIntent);
                } else if (getText.equals("\u09ad\u09cd\u09b0\u09ae\u09a3\u09c7\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3")){
                    Intent tripDetailsIntent = new Intent(getContext(), TripDetailsActivity.class);
                    getContext().startActivity(tripDetailsIntent);
                }else if (getText.equals("\u09b8\u09cd\u099f\u0995 \u09b8\u09cd\u09a5\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0")){
                    Intent stockTransferIntent = new Intent(getContext(), StockTransferActivity.class);
                    getContext().startActivity(stockTransferIntent);
                }else if (getText.equals("\u0986\u09a8\u09cd\u09a4\u0983 \u0996\u09be\u09ae\u09be\u09b0 \u09b8\u09cd\u09a5\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0")){
                    Intent farmStockIntent = new Intent(getContext(), InterFarmStockActivity.class);
                    getContext().startActivity(farmStockIntent);
                }else if (getText.equals("\u09a1\u09cd\u09af\u09be\u09b6\u09ac\u09cb\u09b0\u09cd\u09a1")){
                    Intent dashboardIntent = new Intent(getContext(), DashboardActivity.class);
                    getContext().startActivity(dashboardIntent);
                }else if (getText.equals("\u09aa\u09be\u0996\u09bf \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc \u0993\u099c\u09a8")){
                    Intent birdSalesWeightIntent = new Intent(getContext(), DisplayBirdSalesWeightActivity.class);
                    getContext().startActivity(birdSalesWeightIntent);
                }else if (getText.equals("\u0986\u09a8 \u09b8\u09bf\u0999\u09cd\u0995 \u09a1\u09c7\u099f\u09be")){
                    Intent intent = new Intent(getContext(), UnSyncActivity.class);
                    // Every tap walks all five chains; a match in an earlier chain does not stop
                    // the later ones from being compared.
                    getContext().startActivity(intent);
                }

                //in hindi
                if (getText.equals("पक्षी बिक्री")){
                    // we are creating a new intent
                    // then opening a new screen.
                    Intent birdSalesIntent = new Intent(getContext(), BirdSalesActivity.class);
                    // Example: a cell showing "Dashboard" fails the first six English branches,
                    // starts DashboardActivity at the seventh, and is then compared against this
                    // chain and the rest, where no non-ASCII label can equal it, so exactly one
                    // activity starts.
                    getContext().startActivity(birdSalesIntent);
                }else if (getText.equals("दैनिक प्रवेश")){
                    Intent dailyEntryIntent = new Intent(getContext(), DailyEntryActivity.class);
                    getContext().startActivity(dailyEntryIntent);
                } else if (getText.equals("दवा और वैक्सीन")){
                    Intent medicineVaccineIntent = new Intent(getContext(), MedicineVaccineActivity.class);
                    getContext().startActivity(medicineVaccineIntent);
                } else if (getText.equals("यात्रा विवरण")){
                    Intent tripDetailsIntent = new Intent(getContext(), TripDetailsActivity.class);
                    getContext().startActivity(tripDetailsIntent);
                }else if (getText.equals("स्टॉक स्थानांतरण करना")){
                    Intent stockTransferIntent = new Intent(getContext(), StockTransferActivity.class);
                    getContext().startActivity(stockTransferIntent);
                }else if (getText.equals("इंटर फार्म ट्रांसफर")){
                    Intent farmStockIntent = new Intent(getContext(), InterFarmStockActivity.class);
                    getContext().startActivity(farmStockIntent);
                }else if (getText.equals("डैशबोर्ड")){
                    Intent dashboardIntent = new Intent(getContext(), DashboardActivity.class);
                    getContext().startActivity(dashboardIntent);
                }else if (getText.equals("पक्षी बिक्री वजन")){
                    Intent birdSalesWeightIntent = new Intent(getContext(), DisplayBirdSalesWeightActivity.class);
                    getContext().startActivity(birdSalesWeightIntent);
                }else if (getText.equals("डेटा अनसिंक करें")){
                    Intent intent = new Intent(getContext(), UnSyncActivity.class);
                    getContext().startActivity(intent);
                }

                //in kannada
                if (getText.equals("ಪಕ್ಷಿ ಮಾರಾಟ")){
                    // we are creating a new intent
                    // then opening a new screen.
                    Intent birdSalesIntent = new Intent(getContext(), BirdSalesActivity.class);
                    // These labels are written directly in the source rather than escaped, so the
                    // file must be compiled with a source encoding that reads them correctly;
                    // otherwise the compared strings would differ from the displayed text and
                    // never match.
                    getContext().startActivity(birdSalesIntent);
                }else if (getText.equals("ದೈನಂದಿನ ಪ್ರವೇಶ")){
                    Intent dailyEntryIntent = new Intent(getContext(), DailyEntryActivity.class);
                    getContext().startActivity(dailyEntryIntent);
                } else if (getText.equals("ಔಷಧ ಮತ್ತು ಲಸಿಕೆ")){
                    Intent medicineVaccineIntent = new Intent(getContext(), MedicineVaccineActivity.class);
                    getContext().startActivity(medicineVaccineIntent);
                } else if (getText.equals("ಪ್ರವಾಸದ ವಿವರಗಳು")){
                    Intent tripDetailsIntent = new Intent(getContext(), TripDetailsActivity.class);
                    getContext().startActivity(tripDetailsIntent);
                }else if (getText.equals("ಸ್ಟಾಕ್ ವರ್ಗಾವಣೆ")){
                    Intent stockTransferIntent = new Intent(getContext(), StockTransferActivity.class);
                    getContext().startActivity(stockTransferIntent);
                }else if (getText.equals("ಅಂತರ ಕೃಷಿ ವರ್ಗಾವಣೆ")){
                    Intent farmStockIntent = new Intent(getContext(), InterFarmStockActivity.class);
                    getContext().startActivity(farmStockIntent);
                }else if (getText.equals("ಡ್ಯಾಶ್ಬೋರ್ಡ್")){
                    Intent dashboardIntent = new Intent(getContext(), DashboardActivity.class);
                    getContext().startActivity(dashboardIntent);
                }else if (getText.equals("ಪಕ್ಷಿ ಮಾರಾಟದ ತೂಕ")){
                    Intent birdSalesWeightIntent = new Intent(getContext(), DisplayBirdSalesWeightActivity.class);
                    getContext().startActivity(birdSalesWeightIntent);
                }else if (getText.equals("ಅನ್ ಸಿಂಕ್ ಡೇಟಾ")){
                    Intent intent = new Intent(getContext(), UnSyncActivity.class);
                    getContext().startActivity(intent);
                }

                //in telugu
                if (getText.equals("పక్షుల అమ్మకాలు")){
                    // we are creating a new intent
                    // then opening a new screen.
                    Intent birdSalesIntent = new Intent(getContext(), BirdSalesActivity.class);
                    getContext().startActivity(birdSalesIntent);
                }else if (getText.equals("రోజువారీ రికార్డు")){
                    Intent dailyEntryIntent = new Intent(getContext(), DailyEntryActivity.class);
                    getContext().startActivity(dailyEntryIntent);
                } else if (getText.equals("ఔషధం మరియు టీకాలు")){
                    Intent medicineVaccineIntent = new Intent(getContext(), MedicineVaccineActivity.class);
                    getContext().startActivity(medicineVaccineIntent);
                } else if (getText.equals("\u0c2a\u0c30\u0c4d\u0c2f\u0c1f\u0c28 \u0c35\u0c3f\u0c35\u0c30\u0c3e\u0c32\u0c41")){
                    // The label on this branch is written with Unicode escapes while its
                    // neighbours are literal; both forms compile to ordinary String characters and
                    // equals compares those characters, so how the label is spelled in source does
                    // not change matching.
                    Intent tripDetailsIntent = new Intent(getContext(), TripDetailsActivity.class);
                    getContext().startActivity(tripDetailsIntent);
                }else if (getText.equals("స్టాక్ బదిలీ")){
                    Intent stockTransferIntent = new Intent(getContext(), StockTransferActivity.class);
                    getContext().startActivity(stockTransferIntent);
                }else if (getText.equals("ఇంటర్ ఫార్మ్ బదిలీ")){
                    Intent farmStockIntent = new Intent(getContext(), InterFarmStockActivity.class);
                    getContext().startActivity(farmStockIntent);
                }else if (getText.equals("డాష్బోర్డ్")){
                    Intent dashboardIntent = new Intent(getContext(), DashboardActivity.class);
                    getContext().startActivity(dashboardIntent);
                }else if (getText.equals("బర్డ్ సేల్స్ బరువు")){
                    Intent birdSalesWeightIntent = new Intent(getContext(), DisplayBirdSalesWeightActivity.class);
                    getContext().startActivity(birdSalesWeightIntent);
                }else if (getText.equals("డేటాను అన్ సింక్ చేయండి")){
                    Intent intent = new Intent(getContext(), UnSyncActivity.class);
                    // Each non-English chain has nine branches against the English chain's ten; a
                    // label not listed in any chain leaves the click with no effect and no
                    // message.
                    getContext().startActivity(intent);
                }
            }
        });
        // The same view object is returned whether reused or newly inflated; the grid keeps it and
        // may pass it back later as convertView for a different position.
        return listitemView;
    }
}

/*
 * Lets the user pick the app language from five options, English, Hindi, Kannada, Telugu and
 * Bengali, keyed by the codes en, hi, kn, te and bn. onCreate reads the stored code from a private
 * preferences file, fills the matching circle and turns its icon white, while the other four get
 * an outline circle and a black icon. A tap on an option repaints the same way and passes the code
 * to setLocale. setLocale compares it with currentLanguage, saves it under the "language" key
 * through the shared editor, switches the resource locale and opens HomeActivity. The back and
 * cancel icons only close the screen, whereas the system back also starts HomeActivity.
 */
package com.garsatra.tulassibroilers.Activities.Others;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.R;

import java.util.Locale;

public class SettingNewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tap targets for the five languages. Each is paired by name with a _bg circle container and
     * an img_ icon, and onCreate and onClick repaint all three together.
     */
    RelativeLayout rl_kannada, rl_hindi, rl_english, rl_telugu, rl_bengali;
    /**
     * currentLanguage holds the code that setLocale treats as already selected; it is set once in
     * onCreate and is not updated after a new choice is made. currentLang is used only as the
     * intent extra key, both when reading the extra here and when writing it in setLocale.
     */
    String currentLanguage = "en", currentLang;
    Locale myLocale;
    GridView languageGV;
    ImageView img_eng, img_tel, img_hindi, img_kannada, img_bengali, clickcancel, clickBack;
    RelativeLayout rl_hindi_bg, rl_english_bg, rl_kannada_bg, rl_telugu_bg, rl_bengali_bg;
    /**
     * Editor for MyPrefsFile, assigned in onCreate; setLocale writes through it, so setLocale can
     * only run after onCreate has set it.
     */
    SharedPreferences.Editor editor;
    /**
     * Name of the private preferences file that holds the chosen language code under the
     * "language" key.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_new_activity2);

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME ,MODE_PRIVATE);

        SharedPreferences preference = getSharedPreferences(PREFS_NAME , MODE_PRIVATE);
        editor = preference.edit();
        editor.apply();
        // Empty when nothing has been stored yet; both the fallback for currentLanguage and the
        // highlight chain below treat that as English.
        String lang = preference.getString("language", "");

        // Read with the same key that setLocale uses in putExtra, so a HomeActivity that forwards
        // the extra back here hands over the language it was started with. When the extra is
        // absent, the stored language is used instead, or "en" if none is stored.
        currentLanguage = getIntent().getStringExtra(currentLang);
        if (currentLanguage == null) currentLanguage = lang.isEmpty() ? "en" : lang;

        rl_hindi = findViewById(R.id.rl_hindi);
        rl_english = findViewById(R.id.rl_english);
        rl_kannada = findViewById(R.id.rl_kannada);
        rl_telugu = findViewById(R.id.rl_telugu);
        rl_bengali = findViewById(R.id.rl_bengali);

        // The listener is the activity itself, so taps on all five rows end up in onClick.
        rl_hindi.setOnClickListener(this);
        rl_english.setOnClickListener(this);
        rl_kannada.setOnClickListener(this);
        rl_telugu.setOnClickListener(this);
        rl_bengali.setOnClickListener(this);

        rl_hindi_bg = findViewById(R.id.rl_hindi_bg);
        rl_english_bg = findViewById(R.id.rl_english_bg);
        rl_kannada_bg = findViewById(R.id.rl_kannada_bg);
        rl_telugu_bg = findViewById(R.id.rl_telugu_bg);
        rl_bengali_bg = findViewById(R.id.rl_bengali_bg);

        img_eng = findViewById(R.id.img_eng);
        img_tel = findViewById(R.id.img_tel);
        img_hindi = findViewById(R.id.img_hindi);
        img_kannada = findViewById(R.id.img_kannada);
        img_bengali = findViewById(R.id.img_bengali);

        clickBack = findViewById(R.id.click_back_setting);
        // Closes only this screen and returns to whatever lies beneath it, without starting
        // HomeActivity as the system back does.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Same behaviour as the back icon: the screen is finished and nothing is saved.
        clickcancel = findViewById(R.id.cancel_entry);
        clickcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The highlight follows the stored code in lang, not currentLanguage, so when an intent
        // extra names another language, the circle shown can differ from the language setLocale
        // treats as selected. Each branch sets all five backgrounds and all five tints, so exactly
        // one option ends up filled whatever the layout started with.
        if(lang.equals("hi"))
        {
            // Colours are read through AppController's context rather than this activity, while
            // drawables come from the application object.
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

        }else if(lang.equals("en"))
        {
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

        }
        else if(lang.equals("kn"))
        {
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

        }
        else if(lang.equals("te"))
        {
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

        }
        else if(lang.equals("bn"))
        {
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

        }
        else {
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

        }

    }

    /**
     * Handles taps on the five language rows only, since the back and cancel icons have their own
     * listeners. The checks are separate ifs that compare the view by reference. Each repaints all
     * ten views before calling setLocale, so the new highlight appears even when setLocale then
     * rejects the choice as already selected.
     */
    @Override
    public void onClick(View view) {

        if (view == rl_hindi) {
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));


            // The code passed here must be one of those tested in onCreate; otherwise the next
            // visit to this screen would highlight English instead.
            setLocale("hi");
        }
        if (view == rl_english) {
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

            setLocale("en");
        }
        if (view == rl_kannada) {
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

            setLocale("kn");
        }
        if (view == rl_telugu) {
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

            setLocale("te");
        }
        if (view == rl_bengali) {
            rl_bengali_bg.setBackground(getApplication().getDrawable(R.drawable.circle_fill));
            img_bengali.setColorFilter(AppController.getContext().getResources().getColor(R.color.white));

            rl_hindi_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_english_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_kannada_bg.setBackground(getApplication().getDrawable(R.drawable.circle));
            rl_telugu_bg.setBackground(getApplication().getDrawable(R.drawable.circle));

            img_eng.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_tel.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_hindi.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));
            img_kannada.setColorFilter(AppController.getContext().getResources().getColor(R.color.black));

            setLocale("bn");
        }
    }

    /**
     * Applies a chosen language code. Example: "te" is stored and there is no extra, so
     * currentLanguage is "te". Then setLocale("te") only shows a toast, while setLocale("hi")
     * stores "hi", points the resources at Locale("hi") and starts HomeActivity with "hi" as an
     * extra. Nothing here finishes this screen after starting HomeActivity.
     */
    public void setLocale(String lang) {

        // The "already selected" check compares against the value passed in the launching intent,
        // not the stored preference, so the two can disagree; if the intent carried no such extra,
        // currentLanguage holds the stored language read in onCreate.
        if (!lang.equals(currentLanguage)) {
            // apply updates the in-memory preferences at once and writes to disk later, so
            // HomeActivity reading the same file right after sees the new code.
            editor.putString("language", lang);
            editor.apply();
            // Built from the bare code alone, so "kn" becomes a Locale with language kn and no
            // country.
            myLocale = new Locale(lang);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = myLocale;
            // Changes the configuration of this activity's Resources in place. Views already
            // inflated here keep their old text, while the HomeActivity started next inflates its
            // layout after the change.
            res.updateConfiguration(conf, dm);
            Intent refresh = new Intent(SettingNewActivity.this, HomeActivity.class);
            refresh.putExtra(currentLang, lang);
            startActivity(refresh);
        } else {
            // Shown when the tapped code equals currentLanguage; nothing is saved and no activity
            // is started.
            Toast.makeText(SettingNewActivity.this, "Language already selected!",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Unlike the two icons, system back ends this screen through the default back handling and
     * then starts a fresh HomeActivity. The user therefore lands on a new HomeActivity rather than
     * only the screen beneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        finish();
        startActivity(intent);
    }
}
